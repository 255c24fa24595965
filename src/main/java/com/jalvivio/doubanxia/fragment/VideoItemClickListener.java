/*
 * Opens WebActivity for a tapped video and passes that video's getAlt value under the key "url".
 * The position indexes videos because the adapter wraps that list.
 */
package com.jalvivio.doubanxia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.doubanxia.activity.WebActivity;

class VideoItemClickListener implements
		AdapterView.OnItemClickListener {
	final VideoFragment owner;

	VideoItemClickListener(VideoFragment videoFragment) {
		this.owner = videoFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long l) {
		Intent intent = new Intent(owner.getActivity(),WebActivity.class);
		intent.putExtra("url", owner.videos.get(position).getAlt());
		owner.startActivity(intent);		
	}
}

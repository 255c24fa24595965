/*
 * Opens OnlineActivity for a tapped cell and passes the OnlineObject at that position under the
 * key "online". The position matches onlineItems because the adapter shows that list.
 */
package com.jalvivio.doubanxia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.doubanxia.activity.OnlineActivity;

class OnlineItemClickListener implements
		AdapterView.OnItemClickListener {
	final OnlineFragment owner;

	OnlineItemClickListener(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long l) {
		Intent intent = new Intent(owner.getActivity(), OnlineActivity.class);
		Bundle b = new Bundle();
		b.putParcelable("online", owner.onlineItems.get(position));
		intent.putExtras(b);
		owner.startActivity(intent);
	}
}

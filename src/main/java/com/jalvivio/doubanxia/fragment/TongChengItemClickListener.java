/*
 * Opens TongChengActivity for a tapped event and passes the TongChengObject at that position as a
 * parcelable under the key "tongcheng". The position matches items because the adapter was built
 * on that list.
 */
package com.jalvivio.doubanxia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.doubanxia.activity.TongChengActivity;
import com.jalvivio.doubanxia.mode.TongChengObject;

class TongChengItemClickListener implements
		AdapterView.OnItemClickListener {
	final TongChengFragment owner;

	TongChengItemClickListener(TongChengFragment tongChengFragment) {
		this.owner = tongChengFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long l) {
		TongChengObject obj = owner.items.get(position);
		Intent intent = new Intent(owner.getActivity(), TongChengActivity.class);
		Bundle b = new Bundle();
		b.putParcelable("tongcheng", obj);
		intent.putExtras(b);
		owner.startActivity(intent);
	}
}

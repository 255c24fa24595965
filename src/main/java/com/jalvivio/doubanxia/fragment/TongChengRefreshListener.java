/*
 * Restarts the event list on a swipe. It tells the grid loading stopped, empties items, resets the
 * offset to 0 and fetches the first page.
 */
package com.jalvivio.doubanxia.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class TongChengRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final TongChengFragment owner;

	TongChengRefreshListener(TongChengFragment tongChengFragment) {
		this.owner = tongChengFragment;
	}

	@Override
	public void onRefresh() {
		owner.gridView.onFinishLoading(false, null);
		owner.items.clear();
		owner.start = 0;
		owner.loadPage();
	}
}

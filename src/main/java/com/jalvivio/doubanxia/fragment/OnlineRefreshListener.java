/*
 * On a swipe, clears onlineItems and resets the offset to 0, then loads the first page again. The
 * grid's loading state is not touched here.
 */
package com.jalvivio.doubanxia.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class OnlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final OnlineFragment owner;

	OnlineRefreshListener(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void onRefresh() {
		owner.onlineItems.clear();
		owner.start = 0;
		owner.loadPage();
	}
}

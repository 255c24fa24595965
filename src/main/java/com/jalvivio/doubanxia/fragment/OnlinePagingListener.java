package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.f;

/**
 * Loads the next offset when the grid asks for more.
 */
class OnlinePagingListener implements f {
	final OnlineFragment owner;

	OnlinePagingListener(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void a() {
		owner.loadPage();
	}
}

package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.f;

/**
 * Loads the next offset when the grid asks for more.
 */
class TongChengPagingListener implements f {
	final TongChengFragment owner;

	TongChengPagingListener(TongChengFragment tongChengFragment) {
		this.owner = tongChengFragment;
	}

	@Override
	public void a() {
		owner.loadPage();
	}
}

/*
 * Forwards the grid's request for more items to OnlineFragment.loadPage, which fetches from the
 * current offset.
 */
package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.PagingGridView;

class OnlinePagingListener implements PagingGridView.Pagingable {
	final OnlineFragment owner;

	OnlinePagingListener(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void onLoadMoreItems() {
		owner.loadPage();
	}
}

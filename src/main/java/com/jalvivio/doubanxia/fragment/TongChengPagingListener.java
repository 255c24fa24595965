/*
 * Forwards the grid's request for more items to TongChengFragment.loadPage, which fetches from the
 * current offset.
 */
package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.PagingGridView;

class TongChengPagingListener implements PagingGridView.Pagingable {
	final TongChengFragment owner;

	TongChengPagingListener(TongChengFragment tongChengFragment) {
		this.owner = tongChengFragment;
	}

	@Override
	public void onLoadMoreItems() {
		owner.loadPage();
	}
}

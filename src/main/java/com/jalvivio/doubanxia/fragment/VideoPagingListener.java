package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.PagingGridView;

/**
 * Forwards the grid's request for more items to VideoFragment.loadPage, which fetches the current
 * page number.
 */
class VideoPagingListener implements PagingGridView.Pagingable {

	final VideoFragment owner;

	VideoPagingListener(VideoFragment videoFragment) {
		this.owner = videoFragment;
	}

	@Override
	public void onLoadMoreItems() {
		owner.loadPage();
	}
}

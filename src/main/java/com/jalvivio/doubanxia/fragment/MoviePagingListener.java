/*
 * Forwards the grid's request for more items to MovieFragment.loadPage, which fetches the page at
 * the current offset.
 */
package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.PagingGridView;

class MoviePagingListener implements PagingGridView.Pagingable {
	final MovieFragment owner;

	MoviePagingListener(MovieFragment movieFragment) {
		this.owner = movieFragment;
	}

	@Override
	public void onLoadMoreItems() {
		owner.loadPage();
	}
}

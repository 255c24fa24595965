package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.f;

/**
 * Loads the next offset when the grid asks for more.
 */
class MoviePagingListener implements f {
	final MovieFragment owner;

	MoviePagingListener(MovieFragment movieFragment) {
		this.owner = movieFragment;
	}

	@Override
	public void a() {
		owner.loadPage();
	}
}

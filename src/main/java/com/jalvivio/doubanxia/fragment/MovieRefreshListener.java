/*
 * Restarts the movie list on a swipe. It tells the grid loading stopped, empties the list, sets
 * the offset back to 0 and fetches the first page again.
 */
package com.jalvivio.doubanxia.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MovieFragment owner;

	MovieRefreshListener(MovieFragment movieFragment) {
		this.owner = movieFragment;
	}

	@Override
	public void onRefresh() {
		owner.gridView.onFinishLoading(false, null);
		owner.movies.clear();
		owner.start = 0;
		owner.loadPage();
	}
}

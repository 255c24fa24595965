package com.jalvivio.doubanxia.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Restarts the video list on a swipe. It tells the grid loading stopped, empties videos, sets the
 * page back to 1 and loads it again.
 */
class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final VideoFragment owner;

	VideoRefreshListener(VideoFragment videoFragment) {
		this.owner = videoFragment;
	}

	@Override
	public void onRefresh() {
		owner.gridView.onFinishLoading(false, null);
		owner.videos.clear();
		owner.page = 1;
		owner.loadPage();
	}
}

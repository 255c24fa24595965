package com.jalvivio.doubanxia.fragment;

import com.paging.gridview.f;

/**
 * Loads the next page when the grid asks for more.
 */
class VideoPagingListener implements f {

	final VideoFragment owner;

	VideoPagingListener(VideoFragment videoFragment) {
		this.owner = videoFragment;
	}

	@Override
	public void a() {
		owner.loadPage();
	}
}

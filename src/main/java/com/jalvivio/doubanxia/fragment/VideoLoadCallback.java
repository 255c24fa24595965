/*
 * Handles one page of video JSON. It hides the spinner, empties the list on the first page, bumps
 * the page number and appends the parsed videos.
 */
package com.jalvivio.doubanxia.fragment;

import com.jalvivio.doubanxia.task.VideoResultListener;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;

class VideoLoadCallback implements VideoResultListener {
	final VideoFragment owner;

	VideoLoadCallback(VideoFragment videoFragment) {
		this.owner = videoFragment;
	}

	@Override
	public void onResult(String json) {
		owner.showRefreshing(false);
		// On page 1 the list is cleared before parsing, so that reply replaces whatever the list
		// held.
		if (owner.page ==1 ) {
			owner.videos.clear();
		}
		// The page number steps by one: 1, 2, 3, 4.
		owner.page += 1;
		if (json != null) {
			// Parsed videos are appended, and the grid is told it may page again whenever a reply
			// arrived.
			DoubanJsonParser.parseVideos(json,owner.videos);
			owner.gridView.onFinishLoading(true, owner.videos);
		}
		owner.adapter.notifyDataSetChanged();
	}
}

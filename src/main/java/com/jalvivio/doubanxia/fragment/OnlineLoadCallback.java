/*
 * Handles one page of online JSON. It hides the spinner, moves the offset on by count, and lets
 * parseOnlines append to the shared list.
 */
package com.jalvivio.doubanxia.fragment;

import com.jalvivio.doubanxia.task.OnlineResultListener;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;

class OnlineLoadCallback implements OnlineResultListener {
	final OnlineFragment owner;

	OnlineLoadCallback(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void onResult(String json) {
		owner.showRefreshing(false);
		// A null reply still advances start, so the next request asks for the following page.
		owner.start += owner.count;
		if (json != null) {
			int before = owner.onlineItems.size();
			DoubanJsonParser.parseOnlines(json, owner.onlineItems);
			// The grid is told more items exist only when the page added some.
			if (owner.onlineItems.size() > before)
				owner.gridView.onFinishLoading(true, owner.onlineItems);
		}
		// The adapter is notified even on a null reply, so a list just cleared by a refresh shows
		// as empty.
		owner.adapter.notifyDataSetChanged();
	}
}

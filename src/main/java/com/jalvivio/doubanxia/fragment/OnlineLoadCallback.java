package com.jalvivio.doubanxia.fragment;

import com.jalvivio.doubanxia.task.OnlineResultListener;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;

/**
 * Applies a finished online load to the owner's offset, list and grid.
 */
class OnlineLoadCallback implements OnlineResultListener {
	final OnlineFragment owner;

	OnlineLoadCallback(OnlineFragment onlineFragment) {
		this.owner = onlineFragment;
	}

	@Override
	public void onResult(String json) {
		owner.showRefreshing(false);
		// The offset advances even on a null result.
		owner.start += owner.count;
		if (json != null) {
			DoubanJsonParser.parseOnlines(json, owner.onlineItems);
		}
		// The grid is told more items exist even when json is null.
		owner.gridView.onFinishLoading(true, owner.onlineItems);
		owner.adapter.notifyDataSetChanged();
	}
}

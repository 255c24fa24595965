package com.jalvivio.doubanxia.fragment;

import com.jalvivio.doubanxia.task.TongChengResultListener;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;

/**
 * Applies a finished event load to the owner's offset, list and grid.
 */
class TongChengLoadCallback implements TongChengResultListener {
	final TongChengFragment owner;

	TongChengLoadCallback(TongChengFragment tongChengFragment) {
		this.owner = tongChengFragment;
	}

	@Override
	public void onResult(String json) {
		owner.showRefreshing(false);
		// The offset advances even if json is null.
		owner.start += owner.count;
		if (json != null) {
			int before = owner.items.size();
			DoubanJsonParser.parseTongChengEvents(json, owner.items);
			// The adapter is notified only when data arrived; the grid is told more items exist
			// only when the page added some.
			owner.adapter.notifyDataSetChanged();
			if (owner.items.size() > before)
				owner.gridView.onFinishLoading(true, owner.items);
		}
	}
}

package com.jalvivio.doubanxia.adapter;

import android.content.Context;

import com.jalvivio.doubanxia.mode.OnlineObject;

import java.util.ArrayList;

/**
 * Grid items of online events: the title and when it was created.
 */
public class OnlineAdapter extends ItemAdapter<OnlineObject> {

	public OnlineAdapter(ArrayList<OnlineObject> list, Context context) {
		super(list, context);
	}

	@Override
	String titleOf(OnlineObject item) {
		return item.getTitle();
	}

	@Override
	String infoOf(OnlineObject item) {
		// The creation time is shown exactly as it comes from the record.
		return item.getCreated();
	}
}

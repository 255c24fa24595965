package com.jalvivio.doubanxia.adapter;

import android.content.Context;

import com.jalvivio.doubanxia.mode.TongChengObject;

import java.util.ArrayList;

/**
 * Grid items of city events: the title, then the start time and the city.
 */
public class TongChengAdapter extends ItemAdapter<TongChengObject> {

	public TongChengAdapter(ArrayList<TongChengObject> list, Context context) {
		super(list, context);
	}

	@Override
	String titleOf(TongChengObject item) {
		return item.getTitle();
	}

	@Override
	String infoOf(TongChengObject item) {
		// A null start time or city shows as the word null.
		return item.getStartTime() + " " + item.getCity();
	}
}

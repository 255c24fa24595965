/*
 * Video grid cells: the info line formats each video's duration with the item_duration string
 * resource, and the title is shown as it is.
 */
package com.jalvivio.doubanxia.adapter;

import android.content.Context;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.VideoBase;

import java.util.ArrayList;

/**
 * Grid items of videos: the title and the duration.
 */
public class VideoAdapter extends ItemAdapter<VideoBase> {

	public VideoAdapter(ArrayList<VideoBase> list, Context context) {
		super(list, context);
	}

	@Override
	String titleOf(VideoBase item) {
		return item.getTitle();
	}

	@Override
	String infoOf(VideoBase item) {
		return context.getString(R.string.item_duration, item.getDuration());
	}
}

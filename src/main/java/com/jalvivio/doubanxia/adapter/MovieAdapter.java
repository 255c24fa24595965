/*
 * Movie grid cells: the info line formats the rating's integer average with item_rating, so each
 * movie must carry a rating object.
 */
package com.jalvivio.doubanxia.adapter;

import android.content.Context;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.MovieObject;

import java.util.ArrayList;

/**
 * Grid items of movies: the title and the rating.
 */
public class MovieAdapter extends ItemAdapter<MovieObject> {

	public MovieAdapter(ArrayList<MovieObject> list, Context context) {
		super(list, context);
	}

	@Override
	String titleOf(MovieObject item) {
		return item.getTitle();
	}

	@Override
	String infoOf(MovieObject item) {
		return context.getString(R.string.item_rating, item.getRating()
				.getAverage());
	}
}

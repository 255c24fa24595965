/*
 * Takes one page of movie JSON, stops the spinner, advances the offset and parses the page into
 * the shared movie list.
 */
package com.jalvivio.doubanxia.fragment;

import com.jalvivio.doubanxia.task.MovieResultListener;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;

class MovieLoadCallback implements MovieResultListener {
	final MovieFragment owner;

	MovieLoadCallback(MovieFragment movieFragment) {
		this.owner = movieFragment;
	}

	@Override
	public void onResult(String json) {
		owner.showRefreshing(false);
		// The offset moves forward even when json is null, so the next load asks for the following
		// page.
		owner.start  +=owner.count;
		if (json != null)
		{
			// Type 3 replies go through parseSearchMovies and the others through
			// parseMovieSubjects. The grid is told loading finished only when the parser returns
			// true.
			if (owner.type ==3)
			{
				if (DoubanJsonParser.parseSearchMovies(json,owner.movies) == true)
					owner.gridView.onFinishLoading(true, owner.movies);
			} else {
				if (DoubanJsonParser.parseMovieSubjects(json,owner.movies) == true)
					owner.gridView.onFinishLoading(true, owner.movies);
			}
		}
		owner.adapter.notifyDataSetChanged();
	}
}

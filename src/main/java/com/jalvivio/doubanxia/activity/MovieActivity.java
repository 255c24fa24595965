/*
 * Shows the list's copy of a movie at once, then fetches its subject record, merges it into the
 * same object and redraws; a failed fetch keeps the first view and shows a toast.
 */
package com.jalvivio.doubanxia.activity;

import android.os.Bundle;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.DoubanJsonParser;
import com.jalvivio.doubanxia.mode.MovieObject;
import com.jalvivio.doubanxia.task.MovieLoadTask;
import com.jalvivio.doubanxia.task.MovieResultListener;
import com.jalvivio.doubanxia.util.TextHelper;

/**
 * Shows the movie in the extra "movie", then loads its full record and shows that.
 */
public class MovieActivity extends DetailActivity implements
		MovieResultListener {
	private MovieObject movie;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		movie = getIntent().getParcelableExtra("movie");
		showMovie();
		MovieLoadTask task = new MovieLoadTask();
		task.execute("http://api.douban.com/v2/movie/subject/" + movie.getId());
		// The listener is set after execute, but onPostExecute runs on the main thread only after
		// onCreate returns, so it finds the listener set.
		task.setListener(this);
	}

	@Override
	public void onResult(String json) {
		if (json == null) {
			TextHelper.showToast(this, getString(R.string.load_failed));
			return;
		}
		DoubanJsonParser.parseMovieInfo(json, movie);
		showMovie();
	}

	private void showMovie() {
		// Directors may be absent before the full record arrives; the null then passes through
		// orEmpty as an empty string.
		String directors = movie.getDirectors() == null ? null : TextHelper
				.joinAvatarNames(movie.getDirectors().getPeople());
		show(movie.getTitle(), getString(R.string.movie_info, movie.getGenres(),
				movie.getRating().getAverage(), orEmpty(directors),
				orEmpty(TextHelper.joinAvatarNames(movie.getCasts()))),
				movie.getSummary());
	}

	/** joinAvatarNames gives null for no names. */
	private static String orEmpty(String names) {
		return names == null ? "" : names;
	}
}

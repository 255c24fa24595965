package com.jalvivio.doubanxia.task;

/**
 * Loads the URL it is given: a movie list page or one movie's record.
 */
public class MovieLoadTask extends JsonLoadTask {
	private MovieResultListener listener;

	public void setListener(MovieResultListener listener) {
		this.listener = listener;
	}

	@Override
	String urlFor(String... params) {
		// Only the first argument is used, and it is the full URL.
		return params[0];
	}

	@Override
	protected void onPostExecute(String json) {
		listener.onResult(json);
	}
}

package com.jalvivio.doubanxia.task;

/**
 * Loads a page of online events: arguments type, start, count.
 */
public class OnlineLoadTask extends JsonLoadTask {
	private OnlineResultListener listener;

	public void setListener(OnlineResultListener listener) {
		this.listener = listener;
	}

	@Override
	String urlFor(String... params) {
		// The arguments go into the query unencoded. For example, latest, 0 and 20 give
		// cate=latest&start=0&count=20.
		return "http://api.douban.com/v2/onlines?cate=" + params[0] + "&start="
				+ params[1] + "&count=" + params[2];
	}

	@Override
	protected void onPostExecute(String json) {
		listener.onResult(json);
	}
}

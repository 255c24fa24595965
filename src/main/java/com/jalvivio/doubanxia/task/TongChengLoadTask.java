package com.jalvivio.doubanxia.task;

/**
 * Loads a page of a city's events: arguments city id, scope, time range, start, count.
 */
public class TongChengLoadTask extends JsonLoadTask {
	private TongChengResultListener listener;

	public void setListener(TongChengResultListener listener) {
		this.listener = listener;
	}

	@Override
	String urlFor(String... params) {
		// The arguments are not encoded. For example, 118281, all, week, 0 and 20 give
		// loc=118281&type=all&day_type=week&start=0&count=20.
		return "http://api.douban.com/v2/event/list?loc=" + params[0] + "&type="
				+ params[1] + "&day_type=" + params[2] + "&start=" + params[3]
				+ "&count=" + params[4];
	}

	@Override
	protected void onPostExecute(String json) {
		listener.onResult(json);
	}
}

/*
 * Builds the video category query for JsonLoadTask and passes the body, or null, to the listener.
 */
package com.jalvivio.doubanxia.task;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Loads a page of a category's videos: arguments category, page, count.
 */
public class VideoLoadTask extends JsonLoadTask {
	private VideoResultListener listener;

	public void setListener(VideoResultListener listener) {
		this.listener = listener;
	}

	@Override
	String urlFor(String... params) throws IOException {
		// The category is URL-encoded as UTF-8; page and count go in raw.
		return "http://openapi.youku.com/v2/videos/by_category.json?category="
				+ URLEncoder.encode(params[0], "UTF-8") + "&page=" + params[1]
				+ "&count=" + params[2];
	}

	@Override
	protected void onPostExecute(String json) {
		listener.onResult(json);
	}
}

package com.jalvivio.doubanxia.task;

/**
 * Receives a finished online load on the main thread: the response body, or null when it failed.
 */
public interface OnlineResultListener {
	/**
	 * The whole body arrives as text; the receiver does the parsing.
	 */
	void onResult(String json);
}

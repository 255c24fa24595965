package com.jalvivio.doubanxia.task;

/**
 * The time range of city events asked for; toString() is the value sent.
 */
public enum TimeRange {
	/**
	 * The constant's name is sent as written, so renaming it changes the request.
	 */
	week
}

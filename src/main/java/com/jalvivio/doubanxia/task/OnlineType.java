package com.jalvivio.doubanxia.task;

/**
 * The online list asked for; toString() is the value sent.
 */
public enum OnlineType {
	/**
	 * The constant's name is sent as written, so renaming it changes the request.
	 */
	latest
}

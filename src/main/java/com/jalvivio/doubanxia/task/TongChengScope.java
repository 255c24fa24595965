package com.jalvivio.doubanxia.task;

/**
 * The kind of city events asked for; toString() is the value sent.
 */
public enum TongChengScope {
	/**
	 * The constant's name is sent as written, so renaming it changes the request.
	 */
	all
}

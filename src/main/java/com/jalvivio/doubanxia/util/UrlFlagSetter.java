/*
 * A Runnable that sets TextHelper.urlReached to true; linkify posts one to the UI thread for each
 * URL it finds.
 */
package com.jalvivio.doubanxia.util;

class UrlFlagSetter implements Runnable {
	@Override
	public void run() {
		TextHelper.urlReached = true;
	}
}

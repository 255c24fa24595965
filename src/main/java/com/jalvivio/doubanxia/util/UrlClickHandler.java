/*
 * Opens WebActivity for one linkified URL. The url is fixed when the handler is built, and each
 * click puts it into the "url" extra and starts the activity from the stored Activity, ignoring
 * the clicked text.
 */
package com.jalvivio.doubanxia.util;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.doubanxia.activity.WebActivity;
import com.jalvivio.doubanxia.view.LinkClickListener;

class UrlClickHandler implements LinkClickListener {
	private final Activity activity;
	private final String url;

	UrlClickHandler(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onLinkClick(String text) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("url", this.url);
		activity.startActivity(intent);
	}
}

package com.jalvivio.doubanxia.view;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable link over a URL in a text; a click goes to the listener set on it, with the URL.
 */
public class MyURLSpan extends ClickableSpan {
	private final String url;
	private LinkClickListener listener;

	public MyURLSpan(String url, Activity activity) {
		this.url = url;
	}

	public void setOnLinkClickListener(LinkClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		// A listener must be set before the first click, or this throws.
		listener.onLinkClick(url);
	}
}

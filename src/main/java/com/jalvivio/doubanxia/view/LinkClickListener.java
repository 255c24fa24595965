package com.jalvivio.doubanxia.view;

/**
 * Told when a link span in a text is clicked, with the span's URL.
 */
public interface LinkClickListener {
	/**
	 * Receives the URL exactly as it was given to the span.
	 */
	void onLinkClick(String text);
}

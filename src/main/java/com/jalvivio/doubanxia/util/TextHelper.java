/*
 * Provides text helpers for the screens. linkify finds http and https URLs in a string and
 * attaches a clickable span to each one. joinAvatarNames builds a slash-separated name list.
 * showToast shows a custom toast whose text is half the screen wide. linkify shares the static
 * urlReached flag with UrlFlagSetter: it clears the flag, then posts a setter to the UI thread for
 * each link found, so the flag turns true only once that thread has run one.
 */
package com.jalvivio.doubanxia.util;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.Avatars;
import com.jalvivio.doubanxia.view.MyURLSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

	/**
	 * linkify resets this flag on every call, and it becomes true on the UI thread once a link has
	 * been found.
	 */
	public static boolean urlReached = false;

	public static SpannableString linkify(String text,
			final Activity activity) {
		urlReached = false;
		final SpannableString content = new SpannableString(text);
		// The pattern matches http or https, then a host made of dotted name parts ending in a 2
		// to 6 letter label or a four-part dotted number address, then any number of
		// colon-and-up-to-four-digit groups, then an optional path starting with a slash. A space
		// ends the path.
		Pattern urlPattern = Pattern
				.compile("((http|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?");
		Matcher urlMatcher = urlPattern.matcher(content);
		while (urlMatcher.find()) {
			// This runs once per match. On the UI thread, runOnUiThread runs the setter at once;
			// elsewhere it queues it, so urlReached can still be false when linkify returns.
			activity.runOnUiThread(new UrlFlagSetter());
			final String url = urlMatcher.group();
			MyURLSpan span = new MyURLSpan(url, activity);
			int start = urlMatcher.start();
			int end = urlMatcher.end();
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
			// end of the link.
			content.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Each span gets a handler holding its own matched url, so clicking any link opens
			// that link's address.
			span.setOnLinkClickListener(new UrlClickHandler(activity, url));
		}
		return content;
	}

	/**
	 * Joins the avatars' names with "/", for example "a", "b", "c" giving "a/b/c". An empty list gives
	 * null, not "", and a null list throws.
	 */
	public static String joinAvatarNames(ArrayList<Avatars> avatars) {
		StringBuilder sb = null;
		if (avatars.size() > 0) {
			sb = new StringBuilder();
			for (int i = 0; i < avatars.size(); i++) {
				Avatars temp = avatars.get(i);
				if (i == 0) {
					sb.append(temp.getName());
				} else {
					sb.append("/" + temp.getName());
				}
			}
		}
		return sb != null ? sb.toString() : null;
	}

	public static void showToast(final Activity activity, String content) {
		// A Toast built with its constructor has no view, so setView must run before show.
		Toast meToast = new Toast(activity);
		LayoutInflater meInflat = LayoutInflater.from(activity);
		View meToastLayout = meInflat.inflate(R.layout.toastlayout, null);
		// The text width is half the display width in pixels, truncated to int; for example, a
		// 1080 px display gives 540.
		LinearLayout.LayoutParams llparms = new LinearLayout.LayoutParams(
				(int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.5),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView tv = (TextView) meToastLayout
				.findViewById(R.id.toastlayout_title);
		tv.setLayoutParams(llparms);
		tv.setText(content);
		meToast.setView(meToastLayout);
		meToast.show();
	}
}

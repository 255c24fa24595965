/*
 * Base of the detail screens: onCreate inflates the shared layout, and subclasses then call show
 * to fill the bar title, the title, the info and the linked text.
 */
package com.jalvivio.doubanxia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.util.TextHelper;

/**
 * A detail screen: a title, a few lines of info, and a text whose links open WebActivity.
 */
abstract class DetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		((TextView) findViewById(R.id.detail_text))
				.setMovementMethod(LinkMovementMethod.getInstance());
	}

	void show(String title, String info, String text) {
		setTitle(title);
		((TextView) findViewById(R.id.detail_title)).setText(title);
		((TextView) findViewById(R.id.detail_info)).setText(info);
		// A null text leaves the view's current text in place, so a later call can fill it in.
		if (text != null)
			((TextView) findViewById(R.id.detail_text)).setText(TextHelper
					.linkify(text, this));
	}
}

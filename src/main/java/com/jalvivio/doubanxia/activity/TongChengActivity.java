/*
 * Fills the detail screen from the parcelled city event: start and end time, city and address go
 * into the info format, and the event detail becomes the linked text.
 */
package com.jalvivio.doubanxia.activity;

import android.os.Bundle;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.TongChengObject;

/**
 * Shows the city event in the extra "tongcheng".
 */
public class TongChengActivity extends DetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TongChengObject event = getIntent().getParcelableExtra("tongcheng");
		show(event.getTitle(), getString(R.string.tongcheng_info, event
				.getStartTime(), event.getEndTime(), event.getCity(), event
				.getAddress()), event.getDetail());
	}
}

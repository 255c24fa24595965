/*
 * Fills the detail screen from the parcelled online event: owner name, creation time and like
 * count go into the info format, and the description into the linked text.
 */
package com.jalvivio.doubanxia.activity;

import android.os.Bundle;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.mode.OnlineObject;

/**
 * Shows the online event in the extra "online".
 */
public class OnlineActivity extends DetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnlineObject online = getIntent().getParcelableExtra("online");
		show(online.getTitle(), getString(R.string.online_info, online
				.getOwner().getName(), online.getCreated(), online
				.getLikeCount()), online.getDescription());
	}
}

package com.jalvivio.doubanxia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of a tab strip; there are as many pages as fragments, whatever the titles.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
	private final String[] titles;
	private final ArrayList<Fragment> pages;

	public TabPagerAdapter(FragmentManager fm, String[] titles,
			ArrayList<Fragment> pages) {
		super(fm);
		this.titles = titles;
		this.pages = pages;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment is stored under its tag. After
		// recreation, the restored fragment is shown instead of this one.
		return pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles must have at least as many entries as pages, or this throws.
		return titles[position];
	}
}

/*
 * Builds a tabbed pager whose pages depend on the type number. onCreateView reads the type from
 * the arguments, then setupPager finds the views, calls setupTabs to load titles and add tabs, and
 * creates one page fragment per title. It then hands the titles and pages to TabPagerAdapter.
 * setupTabs uses tabLayout, so it must run after setupPager has looked that view up.
 */
package com.jalvivio.doubanxia.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class TabsFragment extends Fragment {
	private TabPagerAdapter adapter;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private View rootView;
	private ArrayList<Fragment> pages;
	private String[] titles;
	/**
	 * Selects the title array, 0 movie_list, 1 faxian_list, 2 book_list, 3 tongcheng_list, 4
	 * online, and also which page fragments are created.
	 */
	private int type;

	public TabsFragment() {
		super();
		this.type = 0;
	}

	public TabsFragment(int type) {
		super();
		this.type = type;
		// Kept in the arguments, which the system hands back when it recreates the fragment.
		Bundle args = new Bundle();
		args.putInt("type", type);
		setArguments(args);
	}

	public void setupTabs() {
		switch (type) {
		case 0:
			titles = getResources().getStringArray(R.array.movie_list);
			for (int i = 0; i < titles.length; i++) {
				TabLayout.Tab tab = tabLayout.newTab();
				tab.setText(titles[i]);
				tabLayout.addTab(tab);
			}
			break;
		case 1:
			// Type 1 hides the tab strip and adds no tabs by hand. Its titles still go to the
			// pager adapter.
			tabLayout.setVisibility(View.GONE);
			titles = getResources().getStringArray(R.array.faxian_list);
			break;
		case 2:
			titles = getResources().getStringArray(R.array.book_list);
			for (int i = 0; i < titles.length; i++) {
				TabLayout.Tab tab = tabLayout.newTab();
				tab.setText(titles[i]);
				tabLayout.addTab(tab);
			}
			break;
		case 3:
			titles = getResources().getStringArray(R.array.tongcheng_list);
			for (int i = 0; i < titles.length; i++) {
				TabLayout.Tab tab = tabLayout.newTab();
				tab.setText(titles[i]);
				tabLayout.addTab(tab);
			}
			break;
		case 4:
			titles = getResources().getStringArray(R.array.online);
			for (int i = 0; i < titles.length; i++) {
				TabLayout.Tab tab = tabLayout.newTab();
				tab.setText(titles[i]);
				tabLayout.addTab(tab);
			}
			break;
		}
	}

	public void setupPager() {
		tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		viewPager = (ViewPager) rootView
				.findViewById(R.id.yingyin_viewpager);

		pages = new ArrayList<Fragment>();
		//tabs
		setupTabs();
		Fragment fragment; 
		switch (type) {
		case 0:
			// movie
			for (int i = 0; i < titles.length; i++) {
				// The page index becomes the movie type, so the first four titles map in order to
				// MovieFragment's four endpoints.
				fragment = new MovieFragment(i);
				pages.add(fragment);
			}
			break;
		case 1:
			fragment = new VideoFragment();
			pages.add(fragment);
			break;
		case 3:
			// tongcheng
			for (int i = 0; i < titles.length; i++) {
				// The page index becomes the city index, which TongChengFragment looks up in
				// cityid_list.
				fragment = new TongChengFragment(i);
				pages.add(fragment);
			}
			break;
		case 4:
			for (int i = 0; i < titles.length; i++) {
				fragment = new OnlineFragment();
				// For type 4 the strip is hidden, and each page is a plain OnlineFragment with no
				// arguments.
				tabLayout.setVisibility(View.GONE);
				pages.add(fragment);
			}
			break;
		}
		// adapter
		adapter = new TabPagerAdapter(getChildFragmentManager(), titles, pages);
		viewPager.setAdapter(adapter);
		// In the design library, this call rebuilds the tabs from the adapter's page titles and
		// keeps tab selection and swiping in step.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Built once, so later calls return the same pager with its existing pages.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.yingyinlayout,
					container, false);
			if (getArguments() != null)
				type = getArguments().getInt("type");
			setupPager();
		}
		return rootView;
	}

}

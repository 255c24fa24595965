/*
 * Each test gets a fresh server on stubs/data with the proxy pointed at it; helpers start
 * MainActivity, step the main looper while background loads run, and reach the pager's fragments
 * and grids.
 */
package com.jalvivio.doubanxia.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.activity.MainActivity;
import com.jalvivio.doubanxia.adapter.TabPagerAdapter;
import com.paging.gridview.PagingGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import webapi.WebApiStub;

/**
 * Runs MainActivity against the web API stand-in on stubs/data, as the app's proxy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	WebApiStub server;
	MainActivity activity;
	ActivityController<MainActivity> controller;

	@Before
	public void startServer() throws Exception {
		server = WebApiStub.start(new File("stubs/data"), 0);
		proxyTo(server.port());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * Matches by suffix, so the end of a path or query is enough.
	 */
	boolean asked(String request) {
		return server.requests().stream().anyMatch(r -> r.endsWith(request));
	}

	MainActivity startApp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/**
	 * Runs main-looper work due within 20 ms, then sleeps 5 ms so load threads get real time.
	 */
	static void idle(int rounds) throws InterruptedException {
		for (int i = 0; i < rounds; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(5);
		}
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Gives up after 400 rounds, at least two seconds of real sleep, and the final check then
		// fails the test.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++)
			idle(1);
		assertTrue(done.getAsBoolean());
	}

	void pickSection(int type) throws InterruptedException {
		// Menu item ids equal section indexes.
		shadowOf(activity).clickMenuItem(type);
		idle(5);
	}

	ViewPager pager() {
		return (ViewPager) activity.findViewById(R.id.yingyin_viewpager);
	}

	/**
	 * This is the fragment in the adapter's list; after recreation the pager may show restored
	 * ones instead.
	 */
	Fragment page(int i) {
		return ((TabPagerAdapter) pager().getAdapter()).getItem(i);
	}

	PagingGridView grid(int page) {
		// Throws if the page has no view yet, so awaits check page(i).getView() first.
		return (PagingGridView) page(page).getView().findViewById(
				R.id.frament_listview);
	}

	/** The titles that the grid's adapter shows, in order. */
	static List<String> titles(GridView grid) {
		List<String> titles = new ArrayList<String>();
		// Views come from the adapter with no recycled view, so every item counts, including ones
		// off screen.
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			titles.add(((TextView) grid.getAdapter().getView(i, null, grid)
					.findViewById(R.id.item_title)).getText().toString());
		return titles;
	}

	/** Taps an item and returns the Intent it started, passed through a Parcel as Android does. */
	Intent tap(GridView grid, int position) {
		// The child at index position is the item's cell only while the grid is scrolled to its
		// top.
		grid.performItemClick(grid.getChildAt(position), position, position);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		// Without the test class loader the parcelled extras could not be turned back into the
		// app's classes.
		copy.setExtrasClassLoader(getClass().getClassLoader());
		return copy;
	}
}

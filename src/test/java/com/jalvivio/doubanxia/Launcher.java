/*
 * Starts the local web API server, points the JVM's HTTP proxy at it so every app request goes
 * there, then runs MainActivity and reports what it shows.
 */
package com.jalvivio.doubanxia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvivio.doubanxia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import webapi.WebApiStub;

/**
 * The start (mvn test -Pstart): MainActivity against the web API stand-in on stubs/data; prints
 * what the screen shows and writes target/screen.png. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		WebApiStub server = WebApiStub.start(new File("stubs/data"), 0);
		// Setting the proxy before the activity starts means the first list loads already use it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each round runs main-thread work due within 20 ms and then sleeps 10 ms of real time, so
		// background loads can finish and post their results; 100 rounds give them at least one
		// second.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(10);
		}
		System.out.println("Title: " + activity.getTitle());
		TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
		for (int i = 0; i < tabs.getTabCount(); i++)
			System.out.println("Tab: " + tabs.getTabAt(i).getText()
					+ (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
		View decor = activity.getWindow().getDecorView();
		ViewGroup pager = (ViewGroup) activity.findViewById(R.id.yingyin_viewpager);
		GridView grid = null;
		// The page whose left edge equals the pager's scroll offset is the one on screen.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				grid = (GridView) pager.getChildAt(i).findViewById(R.id.frament_listview);
		// Only the cells laid out on screen are printed, not every item of the adapter.
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("Item: "
					+ ((TextView) grid.getChildAt(i).findViewById(R.id.item_title)).getText()
					+ " | "
					+ ((TextView) grid.getChildAt(i).findViewById(R.id.item_info)).getText());
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Draws the whole window, action bar included, into the bitmap at its laid-out size.
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/screen.png");
		server.stop();
	}
}

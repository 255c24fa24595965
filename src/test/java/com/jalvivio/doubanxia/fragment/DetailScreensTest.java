/*
 * Each test builds a detail activity from the Intent a grid tap started, after a parcel round
 * trip, and checks its title, info and text; link clicks are followed into WebActivity.
 */
package com.jalvivio.doubanxia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.activity.MovieActivity;
import com.jalvivio.doubanxia.activity.OnlineActivity;
import com.jalvivio.doubanxia.activity.TongChengActivity;
import com.jalvivio.doubanxia.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import webapi.WebApiStub;

/**
 * Detail screens opened by a tap on a grid item, their links, and the failed movie load.
 */
public class DetailScreensTest extends AppTestBase {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the first link of the detail text and checks that WebActivity loads it. */
	private static void clickLink(Activity detail, String url) {
		TextView view = (TextView) detail.findViewById(R.id.detail_text);
		// The spans come from the text the detail screen linkified; only the first is clicked.
		ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0,
				view.getText().length(), ClickableSpan.class);
		links[0].onClick(view);
		assertWebLoads(shadowOf(detail).getNextStartedActivity(), url);
	}

	private static void assertWebLoads(Intent intent, String url) {
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		// WebActivity's WebView is the single child of the content frame.
		WebView view = (WebView) ((android.view.ViewGroup) web
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(url, shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void movieShowsTappedMovieThenItsSummaryWithLinks() throws Exception {
		startApp();
		// Five items means the first movie page has been shown.
		await(() -> grid(0).getCount() == 5);
		Intent intent = tap(grid(0), 0);
		MovieActivity movie = Robolectric.buildActivity(MovieActivity.class, intent)
				.setup().get();
		assertEquals("夏洛特烦恼", text(movie, R.id.detail_title));
		// This info comes from the list record alone, before the subject load returns.
		String info = text(movie, R.id.detail_info);
		assertTrue(info, info.equals("喜剧/爱情\n评分：8\n导演：闫非\n主演：沈腾/马丽"));
		// The await lets the subject load return and redraw the screen.
		await(() -> !text(movie, R.id.detail_text).isEmpty());
		assertTrue(asked("/v2/movie/subject/26366465"));
		assertTrue(text(movie, R.id.detail_text).contains("夏洛"));
		clickLink(movie, "http://movie.douban.com/subject/26366465/");
	}

	@Test
	public void failedMovieLoadShowsTheToast() throws Exception {
		// The stub data is copied to a temp directory so its files can be deleted later without
		// touching stubs/data.
		File data = Files.createTempDirectory("data").toFile();
		for (File file : new File("stubs/data").listFiles())
			Files.copy(file.toPath(), new File(data, file.getName()).toPath());
		server.stop();
		server = WebApiStub.start(data, 0);
		proxyTo(server.port());
		startApp();
		pager().setCurrentItem(1);
		await(() -> page(1).getView() != null && grid(1).getCount() == 4);
		// The tap's position is looked up by title, so the test does not depend on the order of
		// the tab's items.
		Intent intent = tap(grid(1), titles(grid(1)).indexOf("喜马拉雅天梯"));
		// Emptying the data directory after the list has loaded leaves the subject request made
		// next with nothing to serve, so onResult gets null.
		for (File file : data.listFiles())
			file.delete();
		MovieActivity movie = Robolectric.buildActivity(MovieActivity.class, intent)
				.setup().get();
		assertEquals("喜马拉雅天梯", text(movie, R.id.detail_title));
		// With only the list record, the rating is 0 and orEmpty leaves the director and cast
		// parts blank.
		assertEquals("纪录片\n评分：0\n导演：\n主演：", text(movie, R.id.detail_info));
		// The toast is awaited because it is shown from onPostExecute on the main looper.
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("加载失败，请稍后再试", ((TextView) ShadowToast.getLatestToast()
				.getView().findViewById(R.id.toastlayout_title)).getText().toString());
	}

	@Test
	public void cityEventShowsTappedEvent() throws Exception {
		startApp();
		// Section 3 is chosen through the menu, and its first tab must show three events.
		pickSection(3);
		await(() -> grid(0).getCount() == 3);
		TongChengActivity event = Robolectric.buildActivity(TongChengActivity.class,
				tap(grid(0), 0)).setup().get();
		assertEquals("痛仰乐队巡演北京站", text(event, R.id.detail_title));
		assertEquals("时间：2015-10-10 19:30:00 至 2015-10-10 22:00:00\n城市：北京\n地址：工人体育馆",
				text(event, R.id.detail_info));
		// The detail text equals the raw text, so linkify adds spans without changing the
		// characters.
		assertEquals("巡演回到北京，购票见 http://www.douban.com/event/25341120/ 现场不设寄存。",
				text(event, R.id.detail_text));
	}

	@Test
	public void onlineEventShowsTappedEvent() throws Exception {
		startApp();
		pickSection(4);
		await(() -> grid(0).getCount() == 3);
		OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class,
				tap(grid(0), 0)).setup().get();
		assertEquals("晒晒你的书架", text(online, R.id.detail_title));
		assertEquals("发起人：书荒救济站\n创建：2015-09-01 10:00:00\n喜欢：2350",
				text(online, R.id.detail_info));
		assertEquals("拍下你的书架，往期精选见 http://www.douban.com/online/11931352/ 欢迎爱书人。",
				text(online, R.id.detail_text));
	}

	@Test
	public void tappedVideoOpensItsLink() throws Exception {
		startApp();
		pickSection(1);
		await(() -> grid(0).getCount() == 4);
		// A video tap opens WebActivity straight away with the video's link, with no detail screen
		// in between.
		grid(0).performItemClick(grid(0).getChildAt(1), 1, 1);
		assertWebLoads(shadowOf(activity).getNextStartedActivity(),
				"http://v.youku.com/v_show/id_XMTM1MjA4MzQ0OA==.html");
	}
}

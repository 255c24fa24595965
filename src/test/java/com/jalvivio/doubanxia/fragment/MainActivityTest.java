/*
 * Walks through the menu sections, pager and tabs, checking grid titles and the requests the local
 * server received, including refresh, paging, recreation and failed loads.
 */
package com.jalvivio.doubanxia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import com.jalvivio.doubanxia.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

/**
 * The sections of MainActivity as a user goes through them, against the web API stand-in.
 */
public class MainActivityTest extends AppTestBase {

	private TabLayout tabs() {
		return (TabLayout) activity.findViewById(R.id.tabs);
	}

	@Test
	public void moviesPageOnScrollAndRefreshFromZero() throws Exception {
		startApp();
		assertEquals("影音", activity.getTitle());
		assertEquals(4, tabs().getTabCount());
		assertEquals("正在热映", tabs().getTabAt(0).getText());
		assertEquals("北美票房榜", tabs().getTabAt(3).getText());
		await(() -> grid(0).getCount() == 5);
		assertEquals(Arrays.asList("夏洛特烦恼", "港囧", "火星救援", "解救吾先生", "九层妖塔"),
				titles(grid(0)));
		// After the first page, the grid asks for the next one from offset 20.
		await(() -> asked("/v2/movie/in_theaters?start=20&count=20"));

		SwipeRefreshLayout swipe = (SwipeRefreshLayout) page(0).getView()
				.findViewById(R.id.frament_swipeRefresh);
		// The refresh listener is read from SwipeRefreshLayout's private field by reflection, so
		// onRefresh can be called without a swipe gesture.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		int before = server.requests().size();
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		await(() -> server.requests().size() > before);
		assertTrue(server.requests().get(before).endsWith("/v2/movie/in_theaters?start=0&count=20"));
		// The count returning to five shows that a refresh replaces the list rather than adding to
		// it.
		await(() -> titles(grid(0)).size() == 5);
		assertEquals("夏洛特烦恼", titles(grid(0)).get(0));
	}

	@Test
	public void usBoxOfficeTabShowsItsRankedList() throws Exception {
		startApp();
		// Switching the pager creates page 3 if it was not made yet, so its view is awaited before
		// its grid.
		pager().setCurrentItem(3);
		await(() -> page(3).getView() != null && grid(3).getCount() == 4);
		assertEquals("精灵旅社2", titles(grid(3)).get(0));
	}

	@Test
	public void menuSwitchesSections() throws Exception {
		startApp();
		pickSection(1);
		assertEquals("发现", activity.getTitle());
		assertEquals(View.GONE, tabs().getVisibility());
		await(() -> grid(0).getCount() == 4);
		assertEquals(Arrays.asList("夏洛特烦恼 预告片", "火星救援 中文预告", "老炮儿 先行版预告", "大圣归来"),
				titles(grid(0)));
		await(() -> asked("page=2&count=20"));
		// The category goes out URL-encoded, and page numbering here starts at 1.
		assertTrue(asked("category=%E7%94%B5%E5%BD%B1&page=1&count=20"));

		pickSection(2);
		assertEquals("读书", activity.getTitle());
		assertEquals(0, pager().getAdapter().getCount());

		pickSection(3);
		assertEquals("同城", activity.getTitle());
		assertEquals(3, tabs().getTabCount());
		assertEquals("上海", tabs().getTabAt(1).getText());
		await(() -> grid(0).getCount() == 3 && grid(1).getCount() == 2);
		assertEquals("痛仰乐队巡演北京站", titles(grid(0)).get(0));
		assertEquals("上海国际爵士音乐节", titles(grid(1)).get(0));
		pager().setCurrentItem(2);
		// The third city tab's first load is awaited once its page is shown.
		await(() -> asked("loc=118281&type=all&day_type=week&start=0&count=20"));
		idle(10);
		// The tab's load came back with no items, and the single request counted next shows that
		// an empty page does not trigger another.
		assertEquals(0, grid(2).getCount());
		assertEquals(1, server.requests().stream().filter(r -> r.contains("loc=118281")).count());

		pickSection(4);
		assertEquals("线上活动", activity.getTitle());
		assertEquals(View.GONE, tabs().getVisibility());
		await(() -> grid(0).getCount() == 3);
		assertEquals("晒晒你的书架", titles(grid(0)).get(0));
		assertTrue(asked("/v2/onlines?cate=latest&start=0&count=20"));
		await(() -> asked("/v2/onlines?cate=latest&start=20&count=20"));
		idle(10);
		List<String> requests = server.requests();
		// After idling, the last request is still start=20, so no third page is asked for.
		assertTrue(requests.get(requests.size() - 1).endsWith("/v2/onlines?cate=latest&start=20&count=20"));
	}

	/** The grid of page i as the pager shows it, found by the pager adapter's tag. */
	private GridView shownGrid(int i) {
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>" and
		// reuses tagged ones after recreation, so this finds the fragment actually shown rather
		// than page(i)'s.
		View page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
				.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.yingyin_viewpager + ":" + i).getView();
		return page == null ? null : (GridView) page.findViewById(R.id.frament_listview);
	}

	@Test
	public void sectionAndTabsComeBackAfterRecreation() throws Exception {
		startApp();
		pager().setCurrentItem(2);
		await(() -> page(2).getView() != null && grid(2).getCount() == 5);
		// recreate rebuilds the activity from saved state, so the title and the fragments must
		// come back from it.
		controller.recreate();
		activity = controller.get();
		assertEquals("影音", activity.getTitle());
		await(() -> shownGrid(2) != null && shownGrid(2).getCount() == 5);
		assertEquals("肖申克的救赎", titles(shownGrid(2)).get(0));

		pickSection(3);
		pager().setCurrentItem(1);
		await(() -> page(1).getView() != null && grid(1).getCount() == 2);
		controller.recreate();
		activity = controller.get();
		assertEquals("同城", activity.getTitle());
		assertEquals("上海", tabs().getTabAt(1).getText());
		await(() -> shownGrid(1) != null && shownGrid(1).getCount() == 2);
		assertEquals("上海国际爵士音乐节", titles(shownGrid(1)).get(0));
	}

	@Test
	public void failedLoadsMoveTheOffsetOnAndKeepTheGrid() throws Exception {
		startApp();
		pickSection(4);
		OnlineFragment online = (OnlineFragment) page(0);
		// Two loaded pages, from offsets 0 and 20, leave the offset at 40 with three items.
		await(() -> online.onlineItems.size() == 3 && online.start == 40);
		server.stop();
		// With the server stopped this load fails, yet the offset still advances by 20 and the
		// grid keeps its items.
		online.loadPage();
		idle(40);
		assertEquals(60, online.start);
		assertEquals(3, grid(0).getCount());

		int closed;
		// Binding port 0 gets a free port, which is closed at once, so connections through it are
		// refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		proxyTo(closed);
		pickSection(0);
		MovieFragment movies = (MovieFragment) page(0);
		// The failed movie load still moves the offset to 20, and it stays there with no items.
		await(() -> movies.start == 20);
		idle(20);
		assertEquals(20, movies.start);
		assertEquals(0, grid(0).getCount());

		pickSection(1);
		VideoFragment videos = (VideoFragment) page(0);
		// Videos count pages, so a failed first page leaves page at 2.
		await(() -> videos.page == 2);
		idle(20);
		assertEquals(2, videos.page);

		pickSection(3);
		TongChengFragment events = (TongChengFragment) page(0);
		await(() -> events.start == 20);
		idle(20);
		assertEquals(20, events.start);
		assertEquals(0, grid(0).getCount());
	}
}

/*
 * Shows one movie list as a two-column paging grid and picks its API endpoint from the type
 * number. The fields start, count, movies, adapter and gridView are package-visible so the
 * listener classes beside it can read and change them. The paging and refresh listeners call
 * loadPage, whose task hands JSON to MovieLoadCallback, which appends to movies and moves start
 * forward. The view and the list are built once and reused on later onCreateView calls.
 */
package com.jalvivio.doubanxia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.doubanxia.R;
import com.jalvivio.doubanxia.adapter.MovieAdapter;
import com.jalvivio.doubanxia.task.MovieLoadTask;
import com.jalvivio.doubanxia.mode.MovieObject;
import com.paging.gridview.PagingGridView;

import java.util.ArrayList;

public class MovieFragment extends Fragment {
	/**
	 * Offset of the next page. The load callback adds count after each reply, so it runs 0, 20,
	 * 40, and a refresh sets it back to 0.
	 */
	int start;
	int count = 20;
	private String url;
	PagingGridView gridView;
	ArrayList<MovieObject> movies;
	MovieAdapter adapter;
	int type = 0;
	private View rootView;
	private SwipeRefreshLayout swipeRefresh;

	public MovieFragment() {
	}

	public MovieFragment(int t) {
		super();
		this.type = t;
		// Kept in the arguments, which the system hands back when it recreates the fragment.
		Bundle args = new Bundle();
		args.putInt("type", t);
		setArguments(args);
	}

	public void loadPage() {
		MovieLoadTask task = new MovieLoadTask();
		// With start 40 and count 20, the query appended to the endpoint is ?start=40&count=20.
		task.execute(url + "?start=" + start + "&count=" + count);
		task.setListener(new MovieLoadCallback(this));
	}

	public void bindListeners() {
		swipeRefresh.setOnRefreshListener(new MovieRefreshListener(this));
		gridView.setOnItemClickListener(new MovieItemClickListener(this));
		gridView.setHasMoreItems(true);
		gridView.setPagingableListener(new MoviePagingListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Building only once keeps the loaded movies and the offset when the fragment's view is
		// asked for again.
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(
					R.layout.frament, container, false);
			swipeRefresh = (SwipeRefreshLayout) rootView
					.findViewById(R.id.frament_swipeRefresh);
			gridView = (PagingGridView) rootView
					.findViewById(R.id.frament_listview);
			gridView.setNumColumns(2);
			movies = new ArrayList<MovieObject>();
			adapter = new MovieAdapter(movies, getActivity());
			gridView.setAdapter(adapter);
			// The argument value overrides the field, so both constructors end with the same type
			// before the endpoint is chosen.
			if (getArguments() != null)
				type = getArguments().getInt("type");
			// Types 0 to 3 each select one endpoint; the load callback later treats type 3 replies
			// with a different parser.
			switch (type) {
			case 0:
				url = "http://api.douban.com/v2/movie/in_theaters";
				break;
			case 1:
				url = "http://api.douban.com/v2/movie/coming_soon";
				break;
			case 2:
				url = "http://api.douban.com/v2/movie/top250";

				break;
			case 3:
				url = "http://api.douban.com/v2/movie/us_box";
				break;
			}
			bindListeners();
		}
		return rootView;
	}

	public void showRefreshing(boolean val) {
		if (val == true) {
			// 24 dp is turned into pixels for the spinner's end offset. At a density of 2.0 it
			// becomes 48 px, and the cast drops any fraction.
			swipeRefresh.setProgressViewOffset(false, 0,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 24, getActivity()
									.getResources().getDisplayMetrics()));
			swipeRefresh.setRefreshing(true);
		} else {
			swipeRefresh.setRefreshing(false);
		}
	}
}

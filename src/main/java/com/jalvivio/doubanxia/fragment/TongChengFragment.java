/*
 * Shows city events for one city as a paging grid, using the id picked from cityid_list by the
 * index it was created with. Loads go through TongChengLoadTask with a fixed scope of all and a
 * range of week. The refresh, paging and click listeners beside it share start, items, adapter and
 * gridView with it. The root view is kept across recreation and detached from its parent on
 * destroy.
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
import com.jalvivio.doubanxia.adapter.TongChengAdapter;
import com.jalvivio.doubanxia.task.TimeRange;
import com.jalvivio.doubanxia.task.TongChengLoadTask;
import com.jalvivio.doubanxia.task.TongChengScope;
import com.jalvivio.doubanxia.mode.TongChengObject;
import com.paging.gridview.PagingGridView;

import java.util.ArrayList;

public class TongChengFragment extends Fragment {
	/**
	 * Offset of the next request. It grows by count after each reply, and a refresh sets it back
	 * to 0.
	 */
	int start = 0;
	int count = 20;
	/**
	 * Index into cityid_list. It must be below that array's length, or the lookup in onCreateView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int cityIndex = 0;
	private String city;
	PagingGridView gridView;
	ArrayList<TongChengObject> items;
	TongChengAdapter adapter;
	private View rootView;
	private SwipeRefreshLayout swipeRefresh;
	private String[] cityIds;

	public TongChengFragment() {
		super();
	}

	public TongChengFragment(int index) {
		super();
		this.cityIndex = index;
		// Kept in the arguments, which the system hands back when it recreates the fragment.
		Bundle args = new Bundle();
		args.putInt("cityIndex", index);
		setArguments(args);
	}
	
	public void loadPage() {
		TongChengLoadTask task = new TongChengLoadTask();
		// Arguments go in this order: city id, scope name, time range name, offset and page size.
		// For example, offset "40" and size "20" for the third page.
		task.execute(city, TongChengScope.all.toString(),
				TimeRange.week.toString(), String.valueOf(start),
				String.valueOf(count));
		task.setListener(new TongChengLoadCallback(this));
	}

	public void bindListeners() {
		swipeRefresh.setOnRefreshListener(new TongChengRefreshListener(this));
		gridView.setOnItemClickListener(new TongChengItemClickListener(this));
		gridView.setHasMoreItems(true);
		gridView.setPagingableListener(new TongChengPagingListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The id array is read on every call, though only the first build uses it.
		cityIds = getActivity().getResources().getStringArray(R.array.cityid_list);
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(
					R.layout.frament, container, false);
			swipeRefresh = (SwipeRefreshLayout) rootView
					.findViewById(R.id.frament_swipeRefresh);
			gridView = (PagingGridView) rootView
					.findViewById(R.id.frament_listview);
			items = new ArrayList<TongChengObject>();
			adapter = new TongChengAdapter(items, getActivity());
			gridView.setAdapter(adapter);

			if (getArguments() != null)
				cityIndex = getArguments().getInt("cityIndex");
			city = cityIds[cityIndex];
			bindListeners();
		}
		return rootView;
	}

	public void showRefreshing(boolean val) {
		if (val == true) {
			// The spinner is pushed down to 24 dp in pixels before refreshing is shown.
			swipeRefresh.setProgressViewOffset(false, 0,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 24, getActivity()
									.getResources().getDisplayMetrics()));
			swipeRefresh.setRefreshing(true);
		} else {
			swipeRefresh.setRefreshing(false);
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching lets the same view be returned and attached again by the next onCreateView.
		if(rootView!=null){
			ViewGroup viewGroup = (ViewGroup) rootView.getParent();
			viewGroup.removeView(rootView);
		}
	}
}

/*
 * Shows the latest online items as a paging grid backed by OnlineLoadTask. The paging and refresh
 * listeners call loadPage, which asks for count items starting at offset start. OnlineLoadCallback
 * then appends to onlineItems and advances start. The root view is inflated once, kept across view
 * recreation, and detached from its old parent when the view is destroyed.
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
import com.jalvivio.doubanxia.adapter.OnlineAdapter;
import com.jalvivio.doubanxia.task.OnlineLoadTask;
import com.jalvivio.doubanxia.task.OnlineType;
import com.jalvivio.doubanxia.mode.OnlineObject;
import com.paging.gridview.PagingGridView;

import java.util.ArrayList;

public class OnlineFragment extends Fragment {
	/**
	 * Offset of the next request. It grows by count after each reply, and a refresh sets it back
	 * to 0.
	 */
	int start;
	int count = 20;
	PagingGridView gridView;
	ArrayList<OnlineObject> onlineItems;
	OnlineAdapter adapter;
	private View rootView;
	private SwipeRefreshLayout swipeRefresh;

	public void loadPage() {
		OnlineLoadTask task = new OnlineLoadTask();
		// The task gets three strings: the name of OnlineType.latest, then the offset and the page
		// size, for example "0" and "20" on the first page.
		task.execute(OnlineType.latest.toString(), String.valueOf(start),
				String.valueOf(count));
		task.setListener(new OnlineLoadCallback(this));
	}

	public void bindListeners() {
		swipeRefresh.setOnRefreshListener(new OnlineRefreshListener(this));
		gridView.setOnItemClickListener(new OnlineItemClickListener(this));
		gridView.setHasMoreItems(true);
		gridView.setPagingableListener(new OnlinePagingListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the view keeps onlineItems and the offset when the pager builds this page's view
		// again.
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(
					R.layout.frament, container, false);
			swipeRefresh = (SwipeRefreshLayout) rootView
					.findViewById(R.id.frament_swipeRefresh);
			gridView = (PagingGridView) rootView
					.findViewById(R.id.frament_listview);
			onlineItems = new ArrayList<OnlineObject>();
			adapter = new OnlineAdapter(onlineItems, getActivity());
			gridView.setAdapter(adapter);
			bindListeners();
		}
		return rootView;
	}

	public void showRefreshing(boolean val) {
		if (val == true) {
			// The spinner's end position is set to 24 dp, converted to pixels, before it is shown.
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
		// The kept view has to leave its old parent. Otherwise, returning it from the next
		// onCreateView would add a view that already has a parent, and Android rejects that.
		if(rootView!=null){
			ViewGroup viewGroup = (ViewGroup) rootView.getParent();
			viewGroup.removeView(rootView);
		}
	}
}

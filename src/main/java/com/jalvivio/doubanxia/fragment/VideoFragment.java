/*
 * Shows one video category as a paging grid with no cell spacing, loading pages through
 * VideoLoadTask by page number rather than by offset. The category is the entry of faxian_list at
 * categoryIndex, which stays 0 in this code, so the first entry is used. The listeners beside it
 * change page and videos, and VideoLoadCallback appends each reply to videos.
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
import com.jalvivio.doubanxia.adapter.VideoAdapter;
import com.jalvivio.doubanxia.task.VideoLoadTask;
import com.jalvivio.doubanxia.mode.VideoBase;
import com.paging.gridview.PagingGridView;

import java.util.ArrayList;

public class VideoFragment extends Fragment{
	/**
	 * Pages count from 1. The callback adds one per reply, and a refresh sets it back to 1.
	 */
	int page = 1;
	private int pageSize = 20;
	ArrayList<VideoBase> videos;
	VideoAdapter adapter;
	PagingGridView gridView ;
	private View rootView;
	private SwipeRefreshLayout swipeRefresh;
	private String category;
	private String[] categories;
	private int categoryIndex = 0;
	
	public void loadPage()
	{
		VideoLoadTask task = new VideoLoadTask(); 	
		// Task arguments are the category, the page number and the page size, such as page "2" and
		// size "20" for the second request.
		task.execute(category, String.valueOf(page), String.valueOf(pageSize));
		task.setListener(new VideoLoadCallback(this));
	}
	
	
	void bindListeners() {
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
		swipeRefresh.setOnRefreshListener(new VideoRefreshListener(this));
		gridView.setHasMoreItems(true);
		gridView.setPagingableListener(new VideoPagingListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Built once, so the loaded videos and the page counter survive a repeated onCreateView.
		if (rootView == null)
		{
			rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frament,container, false);
			swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.frament_swipeRefresh);
			gridView = (PagingGridView) rootView.findViewById(R.id.frament_listview);
			// Zero spacing lets the video cells sit edge to edge.
			gridView.setVerticalSpacing(0);
			gridView.setHorizontalSpacing(0);
			
			videos = new ArrayList<VideoBase>();
			adapter = new VideoAdapter(videos, getActivity());
			gridView.setAdapter(adapter);
			categories = getActivity().getResources().getStringArray(R.array.faxian_list);
			category = categories[categoryIndex];
			bindListeners();
		}
		return rootView;
	}
	
	public void showRefreshing(boolean val) {
		if (val == true) {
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

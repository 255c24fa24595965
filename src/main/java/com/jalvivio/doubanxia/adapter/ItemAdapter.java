/*
 * Base of the grid adapters: it serves items straight from the list it was given and asks the
 * subclass for each item's two lines of text.
 */
package com.jalvivio.doubanxia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.doubanxia.R;

import java.util.ArrayList;

/**
 * Shows a fragment's own list, in its order, as grid items of a title and one line of info.
 */
abstract class ItemAdapter<T> extends BaseAdapter {
	/**
	 * Held by reference, so items the fragment adds to its list appear after notifyDataSetChanged.
	 */
	private final ArrayList<T> list;
	final Context context;

	ItemAdapter(ArrayList<T> list, Context context) {
		this.list = list;
		this.context = context;
	}

	abstract String titleOf(T item);

	abstract String infoOf(T item);

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused as they are; both text views are set every time, so no cell
		// keeps an older item's text.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item, parent, false);
		T item = list.get(position);
		((TextView) convertView.findViewById(R.id.item_title))
				.setText(titleOf(item));
		((TextView) convertView.findViewById(R.id.item_info))
				.setText(infoOf(item));
		return convertView;
	}
}

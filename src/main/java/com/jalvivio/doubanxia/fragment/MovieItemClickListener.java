/*
 * Opens MovieActivity for a tapped grid cell and passes the matching MovieObject as a parcelable
 * under the key "movie".
 */
package com.jalvivio.doubanxia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.doubanxia.activity.MovieActivity;
import com.jalvivio.doubanxia.mode.MovieObject;

class MovieItemClickListener implements
		AdapterView.OnItemClickListener {

	final MovieFragment owner;

	MovieItemClickListener(MovieFragment movieFragment) {
		this.owner = movieFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long l) {
        // The position indexes owner.movies directly, which lines up because the adapter was built
        // on that same list.
        MovieObject mObject = owner.movies.get(position);
        Intent intent = new Intent(owner.getActivity(),MovieActivity.class);
		Bundle b = new Bundle();
		b.putParcelable("movie", mObject);
		intent.putExtras(b);
		owner.startActivity(intent);
	}
}

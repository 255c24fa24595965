/*
 * Book series record that can be parcelled: setters fill id and title, and writeToParcel writes
 * them in that order, which SeriesObjectCreator must follow when reading.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable book series record: id and title.
 */
public class SeriesObject implements Parcelable {
	String id;
	String title;

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
	}

	public static final Creator<SeriesObject> CREATOR = new SeriesObjectCreator();
}

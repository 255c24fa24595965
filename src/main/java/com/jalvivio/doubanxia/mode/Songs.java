package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable song record: its index on the album, then name and title.
 */
public class Songs implements Parcelable {
	int index;
	String name;
	String title;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The int comes first, then the two strings; SongsCreator must read in this order.
		dest.writeInt(index);
		dest.writeString(name);
		dest.writeString(title);
	}

	public static final Creator<Songs> CREATOR = new SongsCreator();
}

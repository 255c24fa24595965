package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable user record: four strings, then the typed list of the user's movies.
 */
public class MovieUser implements Parcelable {
	String uid;
	String name;
	String avatar;
	String alt;
	ArrayList<MovieObject> movies;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The four strings come first and the movies last; MovieUserCreator must read them in this
		// order.
		dest.writeString(uid);
		dest.writeString(name);
		dest.writeString(avatar);
		dest.writeString(alt);
		dest.writeTypedList(movies);
	}

	public static final Creator<MovieUser> CREATOR = new MovieUserCreator();
}

/*
 * Music attribute record that Android can parcel: the fields are written in declared order,
 * strings first and the song list last, and AttrsCreator must read them back in that same order.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable music attributes: eight strings, then the typed list of songs.
 */
public class Attrs implements Parcelable {
	String title;
	String singer;
	String publisher;
	String pubdate;
	String version;
	String media;
	String discs;
	String label;
	ArrayList<Songs> songs;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(singer);
		dest.writeString(publisher);
		dest.writeString(pubdate);
		dest.writeString(version);
		dest.writeString(media);
		dest.writeString(discs);
		dest.writeString(label);
		// writeTypedList writes each song through its own writeToParcel.
		dest.writeTypedList(songs);
	}

	public static final Creator<Attrs> CREATOR = new AttrsCreator();
}

/*
 * Tag record that can be parcelled; setters fill it, and writeToParcel writes name, title, then
 * count, the order TagsCreator must read in.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable tag record: name, title and a use count.
 */
public class Tags implements Parcelable {
	String name;
	String title;
	int count;

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(title);
		dest.writeInt(count);
	}

	public static final Creator<Tags> CREATOR = new TagsCreator();
}

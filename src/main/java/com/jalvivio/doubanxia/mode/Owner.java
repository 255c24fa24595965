/*
 * Holds a user's identity (id, name, link, avatar, intro, location, uid and a few more), set one
 * field at a time and carried as a Parcelable inside OnlineObject and TongChengObject. Only id and
 * name have getters. writeToParcel writes seven strings, and CREATOR, an OwnerCreator, must read
 * them back in the same order.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class Owner implements Parcelable {

	String id;
	String name;
	String alt;
	String avatar;
	String intro;
	String location;
	String uid;
	String type;
	String largeAvatar;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLargeAvatar(String largeAvatar) {
		this.largeAvatar = largeAvatar;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every slot is a string, in declaration order from id to uid. A null value is written as
		// a null string and reads back as null.
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(alt);
		dest.writeString(avatar);
		dest.writeString(intro);
		dest.writeString(location);
		dest.writeString(uid);
	}

	public static final Creator<Owner> CREATOR = new OwnerCreator();
}

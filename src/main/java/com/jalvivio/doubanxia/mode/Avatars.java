/*
 * Holds one person entry (id, name, link, image URLs in several sizes and a few flags) and is the
 * element type of the people, casts, participants and followers lists in the other records.
 * Setters fill it, and it travels as a Parcelable whose layout writeToParcel fixes and the
 * AvatarsCreator in CREATOR reads back.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class Avatars implements Parcelable {
	String id;
	String name;
	String alt;
	String avatar;
	boolean isDefault;
	String thumbnail;
	String small;
	String medium;
	String large;
	String uid;
	String type;
	boolean suicide;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlt() {
		return alt;
	}

	public void setLarge(String large) {
		this.large = large;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setSmall(String small) {
		this.small = small;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSuicide(boolean suicide) {
		this.suicide = suicide;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: medium comes before avatar, and
		// isDefault ends the record inside a one-element boolean array. A reader must follow this
		// sequence rather than the field list.
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(alt);
		dest.writeString(medium);
		dest.writeString(avatar);
		dest.writeString(small);
		dest.writeString(large);
		dest.writeString(thumbnail);
		dest.writeBooleanArray(new boolean[]{isDefault});
	}

	public static final Creator<Avatars> CREATOR = new AvatarsCreator();
}

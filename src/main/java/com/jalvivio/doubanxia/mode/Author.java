/*
 * Holds one user's profile (name, ids, links, avatar images, signature, location, flags and a
 * follower count), filled through setters and passed between Android components as a Parcelable.
 * Only name has a getter. writeToParcel flattens the values in a fixed order, and CREATOR, an
 * AuthorCreator, rebuilds an Author from such a parcel, so the two must agree on that order.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class Author implements Parcelable{
	String name;
	String uid;
	String alt;
	String avatar;
	String largeAvatar;
	String signature;
	String location;
	String url;
	boolean vip;
	boolean followed;
	int followers;
	String id;
	String type;
	boolean banned;
	boolean suicide;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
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

	public void setLargeAvatar(String largeAvatar) {
		this.largeAvatar = largeAvatar;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	public void setSuicide(boolean suicide) {
		this.suicide = suicide;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A parcel stores no field names, only a sequence: eight strings from name to url, then
		// vip and followed in one two-element boolean array (index 0 vip, index 1 followed), then
		// followers. A reader that takes them in another order or type shifts every later value.
		dest.writeString(name);
		dest.writeString(uid);
		dest.writeString(alt);
		dest.writeString(avatar);
		dest.writeString(largeAvatar);
		dest.writeString(signature);
		dest.writeString(location);
		dest.writeString(url);
		dest.writeBooleanArray(new boolean[] { vip, followed });
		dest.writeInt(followers);
	}

	public static final Creator<Author> CREATOR = new AuthorCreator();
}

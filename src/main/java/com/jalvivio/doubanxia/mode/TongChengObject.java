/*
 * Holds one event record: title, city and address, start and end times, category and status,
 * descriptive text, price, fee and quota as strings, counts, a free flag, an Owner, and two
 * Avatars lists for participants and followers. Setters fill it, and getters cover the fields
 * shown to users. writeToParcel writes the owner first, then nineteen strings, two counts, the
 * free flag and both lists. The TongChengObjectCreator in CREATOR must read them back in exactly
 * that order.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TongChengObject implements Parcelable {

	String id;
	String title;
	String city;
	String address;
	String phone;
	String startTime;
	String endTime;
	String cover;
	String category;
	String status;
	String detail;
	String summary;
	String organizer;
	/**
	 * price, fee and quota are strings, so any arithmetic on them needs parsing first.
	 */
	String price;
	String fee;
	String quota;
	String url;
	String shareUrl;
	String image;
	int joinCount;
	int commentCount;
	/**
	 * In the parcel, free travels as a one-element boolean array right after the two counts.
	 */
	boolean free;
	/**
	 * participants and followers share the element type Avatars. Each is parcelled as a typed
	 * list, without class names and with a count of -1 when null.
	 */
	ArrayList<Avatars> participants;
	ArrayList<Avatars> followers;
	Owner owner;
	String subcategoryName;
	String adaptUrl;
	/**
	 * canInvite is a string, not a boolean, so any test on it has to compare text.
	 */
	String canInvite;
	String album;
	String imageHlarge;
	String geo;
	String imageLmobile;
	String categoryName;
	String locId;
	int wisherCount;
	boolean hasTicket;

	public String getTitle() {
		return title;
	}

	public void setJoinCount(int joinCount) {
		this.joinCount = joinCount;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParticipants(ArrayList<Avatars> participants) {
		this.participants = participants;
	}

	public void setFree(boolean free) {
		this.free = free;
	}

	public String getCity() {
		return city;
	}

	public void setFollowers(ArrayList<Avatars> followers) {
		this.followers = followers;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCategory() {
		return category;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatus() {
		return status;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getOrganizer() {
		return organizer;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPrice() {
		return price;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getUrl() {
		return url;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ArrayList<Avatars> getParticipants() {
		return participants;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public ArrayList<Avatars> getFollowers() {
		return followers;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAddress() {
		return address;
	}

	public String getDetail() {
		return detail;
	}

	public void setSubcategoryName(String subcategoryName) {
		this.subcategoryName = subcategoryName;
	}

	public void setAdaptUrl(String adaptUrl) {
		this.adaptUrl = adaptUrl;
	}

	public void setCanInvite(String canInvite) {
		this.canInvite = canInvite;
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public void setImageHlarge(String imageHlarge) {
		this.imageHlarge = imageHlarge;
	}

	public void setGeo(String geo) {
		this.geo = geo;
	}

	public void setImageLmobile(String imageLmobile) {
		this.imageLmobile = imageLmobile;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setLocId(String locId) {
		this.locId = locId;
	}

	public void setWisherCount(int wisherCount) {
		this.wisherCount = wisherCount;
	}

	public void setHasTicket(boolean hasTicket) {
		this.hasTicket = hasTicket;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// owner leads the record with its class name. A null owner leaves a null marker, so the
		// strings after it still line up.
		dest.writeParcelable(owner, flags);
		// Nineteen strings follow, id through image, in declaration order.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(city);
		dest.writeString(address);
		dest.writeString(phone);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(cover);
		dest.writeString(category);
		dest.writeString(status);
		dest.writeString(detail);
		dest.writeString(summary);
		dest.writeString(organizer);
		dest.writeString(price);
		dest.writeString(fee);
		dest.writeString(quota);
		dest.writeString(url);
		dest.writeString(shareUrl);
		dest.writeString(image);
		dest.writeInt(joinCount);
		dest.writeInt(commentCount);
		dest.writeBooleanArray(new boolean[] { free });
		// participants goes before followers. Because both are lists of Avatars, a reader that
		// swapped them would raise no error and would only put each list in the other's place.
		dest.writeTypedList(participants);
		dest.writeTypedList(followers);
	}

	public static final Creator<TongChengObject> CREATOR = new TongChengObjectCreator();
}

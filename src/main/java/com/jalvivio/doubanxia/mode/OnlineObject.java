/*
 * Holds one online item (text fields, several counts, a public flag and an Owner), filled field by
 * field through setters, with getters for the values shown to users. writeToParcel writes sixteen
 * strings, four counts, the owner and the public flag, in that order. The OnlineObjectCreator in
 * CREATOR must read them back the same way, or every later value lands in the wrong field.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineObject implements Parcelable {
	String id;
	String title;
	String content;
	String created;
	String cover;
	String description;
	String location;
	String category;
	String status;
	String image;
	String time;
	String type;
	String summary;
	String source;
	String address;
	String remark;
	int likeCount;
	int replyCount;
	int viewCount;
	int collectCount;
	/**
	 * Its setter is named setPublic. In the parcel it travels last, as a one-element boolean
	 * array.
	 */
	boolean isPublic;
	/**
	 * A nested Parcelable, written with its class name between the counts and the public flag.
	 */
	Owner owner;
	String albumId;
	String alt;
	String thumb;
	/**
	 * Here tags is a single string, unlike the list of Tags in BookObject.
	 */
	String tags;
	String relatedUrl;
	String shuoTopic;
	String icon;
	String endTime;
	String groupId;
	int recsCount;
	int photoCount;
	int participantCount;
	boolean cascadeInvite;

	public String getTitle() {
		return title;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public String getContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public String getCreated() {
		return created;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public String getDescription() {
		return description;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}

	public String getLocation() {
		return location;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getStatus() {
		return status;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSource() {
		return source;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAddress() {
		return address;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getViewCount() {
		return viewCount;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getCollectCount() {
		return collectCount;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Owner getOwner() {
		return owner;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setRelatedUrl(String relatedUrl) {
		this.relatedUrl = relatedUrl;
	}

	public void setShuoTopic(String shuoTopic) {
		this.shuoTopic = shuoTopic;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setRecsCount(int recsCount) {
		this.recsCount = recsCount;
	}

	public void setPhotoCount(int photoCount) {
		this.photoCount = photoCount;
	}

	public void setParticipantCount(int participantCount) {
		this.participantCount = participantCount;
	}

	public void setCascadeInvite(boolean cascadeInvite) {
		this.cascadeInvite = cascadeInvite;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Sixteen strings lead the record, id through remark, in declaration order. A string added
		// in the middle must be read at the same position on the reading side, or everything after
		// it shifts.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(created);
		dest.writeString(cover);
		dest.writeString(description);
		dest.writeString(location);
		dest.writeString(category);
		dest.writeString(status);
		dest.writeString(image);
		dest.writeString(time);
		dest.writeString(type);
		dest.writeString(summary);
		dest.writeString(source);
		dest.writeString(address);
		dest.writeString(remark);
		// The four counts follow in this order: likes, replies, views, collects.
		dest.writeInt(likeCount);
		dest.writeInt(replyCount);
		dest.writeInt(viewCount);
		dest.writeInt(collectCount);
		// A null owner is written as a null marker and comes back as null, so the flag after it
		// still lines up.
		dest.writeParcelable(owner, flags);
		// The reader must read a boolean array and take index 0 to get isPublic.
		dest.writeBooleanArray(new boolean[] { isPublic });
	}

	public static final Creator<OnlineObject> CREATOR = new OnlineObjectCreator();
}

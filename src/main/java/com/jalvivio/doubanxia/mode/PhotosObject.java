/*
 * Holds one photo record: album link, image URLs in several sizes, caption and other text, links,
 * pixel size, counts, an Author, and prevPhoto and nextPhoto strings. Setters fill it, and getters
 * cover the author, thumbnail, description and share link. writeToParcel writes the author,
 * fourteen strings and four ints in that order, and the PhotosObjectCreator in CREATOR must read
 * them back the same way.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotosObject implements Parcelable {
	String albumId;
	String thumbnail;
	String image;
	String medium;
	String small;
	String large;
	String caption;
	String alt;
	String created;
	String url;
	/**
	 * owner is a plain string. The structured person record is author, an Author.
	 */
	String owner;
	String description;
	String shareUrl;
	String ownerUrl;
	int width;
	int height;
	int likeCount;
	int commentCount;
	Author author;
	String id;
	String albumTitle;
	String icon;
	String prevPhoto;
	String nextPhoto;
	String privacy;
	String cover;
	int recsCount;
	int position;

	public Author getAuthor() {
		return author;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setAuthor(Author author) {
		this.author = author;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getDescription() {
		return description;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setSmall(String small) {
		this.small = small;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setLarge(String large) {
		this.large = large;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setOwnerUrl(String ownerUrl) {
		this.ownerUrl = ownerUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAlbumTitle(String albumTitle) {
		this.albumTitle = albumTitle;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setPrevPhoto(String prevPhoto) {
		this.prevPhoto = prevPhoto;
	}

	public void setNextPhoto(String nextPhoto) {
		this.nextPhoto = nextPhoto;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setRecsCount(int recsCount) {
		this.recsCount = recsCount;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// author is written first with its class name, so the reader must restore it before any
		// string. A null author leaves a null marker in its place.
		dest.writeParcelable(author, flags);
		// Fourteen strings follow, albumId through ownerUrl, in declaration order.
		dest.writeString(albumId);
		dest.writeString(thumbnail);
		dest.writeString(image);
		dest.writeString(medium);
		dest.writeString(small);
		dest.writeString(large);
		dest.writeString(caption);
		dest.writeString(alt);
		dest.writeString(created);
		dest.writeString(url);
		dest.writeString(owner);
		dest.writeString(description);
		dest.writeString(shareUrl);
		dest.writeString(ownerUrl);
		// Four ints close the record: width, height, likeCount, commentCount.
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeInt(likeCount);
		dest.writeInt(commentCount);
	}

	public static final Creator<PhotosObject> CREATOR = new PhotosObjectCreator();
}

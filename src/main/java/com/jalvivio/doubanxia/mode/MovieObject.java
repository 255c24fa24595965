/*
 * Holds one movie record: ids, titles, year, text, genres, several counts, a cast list of Avatars,
 * a Rating and a Directors wrapper. It extends Placeholder and is filled through setters. It has
 * getters for some display fields but none for the counts or the year. writeToParcel fixes the
 * parcel layout, and the MovieObjectCreator in CREATOR must read the same sequence back.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovieObject extends Placeholder  implements Parcelable{
	String id;
	String alt;
	String title;
	String originalTitle;
	int year;
	String summary;
	String image;

	String movieType;
	String pubdate;
	String genres;
	int collectCount;
	int commentsCount;
	int wishCount;
	/**
	 * Unlike the other fields, this one is private, so code outside the class can change it only
	 * through setRatingCount.
	 */
	private int ratingCount;
	/**
	 * casts is parcelled as a typed list, so each Avatars element is written without its class
	 * name.
	 */
	ArrayList<Avatars> casts;
	Rating rating;
	Directors directors;
	int reviewsCount;


	public String getId() {
		return id;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setDirectors(Directors directors) {
		this.directors = directors;
	}

	public void setRating(Rating rating) {
		this.rating = rating;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCasts(ArrayList<Avatars> casts) {
		this.casts = casts;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	public void setWishCount(int wishCount) {
		this.wishCount = wishCount;
	}

	public String getSummary() {
		return summary;
	}

	public void setOriginalTitle(String originalTitle) {
		this.originalTitle = originalTitle;
	}

	public void setRatingCount(int ratingCount) {
		this.ratingCount = ratingCount;
	}

	public String getAlt() {
		return alt;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getGenres() {
		return genres;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public ArrayList<Avatars> getCasts() {
		return casts;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public Rating getRating() {
		return rating;
	}

	public void setGenres(String genres) {
		this.genres = genres;
	}

	public Directors getDirectors() {
		return directors;
	}

	public void setMovieType(String movieType) {
		this.movieType = movieType;
	}

	public String getMovieType() {
		return movieType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setReviewsCount(int reviewsCount) {
		this.reviewsCount = reviewsCount;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		// The five ints come first, collectCount through year, then nine strings from id to
		// movieType, so a reader must take all the ints before any string.
		dest.writeInt(collectCount);
		dest.writeInt(commentsCount);
		dest.writeInt(wishCount);
		dest.writeInt(ratingCount);
		dest.writeInt(year);
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(originalTitle);
		dest.writeString(image);
		dest.writeString(summary);
		dest.writeString(alt);
		dest.writeString(pubdate);
		dest.writeString(genres);
		dest.writeString(movieType);
		// Casts, rating and directors are always written; a null one goes in as a marker, so the
		// layout stays the same.
		dest.writeTypedList(casts);
		// rating and directors go through writeParcelable, which writes each class name ahead of
		// the fields, so the reader needs a class loader that can find Rating and Directors.
		dest.writeParcelable(rating, flags);
		// Directors is written last, after casts and rating.
		dest.writeParcelable(directors, flags);
	}

	public static final Creator<MovieObject> CREATOR = new MovieObjectCreator();
}

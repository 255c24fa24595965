/*
 * Holds one video's details as strings and makes them Parcelable. The fields are set through
 * setters or, when unparceling, directly by VideoBaseCreator in the same package, which the
 * CREATOR field hands to Parcel readers. writeToParcel writes twenty fields, id through subtitle,
 * and VideoBaseCreator reads the same twenty back in the same order. The two lists must therefore
 * be edited together.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoBase implements Parcelable {
    /**
     * Android looks up this static field by name when unparceling a VideoBase, and it delegates to
     * VideoBaseCreator.readVideoBase.
     */
    public static Creator<VideoBase> CREATOR = new VideoBaseCreator();
    /**
     * The fields are package-private so VideoBaseCreator can assign them without setters.
     */
    String id;
    String title;
    String alt;
    /**
     * year, rating and the count fields are all strings; nothing here parses them as numbers.
     */
    String year;
    String summary;
    String image;
    String rating;
    String genre;
    String country;
    String director;
    String cast;
    String pubdate;
    String duration;
    String language;
    String origin;
    String url;
    String poster;
    String trailer;
    String tags;
    String subtitle;
    /**
     * thumbnailV2 through dayVv can be set by setters, but writeToParcel does not write them, so
     * an instance rebuilt from a parcel has them null.
     */
    String thumbnailV2;
    String state;
    String viewCount;
    String favoriteCount;
    String commentCount;
    String upCount;
    String downCount;
    String operationLimit;
    String streamtypes;
    String publicType;
    String dayVv;

    /**
     * Returns the stored title, which is null if it was never set or if a null string was
     * parceled.
     */
    public String getTitle() {
        return title;
    }

    public VideoBase() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlt() {
        return this.alt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDuration() {
        return duration;
    }

    public void setThumbnailV2(String thumbnailV2) {
        this.thumbnailV2 = thumbnailV2;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setUpCount(String upCount) {
        this.upCount = upCount;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public void setOperationLimit(String operationLimit) {
        this.operationLimit = operationLimit;
    }

    public void setStreamtypes(String streamtypes) {
        this.streamtypes = streamtypes;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public void setDayVv(String dayVv) {
        this.dayVv = dayVv;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.alt);
        dest.writeString(this.year);
        dest.writeString(this.summary);
        dest.writeString(this.image);
        dest.writeString(this.rating);
        dest.writeString(this.genre);
        dest.writeString(this.country);
        dest.writeString(this.director);
        dest.writeString(this.cast);
        dest.writeString(this.pubdate);
        dest.writeString(this.duration);
        dest.writeString(this.language);
        dest.writeString(this.origin);
        dest.writeString(this.url);
        dest.writeString(this.poster);
        dest.writeString(this.trailer);
        dest.writeString(this.tags);
        dest.writeString(this.subtitle);
    }
}

/*
 * Rebuilds a MovieObject from a Parcel: five ints, nine strings, a typed list of Avatars for
 * casts, then nested Rating and Directors parcelables. The order must match the writer exactly,
 * because a Parcel carries no field names. The Creator methods forward to readMovieObject and
 * createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class MovieObjectCreator implements Parcelable.Creator {
    MovieObjectCreator() {
    }

    public MovieObject readMovieObject(Parcel source) {
        MovieObject object = new MovieObject();
        // Five ints are read in the writer's order: collect, comments, wish, rating count, year.
        object.collectCount = source.readInt();
        object.commentsCount = source.readInt();
        object.wishCount = source.readInt();
        // The rating count goes through a setter rather than a direct field assignment, so
        // whatever setRatingCount does also applies when unparceling.
        object.setRatingCount(source.readInt());
        object.year = source.readInt();
        object.id = source.readString();
        object.title = source.readString();
        object.originalTitle = source.readString();
        object.image = source.readString();
        object.summary = source.readString();
        object.alt = source.readString();
        object.pubdate = source.readString();
        object.genres = source.readString();
        object.movieType = source.readString();
        // casts is created before readTypedList fills it, so it is non-null after reading.
        object.casts = new ArrayList();
        source.readTypedList(object.casts, Avatars.CREATOR);
        object.rating = (Rating) source.readParcelable(Rating.class.getClassLoader());
        object.directors = (Directors) source.readParcelable(Rating.class.getClassLoader());
        return object;
    }

    public MovieObject[] createArray(int size) {
        return new MovieObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readMovieObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

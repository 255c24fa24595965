/*
 * Rebuilds a Rating from four ints read as max, numRaters, average, min. The Creator methods
 * forward to readRating and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class RatingCreator implements Parcelable.Creator {
    RatingCreator() {
    }

    public Rating readRating(Parcel source) {
        Rating rating = new Rating();
        rating.max = source.readInt();
        rating.numRaters = source.readInt();
        // average is read as an int, so it holds only whole numbers.
        rating.average = source.readInt();
        rating.min = source.readInt();
        return rating;
    }

    public Rating[] createArray(int size) {
        return new Rating[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readRating(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

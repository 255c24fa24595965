/*
 * Movie rating record; the screens read only getAverage, and there is no setter for numRaters.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable rating record. The parcel carries max, numRaters, average and min; stars is not
 * carried.
 */
public class Rating implements Parcelable {
	int max;
	int numRaters;
	int average;
	int min;
	int stars;

	public int getAverage() {
		return average;
	}

	public void setAverage(int average) {
		this.average = average;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}

	public void setMin(int min) {
		this.min = min;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order max, numRaters, average, min is the order RatingCreator must read back.
		dest.writeInt(max);
		dest.writeInt(numRaters);
		dest.writeInt(average);
		dest.writeInt(min);
	}

	public static final Creator<Rating> CREATOR = new RatingCreator();
}

/*
 * Rebuilds a Directors whose only parceled content is a typed list of Avatars, read into people.
 * The Creator methods forward to readDirectors and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class DirectorsCreator implements Parcelable.Creator {
    DirectorsCreator() {
    }

    public Directors readDirectors(Parcel p) {
        Directors directors = new Directors();
        // The list is created before it is filled, so people is never null after reading.
        directors.people = new ArrayList();
        p.readTypedList(directors.people, Avatars.CREATOR);
        return directors;
    }

    public Directors[] createArray(int size) {
        return new Directors[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readDirectors(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Rebuilds a MovieUser from four strings followed by a typed list of MovieObject, with each
 * element decoded by MovieObject.CREATOR. The Creator methods forward to readMovieUser and
 * createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class MovieUserCreator implements Parcelable.Creator {
    MovieUserCreator() {
    }

    public MovieUser readMovieUser(Parcel source) {
        MovieUser user = new MovieUser();
        user.uid = source.readString();
        user.name = source.readString();
        user.avatar = source.readString();
        user.alt = source.readString();
        // Any change to how a MovieObject is parceled changes how each element of this list is
        // read.
        user.movies = new ArrayList();
        source.readTypedList(user.movies, MovieObject.CREATOR);
        return user;
    }

    public MovieUser[] createArray(int size) {
        return new MovieUser[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readMovieUser(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

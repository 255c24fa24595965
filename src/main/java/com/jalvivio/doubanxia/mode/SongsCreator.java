/*
 * Rebuilds a Songs entry from an int index followed by the name and title strings. The Creator
 * methods forward to readSongs and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class SongsCreator implements Parcelable.Creator {
    SongsCreator() {
    }

    public Songs readSongs(Parcel source) {
        Songs songs = new Songs();
        // The int is read first, so the writer must store index before either string.
        songs.index = source.readInt();
        songs.name = source.readString();
        songs.title = source.readString();
        return songs;
    }

    public Songs[] createArray(int size) {
        return new Songs[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readSongs(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

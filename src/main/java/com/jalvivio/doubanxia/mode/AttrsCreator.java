/*
 * Rebuilds an Attrs from a Parcel by reading eight strings and then a typed list of Songs, in the
 * exact order the writer used. createFromParcel and newArray are the Parcelable.Creator entry
 * points, and they forward to readAttrs and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class AttrsCreator implements Parcelable.Creator {
    AttrsCreator() {
    }

    public Attrs readAttrs(Parcel source) {
        Attrs attrs = new Attrs();
        attrs.title = source.readString();
        attrs.singer = source.readString();
        attrs.publisher = source.readString();
        attrs.pubdate = source.readString();
        attrs.version = source.readString();
        attrs.media = source.readString();
        attrs.discs = source.readString();
        attrs.label = source.readString();
        // A fresh list is created here because readTypedList fills the list it is given rather
        // than making one, so songs is non-null after reading.
        attrs.songs = new ArrayList();
        source.readTypedList(attrs.songs, Songs.CREATOR);
        return attrs;
    }

    public Attrs[] createArray(int size) {
        return new Attrs[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readAttrs(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

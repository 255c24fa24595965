/*
 * Rebuilds an Avatars from a Parcel by reading eight strings and then a one-element boolean array
 * for isDefault. createFromParcel and newArray forward to readAvatars and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class AvatarsCreator implements Parcelable.Creator {
    AvatarsCreator() {
    }

    public Avatars readAvatars(Parcel source) {
        Avatars avatars = new Avatars();
        avatars.id = source.readString();
        avatars.name = source.readString();
        avatars.alt = source.readString();
        avatars.medium = source.readString();
        avatars.avatar = source.readString();
        avatars.small = source.readString();
        avatars.large = source.readString();
        avatars.thumbnail = source.readString();
        // The single flag travels as a boolean array of length 1, so the writer must store an
        // array of exactly one element or this read fails.
        boolean[] flags = new boolean[1];
        source.readBooleanArray(flags);
        avatars.isDefault = flags[0];
        return avatars;
    }

    public Avatars[] createArray(int size) {
        return new Avatars[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readAvatars(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

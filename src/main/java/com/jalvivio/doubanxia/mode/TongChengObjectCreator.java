/*
 * Rebuilds a TongChengObject from a Parcel: a nested Owner, nineteen strings, two int counters, a
 * one-element boolean array for free, then two typed lists of Avatars. The sequence must match the
 * writer exactly. The two lists in particular must stay in the order participants first, followers
 * second. The Creator methods forward to readTongChengObject and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class TongChengObjectCreator implements Parcelable.Creator {
    TongChengObjectCreator() {
    }

    public TongChengObject readTongChengObject(Parcel source) {
        TongChengObject object = new TongChengObject();
        object.owner = (Owner) source.readParcelable(Owner.class.getClassLoader());
        object.id = source.readString();
        object.title = source.readString();
        object.city = source.readString();
        object.address = source.readString();
        object.phone = source.readString();
        object.startTime = source.readString();
        object.endTime = source.readString();
        object.cover = source.readString();
        object.category = source.readString();
        object.status = source.readString();
        object.detail = source.readString();
        object.summary = source.readString();
        object.organizer = source.readString();
        // price, fee and quota are kept as strings, not parsed numbers.
        object.price = source.readString();
        object.fee = source.readString();
        object.quota = source.readString();
        object.url = source.readString();
        object.shareUrl = source.readString();
        object.image = source.readString();
        object.joinCount = source.readInt();
        object.commentCount = source.readInt();
        // The flag array length must equal the stored length of 1, or readBooleanArray throws.
        boolean[] flags = new boolean[1];
        source.readBooleanArray(flags);
        object.free = flags[0];
        object.participants = new ArrayList();
        object.followers = new ArrayList();
        // Both lists have the same element type, so swapping these two calls would not fail; it
        // would silently exchange participants and followers.
        source.readTypedList(object.participants, Avatars.CREATOR);
        source.readTypedList(object.followers, Avatars.CREATOR);
        return object;
    }

    public TongChengObject[] createArray(int size) {
        return new TongChengObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readTongChengObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

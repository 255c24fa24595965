/*
 * Rebuilds an OnlineObject from a Parcel in a fixed sequence: sixteen strings, four int counters,
 * a nested Owner, then a one-element boolean array for isPublic. The Parcel is a plain positional
 * stream, so inserting or reordering a field on either side shifts every later read. The Creator
 * methods forward to readOnlineObject and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class OnlineObjectCreator implements Parcelable.Creator {
    OnlineObjectCreator() {
    }

    public OnlineObject readOnlineObject(Parcel source) {
        OnlineObject onlineObject = new OnlineObject();
        onlineObject.id = source.readString();
        onlineObject.title = source.readString();
        onlineObject.content = source.readString();
        onlineObject.created = source.readString();
        onlineObject.cover = source.readString();
        onlineObject.description = source.readString();
        onlineObject.location = source.readString();
        onlineObject.category = source.readString();
        onlineObject.status = source.readString();
        onlineObject.image = source.readString();
        onlineObject.time = source.readString();
        onlineObject.type = source.readString();
        onlineObject.summary = source.readString();
        onlineObject.source = source.readString();
        onlineObject.address = source.readString();
        onlineObject.remark = source.readString();
        // The counters are read as like, reply, view, collect. Swapping two of them would not
        // fail; it would silently exchange their values.
        onlineObject.likeCount = source.readInt();
        onlineObject.replyCount = source.readInt();
        onlineObject.viewCount = source.readInt();
        onlineObject.collectCount = source.readInt();
        // Returns null if the writer stored a null Owner.
        onlineObject.owner = (Owner) source.readParcelable(Owner.class.getClassLoader());
        // The length 1 must match the stored array length, or the read throws.
        boolean[] flags = new boolean[1];
        source.readBooleanArray(flags);
        onlineObject.isPublic = flags[0];
        return onlineObject;
    }

    public OnlineObject[] createArray(int size) {
        return new OnlineObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readOnlineObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

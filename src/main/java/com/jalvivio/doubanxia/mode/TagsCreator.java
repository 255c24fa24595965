/*
 * Rebuilds a Tags entry from the name and title strings followed by an int count. The Creator
 * methods forward to readTags and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class TagsCreator implements Parcelable.Creator {
    TagsCreator() {
    }

    public Tags readTags(Parcel source) {
        Tags tags = new Tags();
        tags.name = source.readString();
        tags.title = source.readString();
        // count is read last, after both strings, mirroring the write order.
        tags.count = source.readInt();
        return tags;
    }

    public Tags[] createArray(int size) {
        return new Tags[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readTags(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

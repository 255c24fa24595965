/*
 * Rebuilds a SeriesObject from two strings, id and then title. The Creator methods forward to
 * readSeriesObject and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class SeriesObjectCreator implements Parcelable.Creator {
    SeriesObjectCreator() {
    }

    public SeriesObject readSeriesObject(Parcel source) {
        SeriesObject object = new SeriesObject();
        // Either value comes back null when the writer stored a null string.
        object.id = source.readString();
        object.title = source.readString();
        return object;
    }

    public SeriesObject[] createArray(int size) {
        return new SeriesObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readSeriesObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

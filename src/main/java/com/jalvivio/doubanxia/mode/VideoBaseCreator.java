package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the twenty strings in exactly the order VideoBase.writeToParcel writes them.
 */
class VideoBaseCreator implements Parcelable.Creator {
    VideoBaseCreator() {
    }

    /**
     * Any field written as null comes back as null. A change to the field list must be made here
     * and in writeToParcel together.
     */
    public VideoBase readVideoBase(Parcel source) {
        VideoBase fd = new VideoBase();
        fd.id = source.readString();
        fd.title = source.readString();
        fd.alt = source.readString();
        fd.year = source.readString();
        fd.summary = source.readString();
        fd.image = source.readString();
        fd.rating = source.readString();
        fd.genre = source.readString();
        fd.country = source.readString();
        fd.director = source.readString();
        fd.cast = source.readString();
        fd.pubdate = source.readString();
        fd.duration = source.readString();
        fd.language = source.readString();
        fd.origin = source.readString();
        fd.url = source.readString();
        fd.poster = source.readString();
        fd.trailer = source.readString();
        fd.tags = source.readString();
        fd.subtitle = source.readString();
        return fd;
    }

    public VideoBase[] createArray(int size) {
        return new VideoBase[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readVideoBase(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Rebuilds a VideoBase by reading twenty strings, id through subtitle, in the order
 * VideoBase.writeToParcel writes them. The Creator methods forward to readVideoBase and
 * createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class VideoBaseCreator implements Parcelable.Creator {
    VideoBaseCreator() {
    }

    public VideoBase readVideoBase(Parcel source) {
        // The fields are assigned directly, which works because this class shares VideoBase's
        // package. thumbnailV2 through dayVv are not read and stay null on the new instance.
        VideoBase video = new VideoBase();
        video.id = source.readString();
        video.title = source.readString();
        video.alt = source.readString();
        video.year = source.readString();
        video.summary = source.readString();
        video.image = source.readString();
        video.rating = source.readString();
        video.genre = source.readString();
        video.country = source.readString();
        video.director = source.readString();
        video.cast = source.readString();
        video.pubdate = source.readString();
        video.duration = source.readString();
        video.language = source.readString();
        video.origin = source.readString();
        video.url = source.readString();
        video.poster = source.readString();
        video.trailer = source.readString();
        video.tags = source.readString();
        video.subtitle = source.readString();
        return video;
    }

    /**
     * Returns an array of nulls of the requested length, which Parcel then fills element by
     * element.
     */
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

/*
 * Rebuilds a PhotosObject from a Parcel: a nested Author first, then fourteen strings, then four
 * ints for width, height, like count and comment count. The Creator methods forward to
 * readPhotosObject and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class PhotosObjectCreator implements Parcelable.Creator {
    PhotosObjectCreator() {
    }

    public PhotosObject readPhotosObject(Parcel source) {
        PhotosObject object = new PhotosObject();
        // The Author is decoded by its own creator, so its whole field sequence is consumed before
        // albumId is read.
        object.author = (Author) source.readParcelable(Author.class.getClassLoader());
        object.albumId = source.readString();
        object.thumbnail = source.readString();
        object.image = source.readString();
        object.medium = source.readString();
        object.small = source.readString();
        object.large = source.readString();
        object.caption = source.readString();
        object.alt = source.readString();
        object.created = source.readString();
        object.url = source.readString();
        // owner here is a plain string, not an Owner parcelable.
        object.owner = source.readString();
        object.description = source.readString();
        object.shareUrl = source.readString();
        object.ownerUrl = source.readString();
        // The two dimensions come before the two counters; all four are raw ints with no range
        // check.
        object.width = source.readInt();
        object.height = source.readInt();
        object.likeCount = source.readInt();
        object.commentCount = source.readInt();
        return object;
    }

    public PhotosObject[] createArray(int size) {
        return new PhotosObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readPhotosObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

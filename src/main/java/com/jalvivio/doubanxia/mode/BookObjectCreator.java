/*
 * Rebuilds a BookObject from a Parcel in a fixed order: a nested Rating, twenty-two strings, a
 * typed list of Tags, and a nested SeriesObject. Each nested object is decoded by its own class's
 * creator. Any change to how Rating, Tags or SeriesObject are parceled therefore shifts every read
 * that follows it. The Creator methods forward to readBookObject and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class BookObjectCreator implements Parcelable.Creator {
    BookObjectCreator() {
    }

    public BookObject readBookObject(Parcel source) {
        BookObject object = new BookObject();
        // readParcelable takes the class name from the stream and returns null when the writer
        // stored a null parcelable, so rating may be null.
        object.rating = (Rating) source.readParcelable(Rating.class.getClassLoader());
        object.title = source.readString();
        object.originalTitle = source.readString();
        object.subtitle = source.readString();
        object.author = source.readString();
        object.alt = source.readString();
        object.pubdate = source.readString();
        object.publisher = source.readString();
        object.image = source.readString();
        object.isbn10 = source.readString();
        object.isbn13 = source.readString();
        // pages and price are kept as strings; nothing here parses them into numbers.
        object.pages = source.readString();
        object.price = source.readString();
        object.binding = source.readString();
        object.summary = source.readString();
        object.authorIntro = source.readString();
        object.catalog = source.readString();
        object.ebookPrice = source.readString();
        object.ebookUrl = source.readString();
        object.url = source.readString();
        object.mobileUrl = source.readString();
        object.quote = source.readString();
        object.translator = source.readString();
        // Tags are read into a new empty list after all the strings and before series, mirroring
        // the write order.
        object.tags = new ArrayList();
        source.readTypedList(object.tags, Tags.CREATOR);
        object.series = (SeriesObject) source.readParcelable(SeriesObject.class.getClassLoader());
        return object;
    }

    public BookObject[] createArray(int size) {
        return new BookObject[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readBookObject(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Rebuilds an Author from a Parcel in the writer's order: eight strings, then a two-element
 * boolean array, then an int follower count. The Creator methods forward to readAuthor and
 * createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class AuthorCreator implements Parcelable.Creator {
    AuthorCreator() {
    }

    public Author readAuthor(Parcel source) {
        Author author = new Author();
        author.name = source.readString();
        author.uid = source.readString();
        author.alt = source.readString();
        author.avatar = source.readString();
        author.largeAvatar = source.readString();
        author.signature = source.readString();
        author.location = source.readString();
        author.url = source.readString();
        // The length must be 2 to match what the writer stored, because Parcel.readBooleanArray
        // throws when the stored length differs. Index 0 holds vip and index 1 holds followed.
        boolean[] flags = new boolean[2];
        source.readBooleanArray(flags);
        author.vip = flags[0];
        author.followed = flags[1];
        author.followers = source.readInt();
        return author;
    }

    public Author[] createArray(int size) {
        return new Author[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readAuthor(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

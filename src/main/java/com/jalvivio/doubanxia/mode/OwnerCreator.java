/*
 * Rebuilds an Owner from seven strings read in the writer's order. The Creator methods forward to
 * readOwner and createArray.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

class OwnerCreator implements Parcelable.Creator {
    OwnerCreator() {
    }

    public Owner readOwner(Parcel source) {
        Owner owner = new Owner();
        // The strings are read as id, name, alt, avatar, intro, location, uid, and a string
        // written as null comes back as null.
        owner.id = source.readString();
        owner.name = source.readString();
        owner.alt = source.readString();
        owner.avatar = source.readString();
        owner.intro = source.readString();
        owner.location = source.readString();
        owner.uid = source.readString();
        return owner;
    }

    public Owner[] createArray(int size) {
        return new Owner[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readOwner(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}

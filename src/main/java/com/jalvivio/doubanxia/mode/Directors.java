/*
 * Wraps a list of Avatars so that a director list can be held and parcelled as one object.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Directors implements Parcelable {
	ArrayList<Avatars> people;

	public ArrayList<Avatars> getPeople() {
		return people;
	}

	public void setPeople(ArrayList<Avatars> people) {
		this.people = people;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel holds only this typed list: a count (or -1 when people is null), followed by
		// each element's own fields.
		dest.writeTypedList(people);
	}

	public static final Creator<Directors> CREATOR = new DirectorsCreator();
}

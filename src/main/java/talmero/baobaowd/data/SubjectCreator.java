/*
 * Makes Subject parcelable: each parcel goes to Subject's Parcel constructor, and typed Subject
 * arrays are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SubjectCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Subject(source);
	}

	public final Object[] newArray(int size) {
		return new Subject[size];
	}
}

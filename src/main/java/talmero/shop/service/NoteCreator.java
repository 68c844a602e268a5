/*
 * Parcelable.Creator for Note: createFromParcel delegates to the Note(Parcel) constructor, and
 * newArray allocates a Note array of the given size.
 */
package talmero.shop.service;

import android.os.Parcel;
import android.os.Parcelable;

final class NoteCreator implements Parcelable.Creator {
	NoteCreator() {
		super();
	}

	@Override
	public final Object createFromParcel(final Parcel in) {
		return new Note(in);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new Note[size];
	}
}

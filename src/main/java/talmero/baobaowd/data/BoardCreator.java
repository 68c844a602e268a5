/*
 * Makes Board parcelable: each parcel goes to Board's Parcel constructor, and typed Board arrays
 * are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class BoardCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Board(source);
	}

	public final Object[] newArray(int size) {
		return new Board[size];
	}

}

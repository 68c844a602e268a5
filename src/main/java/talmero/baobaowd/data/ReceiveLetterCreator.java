/*
 * Makes ReceiveLetter parcelable: each parcel goes to ReceiveLetter's Parcel constructor, and
 * typed ReceiveLetter arrays are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ReceiveLetterCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new ReceiveLetter(source);
	}

	public final Object[] newArray(int size) {
		return new ReceiveLetter[size];
	}

}

/*
 * Makes Gift parcelable: each parcel goes to Gift's Parcel constructor, and typed Gift arrays are
 * allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class GiftCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Gift(source);
	}

	public final Object[] newArray(int size) {
		return new Gift[size];
	}
}

/*
 * Makes User parcelable: each parcel goes to User's Parcel constructor, and typed User arrays are
 * allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new User(source);
	}

	public final Object[] newArray(int size) {
		return new User[size];
	}
}

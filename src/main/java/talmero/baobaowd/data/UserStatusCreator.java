/*
 * Rebuilds UserStatus from a parcel through its Parcel constructor and allocates typed UserStatus
 * arrays.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UserStatusCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel source) {
		return new UserStatus(source);
	}

	public final Object[] newArray(int size) {
		return new UserStatus[size];
	}
}

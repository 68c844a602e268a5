/*
 * Makes Post parcelable: each parcel goes to Post's Parcel constructor, and typed Post arrays are
 * allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class PostCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Post(source);
	}

	public final Object[] newArray(int size) {
		return new Post[size];
	}
}

/*
 * Makes Topic parcelable: each parcel goes to Topic's Parcel constructor, and typed Topic arrays
 * are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TopicCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Topic(source);
	}

	public final Object[] newArray(int size) {
		return new Topic[size];
	}

}

/*
 * Makes Attachment parcelable: each parcel goes to Attachment's Parcel constructor, and typed
 * Attachment arrays are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AttachmentCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Attachment(source);
	}

	public final Object[] newArray(int size) {
		return new Attachment[size];
	}
}

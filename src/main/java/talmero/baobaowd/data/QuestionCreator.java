/*
 * Makes Question parcelable: each parcel goes to Question's Parcel constructor, and typed Question
 * arrays are allocated on request.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

final class QuestionCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel source) {
		return new Question(source);
	}
	
	public final Object[] newArray(int size) {
		return new Question[size];
	}
}

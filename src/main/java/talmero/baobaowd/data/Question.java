/*
 * Question passed as a Parcelable, written as id, content and uid in that order and read back in
 * the same order.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问题(问答)：只在广播中传递
 */
public class Question implements Parcelable {

	public static final Parcelable.Creator<Question> CREATOR = new QuestionCreator();

	private String questionId;
	private String content;
	private Long uid;

	public Question(Parcel in) {
		questionId = in.readString();
		content = in.readString();
		// readValue keeps a null uid null instead of turning it into 0.
		uid = (Long) in.readValue(Long.class.getClassLoader());
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getContent() {
		return content;
	}

	public Long getUid() {
		return uid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(questionId);
		out.writeString(content);
		out.writeValue(uid);
	}
}

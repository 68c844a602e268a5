package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收到的私信
 * 
 */
public class ReceiveLetter implements Parcelable {

	public static final Parcelable.Creator<ReceiveLetter> CREATOR = new ReceiveLetterCreator();

	private String content;
	private String nickname;
	private String postTime;
	private Long uid;

	private String profileImage; // 头像
	/**
	 * msg is never written to the parcel, so a ReceiveLetter rebuilt from a Parcel has msg null.
	 */
	private String msg;

	/**
	 * The only constructor builds from a Parcel. Other values are applied afterwards through the
	 * setters.
	 */
	public ReceiveLetter(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Must read in the write order: uid, nickname, profileImage, content, postTime.
	 */
	private void readFromParcel(Parcel parcel) {

		if (uid == null) {
			uid = 0L;
		}
		// A null uid was written as 0, so it reads back as 0L and never as null.
		uid = parcel.readLong();

		nickname = parcel.readString();
		profileImage = parcel.readString();
		content = parcel.readString();

		postTime = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 获取内容
	 * 
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * 获取昵称
	 * 
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * 获取发帖时间
	 * 
	 * @return the postTime
	 */
	public String getPostTime() {
		return postTime;
	}

	/**
	 * 获取头像
	 * 
	 * @return the profileImage
	 */
	public String getProfileImage() {
		return profileImage;
	}

	/**
	 * 获取uid
	 * 
	 * @return the uid
	 */
	public Long getUid() {
		return uid;
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param msg
	 *            the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * 设置昵称
	 * 
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * 设置发帖时间
	 * 
	 * @param postTime
	 *            the postTime to set
	 */
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}

	/**
	 * 设置头像
	 * 
	 * @param profileImage
	 *            the profileImage to set
	 */
	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	/**
	 * 设置uid
	 * 
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(Long uid) {
		this.uid = uid;
	}

	/**
	 * Writing also changes this object: a null uid stays 0L after this call.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// writeLong cannot take null
		if (uid == null) {
			uid = 0L;
		}
		parcel.writeLong(uid);
		parcel.writeString(nickname);
		parcel.writeString(profileImage);
		parcel.writeString(content);
		parcel.writeString(postTime);
	}
}

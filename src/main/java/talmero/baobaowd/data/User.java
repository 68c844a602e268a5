/*
 * Carries one user's profile, counters and login state, and moves it between Android components as
 * a Parcel. The Parcel constructor reads back through readFromParcel purely by position, so a
 * field added, removed or moved in writeToParcel must change the same way there, or every later
 * value lands in the wrong field. Boxed fields (Long, Byte, Integer) go through writeValue and
 * readValue so that a null survives the trip, while int fields use writeInt and always come back
 * as numbers. getMedalIdList turns the comma-separated medal string into numbers on each call.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户。The fields follow the columns of the user table (DBHelper.SQL_USER); Gson fills them from
 * the server's user JSON. writeToParcel and readFromParcel list the fields in the same order.
 */
public class User implements Parcelable {

	private Long uid; // 用户id；1000 是本地占位游客
	private String nickname;
	/**
	 * Byte rather than byte, so a value missing from the JSON stays null instead of reading as 0;
	 * the same holds for every Byte, Long and Integer field here.
	 */
	private Byte gender;
	private String perinatal;
	private String babyBirthday;
	private Byte babyGender;
	private String profileImage;
	private String email;
	private String password;
	private String regTime;
	private String token;
	private String deviceToken;
	/**
	 * A primitive: a value missing from the JSON leaves 0, and it is parcelled with writeInt, so
	 * it can never be null.
	 */
	private int credits;
	private Byte isShared;
	private Byte isSelf; // 1 为当前登录的本人
	private int questionCount;
	private int answerCount;
	private int appreciationCount;
	private Byte status;
	private String bgImageUrl;
	private Byte isCounsellor;
	private int level;
	private String deviceId;
	private int accInLastWeek; // 本周活跃度
	private int coinsYesterday; // 昨日活跃度
	private Byte followStatus;
	private int fansCount;
	private int attentionCount;
	private Byte isGuest; // 游客登录标识，1 为游客
	private String city;
	private String medalIdListStr; // 勋章id列表，逗号分隔
	private Integer ycoins; // 养分值
	private int freezeYcoins; // 冻结养分值
	private int inviteUserCount; // 邀请的用户数，不存入数据库
	private Integer ycoinsNum; // 积分榜中的养分值，不存入数据库

	/**
	 * Android finds the Parcelable factory through a public static field with exactly this name;
	 * renaming it breaks rebuilding a User from a Parcel.
	 */
	public static final Parcelable.Creator<User> CREATOR = new UserCreator();

	public User() {
	}

	/**
	 * The Parcel must be positioned at data written by writeToParcel, because every field is taken
	 * from it in that order.
	 */
	public User(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		// 0 means the parcelled data holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue writes a type tag before the value, so a null Long, Byte or Integer is
		// written and later read back as null; writeString already accepts null.
		dest.writeValue(uid);
		dest.writeString(nickname);
		dest.writeValue(gender);
		dest.writeString(perinatal);
		dest.writeString(babyBirthday);
		dest.writeValue(babyGender);
		dest.writeString(profileImage);
		dest.writeString(email);
		dest.writeString(password);
		dest.writeString(regTime);
		dest.writeString(token);
		dest.writeString(deviceToken);
		dest.writeInt(credits);
		dest.writeValue(isShared);
		dest.writeValue(isSelf);
		dest.writeInt(questionCount);
		dest.writeInt(answerCount);
		dest.writeInt(appreciationCount);
		dest.writeValue(status);
		dest.writeString(bgImageUrl);
		dest.writeValue(isCounsellor);
		dest.writeInt(level);
		dest.writeString(deviceId);
		dest.writeInt(accInLastWeek);
		dest.writeInt(coinsYesterday);
		dest.writeValue(followStatus);
		dest.writeInt(fansCount);
		dest.writeInt(attentionCount);
		dest.writeValue(isGuest);
		dest.writeString(city);
		dest.writeString(medalIdListStr);
		dest.writeValue(ycoins);
		dest.writeInt(freezeYcoins);
		dest.writeInt(inviteUserCount);
		dest.writeValue(ycoinsNum);
	}

	private void readFromParcel(Parcel in) {
		// No class loader is needed here because Long, Byte and Integer are rebuilt from their
		// type tag; each cast must match the type the paired writeValue wrote, or a
		// ClassCastException is thrown.
		uid = (Long) in.readValue(null);
		nickname = in.readString();
		gender = (Byte) in.readValue(null);
		perinatal = in.readString();
		babyBirthday = in.readString();
		babyGender = (Byte) in.readValue(null);
		profileImage = in.readString();
		email = in.readString();
		password = in.readString();
		regTime = in.readString();
		token = in.readString();
		deviceToken = in.readString();
		// Primitives are read with readInt at the same positions where writeInt wrote them; for
		// example, credits is the 13th value both ways, after uid and the eleven values that
		// follow it.
		credits = in.readInt();
		isShared = (Byte) in.readValue(null);
		isSelf = (Byte) in.readValue(null);
		questionCount = in.readInt();
		answerCount = in.readInt();
		appreciationCount = in.readInt();
		status = (Byte) in.readValue(null);
		bgImageUrl = in.readString();
		isCounsellor = (Byte) in.readValue(null);
		level = in.readInt();
		deviceId = in.readString();
		accInLastWeek = in.readInt();
		coinsYesterday = in.readInt();
		followStatus = (Byte) in.readValue(null);
		fansCount = in.readInt();
		attentionCount = in.readInt();
		isGuest = (Byte) in.readValue(null);
		city = in.readString();
		medalIdListStr = in.readString();
		ycoins = (Integer) in.readValue(null);
		freezeYcoins = in.readInt();
		inviteUserCount = in.readInt();
		ycoinsNum = (Integer) in.readValue(null);
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Byte getGender() {
		return gender;
	}

	public void setGender(Byte gender) {
		this.gender = gender;
	}

	public String getPerinatal() {
		return perinatal;
	}

	public String getBabyBirthday() {
		return babyBirthday;
	}

	public void setBabyBirthday(String babyBirthday) {
		this.babyBirthday = babyBirthday;
	}

	public Byte getBabyGender() {
		return babyGender;
	}

	public void setBabyGender(Byte babyGender) {
		this.babyGender = babyGender;
	}

	public String getProfileImage() {
		return profileImage;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getRegTime() {
		return regTime;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public int getCredits() {
		return credits;
	}

	public Byte getIsShared() {
		return isShared;
	}

	public Byte getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(Byte isSelf) {
		this.isSelf = isSelf;
	}

	public int getQuestionCount() {
		return questionCount;
	}

	public int getAnswerCount() {
		return answerCount;
	}

	public int getAppreciationCount() {
		return appreciationCount;
	}

	public Byte getStatus() {
		return status;
	}

	public String getBgImageUrl() {
		return bgImageUrl;
	}

	public Byte getIsCounsellor() {
		return isCounsellor;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public int getAccInLastWeek() {
		return accInLastWeek;
	}

	public int getCoinsYesterday() {
		return coinsYesterday;
	}

	public Byte getFollowStatus() {
		return followStatus;
	}

	public int getFansCount() {
		return fansCount;
	}

	public int getAttentionCount() {
		return attentionCount;
	}

	public Byte getIsGuest() {
		return isGuest;
	}

	public void setIsGuest(Byte isGuest) {
		this.isGuest = isGuest;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getMedalIdListStr() {
		return medalIdListStr;
	}

	/**
	 * The medal ids of medalIdListStr, e.g. "1,3" gives [1, 3]. Parts that are not numbers are
	 * skipped.
	 */
	public List<Integer> getMedalIdList() {
		// A new list is built on each call, so the caller may change it without touching
		// medalIdListStr; a null string gives an empty list, never null.
		List<Integer> list = new ArrayList<Integer>();
		if (medalIdListStr != null) {
			// Example: " 2, x,5," splits into " 2", " x", "5" (split drops trailing empty parts),
			// which trim to "2", "x", "5" and yield [2, 5], because "x" throws
			// NumberFormatException and is skipped. An empty string splits into one empty part,
			// which also fails, so the list is empty; a number beyond the int range is skipped the
			// same way.
			for (String id : medalIdListStr.split(",")) {
				try {
					list.add(Integer.valueOf(id.trim()));
				} catch (NumberFormatException e) {
				}
			}
		}
		return list;
	}

	public Integer getYcoins() {
		return ycoins;
	}

	public void setYcoins(Integer ycoins) {
		this.ycoins = ycoins;
	}

	public int getFreezeYcoins() {
		return freezeYcoins;
	}

	public void setFreezeYcoins(int freezeYcoins) {
		this.freezeYcoins = freezeYcoins;
	}

	public int getInviteUserCount() {
		return inviteUserCount;
	}

	public void setInviteUserCount(int inviteUserCount) {
		this.inviteUserCount = inviteUserCount;
	}

	public Integer getYcoinsNum() {
		return ycoinsNum;
	}
}

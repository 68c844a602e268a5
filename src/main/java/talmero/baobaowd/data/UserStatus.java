/*
 * Holds one user status record (id, type, time, period, cycle, baby gender) and carries it across
 * Android Parcels. writeToParcel writes the six fields in a fixed order, and the Parcel
 * constructor reads them back in that same order through readFromParcel. CREATOR is a
 * UserStatusCreator, which calls that Parcel constructor when Android unparcels the object.
 */
package talmero.baobaowd.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStatus implements Parcelable {

	private String userStatusId; 
	private int type;
	private String time;
	private int period;
	private int cycle;
	private byte babyGender;
	public static final Parcelable.Creator<UserStatus> CREATOR = new UserStatusCreator();

	public UserStatus() {
		super();
	}
	
	public UserStatus(Parcel p) {
		this.readFromParcel(p);
	}

	public UserStatus(String userStatusId, int type, String time, int period, int cycle, byte babyGender) {
		super();
		this.userStatusId = userStatusId;
		this.type = type;
		this.time = time;
		this.period = period;
		this.cycle = cycle;
		this.babyGender = babyGender;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads must follow the exact order and types of writeToParcel (string, int, string, int, int,
	 * byte); swapping two reads would shift values into the wrong fields without any error.
	 */
	private void readFromParcel(Parcel in) {
		userStatusId = in.readString();
		type = in.readInt();
		time = in.readString();
		period = in.readInt();
		cycle = in.readInt();
		babyGender = in.readByte();
	}

	public byte getBabyGender() {
		return babyGender;
	}

	public int getCycle() {
		return cycle;
	}

	public int getPeriod() {
		return period;
	}

	public String getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public String getUserStatusId() {
		return userStatusId;
	}

	public void setBabyGender(byte babyGender) {
		this.babyGender = babyGender;
	}

	public void setCycle(int cycle) {
		this.cycle = cycle;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserStatusId(String userStatusId) {
		this.userStatusId = userStatusId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.userStatusId);
		dest.writeInt(this.type);
		dest.writeString(this.time);
		dest.writeInt(this.period);
		dest.writeInt(this.cycle);
		dest.writeByte(this.babyGender);
	}
}

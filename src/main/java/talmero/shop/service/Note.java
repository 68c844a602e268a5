/*
 * Parcelable carrier for a note's text, sender uid and sender nickname. CREATOR, backed by
 * NoteCreator, rebuilds instances through the Parcel constructor.
 */
package talmero.shop.service;

import android.os.Parcel;
import android.os.Parcelable;

public class Note implements Parcelable {
	public static final Parcelable.Creator<Note> CREATOR = new NoteCreator();
	private String noteFromNickname;
	private Long noteFromUid;
	private String noteText;

	Note() {
		super();
	}

	/**
	 * Called by NoteCreator.createFromParcel; readFromParcel fills the fields.
	 */
	public Note(final Parcel in) {
		super();
		this.readFromParcel(in);
	}

	@Override
	public int describeContents() {
		// Zero declares that no file descriptors are among the written values.
		return 0;
	}

	public String getNoteFromNickname() {
		return noteFromNickname;
	}

	public Long getNoteFromUid() {
		return noteFromUid;
	}

	public String getNoteText() {
		return noteText;
	}

	/**
	 * Must read in the order writeToParcel writes: text, uid, nickname. Swapping either side
	 * misaligns every later field.
	 */
	private void readFromParcel(final Parcel parcel) {
		this.noteText = parcel.readString();
		this.noteFromUid = parcel.readLong();
		this.noteFromNickname = parcel.readString();
	}

	public void setNoteFromNickname(final String noteFromNickname) {
		this.noteFromNickname = noteFromNickname;
	}

	public void setNoteFromUid(final Long noteFromUid) {
		this.noteFromUid = noteFromUid;
	}

	public void setNoteText(final String noteText) {
		this.noteText = noteText;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(noteText);
		dest.writeLong(noteFromUid);
		dest.writeString(noteFromNickname);
	}
}

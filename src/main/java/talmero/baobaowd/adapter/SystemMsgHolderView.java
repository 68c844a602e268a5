/*
 * Keeps one system-message row's avatar, time and content views so SystemMsgAdapter.getView can
 * reach them through the row's tag.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

public class SystemMsgHolderView implements Serializable{
	/**
	 * Set once in the constructor; nothing in this class reads it.
	 */
	final SystemMsgAdapter adapter;
	private static final long serialVersionUID = 1L;
	private ImageView avatarIv;
	/**
	 * Filled by SystemMsgAdapter from tvDate and tvView.
	 */
	private TextView timeTv,valueTv;
	public SystemMsgHolderView(SystemMsgAdapter adapter) {
		this.adapter = adapter;
	}
	public ImageView getAvatarIv() {
		return avatarIv;
	}
	public TextView getTimeTv() {
		return timeTv;
	}
	public TextView getValueTv() {
		return valueTv;
	}
	public void setAvatarIv(ImageView avatarIv) {
		this.avatarIv = avatarIv;
	}
	public void setTimeTv(TextView timeTv) {
		this.timeTv = timeTv;
	}
	public void setValueTv(TextView valueTv) {
		this.valueTv = valueTv;
	}

}

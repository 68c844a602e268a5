/*
 * Holds one ranking row's child views so RankAdapter.getView can reach them through the row's tag
 * after the first lookup.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

public class RankHolderView implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor; nothing in this class reads it.
	 */
	final RankAdapter adapter;

	public RankHolderView(RankAdapter adapter)
	{
		this.adapter = adapter;
	}
    /**
     * Avatar image and medal image; RankAdapter switches the medal image's visibility against
     * rankTv.
     */
    private ImageView avatarIv,rankIv;//头像
    /**
     * RankAdapter never sets this, so getRankLayout returns null for rows built there.
     */
    private RelativeLayout rankLayout;
    private TextView nameTv;
    private TextView desTv;
    private TextView rankTv;
	public ImageView getAvatarIv() {
		return avatarIv;
	}
	public TextView getDesTv() {
		return desTv;
	}
	public TextView getNameTv() {
		return nameTv;
	}
	public ImageView getRankIv() {
		return rankIv;
	}
	public RelativeLayout getRankLayout() {
		return rankLayout;
	}
	public TextView getRankTv() {
		return rankTv;
	}
	public void setAvatarIv(ImageView avatarIv) {
		this.avatarIv = avatarIv;
	}
	public void setDesTv(TextView desTv) {
		this.desTv = desTv;
	}
	public void setNameTv(TextView nameTv) {
		this.nameTv = nameTv;
	}
	public void setRankIv(ImageView rankIv) {
		this.rankIv = rankIv;
	}
	public void setRankLayout(RelativeLayout rankLayout) {
		this.rankLayout = rankLayout;
	}
	public void setRankTv(TextView rankTv) {
		this.rankTv = rankTv;
	}
    
    
}

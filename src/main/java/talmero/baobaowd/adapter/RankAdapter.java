/*
 * Shows a ranking list of users with name, avatar, ycoin count and rank. The rank comes only from
 * the row's position, so the caller's list order is the ranking. The first three positions show a
 * medal image and hide the number, and every later row does the reverse. Child views are found
 * once per inflated row and kept in a RankHolderView on the row's tag.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;

import java.util.List;
import talmero.shop.R;

public class RankAdapter extends BaseAdapter
{
	private Context mContext;
	private List<User> mUserList;

	public RankAdapter(Context context, List<User> userList)
	{
		mContext = context;
		mUserList = userList;
	}

	@Override
	public int getCount()
	{
		return mUserList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mUserList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		User info = mUserList.get(position);
		RankHolderView holderView;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_rank_list, null);
			holderView = new RankHolderView(this);
			holderView.setNameTv((TextView) convertView.findViewById(R.id.nameTv));
			holderView.setRankTv((TextView) convertView.findViewById(R.id.rankTv));
			holderView.setAvatarIv((ImageView) convertView.findViewById(R.id.avatarIv));
			holderView.setRankIv((ImageView) convertView.findViewById(R.id.rankIv));
			holderView.setDesTv((TextView) convertView.findViewById(R.id.tvDes));
			
			convertView.setTag(holderView);
		} else
		{
			holderView = (RankHolderView) convertView.getTag();
		}
		UserHelper.setUserNameTv(info, mContext, holderView.getNameTv());
		// The recycled ImageView is reset to the default picture before UserHelper.showUserAvatar
		// gets it, so the row starts from the default and not from the previous row's avatar.
		holderView.getAvatarIv().setImageResource(R.drawable.xml_drawable_default_big);
		UserHelper.showUserAvatar(mContext, info, holderView.getAvatarIv());
		// Appending an empty string turns the count into text; an int passed straight to setText
		// would be read as a string resource id.
		holderView.getDesTv().setText(info.getYcoinsNum() + "");
		// Both visibilities are set in each branch because a recycled row may come from the other
		// branch. For example, position 0 shows rank_icon_one, while position 3 hides the image
		// and shows "4".
		if(position<3)
		{
			holderView.getRankIv().setVisibility(View.VISIBLE);
			holderView.getRankTv().setVisibility(View.GONE);
			if(position==0)
			{
				holderView.getRankIv().setImageResource(R.drawable.rank_icon_one);
			}else if(position==1)
			{
				holderView.getRankIv().setImageResource(R.drawable.rank_icon_two);
			}
			if(position==2)
			{
				holderView.getRankIv().setImageResource(R.drawable.rank_icon_three);
			}
		}else
		{
			holderView.getRankIv().setVisibility(View.GONE);
			holderView.getRankTv().setVisibility(View.VISIBLE);
		}
		// The number is set even when it is hidden, so the text is already correct if this row is
		// later recycled into a lower position.
		holderView.getRankTv().setText(String.valueOf(position+1));
		return convertView;
	}

}

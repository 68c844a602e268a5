/*
 * Shows mall entries as square tiles with a label and an image, recycling rows through a small
 * holder kept in each view's tag. Each bind sizes the tile from the width returned by
 * ToastHelper.getScreenWidth so that three tiles fit across after a 32dp margin. Images load with
 * the shared options on the application class.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class MallsListAdapter extends BaseAdapter {
    private List<MallInfo> mDataList;
    private Context mContext;

    public MallsListAdapter(Context context, List<MallInfo> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        MallsListViewHolder holder;
        // A null entry skips all binding, so a recycled view keeps the previous row's content.
        MallInfo mallinfo = mDataList.get(position);
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_malllist, null);
            holder = new MallsListViewHolder();
            holder.layout = (RelativeLayout) v.findViewById(R.id.item_rl);
            holder.text = (TextView) v.findViewById(R.id.item_tv);
            holder.image = (ImageView) v.findViewById(R.id.item_iv);
            v.setTag(holder);
        } else {
            holder = (MallsListViewHolder) v.getTag();
        }
        if (mallinfo != null) {
            int width = ToastHelper.getScreenWidth(mContext);
            int sideWidth = ConversionHelper.dipToPx(32, mContext);
            // Gives the side of the square tile. With a width of 1080px at density 3, 32dp is
            // 96px, so each tile is (1080 - 96) / 3 = 328px.
            int itemWidth = (width - sideWidth) / 3;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            holder.layout.setLayoutParams(lp);
            holder.text.setText(mallinfo.getLabel());
            ImageLoader.getInstance().displayImage(mallinfo.getPic(), holder.image, BaoBaoWDApplication.mOptions);
        }
        return v;
    }

    private class MallsListViewHolder {
        RelativeLayout layout;
        ImageView image;
        TextView text;
    }
}

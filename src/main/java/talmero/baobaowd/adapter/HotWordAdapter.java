/*
 * Supplies a list view with one row per HotWord, showing the word's text. The view reads rows
 * through getCount, getItem and getView, all of which index the list reference passed to the
 * constructor. getView inflates a row only when no recycled view is offered, keeps its TextView in
 * a HolderView stored as the view's tag, and reuses that holder afterwards, so each row's TextView
 * is looked up once.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import talmero.baobaowd.data.HotWord;
import talmero.shop.R;

import java.io.Serializable;
import java.util.List;

public class HotWordAdapter extends BaseAdapter
{
    private Context mContext;

    /**
     * The list is kept by reference, so entries added to it elsewhere are read by the next
     * getCount and getView calls.
     */
    private List<HotWord> mHotWordList;

    public HotWordAdapter(Context context, List<HotWord> hotWordList)
    {
        super();
        mContext = context;
        this.mHotWordList = hotWordList;
    }

    @Override
    public int getCount() {
        return mHotWordList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHotWordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        HotWord item = mHotWordList.get(position);
        // A new row gets a fresh holder saved as its tag, and a recycled row brings its holder
        // back through getTag.
        if (null == convertView)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_word, null);
            holderView = new HolderView();
            holderView.setWordTv((TextView)convertView.findViewById(R.id.word_tv));
            convertView.setTag(holderView);
        } else
        {
            holderView = (HolderView)convertView.getTag();
        }
        // Set on every call, for new and recycled rows, so a reused row never keeps the previous
        // word.
        holderView.getWordTv().setText(item.getWord());
        return convertView;
    }

    /**
     * Holds only the row's TextView, so getView can skip findViewById on recycled rows.
     */
    public class HolderView implements Serializable
    {

        private static final long serialVersionUID = 1L;

        private TextView wordTv;

        /**
         * @return the wordTv
         */
        public TextView getWordTv() {
            return wordTv;
        }

        /**
         * @param wordTv the wordTv to set
         */
        public void setWordTv(TextView wordTv) {
            this.wordTv = wordTv;
        }

    }

}

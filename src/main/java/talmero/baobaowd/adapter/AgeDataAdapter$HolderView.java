/*
 * Plain holder for one age row's views: two TextViews and the two RelativeLayouts that contain
 * them, plus the adapter it was made for. Each getter returns whatever its setter last stored, and
 * null before that, so a row has to set all four views before any is read.
 */
package talmero.baobaowd.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the child views of one age row: the group title row and the value row.
 */
public class AgeDataAdapter$HolderView
{
    private TextView titleTv, valueTv;
    private RelativeLayout titleLayout, valueLayout;
    final AgeDataAdapter adapter;

    public AgeDataAdapter$HolderView(AgeDataAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }

    public TextView getValueTv() {
        return valueTv;
    }

    public void setValueTv(TextView valueTv) {
        this.valueTv = valueTv;
    }

    public RelativeLayout getTitleLayout() {
        return titleLayout;
    }

    public void setTitleLayout(RelativeLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    public RelativeLayout getValueLayout() {
        return valueLayout;
    }

    public void setValueLayout(RelativeLayout valueLayout) {
        this.valueLayout = valueLayout;
    }
}

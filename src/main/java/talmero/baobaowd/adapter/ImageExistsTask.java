/*
 * Shows whether one image path is currently picked. doInBackground checks the path with
 * adapter.isEixts against adapter.mPicList on a worker thread. onPostExecute then picks the
 * selected or unselected circle for the icon on the main thread, after onPreExecute has reset it.
 * The raw AsyncTask type passes the result as Object, so it is cast back to Boolean.
 */
package talmero.baobaowd.adapter;

import android.os.AsyncTask;
import android.widget.ImageView;

import talmero.shop.R;

final class ImageExistsTask extends AsyncTask{
    public ImageExistsTask(ImageGridAdapter adapter, ImageView imageView,String path) {
        super();
        this.adapter = adapter;
        this.path=path;
        view=imageView;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        boolean isExist=adapter.isEixts(path,adapter.mPicList);
        return isExist;
    }



    @Override
    protected final void onPostExecute(Object result) {
        Boolean isExist= (Boolean) result;
        // The icon's tag must still equal this path, because a recycled grid cell may have been
        // rebound to another image while the lookup ran. On a mismatch the icon gets the
        // unselected circle.
        if(view!=null && view.getTag().toString().equals(path)){
            if(isExist)
                view.setImageResource(R.drawable.icon_photo_selected_circle);
            else
                view.setImageResource(R.drawable.icon_photo_unselected_circle);
        }
        else
            view.setImageResource(R.drawable.icon_photo_unselected_circle);
        super.onPostExecute(isExist);
    }

    @Override
    protected final void onPreExecute() {
        if(view!=null){
            view.setImageResource(R.drawable.icon_photo_unselected_circle);
        }
        super.onPreExecute();
    }

    final ImageGridAdapter adapter;
    private String path;
    private  ImageView view;
}

/*
 * Decodes an image file into a Bitmap shrunk by a power of two until both sides are at most 1000
 * pixels, and exposes static fields that other code can share. The file is read twice: a first
 * pass gets only the dimensions, then a second stream decodes the pixels with the chosen sample
 * size.
 */
package talmero.baobaowd.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Bimp
{
    public static List<String> mBitmapList = new ArrayList<String>();
    public static HashMap<String, Bitmap> drr = new HashMap<String, Bitmap>();
    public static boolean act_bool = false;

    public static Bitmap revitionImageSize(String path) throws IOException
    {
        BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass returns no bitmap, only outWidth and outHeight, and it uses up the stream,
        // which is why a new stream is opened before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        // find the smallest shift that brings both sides to 1000 px or less
        int i = 0;
        while (true)
        {
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000))
            {
                in = new BufferedInputStream(
                        new FileInputStream(new File(path)));
                // Example: 2400x1600 stops at i = 2 (600x400), giving inSampleSize 4.
                options.inSampleSize = (int) Math.pow(2.0D, i);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                return bitmap;
            }
            i += 1;
        }

    }
}

/*
 * Stand-in for afinal's FinalBitmap (afinal is served by no registry here), written from the
 * app's calls: it hands the loading of an image on to Picasso.
 */
package net.tsz.afinal;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class FinalBitmap {
    private final Context mContext;

    private FinalBitmap(Context context) {
        mContext = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(ImageView imageView, String url) {
        Picasso.with(mContext).load(url).into(imageView);
    }
}

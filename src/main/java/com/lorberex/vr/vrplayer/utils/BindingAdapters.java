/*
 * Data binding adapters: the custom "refresh" attribute drives a SwipeRefreshLayout's spinner, and
 * "image" loads a URL into an ImageView through Picasso.
 */
package com.lorberex.vr.vrplayer.utils;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.lorberex.vr.vrplayer.context.application.VrApplication;

public class BindingAdapters {

    @BindingAdapter("refresh")
    public static void setRefresh(SwipeRefreshLayout layout, Boolean isRefresh) {
        layout.setRefreshing(isRefresh);
    }

    @BindingAdapter("image")
    public static void setImage(ImageView imageView, String url) {
        // Picasso fetches asynchronously and fills the view once the image is loaded.
        Picasso.with(VrApplication.ApplictionContext).load(url).into(imageView);
    }
}

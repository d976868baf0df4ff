package com.drabevia.sdk.mdsdk.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

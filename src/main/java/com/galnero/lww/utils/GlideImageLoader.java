/*
 * Fills a banner image view by handing whatever path object it receives to Glide, which loads it
 * into the given ImageView.
 */
package com.galnero.lww.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnero.lww.view.banner.loader.ImageLoader;

/**
 * Glide图片加载
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

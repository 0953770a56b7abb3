/*
 * Banner calls createImageView for each page, which by default makes a centre-cropping ImageView,
 * and then displayImage, which subclasses implement to put the path object into that view.
 */
package com.galnero.lww.view.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the view the banner makes for it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}

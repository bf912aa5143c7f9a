package com.zennetro.kay.youchat.widget.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.live.CircleTransformation;

/**
 * The app's image loads through Glide 3.7. Avatars and head icons are cropped to a circle; the
 * other loads are centre-cropped. A null or empty url shows the placeholder.
 */
public class GlideImageLoader {

    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, R.drawable.image_placeholder);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).centerCrop().dontAnimate().into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, R.drawable.image_placeholder);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(view);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView view, int defaultImage) {
        loadImage(context, url, view, defaultImage);
    }

    public static void loadGridImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, R.drawable.image_placeholder);
    }

    public static void loadCircleImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                .transform(new CircleTransformation(context)).dontAnimate().into(view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        loadCircleImage(context, url, view);
    }

    public static void loadHeadIcon(Context context, String url, ImageView view) {
        loadCircleImage(context, url, view);
    }

    public static void loadHeadImage(Context context, String url, ImageView view) {
        loadCircleImage(context, url, view);
    }
}

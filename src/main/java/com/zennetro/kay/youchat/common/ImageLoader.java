package com.zennetro.kay.youchat.common;

import android.content.res.Resources;
import android.widget.ImageView;

/**
 * 本地图片加载: shows a drawable resource in an ImageView and reports the outcome.
 */
public class ImageLoader {

    /**
     * Sets drawableId on imageView, then runs onSuccess; runs onFailure instead when the
     * resource does not exist. Either callback may be null.
     */
    public static void load(int drawableId, ImageView imageView, Runnable onSuccess, Runnable onFailure) {
        try {
            imageView.setImageDrawable(imageView.getResources().getDrawable(drawableId));
        } catch (Resources.NotFoundException e) {
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
        if (onSuccess != null) {
            onSuccess.run();
        }
    }
}

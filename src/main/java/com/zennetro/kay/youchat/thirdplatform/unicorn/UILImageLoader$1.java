package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Load callback that keeps the owning loader and the listener it was built with.
 */
class UILImageLoader$1 extends SimpleImageLoadingListener {
    ImageLoaderListener listener;
    UILImageLoader this$0;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{6662, 6663, 6664});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both references are fixed at construction, so one instance serves only the listener it was
     * created for.
     */
    UILImageLoader$1(UILImageLoader loader, ImageLoaderListener listener) {
        this.this$0 = loader;
        this.listener = listener;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if (listener != null) {
            listener.onLoadComplete(bitmap);
        }
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        if (listener != null) {
            listener.onLoadFailed(failReason == null ? null : failReason.getCause());
        }
    }
}

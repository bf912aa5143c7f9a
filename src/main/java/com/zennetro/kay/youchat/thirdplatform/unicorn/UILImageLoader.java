package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Image loader handed to Unicorn.init by UnicornManager; both load methods are native, so
 * behaviour sits outside the Java source.
 */
public class UILImageLoader implements UnicornImageLoader {

    private static final String TAG = "UILImageLoader";

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{5162, 5163, 5164});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Needs no arguments, because UnicornManager builds a fresh one for each init call.
     */
    public UILImageLoader() {
    }

    @Override
    public
    native Bitmap loadImageSync(final String uri, final int width, final int height);

    @Override
    public
    native void loadImage(final String uri, final int width, final int height, final ImageLoaderListener listener);
}

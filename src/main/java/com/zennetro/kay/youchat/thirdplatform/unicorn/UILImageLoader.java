/*
 * Adapts Universal Image Loader to the Unicorn SDK's image loader interface. loadImageSync answers
 * only from the memory or disk cache. loadImage starts an asynchronous load and hands each result
 * to the SDK listener through the callback class UILImageLoader$1. Both paths get the shared
 * ImageLoader from loader(), which gives it a default configuration from the ThirdPlatform context
 * if it has not been set up yet, so callers need no setup step of their own.
 */
package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.io.File;
import java.util.List;

/**
 * Image loader handed to Unicorn.init by UnicornManager, backed by Universal Image Loader.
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

    public UILImageLoader() {
    }

    @Override
    public
    Bitmap loadImageSync(final String uri, final int width, final int height) {
        // Only what is cached already: the memory cache first, then the disk cache.
        ImageLoader imageLoader = loader();
        Bitmap resultBitmap = null;
        // Takes the first memory-cached bitmap for the URI, whichever cached size variant that is.
        // An empty list leaves the result null, and the lookup falls through to the disk cache.
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(uri, imageLoader.getMemoryCache());
        if (bitmaps.size() > 0) {
            resultBitmap = bitmaps.get(0);
        }
        if (resultBitmap == null) {
            // A disk hit is decoded at full size with BitmapFactory. A missing or deleted file
            // leaves null, and no network request is made on this path.
            File cached = DiskCacheUtils.findInCache(uri, imageLoader.getDiskCache());
            if (cached != null && cached.exists()) {
                resultBitmap = BitmapFactory.decodeFile(cached.getPath());
            }
        }
        LogUtil.logDebug(TAG, uri + (resultBitmap == null ? " not cached" : " cached"));
        // Null tells the caller that the image is not available synchronously.
        return resultBitmap;
    }

    @Override
    public
    void loadImage(final String uri, final int width, final int height, final ImageLoaderListener listener) {
        // A target size is requested only when both dimensions are positive. For example, 200x0
        // passes null, and the library then picks the decode size.
        ImageSize size = width > 0 && height > 0 ? new ImageSize(width, height) : null;
        // Each request gets a fresh callback that carries its listener. The callback skips
        // delivery when the listener is null.
        loader().loadImage(uri, size, new UILImageLoader$1(this, listener));
    }

    /**
     * The shared Universal Image Loader, configured with its defaults on first use.
     */
    private static ImageLoader loader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Initializes lazily, so image loading works even if nothing configured the shared
        // instance before. A configuration set up earlier elsewhere is kept as it is.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(ThirdPlatform.getInstance().getContext()));
        }
        return imageLoader;
    }
}

package com.zennetro.kay.youchat.common;

import android.content.Context;

/**
 * 屏幕尺寸工具类.
 */
public class DensityUtil {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

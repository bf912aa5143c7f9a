/*
 * Looks up drawable resource ids by building names from a rank level or a gift id and resolving
 * them in the caller's package. A missing rank drawable throws, while a missing gift drawable
 * falls back to a default.
 */
package com.solriren.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * 从资源文件获取资源id
 *
 */

public class ResourceHelper {
    /**
     * 根据rankLevel来获取rank图片，rankLevel有可能为null
     *
     * @param rankLevel 传入的值
     * @return rank图片的id
     */
    public static int getRankDrawableId(Context context, String rankLevel) {
        StringBuilder str = new StringBuilder();
        // A null or empty level, or one longer than three characters, maps to "rank_1". For
        // example, "12" gives "rank_12" and "1234" gives "rank_1".
        str.append("rank_").append(TextUtils.isEmpty(rankLevel) || rankLevel.length() > 3 ? "1" : rankLevel);
        String str1 = str.toString();
        int resId = context.getResources().getIdentifier(str1, "drawable", context.getPackageName());
        if (resId == 0) {   //This should not happen!
            throwResourceNotFound();
        }
        return resId;
    }

    public static int getGiftDrawableId(Context context,int giftId){
        String str = "gift_" + giftId;
        int resId = context.getResources().getIdentifier(str, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable with a name such as "gift_7" exists, so the
        // default gift image is used instead.
        if(resId==0){
            resId=getDefaultGiftDrawableId(context);
        }
        return resId;
    }

    public static int getDefaultGiftDrawableId(Context context){
        String str="gift_default";
        return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
    }

    /**
     * 抛出资源文件读取不到的异常，这是一种十分严重的错误。
     */
    private static void throwResourceNotFound() {
        Log.e("NameConfig", "资源文件读取不到！");
        throw new RuntimeException("资源文件读取不到！");
    }

}

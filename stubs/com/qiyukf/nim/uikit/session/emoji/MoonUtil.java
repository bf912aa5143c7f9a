/*
 * Stand-in for the customer-service SDK's emoji text helper. Its emoji images are not here, so
 * the text comes back as it is.
 */
package com.qiyukf.nim.uikit.session.emoji;

import android.content.Context;
import android.text.SpannableString;

public class MoonUtil {

    public static SpannableString replaceEmoticons(Context context, String text) {
        return new SpannableString(text);
    }
}

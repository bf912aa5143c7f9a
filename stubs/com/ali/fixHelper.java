/*
 * Stand-in for the code protector's runtime helper. The protector registered the hidden
 * method bodies natively; here those bodies are written in Java, so both calls do nothing.
 */
package com.ali;

import android.content.Context;

public class fixHelper {

    public static void fixfunc(int[] ids) {
    }

    public static void prepareForWalkaroundPreVerify(Context context) {
    }
}

// Stand-in for the Alibaba JAQ security SDK (not served): initialisation. It only checks that a
// context is given and remembers that it ran; there is no security image to load.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {

    private static volatile boolean initialized;

    public static int Initialize(Context context) throws JAQException {
        if (context == null) {
            throw new JAQException("context is null", 1);
        }
        initialized = true;
        return 0;
    }
}

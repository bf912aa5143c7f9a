package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.YSFOptions;

import io.realm.y;

/**
 * Callback that fills the captured options object inside its native execute.
 */
class UnicornManager$1 implements y.a_2 {
    UnicornManager this$0;
    YSFOptions options;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{5305, 5306});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The options reference is shared with getYSFoptions, which returns it after the callback
     * runs.
     */
    UnicornManager$1(UnicornManager manager, YSFOptions options) {
        this.this$0 = manager;
        this.options = options;
    }

    @Override
    public native void execute(y realm);
}

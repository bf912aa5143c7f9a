package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.YSFUserInfo;

import io.realm.y;

/**
 * Callback that fills the captured user info, using chatCustom, inside its native execute.
 */
class UnicornManager$2 implements y.a_2 {
    UnicornManager this$0;
    YSFUserInfo userInfo;
    String chatCustom;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{5462, 5463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * userInfo is the same object that goQiyuServices later passes to Unicorn.setUserInfo.
     */
    UnicornManager$2(UnicornManager manager, YSFUserInfo userInfo, String chatCustom) {
        this.this$0 = manager;
        this.userInfo = userInfo;
        this.chatCustom = chatCustom;
    }

    @Override
    public native void execute(y realm);
}

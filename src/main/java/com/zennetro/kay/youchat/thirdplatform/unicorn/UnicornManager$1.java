package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.YSFOptions;

import com.qiyukf.unicorn.api.UICustomization;
import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

/**
 * Callback that fills the captured options object inside its native execute.
 */
class UnicornManager$1 implements Realm.Transaction {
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
    public void execute(Realm realm) {
        // The signed-in user's avatar is shown beside the user's own messages.
        UserInfo user = realm.where(UserInfo.class).findFirst();
        if (user != null) {
            options.uiCustomization = new UICustomization();
            options.uiCustomization.rightAvatar = user.getIcon_small();
        }
    }
}

package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;

import javax.inject.Inject;

/**
 * Singleton wrapper around the Unicorn SDK. init() injects the Realm manager and starts the SDK
 * once, and each public entry point calls init() first, so the entry points can be called in any
 * order. Options and user info are built from the stored UserInfo by the Realm transactions in
 * UnicornManager$1 and UnicornManager$2. A Realm failure is printed and reported to CrashReporter,
 * and the call then goes on with whatever was already filled in.
 */
public class UnicornManager {

    @Inject
    RealmManager mRealmManager;

    public static UnicornManager getInstance() {
        return UnicornManagerCreator.INSTANCE;
    }

    private UnicornManager() {
    }

    /**
     * Holds the single instance, which is created when this holder class is first loaded, that is,
     * on the first getInstance() call.
     */
    public static class UnicornManagerCreator {
        private static UnicornManager INSTANCE = null;

        // Registers the native bodies of this class and creates the singleton.
        static {
            fixHelper.fixfunc(new int[]{6656, 1});
            initInstance();
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        static void initInstance() {
            INSTANCE = new UnicornManager();
        }

        public UnicornManagerCreator() {
        }
    }

    private boolean isInit;


    public void init() {
        if (!isInit) {
            // Injection must run first, because getYSFoptions() below reads mRealmManager.
            ThirdPlatform.getInstance().getAppComponent().injectUnicornManager(this);
            Unicorn.init(ThirdPlatform.getInstance().getContext(),
                    ThirdPlatform.getInstance().getString(R.string.qiyu_appkey),
                    getYSFoptions(), new UILImageLoader());
            // The flag is set only after Unicorn.init returns, so if init throws, a later call
            // tries again.
            isInit = true;
        }
    }


    private YSFOptions getYSFoptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // Tapping a service notification opens MainActivity.
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.savePowerConfig = new SavePowerConfig();

        try {
            // Adds the user's small avatar to the options when a user is stored. Otherwise the
            // options carry no UI customization.
            mRealmManager.getRealm().executeTransaction(new UnicornManager$1(this, options));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
        return options;
    }


    public void goQiyuServices(Context context, String chatCustom) {
        getInstance().init();


        // The options are rebuilt on each call, so the avatar follows whichever user is stored
        // now.
        Unicorn.updateOptions(getYSFoptions());

        YSFUserInfo userInfo = new YSFUserInfo();
        new UICustomization();
        try {
            mRealmManager.getRealm().executeTransaction(new UnicornManager$2(this, userInfo, chatCustom));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.getInstance().reportException(e);
        }
        // Sent even when no user was found; in that case the record has no id and no data.
        Unicorn.setUserInfo(userInfo);


        // chatCustom is also used as the consult source's custom field. The service screen opens
        // only when the SDK reports the service as available; otherwise the call does nothing
        // more.
        ConsultSource source = new ConsultSource("", "", chatCustom);
        if (Unicorn.isServiceAvailable()) {
            Unicorn.openServiceActivity(context, ThirdPlatform.getInstance().getString(R.string.help_serices), source);
        }
    }


    public void clearUser() {
        getInstance().init();
        // Passing null detaches the SDK from the current user record.
        Unicorn.setUserInfo(null);
    }


    public int getUnreadCount() {
        getInstance().init();
        return Unicorn.getUnreadCount();
    }
}

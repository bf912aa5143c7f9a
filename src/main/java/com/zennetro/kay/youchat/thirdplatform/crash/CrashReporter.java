/*
 * Singleton wrapper that configures the NetEase crash-reporting library and passes caught
 * exceptions and user tags straight to CrashHandler. ThirdPlatform.init calls init here only in
 * the main process.
 */
package com.zennetro.kay.youchat.thirdplatform.crash;

import com.netease.nis.bugrpt.CrashHandler;
import com.netease.nis.bugrpt.user.UserStrategy;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.message.nim.common.framework.crash.CrashLogHandler;

public class CrashReporter {
    private static class CrashReporterHolder {
        private static final CrashReporter instance = new CrashReporter();
    }

    private CrashReporter() {

    }

    public static CrashReporter getInstance() {
        return CrashReporterHolder.instance;
    }

    public void init() {
        CrashLogHandler.getInstance(ThirdPlatform.getInstance().getContext());
        UserStrategy strategy = new UserStrategy(ThirdPlatform.getInstance().getContext());

        // The strategy receives the app id and, only when not on the test server, the channel read
        // from the manifest meta-data UMENG_CHANNEL. It is fully filled in before
        // CrashHandler.init is given it.
        strategy.setAppId(AppConfig.getAdAppId(ThirdPlatform.getInstance().getContext()));

        if(!AppConfig.isTestServer()){
            strategy.setChannel(CommonUtils.getMetaData(ThirdPlatform.getInstance().getContext(),"UMENG_CHANNEL"));
        }

        CrashHandler.init(ThirdPlatform.getInstance().getContext(), strategy);
    }

    public void reportException(Exception ce) {
        CrashHandler.uploadCatchedException(ce);
    }

    public void setUserTag(String tag) {
        CrashHandler.setUserTag(tag);
    }
}

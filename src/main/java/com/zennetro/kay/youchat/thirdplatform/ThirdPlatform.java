/*
 * Process-wide singleton that gives access to the application context, its resources, a
 * main-thread Handler and the dependency component, and starts the third-party services. The
 * instance is created when ThirdPlatformHolder is first loaded, which happens on the first
 * getInstance call. The context accessors ask YouChatApplication on every call, so they return
 * whatever it holds at that moment.
 */
package com.zennetro.kay.youchat.thirdplatform;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;

import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.thirdplatform.gson.GsonManager;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;
import com.zennetro.kay.youchat.ui.message.nim.common.util.system.NimInitHelper;

public class ThirdPlatform {
    /**
     * Bound to the main looper when the singleton is built, so work posted through getHandler runs
     * on the UI thread whichever thread posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final class ThirdPlatformHolder {
        private static final ThirdPlatform instance = new ThirdPlatform();
    }

    private ThirdPlatform() {

    }

    public static ThirdPlatform getInstance() {
        return ThirdPlatformHolder.instance;
    }

    public Context getContext() {
        return YouChatApplication.getAppContext();
    }

    public Application getApplication() {
        return YouChatApplication.getApplication();
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    /**
     * NetEase setup runs in every process. The crash reporter and GsonManager.init run only in the
     * main process.
     */
    public void init() {
        NetEaseManager.getInstance().setup();
        if (NimInitHelper.isMainProcess(ThirdPlatform.getInstance().getContext())) {
            CrashReporter.getInstance().init();
            GsonManager.getInstance().init();
        }
    }

    public AppComponent getAppComponent() {
        // The cast throws ClassCastException if the running Application is not a
        // YouChatApplication.
        return ((YouChatApplication)ThirdPlatform.getInstance().getApplication()).getComponent();
    }
}

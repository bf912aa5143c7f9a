/*
 * Application subclass that initializes libraries at startup. Only in the main process does it
 * build the Dagger component, inject realmManager and httpClient, and register itself with
 * AppHolder. It also publishes static application and context references for code that has no
 * Context, and logs the main-process startup time.
 */
package com.zennetro.kay.youchat;

import okhttp3.OkHttpClient;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.ali.fixHelper;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.app.init.AppInitializer;
import com.liulishuo.filedownloader.FileDownloader;
import com.solriren.library.AppHolder;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.component.DaggerAppComponent;
import com.zennetro.kay.youchat.injector.provider.AppModule;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.message.nim.common.util.system.NimInitHelper;

import javax.inject.Inject;

public class YouChatApplication extends Application {

    static Application application;

    static Context appContext;
    /**
     * Set in the main process just before component setup, and the final log measures elapsed time
     * from it; it stays 0 in other processes.
     */
    public static long startTime=0;

    @Inject
    RealmManager realmManager;

    @Inject
    OkHttpClient httpClient;

    private AppComponent component;

    @Override
    public void onCreate() {
        Context context=getApplicationContext();
        if(context==null){
            context=getBaseContext();
        }
        // Falls back to the base context when getApplicationContext returns null, and runs before
        // super.onCreate.
        fixHelper.prepareForWalkaroundPreVerify(context);
        super.onCreate();
        AppInitializer.install(this);
        FileDownloader.setup(getApplicationContext());
        try {
            // A JAQException is logged with its error code and message, and startup continues.
            SecurityInit.Initialize(getApplicationContext());
        }catch (JAQException ex) {
            ex.printStackTrace();
            LogUtil.logError("errorCode: " + ex.getErrorCode());
            LogUtil.logError("errorMessage: " + ex.getMessage());
        }
        //只在主进程进行初始化
        if(NimInitHelper.isMainProcess(getApplicationContext())){
            startTime=System.currentTimeMillis();
            initComponent();
            AppHolder.getInstance().setApplication(this);
        }

        // Both statics are assigned only once per process, by the first onCreate call.
        if(appContext==null){
            synchronized (YouChatApplication.class){
                appContext=getApplicationContext();
            }
        }

        if (application==null) {
            synchronized (YouChatApplication.class) {
                application = this;
            }
        }

        ThirdPlatform.getInstance().init();

        if(NimInitHelper.isMainProcess(getApplicationContext())){
            long curTime=System.currentTimeMillis();
            LogUtil.logError("YouChatApplication", "onCreate:UI进程初始化完成,用时=" +(curTime-startTime)+"ms");
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext so that classes in secondary dex files
        // can be loaded before onCreate runs.
        MultiDex.install(this);
    }

    private void initComponent() {
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Fills the @Inject fields realmManager and httpClient. In non-main processes this never
        // runs, so those fields stay null and getComponent returns null.
        component.injectApplication(this);
    }

    public AppComponent getComponent() {
        return component;
    }
    public static Context getAppContext(){
        return appContext;
    }

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}

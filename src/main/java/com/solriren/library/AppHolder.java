/*
 * Holds one process-wide Application reference, set through setApplication, and exposes it as a
 * Context and for reading a mask-word flag from preferences.
 */
package com.solriren.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主要用来存放和Application相关的一些配置信息
 */
public class AppHolder {

    private Application application;

    private AppHolder() {

    }

    public static AppHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    /**
     * True only when "mask_word" in "live_config" is "1". A missing key reads "2" and gives false,
     * while any exception, such as a null application before setApplication, gives true.
     */
    public boolean isMaskWordOn(){
        try{
            SharedPreferences sharedPreferences=application.getSharedPreferences( "live_config", 0);
            String mask_word=sharedPreferences.getString("mask_word","2");
            return "1".equals(mask_word);
        }catch(Exception e){
            e.printStackTrace();
        }
        return true;
    }

    //单例对象
    private static final class InstanceHolder {
        private static final AppHolder INSTANCE = new AppHolder();
    }

}

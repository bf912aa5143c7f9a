package com.zennetro.kay.youchat.thirdplatform.gson;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.Gson;

public class GsonManager {
    private Gson gson;

    // Method bodies are registered natively by fixHelper
    static {
        fixHelper.fixfunc(new int[]{11279, 11280, 11281, 11282});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class loading makes
     * that thread-safe.
     */
    private static class GsonManagerHolder {
        private static final GsonManager instance = new GsonManager();
    }

    private GsonManager() {
    }

    public static GsonManager getInstance() {
        return GsonManagerHolder.instance;
    }

    /**
     * Builds the shared Gson once; later calls keep the first instance.
     */
    public void init() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * The shared Gson. Outside the main process init() has not run, so it is built on first use.
     */
    public Gson getGson() {
        init();
        return gson;
    }
}

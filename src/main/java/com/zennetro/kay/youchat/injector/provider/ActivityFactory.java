package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;

/**
 * Factory holding an ActivityModule. Both getters are native, so the returned Activity comes from
 * native code.
 */
public final class ActivityFactory implements Factory {

    private ActivityModule module;

    static {
        fixHelper.fixfunc(new int[]{6229, 6230, 6231});
        // SDK_INT is never <= 0, so this branch never runs
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ActivityFactory(ActivityModule module) {
        // Checks only when assertions are enabled; otherwise a null module is stored.
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    public native Activity getActivity();

    @Override
    public native Object get();
}

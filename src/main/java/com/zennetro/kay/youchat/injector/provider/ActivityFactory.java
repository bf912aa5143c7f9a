/*
 * Adapts ActivityModule.provideActivity() to Dagger's Factory. Each get() calls the module again
 * and keeps nothing, so any sharing of one Activity has to come from whoever wraps this factory.
 */
package com.zennetro.kay.youchat.injector.provider;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory holding an ActivityModule; it returns the module's Activity.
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
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    public Activity getActivity() {
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // provideActivity() returns null.
        return Preconditions.checkNotNull(module.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getActivity();
    }
}

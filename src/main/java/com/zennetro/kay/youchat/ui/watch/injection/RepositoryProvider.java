/*
 * Supplies the RealmManager to the watch-live graph by asking the captured AppComponent for it
 * through getSharedPrefs(). WatchLiveComponent shares one instance of this provider between the
 * presenter factory and both adapter injectors.
 */
package com.zennetro.kay.youchat.ui.watch.injection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RepositoryProvider implements Factory {
    WatchLiveComponent.Builder builder;
    WatchLiveComponent component;
    private AppComponent appComponent;

    static {
        fixHelper.fixfunc(new int[]{7264, 7265, 7266});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RepositoryProvider(WatchLiveComponent component, WatchLiveComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = WatchLiveComponent.Builder.getAppComponent(builder);
    }

    public RealmManager get() {
        // Checked on each call, so a null from getSharedPrefs() throws a NullPointerException with
        // this message here rather than being injected.
        return Preconditions.checkNotNull(appComponent.getSharedPrefs(), "Cannot return null from a non-@Nullable component method");
    }

    public Object b() {
        return get();
    }
}

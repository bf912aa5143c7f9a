/*
 * Supplies the YouChatApi to the watch-live graph, obtained from the captured AppComponent through
 * getChatRepository(). Only PresenterFactory consumes it, so it is read once for each presenter
 * that factory builds.
 */
package com.zennetro.kay.youchat.ui.watch.injection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ServiceProvider implements Factory {
    WatchLiveComponent.Builder builder;
    WatchLiveComponent component;
    private AppComponent appComponent;

    static {
        fixHelper.fixfunc(new int[]{7408, 7409, 7410});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ServiceProvider(WatchLiveComponent component, WatchLiveComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder's AppComponent is read once at construction, so replacing it on the builder
        // afterwards does not affect this provider.
        this.appComponent = WatchLiveComponent.Builder.getAppComponent(builder);
    }

    public YouChatApi get() {
        return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public Object b() {
        return get();
    }
}

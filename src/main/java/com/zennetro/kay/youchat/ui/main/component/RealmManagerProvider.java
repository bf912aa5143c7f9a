/*
 * Supplies the RealmManager store to the main component by asking the app component each time get
 * is called. The constructor reads the app component from the builder once, so the builder must
 * already hold it. A null result from getSharedPrefs becomes a NullPointerException carrying the
 * given message.
 */
package com.zennetro.kay.youchat.ui.main.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class RealmManagerProvider implements Factory {
    DaggerMainComponent.Builder builder;
    DaggerMainComponent component;
    private AppComponent appComponent;

    static {
        fixHelper.fixfunc(new int[]{3135, 3136, 3137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RealmManagerProvider(DaggerMainComponent component, DaggerMainComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Captured at construction, so a later change to the builder's app component does not
        // reach this provider.
        this.appComponent = DaggerMainComponent.Builder.appComponentOf(builder);
    }

    /**
     * Not cached: each call goes back to the app component.
     */
    public RealmManager get() {
        return Preconditions.checkNotNull(appComponent.getSharedPrefs(),
                "Cannot return null from a non-@Nullable component method");
    }

}

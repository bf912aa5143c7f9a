/*
 * Dagger factory that gives the anchor component its NativeSigner, taken from the app component.
 * The app component is read from the builder once, in the constructor, so the builder must already
 * hold it.
 */
package com.zennetro.kay.youchat.ui.anchor.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.injector.component.AppComponent;

class AnchorNetworkClientProvider implements dagger.internal.Factory {
    private AppComponent appComponent;
    DaggerAnchorComponent.Builder builder;
    DaggerAnchorComponent component;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9671, 9672, 9673});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnchorNetworkClientProvider(DaggerAnchorComponent component, DaggerAnchorComponent.Builder builder) {
        this.builder = builder;
        this.appComponent = DaggerAnchorComponent.Builder.getAppComponent(builder);
        this.component = component;
    }

    @Override
    public Object get() {
        return getSigner();
    }

    public NativeSigner getSigner() {
        // Nothing is cached, so each get asks the app component again; a null result throws
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(appComponent.getAppHelper(), "Cannot return null from a non-@Nullable component method");
    }

}

/*
 * Supplies the edit component's YouChatApi dependency. get() calls provideApi, which asks the app
 * component taken from the builder for its getChatRepository() result on every call and keeps no
 * cached copy.
 */
package com.zennetro.kay.youchat.ui.edit.component;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.injector.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class EditComponent$1 implements Factory {
    private AppComponent appComponent;
    EditComponent.Builder builder;
    EditComponent parent;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{7914, 7915, 7916});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EditComponent$1(EditComponent component, EditComponent.Builder builder) {
        this.builder = builder;
        this.parent = component;
        // Reads the builder's appComponent once, at construction. build() has already rejected a
        // null one before any provider exists.
        this.appComponent = EditComponent.Builder.access$2600(builder);
    }

    public YouChatApi provideApi() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // app component returns null.
        return Preconditions.checkNotNull(appComponent.getChatRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
        return provideApi();
    }
}

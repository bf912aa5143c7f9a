/*
 * Fills the injected fields of an EditActivity. injectMembers casts its argument and calls
 * injectEditActivity, which runs the base-class injector first and then sets the presenter field
 * from the presenter provider. The edit component builds it with a no-op base injector and a
 * scoped presenter provider.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;

import dagger.MembersInjector;

public final class EditActivity_MembersInjector implements MembersInjector {
    /**
     * Set in the static block from desiredAssertionStatus. While it is true, the constructor's
     * null checks are skipped.
     */
    private static boolean assertionsOff = false;
    private MembersInjector<BaseActivity> baseActivityInjector;
    private javax.inject.Provider<com.zennetro.kay.youchat.ui.edit.presenter.EditPresenter> presenterProvider;

    static void initAssertions() {
        assertionsOff = !EditActivity_MembersInjector.class.desiredAssertionStatus();
    }

    public static MembersInjector<EditActivity> create(MembersInjector<BaseActivity> baseActivityInjector, javax.inject.Provider<com.zennetro.kay.youchat.ui.edit.presenter.EditPresenter> presenterProvider) {
        return new EditActivity_MembersInjector(baseActivityInjector, presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectEditActivity((EditActivity) instance);
    }

    public void injectEditActivity(EditActivity instance) {
        // A null activity fails with a NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseActivityInjector.injectMembers(instance);
        // get() is called on every injection. With the scoped provider from the edit component, it
        // yields the same presenter each time.
        instance.presenter = presenterProvider.get();
    }

    public EditActivity_MembersInjector(MembersInjector<BaseActivity> baseActivityInjector, javax.inject.Provider<com.zennetro.kay.youchat.ui.edit.presenter.EditPresenter> presenterProvider) {
        assert assertionsOff || baseActivityInjector != null;
        this.baseActivityInjector = baseActivityInjector;
        assert assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{8056, 8057, 8058});
        EditActivity_MembersInjector.initAssertions();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}

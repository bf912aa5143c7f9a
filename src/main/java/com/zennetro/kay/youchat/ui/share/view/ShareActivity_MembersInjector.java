/*
 * Dagger members injector for ShareActivity. create and the constructor keep the BaseActivity
 * injector and the SharePresenter provider. injectMembers fills an instance by running the
 * supertype injector first and then assigning presenter from the provider. The untyped overload
 * casts and delegates, so an argument that is not a ShareActivity throws ClassCastException.
 */
package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.share.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector {
    private static boolean assertionsDisabled = false;
    private MembersInjector<BaseActivity> supertypeInjector;
    private Provider<SharePresenter> presenterProvider;

    static {
        fixHelper.fixfunc(new int[]{10871, 10872, 10873});
        initAssertionStatus();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets assertionsDisabled to true when assertions are off for this class; it is called once
     * from the static block.
     */
    static void initAssertionStatus() {
        assertionsDisabled = !ShareActivity_MembersInjector.class.desiredAssertionStatus();
    }

    public static MembersInjector<ShareActivity> create(MembersInjector<BaseActivity> members,
            Provider<SharePresenter> presentProvider) {
        return new ShareActivity_MembersInjector(members, presentProvider);
    }

    public ShareActivity_MembersInjector(MembersInjector<BaseActivity> members,
            Provider<SharePresenter> presentProvider) {
        this.supertypeInjector = members;
        this.presenterProvider = presentProvider;
    }

    public void injectMembers(ShareActivity instance) {
        // A null instance fails at once with an explicit message, before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ShareActivity) instance);
    }

}

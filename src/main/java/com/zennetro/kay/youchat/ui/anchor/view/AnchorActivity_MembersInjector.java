/*
 * Fills AnchorActivity's injected fields. injectAnchorActivity first runs the LiveBaseActivity
 * injector on the instance, so base-class fields are set before the subclass's. It then sets
 * presenter and chatAdapter from their providers. create is the entry point DaggerAnchorComponent
 * uses, and that component passes a no-op base injector.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.anchor.presenter.AnchorPresenter;
import com.zennetro.kay.youchat.ui.watch.view.ChatMessageAdapter;
import com.zennetro.kay.youchat.ui.watch.view.LiveBaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorActivity_MembersInjector implements MembersInjector {
    private MembersInjector<LiveBaseActivity> liveBaseMembersInjector;

    private Provider<AnchorPresenter> presenterProvider;

    private Provider<ChatMessageAdapter> watchPresenterProvider;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{7246, 7247, 7248});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnchorActivity_MembersInjector(
            MembersInjector<LiveBaseActivity> liveBaseMembersInjector,
            Provider<AnchorPresenter> presenterProvider,
            Provider<ChatMessageAdapter> watchPresenterProvider) {
        // These asserts run only when assertions are enabled.
        assert liveBaseMembersInjector != null;
        this.liveBaseMembersInjector = liveBaseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert watchPresenterProvider != null;
        this.watchPresenterProvider = watchPresenterProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Passing anything other than an AnchorActivity throws ClassCastException.
        // injectAnchorActivity does the field injection.
        injectAnchorActivity((AnchorActivity) obj);
    }

    public void injectAnchorActivity(AnchorActivity instance) {
        // A null instance fails here, before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        liveBaseMembersInjector.injectMembers(instance);
        // Each injection calls get again. With the anchor component's scoped presenter provider,
        // repeated injections receive the same presenter.
        instance.presenter = presenterProvider.get();
        // In the anchor component this provider is not scoped, so no caching is applied here.
        instance.chatAdapter = watchPresenterProvider.get();
    }

    public static MembersInjector<AnchorActivity> create(
            MembersInjector<LiveBaseActivity> liveBaseMembersInjector,
            Provider<AnchorPresenter> presenterProvider,
            Provider<ChatMessageAdapter> watchPresenterProvider) {
        return new AnchorActivity_MembersInjector(
                liveBaseMembersInjector, presenterProvider, watchPresenterProvider);
    }
}

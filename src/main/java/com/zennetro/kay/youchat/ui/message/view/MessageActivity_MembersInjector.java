package com.zennetro.kay.youchat.ui.message.view;

import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the BaseActivity members through the base injector, then the presenter field.
 */
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<MessagePresenter> presenterProvider;

    public MessageActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                           Provider<MessagePresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<MessageActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                          Provider<MessagePresenter> presenterProvider) {
        return new MessageActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}

package com.zennetro.kay.youchat.ui.message.view;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;

import javax.inject.Inject;

/**
 * Presenter of the list of sessions with users the user does not follow.
 */
@ActivityScope
public class NoConcernPresenter {

    private YouChatApi apiService;
    private RealmManager dataManager;

    @Inject
    public NoConcernPresenter(YouChatApi apiService, RealmManager dataManager) {
        this.apiService = apiService;
        this.dataManager = dataManager;
    }
}

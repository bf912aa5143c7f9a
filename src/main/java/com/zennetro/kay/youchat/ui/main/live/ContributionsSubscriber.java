package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.chat.ContributionsList;
import com.zennetro.kay.youchat.ui.main.view.MainContract;

import rx.functions.Action1;

/**
 * Success handler passed alongside ContributionsErrorHandler in loadContributions. onContributions
 * receives the ContributionsList for the UserView held here.
 */
class ContributionsSubscriber implements Action1 {
    LiveRoomPresenter presenter;
    MainContract.UserView view;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11422, 11423, 11424});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ContributionsSubscriber(LiveRoomPresenter presenter, MainContract.UserView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(Object o) {
        onContributions((ContributionsList) o);
    }

    public void onContributions(ContributionsList list) {
        // A failed answer shows the placeholder icons, as an empty list does.
        view.showOtherInfos(list != null && list.getStatus() == 1 ? list.getList() : null);
    }
}

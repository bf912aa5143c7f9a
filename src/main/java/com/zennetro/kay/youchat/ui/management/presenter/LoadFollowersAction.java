/*
 * Success callback for ManagementPresenter.loadFollowers(). It receives the fetched
 * FollowPeopleList on the main thread and forwards its list to the presenter's view.
 */
package com.zennetro.kay.youchat.ui.management.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.FollowPeopleList;

import rx.functions.Action1;

class LoadFollowersAction implements Action1 {
    ManagementPresenter presenter;

    static {
        // Hands the native methods to fixHelper; the version check never holds.
        fixHelper.fixfunc(new int[]{9373, 9374, 9375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoadFollowersAction(ManagementPresenter presenter) {
        this.presenter = presenter;
    }

    public void call(FollowPeopleList followPeopleList) {
        // A null response, or a response without a list, is shown as an error rather than as an
        // empty list.
        if (followPeopleList != null && followPeopleList.getList() != null) {
            ManagementPresenter.getView(presenter).showManagers(followPeopleList.getList());
        } else {
            ManagementPresenter.getView(presenter).showError();
        }
    }

    @Override
    public void call(Object object) {
        // This is the raw Action1 entry point; a value of any other type throws ClassCastException
        // here.
        call((FollowPeopleList) object);
    }
}

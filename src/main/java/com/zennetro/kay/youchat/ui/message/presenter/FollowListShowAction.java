package com.zennetro.kay.youchat.ui.message.presenter;

import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.ui.message.view.MessageView;

import rx.functions.Action1;

/**
 * Hands a stored follow list to the message screen.
 */
class FollowListShowAction implements Action1<FollowPeopleList> {

    private final MessageView view;
    private final int type;
    private final String value;

    FollowListShowAction(MessageView view, int type, String value) {
        this.view = view;
        this.type = type;
        this.value = value;
    }

    @Override
    public void call(FollowPeopleList list) {
        view.showOtherInfos(list.getList(), type, value);
    }
}

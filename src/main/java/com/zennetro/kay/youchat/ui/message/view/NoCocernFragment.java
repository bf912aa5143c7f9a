package com.zennetro.kay.youchat.ui.message.view;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import javax.inject.Inject;

/**
 * Sessions with users the user does not follow: the rows ConcernFragment leaves out, without the
 * customer-service row.
 */
public class NoCocernFragment extends ConcernFragment {

    @Inject
    NoConcernPresenter presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MessageActivity) {
            ((MessageActivity) activity).getComponent().injectNoConcernFragment(this);
        }
    }

    @Override
    protected boolean accepts(RecentContact recent) {
        return !(recent instanceof ConcernFragment$5) && !isFollowed(recent.getContactId());
    }
}

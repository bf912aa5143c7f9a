/*
 * Opens the profile screen of the tapped blacklisted user by passing that row's uid to
 * OtherActivity.launch.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;

class BlackListFragment$4 implements AdapterView.OnItemClickListener {
    BlackListFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{3689, 3690});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListFragment$4(BlackListFragment fragment) {
        val$a = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions map one to one onto blackList because the adapter was built from that list.
        OtherInfo info = (OtherInfo) BlackListFragment.access$3500(val$a).get(position);
        OtherActivity.launch(val$a.getActivity(), info.getUid());
    }
}

/*
 * Stand-in for the chat UI kit's base activity (the kit is not served): a FragmentActivity that can
 * put a kit fragment into its container.
 */
package com.jalnolia.uikit.common.activity;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jalnolia.uikit.common.fragment.TFragment;

public abstract class UI extends FragmentActivity {

    private boolean destroyed;

    /** Replaces what the fragment's container holds with fragment and returns it. */
    public TFragment switchContent(TFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public boolean isDestroyedCompatible() {
        return destroyed || isFinishing();
    }
}

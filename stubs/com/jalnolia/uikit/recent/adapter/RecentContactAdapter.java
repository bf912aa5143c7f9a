/*
 * Stand-in for the chat UI kit's recent-contacts adapter (the kit is not served).
 */
package com.jalnolia.uikit.recent.adapter;

import android.content.Context;

import com.jalnolia.uikit.common.adapter.TAdapter;
import com.jalnolia.uikit.common.adapter.TAdapterDelegate;
import com.jalnolia.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactAdapter extends TAdapter<RecentContact> {

    private RecentContactsCallback callback;

    public RecentContactAdapter(Context context, List<RecentContact> items, TAdapterDelegate delegate) {
        super(context, items, delegate);
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}

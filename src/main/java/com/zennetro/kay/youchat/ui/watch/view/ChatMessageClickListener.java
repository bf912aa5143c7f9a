package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.DebouncedClickListener;

/**
 * Debounced click handler for one chat row, holding the row position from bind time. onSafeClick
 * is declared native.
 */
class ChatMessageClickListener extends DebouncedClickListener {

    int position;
    ChatMessageAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{8975, 8976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChatMessageClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected native void onSafeClick(View v);
}

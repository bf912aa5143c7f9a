package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the position captured when the row was bound. onLongClick is declared native, so its body
 * is implemented outside Java.
 */
class ChatMessageLongClickListener implements View.OnLongClickListener {

    int position;
    ChatMessageAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{9036, 9037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChatMessageLongClickListener(ChatMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public native boolean onLongClick(View v);
}

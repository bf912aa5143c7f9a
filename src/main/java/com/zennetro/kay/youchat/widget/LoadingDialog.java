package com.zennetro.kay.youchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zennetro.kay.youchat.R;

/**
 * Modal progress dialog. Without a layout it shows dialog_loading (a spinner and a hint).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int style) {
        this(context, style, R.layout.dialog_loading);
    }

    public LoadingDialog(Context context, int style, int layoutId) {
        super(context, style);
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }
}

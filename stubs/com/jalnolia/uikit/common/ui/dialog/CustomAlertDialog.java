/*
 * Stand-in for the chat UI kit's item dialog (the kit is not served): a titled list of items, each
 * with its own click listener.
 */
package com.jalnolia.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog {
    private final Context context;
    private String title;
    private final List<String> labels = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addItem(String label, onSeparateItemClickListener listener) {
        labels.add(label);
        listeners.add(listener);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels.toArray(new String[labels.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listeners.get(which).onClick();
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}

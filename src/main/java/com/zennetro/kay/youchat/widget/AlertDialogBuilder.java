package com.zennetro.kay.youchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

/**
 * Chained builder for the app's two-button alert (layout view_alertdialog). Call build() first,
 * then the setters, then show(). A button whose setter was not called stays hidden; with no button
 * set at all, a positive button that only dismisses is shown.
 */
public class AlertDialogBuilder {

    private final Context context;
    private Dialog dialog;
    private TextView titleText;
    private TextView messageText;
    private Button negativeButton;
    private Button positiveButton;
    private boolean hasPositive;
    private boolean hasNegative;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        titleText.setVisibility(View.GONE);
        messageText = (TextView) view.findViewById(R.id.txt_msg);
        messageText.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(TextUtils.isEmpty(message) ? "" : message);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        bindButton(positiveButton, text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        bindButton(negativeButton, text, listener);
        return this;
    }

    /**
     * The click runs the listener and then dismisses the dialog.
     */
    private void bindButton(Button button, String text, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        if (!hasPositive && !hasNegative) {
            bindButton(positiveButton, context.getString(android.R.string.ok), null);
        }
        dialog.show();
    }
}

package com.zennetro.kay.youchat.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示工具类: short toasts, an alert dialog, and a tappable notice bar.
 */
public class ToastUtil {

    /**
     * How long the tappable notice stays on screen, the same as a long toast.
     */
    private static final long CLICK_TOAST_DURATION = 3500;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows msg, with detail on a second line when detail is not empty.
     */
    public static void showToast(Context context, String msg, String detail) {
        showToast(context, TextUtils.isEmpty(detail) ? msg : msg + "\n" + detail);
    }

    /**
     * A dialog with msg and one button that closes it.
     */
    public static void showAlert(Activity activity, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows msg in a bar over the top of the activity's content. Tapping the bar calls listener
     * with the bar; the bar is removed after CLICK_TOAST_DURATION ms.
     */
    public static void showClickToast(Activity activity, String msg, DebouncedClickListener listener) {
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final TextView bar = new TextView(activity);
        bar.setText(msg);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xCC000000);
        int padding = DensityUtil.dpToPx(activity, 12);
        bar.setPadding(padding, padding, padding, padding);
        bar.setGravity(Gravity.CENTER);
        bar.setOnClickListener(listener);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                bar.setVisibility(View.GONE);
                content.removeView(bar);
            }
        }, CLICK_TOAST_DURATION);
    }
}

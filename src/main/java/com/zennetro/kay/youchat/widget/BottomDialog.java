package com.zennetro.kay.youchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog docked to the bottom edge at full width. The content view is set in the constructor, so
 * findViewById works before show().
 */
public class BottomDialog extends Dialog {

    /**
     * @param animStyle window animation style, 0 for none
     * @param outsideCancelable whether a touch outside the dialog cancels it
     */
    public BottomDialog(Context context, int layoutId, int style, int animStyle, boolean outsideCancelable) {
        super(context, style);
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        setCanceledOnTouchOutside(outsideCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
        }
    }
}

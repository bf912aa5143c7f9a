package com.zennetro.kay.youchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog shown in the middle of the screen. The content view is set in the constructor, so
 * findViewById works before show().
 */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context, int layoutId, int style) {
        this(context, layoutId, style, 0, true);
    }

    /**
     * @param animStyle window animation style, 0 for none
     * @param outsideCancelable whether a touch outside the dialog cancels it
     */
    public CenterDialog(Context context, int layoutId, int style, int animStyle, boolean outsideCancelable) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null), style, animStyle, outsideCancelable);
    }

    public CenterDialog(Context context, View view, int style, int animStyle, boolean outsideCancelable) {
        super(context, style);
        setContentView(view);
        setCanceledOnTouchOutside(outsideCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
        }
    }
}

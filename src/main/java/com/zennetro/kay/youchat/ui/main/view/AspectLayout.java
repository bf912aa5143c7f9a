package com.zennetro.kay.youchat.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds the camera preview of the live-prepare tab.
 */
public class AspectLayout extends FrameLayout {

    public AspectLayout(Context context) {
        super(context);
    }

    public AspectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

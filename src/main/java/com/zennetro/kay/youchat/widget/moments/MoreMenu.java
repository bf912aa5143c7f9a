package com.zennetro.kay.youchat.widget.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The button that opens the like and comment actions of a moment.
 */
public class MoreMenu extends ImageView {

    public MoreMenu(Context context) {
        super(context);
    }

    public MoreMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

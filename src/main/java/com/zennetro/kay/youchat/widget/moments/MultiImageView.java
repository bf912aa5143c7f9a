package com.zennetro.kay.youchat.widget.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for the pictures of a moment.
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.zennetro.kay.youchat.widget.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The names of the users who liked a moment.
 */
public class PraiseListView extends TextView {

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

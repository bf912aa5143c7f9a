package com.zennetro.kay.youchat.widget.gift;

import android.content.Context;
import android.util.AttributeSet;

import com.zennetro.kay.youchat.widget.StrokeText;

/**
 * Outlined, bold and italic text for the gift combo count ("x10").
 */
public class MagicTextView extends StrokeText {

    public MagicTextView(Context context) {
        super(context);
        init();
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(getTypeface(), android.graphics.Typeface.BOLD_ITALIC);
    }
}

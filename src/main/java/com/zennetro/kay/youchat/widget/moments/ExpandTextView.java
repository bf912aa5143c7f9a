package com.zennetro.kay.youchat.widget.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

/**
 * Moment text folded to MAX_LINES lines, with a "full text" / "collapse" toggle under it when the
 * text is longer.
 */
public class ExpandTextView extends LinearLayout {

    private static final int MAX_LINES = 6;

    private TextView contentText;
    private TextView toggleText;
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setMaxLines(MAX_LINES);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setText(R.string.moments_full_text);
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                contentText.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
                toggleText.setText(expanded ? R.string.moments_collapse : R.string.moments_full_text);
            }
        });
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        expanded = false;
        contentText.setMaxLines(MAX_LINES);
        contentText.setText(text);
        toggleText.setText(R.string.moments_full_text);
        contentText.post(new Runnable() {
            @Override
            public void run() {
                toggleText.setVisibility(contentText.getLineCount() > MAX_LINES ? VISIBLE : GONE);
            }
        });
    }
}

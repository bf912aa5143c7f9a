package com.zennetro.kay.youchat.widget.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest comments under a moment, one line each.
 */
public class CommentListView extends LinearLayout {

    private final List<Object> datas = new ArrayList<>();
    private OnClickSpanListener onClickSpanListener;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickSpanListener(OnClickSpanListener listener) {
        this.onClickSpanListener = listener;
    }

    /**
     * Shows one line per comment, in list order; null or empty shows nothing.
     */
    public void setDatas(List<?> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        removeAllViews();
        for (Object comment : datas) {
            final TimeLineFeed.ListBean.NewCommentBean bean = (TimeLineFeed.ListBean.NewCommentBean) comment;
            TextView line = new TextView(getContext());
            line.setText(bean.getNickname() + ": " + bean.getMsg());
            // Tapping a comment replies to its writer.
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickSpanListener != null) {
                        onClickSpanListener.onClickSpan(bean.getUid(), bean.getNickname());
                    }
                }
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(datas.isEmpty() ? GONE : VISIBLE);
    }

    public interface OnClickSpanListener {
        void onClickSpan(String uid, String userName);
    }
}

package com.zennetro.kay.youchat.widget.gift;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;

/**
 * Two stacked gift rows at the left of the live screen. A gift from the same sender with the same
 * id as a row on screen adds to that row's count; any other gift takes a free row, or waits in a
 * queue until a row hides.
 */
public class LeftGiftControlLayout extends LinearLayout implements LeftGiftsItemLayout.GiftAnimationCallback {

    private static final int ROW_COUNT = 2;
    private static final int STATUS_FREE = 0;
    private static final int STATUS_SHOWING = 1;

    private final LeftGiftsItemLayout[] rows = new LeftGiftsItemLayout[ROW_COUNT];
    private final int[] counts = new int[ROW_COUNT];
    private final LinkedList<GiftData> pending = new LinkedList<>();

    public LeftGiftControlLayout(Context context) {
        super(context);
        init(context);
    }

    public LeftGiftControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        for (int i = 0; i < ROW_COUNT; i++) {
            LeftGiftsItemLayout row = new LeftGiftsItemLayout(context);
            row.setIndex(i);
            row.setGiftAnimationListener(this);
            row.setCurrentShowStatus(STATUS_FREE);
            row.setVisibility(View.INVISIBLE);
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void addGift(GiftData data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < ROW_COUNT; i++) {
            LeftGiftsItemLayout row = rows[i];
            if (row.getCurrentShowStatus() == STATUS_SHOWING && equal(row.getCurrentGiftId(), data.getId())
                    && equal(row.getCurrentSendUserId(), data.getSend_user_id())) {
                counts[i] += data.getCount();
                replay(row, counts[i]);
                return;
            }
        }
        for (int i = 0; i < ROW_COUNT; i++) {
            if (rows[i].getCurrentShowStatus() == STATUS_FREE) {
                showInRow(i, data);
                return;
            }
        }
        pending.add(data);
    }

    private void showInRow(int index, GiftData data) {
        LeftGiftsItemLayout row = rows[index];
        counts[index] = data.getCount();
        row.setCurrentShowStatus(STATUS_SHOWING);
        row.setVisibility(View.VISIBLE);
        row.setData(data);
        replay(row, counts[index]);
    }

    /**
     * Shows the count, replays the slide-in and hides the row 3 s later.
     */
    private void replay(LeftGiftsItemLayout row, int count) {
        row.setGiftCount(count);
        row.show();
        Message message = Message.obtain();
        message.what = 1;
        row.handleMessage(message);
        message.recycle();
    }

    /**
     * Called when a row starts hiding: the row is free again and takes the next waiting gift.
     */
    @Override
    public void onGiftShown(int index) {
        if (index < 0 || index >= ROW_COUNT) {
            return;
        }
        rows[index].setCurrentShowStatus(STATUS_FREE);
        GiftData next = pending.poll();
        if (next != null) {
            addGift(next);
        }
    }

    public void release() {
        pending.clear();
        for (LeftGiftsItemLayout row : rows) {
            row.release();
            row.clearAnimation();
            row.setCurrentShowStatus(STATUS_FREE);
        }
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

package com.zennetro.kay.youchat.common;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听: a click within MIN_CLICK_INTERVAL ms of the last accepted one on the
 * same listener is dropped; the others reach onSafeClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);
}

package com.zennetro.kay.youchat.widget.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Runs the room's danmaku: each comment ("nickname: text") scrolls from the right edge to the left
 * over the area of the DanmakuView, in one of four lanes taken in turn. The comment views are
 * added to the DanmakuView's parent, on top of it. pause/resume hold and continue the running
 * comments; while paused new comments are dropped. release removes them all.
 */
public class DanmakuController {

    private static final int LANES = 4;
    private static final long DURATION = 6000;

    private DanmakuView danmakuView;
    private final List<ObjectAnimator> running = new ArrayList<>();
    private final List<TextView> views = new ArrayList<>();
    private int nextLane;
    private boolean paused;

    public void setDanmakuView(DanmakuView view) {
        this.danmakuView = view;
    }

    public void addComment(CommentMessage message) {
        if (danmakuView == null || paused || message == null || !(danmakuView.getParent() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parent = (ViewGroup) danmakuView.getParent();
        final TextView text = new TextView(danmakuView.getContext());
        text.setSingleLine(true);
        text.setTextColor(0xFFFFFFFF);
        text.setShadowLayer(2f, 1f, 1f, 0xFF000000);
        text.setText(message.getNickName() + ": " + message.getContent());
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int laneHeight = Math.max(text.getMeasuredHeight(), danmakuView.getHeight() / LANES);
        text.setY(danmakuView.getTop() + nextLane * laneHeight);
        nextLane = (nextLane + 1) % LANES;
        parent.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        views.add(text);

        int width = parent.getWidth() > 0 ? parent.getWidth()
                : danmakuView.getResources().getDisplayMetrics().widthPixels;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(text, "translationX", width, -text.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                views.remove(text);
                parent.removeView(text);
            }
        });
        running.add(animator);
        animator.start();
    }

    public void pause() {
        paused = true;
        for (ObjectAnimator animator : running) {
            animator.pause();
        }
    }

    public void resume() {
        paused = false;
        for (ObjectAnimator animator : running) {
            animator.resume();
        }
    }

    public void release() {
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        for (TextView text : views) {
            if (text.getParent() instanceof ViewGroup) {
                ((ViewGroup) text.getParent()).removeView(text);
            }
        }
        views.clear();
        danmakuView = null;
    }
}

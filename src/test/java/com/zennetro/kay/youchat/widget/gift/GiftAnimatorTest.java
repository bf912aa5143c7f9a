package com.zennetro.kay.youchat.widget.gift;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The big gift animations of a live room play one after another: as the rooms do, each end starts
 * the next queued gift, so every kind of gift must come to an end.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimatorTest {

    @Test
    public void eachGiftEndsAndTheQueueMovesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        final GiftAnimator animator = new GiftAnimator();
        animator.setActivity(activity);
        final Deque<Integer> queue = new ArrayDeque<>(Arrays.asList(7, 16, 8, 14, 15));
        final List<Integer> played = new ArrayList<>();
        final List<String> ended = new ArrayList<>();

        played.add(6);
        animator.showGift(container, 6, "跑车", "小明");
        animator.setAnimationEndListener(new GiftAnimator.AnimationEndListener() {
            @Override
            public void onFinished() {
                if (queue.isEmpty()) {
                    ended.add("all");
                } else {
                    played.add(queue.peek());
                    animator.showGift(container, queue.remove(), "礼物", "小明");
                }
            }
        });
        TextView tip = (TextView) container.findViewById(R.id.tv_nick);
        assertEquals("小明" + activity.getString(R.string.gift_tip_part) + "跑车", tip.getText().toString());

        for (int i = 0; i < 12 && ended.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        assertEquals(Arrays.asList(6, 7, 16, 8, 14, 15), played);
        assertEquals("[all]", ended.toString());
    }
}

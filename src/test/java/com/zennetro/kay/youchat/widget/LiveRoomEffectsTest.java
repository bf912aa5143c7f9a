package com.zennetro.kay.youchat.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room's effects: a like sends a heart up the screen that leaves at the end of its path,
 * and viewers entering are announced one after the other, then the banner hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveRoomEffectsTest {

    private final TestScheduler time = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void likeSendsAHeartThatLeavesAtTheEndOfItsPath() {
        XBubbleView bubbles = new XBubbleView(activity);
        root.addView(bubbles, 400, 800);
        record(bubbles);
        bubbles.useHeartDrawables();
        bubbles.scheduleBubble(400, 800);
        advance(200);
        advance(4100);
        assertEquals(Arrays.asList("+ImageView", "-ImageView"), events);
        assertEquals(0, bubbles.getChildCount());
    }

    @Test
    public void entriesAreAnnouncedInTurnThenTheBannerHides() {
        XEntryAnimation entry = new XEntryAnimation(activity);
        root.addView(entry, 400, 100);
        record(entry);
        entry.showEnterAnimation(1, "小明");
        entry.showEnterAnimation(2, "小红");
        advance(XEntryAnimation.SHOW_TIME);
        assertEquals(View.VISIBLE, entry.getVisibility());
        advance(XEntryAnimation.SHOW_TIME);
        assertEquals(Arrays.asList("+" + activity.getString(R.string.entry_come_in, "小明"),
                "+" + activity.getString(R.string.entry_come_in, "小红")), banners());
        assertEquals(View.GONE, entry.getVisibility());
        assertEquals(0, entry.getChildCount());
    }

    private void record(ViewGroup group) {
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add("+" + describe(child));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("-" + describe(child));
            }
        });
    }

    private static String describe(View child) {
        return child instanceof TextView ? ((TextView) child).getText().toString() : child.getClass().getSimpleName();
    }

    private List<String> banners() {
        List<String> shown = new ArrayList<>();
        for (String event : events) {
            if (event.startsWith("+") && !event.equals("+ImageView")) {
                shown.add(event);
            }
        }
        return shown;
    }

    private void advance(long millis) {
        // the animations' frames first, then the timers due by then
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.zennetro.kay.youchat.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed lists' pull-to-refresh and load-more: a pull past the header asks for a refresh, the
 * header closes when the caller stops it; the footer asks for more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XListViewTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void pullRefreshesAndFooterLoadsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            items.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        list.setPullLoadEnable(true);
        list.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        TextView hint = (TextView) list.findViewById(R.id.header_hint_text);
        XHeaderView header = (XHeaderView) hint.getParent().getParent().getParent().getParent();

        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 500);
        assertEquals(activity.getString(R.string.xlistview_header_hint_ready), hint.getText().toString());
        touch(list, MotionEvent.ACTION_UP, 500);
        assertEquals(activity.getString(R.string.xlistview_header_hint_loading), hint.getText().toString());
        list.stopRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.computeScroll();
        assertEquals(0, header.getVisibleHeight());

        ((View) list.findViewById(R.id.footer_hint_text).getParent().getParent().getParent()).performClick();
        list.stopLoadMore();
        assertEquals("[refresh, more]", calls.toString());
        assertEquals(activity.getString(R.string.xlistview_footer_hint_normal),
                ((TextView) list.findViewById(R.id.footer_hint_text)).getText().toString());
    }

    private static void touch(XListView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
}

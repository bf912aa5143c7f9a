package com.zennetro.kay.youchat.ui.share.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a room: a direct share answered by the share SDKs, and the panel's copy link. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final List<String> cancelled = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Subscribe(tags = {@Tag("share_cancel_callback")})
    public void onCancelled(String event) {
        cancelled.add(event);
    }

    private static Intent share(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("url", "http://127.0.0.1/share?id=1").putExtra("nickName", "主播").putExtra("iconUrl", "").putExtra("userType", 1);
        return type == null ? intent : intent.putExtra("type", type);
    }

    @Test
    public void directShareReportsTheSdkAnswer() {
        BusProvider.getBus().register(this);
        // QQ answers cancelled: the screen closes and the bus hears it.
        ActivityController<ShareActivity> qq = Robolectric.buildActivity(ShareActivity.class, share("qq")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(qq.get().isFinishing());
        qq.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", cancelled.get(0));

        // Weibo is not installed: a toast says so.
        Robolectric.buildActivity(ShareActivity.class, share("weibo")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_uninstall_weibo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelCopiesTheLink() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share(null)).setup().get();
        activity.findViewById(R.id.ll_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().endsWith("http://127.0.0.1/share?id=1"));
    }
}

package com.zennetro.kay.youchat.ui.moments.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moments: a moment published with a picked picture shows in the timeline, where the user likes,
 * comments on and deletes it; the next moment's picture still opens. In the picked photos' preview
 * the user deletes them one by one until the preview closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhanLeMemontsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void publishedMomentShowsInTimeline() throws Exception {
        LoginSteps.login("13900000201", null);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        final EditMomentsActivity edit = Robolectric.buildActivity(EditMomentsActivity.class, new Intent()
                .putStringArrayListExtra("intent_selected_picture", new ArrayList<>(Collections.singletonList(picture.getPath()))))
                .setup().get();
        ((EditText) edit.findViewById(R.id.edit_status)).setText("今天天气好");
        edit.findViewById(R.id.dialog_edit_save).performClick();
        waitFor(edit::isFinishing);

        MomentViewHolder row = firstMoment(Robolectric.buildActivity(ZhanLeMemontsActivity.class).setup().get());
        assertEquals("今天天气好", ((TextView) row.content.getChildAt(0)).getText().toString());
        assertTrue(row.deleteButton.isShown());
    }

    @Test
    public void likeCommentAndDeleteMoment() throws Exception {
        LoginSteps.login("13900000202", null);
        Session session = LoginSteps.session();
        String picture = "[\"" + System.getProperty("youchat.server") + "/files/moment.png\"]";
        waitFor(() -> LoginSteps.api().publishMoments(session.getLiveToken(), picture, "第一条").toBlocking().first());
        waitFor(() -> LoginSteps.api().publishMoments(session.getLiveToken(), picture, "第二条").toBlocking().first());
        ZhanLeMemontsActivity screen = Robolectric.buildActivity(ZhanLeMemontsActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.id_recyclerview);

        firstMoment(screen).likeButton.performClick();
        waitFor(() -> firstMoment(screen).praiseLayout.isShown());
        assertEquals(screen.presenter.getUserInfo().getNickname(), firstMoment(screen).praiseNames.getText().toString());

        firstMoment(screen).commentIcon.performClick();
        ((EditText) screen.findViewById(R.id.et_comment)).setText("不错");
        screen.findViewById(R.id.comment_btn_send).performClick();
        waitFor(() -> firstMoment(screen).commentList.getChildCount() == 1);
        assertTrue(((TextView) firstMoment(screen).commentList.getChildAt(0)).getText().toString().endsWith("不错"));

        firstMoment(screen).deleteButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, LoginSteps.api().getTimeLine(session.getLiveToken(), session.getLiveUid(), "1")
                .toBlocking().first().getList().size());
        firstMoment(screen).image.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.preview_viewpager).isShown());
    }

    @Test
    public void deletingLastThenRemainingPreviewedPhotoClosesPreview() throws Exception {
        LoginSteps.login("13900000203", null);
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            paths.add(picture.getPath());
        }
        ZhanLeMemontsActivity screen = Robolectric.buildActivity(ZhanLeMemontsActivity.class).setup().get();
        screen.findViewById(R.id.moments_photo).performClick();
        Intent album = waitFor(() -> shadowOf(screen).getNextStartedActivityForResult()).intent;
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("intent_selected_picture", paths));
        EditMomentsActivity edit = Robolectric.buildActivity(EditMomentsActivity.class,
                waitFor(() -> shadowOf(screen).getNextStartedActivityForResult()).intent).setup().get();
        final RecyclerView grid = (RecyclerView) edit.findViewById(R.id.selected_photos);

        // The second photo's preview: deleting it leaves the first, and deleting that closes the preview.
        waitFor(() -> grid.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.sdv_selected_photo).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.delete_photo).performClick();
        preview.findViewById(R.id.delete_photo).performClick();
        assertFalse(preview.isShowing());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** The first moment's row, once the timeline has loaded (row 0 is the header). */
    private static MomentViewHolder firstMoment(ZhanLeMemontsActivity screen) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.id_recyclerview);
        return waitFor(() -> (MomentViewHolder) list.findViewHolderForAdapterPosition(1));
    }
}

package com.zennetro.kay.youchat.ui.albums.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture picker lists the MediaStore pictures by folder and returns the ones the user ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void tickedPicturesAreReturned() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Set<String> paths = new HashSet<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            picture.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
            picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
            try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                paths.add(row.getString(0));
            }
        }
        AlbumsActivity picker = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent().putExtra("intent_max_num", 9)).setup().get();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals(2, ((ListView) picker.findViewById(R.id.listview)).getAdapter().getCount());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check_click).performClick();
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.check_click).performClick();
        picker.findViewById(R.id.btn_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(paths, new HashSet<>((List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("intent_selected_picture")));
    }

    @Test
    public void previewKeepsToTheLimitAndAnEmptiedSelection() throws Exception {
        addPictures(2);
        AlbumsActivity picker = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent().putExtra("intent_max_num", 1)).setup().get();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check_click).performClick();

        // The folder preview of the other picture: its box can't pass the one allowed.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.iv).performClick();
        closeAfter(ShadowDialog.getLatestDialog(), R.id.cb_choose);
        assertEquals(picker.getString(R.string.tip_achieve_rate) + "(1/1)",
                ((TextView) picker.findViewById(R.id.btn_ok)).getText().toString());

        // The preview of the selection, emptied: the preview button goes off with it.
        picker.findViewById(R.id.preview_ok).performClick();
        closeAfter(ShadowDialog.getLatestDialog(), R.id.cb_choose);
        assertFalse(picker.findViewById(R.id.preview_ok).isEnabled());
    }

    @Test
    public void cameraTileOnARecycledRowGoesToTheCamera() throws Exception {
        addPictures(60);
        AlbumsActivity picker = Robolectric.buildActivity(AlbumsActivity.class,
                new Intent().putExtra("intent_max_num", 1)).setup().get();
        final GridView grid = (GridView) picker.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter().getCount() == 61 && grid.getChildCount() > 0);
        // One picture is picked, so the camera answers that a photo would be one too many.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check_click).performClick();
        for (int i = 0; i < 6; i++) {
            grid.scrollListBy(grid.getHeight() / 2);
        }
        for (int i = 0; i < 12; i++) {
            grid.scrollListBy(-grid.getHeight() / 2);
        }

        LoginSteps.tap(grid.getChildAt(0), 0.5f);
        final String refused = picker.getString(R.string.tip_max_line) + 1 + picker.getString(R.string.word_single_zhang);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void closeAfter(final Dialog preview, int tapped) throws Exception {
        preview.findViewById(tapped).performClick();
        preview.findViewById(R.id.bt_back).performClick();
        waitFor(() -> !preview.isShowing());
    }

    private static void addPictures(int count) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < count; i++) {
            ContentValues picture = new ContentValues();
            picture.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".jpg");
            picture.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
            picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        }
    }
}

package com.zennetro.kay.youchat.ui.albums.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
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
}

package com.zennetro.kay.youchat.ui.edit.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.CityProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile's area picker: the provinces, then the picked province's cities; picking a city
 * returns "province,city" positions, which read back as that city's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAreaActivityTest {

    @Test
    public void provinceThenCityReturnsTheirPositions() {
        ChooseAreaActivity activity = Robolectric.buildActivity(ChooseAreaActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals("河北省", list.getAdapter().getItem(4));

        list.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("唐山市", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String result = shadow.getResultIntent().getStringExtra("result");
        assertEquals("4,1", result);
        assertEquals("唐山市", CityProvider.getCityName(activity, result));
    }
}

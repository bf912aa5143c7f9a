package com.solriren.library;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private int drawable(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Test
    public void rankDrawableByLevelFallsBackToRankOne() {
        assertEquals(drawable("rank_2"), ResourceHelper.getRankDrawableId(context, "2"));
        assertEquals(drawable("rank_1"), ResourceHelper.getRankDrawableId(context, null));
        assertEquals(drawable("rank_1"), ResourceHelper.getRankDrawableId(context, "1000"));
        try {
            ResourceHelper.getRankDrawableId(context, "999");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void giftDrawableByIdFallsBackToDefault() {
        assertEquals(drawable("gift_1"), ResourceHelper.getGiftDrawableId(context, 1));
        assertEquals(drawable("gift_default"), ResourceHelper.getGiftDrawableId(context, 77));
    }
}

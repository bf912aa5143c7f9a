package com.ta.utdid2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UTDeviceTest {
    private static final String FALLBACK = "ffffffffffffffffffffffff";

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        String utdid = UTDevice.getUtdid(context);
        assertEquals(24, utdid.length());
        assertNotEquals(FALLBACK, utdid);
        assertEquals(utdid, UTDevice.getUtdid(context));
    }

    @Test
    public void noDeviceGivesTheFallback() {
        assertEquals(FALLBACK, UTDevice.getUtdid(null));
    }
}

package com.qiyukf.unicorn.background;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.qiyukf.nimlib.ipc.CoreEvents;
import com.qiyukf.nimlib.sdk.ResponseCode;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundCheckTest {

    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Unicorn.init(app, "key", new YSFOptions(), null);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    // The manager keeps the first context it is given (static state outlives one test), and
    // sets its alarms through that context.
    private ShadowAlarmManager managerAlarms() {
        Context context = UnicornManager2.getInstance(app).appContext;
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static void store(boolean enable, long period, long intervalSeconds) {
        SavePowerConfig config = new SavePowerConfig();
        config.enable = enable;
        config.timestamp = 1L;
        config.sdkPeriod = period;
        config.checkInterval = intervalSeconds;
        ConfigStore.create().saveConfig(config);
    }

    @Test
    public void setLevelSchedulesCheckAndReportsStoredState() {
        store(true, 10, 60);
        UnicornManager2.getInstance(app).setLevel(1);
        ShadowAlarmManager.ScheduledAlarm alarm = managerAlarms().getNextScheduledAlarm();
        assertEquals(60000L, alarm.getIntervalMs());
        assertEquals(Boolean.TRUE, CoreEvents.last(103));
    }

    @Test
    public void checkDelayCountsFromLastCheckWithFloorAndCancel() {
        BackgroundScheduler.scheduleCheck(app);
        assertNull(alarms.getNextScheduledAlarm());

        store(true, 10, 60);
        ConfigStore.create().setLastCheckTime(System.currentTimeMillis() - 45000);
        BackgroundScheduler.scheduleCheck(app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long delay = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(delay > 14000 && delay <= 15000);

        store(true, 10, 0);
        BackgroundScheduler.scheduleCheck(app);
        assertEquals(900L, alarms.getNextScheduledAlarm().getIntervalMs());
        BackgroundScheduler.cancelCheck(app);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void configReadsBackWithCustomPushDerived() {
        assertNull(ConfigStore.create().loadConfig());
        store(true, 0, 60);
        SavePowerConfig config = ConfigStore.create().loadConfig();
        assertTrue(config.enable);
        assertEquals(60L, config.checkInterval);
        assertFalse(config.customPush);
        store(true, 5, 60);
        assertTrue(UnicornManager2.isCustomPushEnabled());
    }

    @Test
    public void checkResultRecordsReschedulesOrClears() {
        UnicornManager2.getInstance(app);
        store(true, 5, 60);
        new ResultCallback().onResult(ResponseCode.RES_SUCCESS, null, null);
        assertTrue(ConfigStore.create().prefs.contains("last_check_time"));
        new ResultCallback().onResult(408, null, null);
        assertEquals(60000L, managerAlarms().getNextScheduledAlarm().getIntervalMs());

        store(true, 0, 60);
        new ResultCallback().onResult(ResponseCode.RES_SUCCESS, null, null);
        assertFalse(UnicornManager2.isConfigured());
    }
}

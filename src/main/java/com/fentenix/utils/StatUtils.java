package com.fentenix.utils;

import java.util.Map;

/**
 * The pay SDK's event statistics: each event and its values go to the log.
 */
public class StatUtils {
    public static void onEvent(String event, Map<String, String> values) {
        LogUtils.info("StatUtils", event + " " + values);
    }
}

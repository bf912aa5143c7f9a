package com.zennetro.kay.youchat.common;

import java.util.Date;

/**
 * 时间显示: how long ago a date was, e.g. "刚刚", "5分钟前", "3小时前", "2天前", "4个月前", "1年前".
 * A date in the future reads as "刚刚".
 */
public class TimeAgoFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    public static String formatTimeAgo(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < MINUTE) {
            return "刚刚";
        } else if (delta < HOUR) {
            return delta / MINUTE + "分钟前";
        } else if (delta < DAY) {
            return delta / HOUR + "小时前";
        } else if (delta < MONTH) {
            return delta / DAY + "天前";
        } else if (delta < YEAR) {
            return delta / MONTH + "个月前";
        }
        return delta / YEAR + "年前";
    }
}

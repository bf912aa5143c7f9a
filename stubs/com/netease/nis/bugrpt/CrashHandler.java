// Stand-in for the NetEase crash-report SDK (bugrpt, not served). There is no report server to
// upload to: each report (uncaught crash or caught exception, with app id, channel and user tag)
// is written as a text file under <files dir>/bugrpt/, and an uncaught crash is then passed on to
// the handler that was installed before.
package com.netease.nis.bugrpt;

import android.content.Context;

import com.netease.nis.bugrpt.user.UserStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashHandler {

    private static UserStrategy strategy;
    private static File reportDir;
    private static String userTag;
    private static int sequence;

    public static synchronized void init(Context context, UserStrategy userStrategy) {
        strategy = userStrategy;
        reportDir = new File(context.getFilesDir(), "bugrpt");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                write("crash", e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    public static void uploadCatchedException(Throwable e) {
        write("caught", e);
    }

    public static synchronized void setUserTag(String tag) {
        userTag = tag;
    }

    private static synchronized void write(String kind, Throwable e) {
        if (reportDir == null || e == null) {
            return;
        }
        if (!reportDir.isDirectory() && !reportDir.mkdirs()) {
            return;
        }
        File file = new File(reportDir, kind + "-" + System.currentTimeMillis() + "-" + (sequence++) + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.println("appId: " + (strategy == null ? null : strategy.getAppId()));
            out.println("channel: " + (strategy == null ? null : strategy.getChannel()));
            out.println("userTag: " + userTag);
            e.printStackTrace(out);
        } catch (IOException ignored) {
            // nowhere else to report to
        }
    }
}

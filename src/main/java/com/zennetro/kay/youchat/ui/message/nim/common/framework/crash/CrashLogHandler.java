/*
 * Installs a process-wide uncaught-exception listener once and remembers the handler that was in
 * place, so the listener can pass crashes on. Each reported throwable is written to a crash log
 * through CrashLogWriter.
 */
package com.zennetro.kay.youchat.ui.message.nim.common.framework.crash;

import android.content.Context;

public class CrashLogHandler {

    private static CrashLogHandler instance = null;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    static Thread.UncaughtExceptionHandler getDefaultHandler(CrashLogHandler handler) {
        return handler.defaultHandler;
    }

    private CrashLogHandler(Context context) {

        this.context = context;

        // Keep the previous default handler, then install our own listener
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashUncaughtListener(this));
    }

    public static CrashLogHandler getInstance(Context context) {

        // Only the first call creates the instance and installs the listener; later calls return
        // it and ignore their context argument.
        if (instance == null) instance = new CrashLogHandler(context);

        return instance;

    }

    /**
     * Saves information on the crash/error to a log file.
     */
    public final void handleException(Throwable t, boolean isCrash) {

        CrashLogWriter.writeCrashLog(context, t, isCrash);

    }

}

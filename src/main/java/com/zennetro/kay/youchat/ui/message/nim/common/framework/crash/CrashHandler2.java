package com.zennetro.kay.youchat.ui.message.nim.common.framework.crash;

import android.content.Context;

public class CrashHandler2 {

    private static CrashHandler2 instance = null;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Lets CrashUncaughtListener reach the handler that was installed before this one, so it can
     * chain to it.
     */
    static Thread.UncaughtExceptionHandler getDefaultHandler(CrashHandler2 handler) {
        return handler.defaultHandler;
    }

    private CrashHandler2(Context context) {

        this.context = context;

        // Keep the previous default handler, then install our own listener
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashUncaughtListener(this));
    }

    /**
     * Only the first call creates the instance and installs the listener; later calls return it
     * and ignore their context.
     */
    public static CrashHandler2 getInstance(Context context) {

        if (instance == null) instance = new CrashHandler2(context);

        return instance;

    }

    /**
     * Saves information on the crash/error to a log file.
     */
    public final void handleException(Throwable t, boolean isCrash) {

        // isCrash is true when called from the uncaught-exception path.
        CrashLogWriter.writeCrashLog(context, t, isCrash);

    }

}

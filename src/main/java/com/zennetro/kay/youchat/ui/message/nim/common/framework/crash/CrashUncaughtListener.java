/*
 * Default uncaught-exception handler that records the crash through CrashLogHandler, marked as a
 * crash. It then passes the same thread and throwable to the handler installed before it.
 */
package com.zennetro.kay.youchat.ui.message.nim.common.framework.crash;

class CrashUncaughtListener implements Thread.UncaughtExceptionHandler {

    CrashLogHandler handler;

    CrashUncaughtListener(CrashLogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        this.handler.handleException(e, true);

        Thread.UncaughtExceptionHandler defaultHandler = CrashLogHandler.getDefaultHandler(this.handler);
        if (defaultHandler != null) {

            defaultHandler.uncaughtException(t, e);

        }

    }

}

/*
 * Deferred refresh posted by UnicornManager2.setLevel. It runs an HttpTask with updateTimestamp
 * false, which keeps the stored enable flag.
 */
package com.qiyukf.unicorn.background;

final class ConfigRunnable implements Runnable {

    UnicornManager2 manager;

    ConfigRunnable(UnicornManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        BackgroundScheduler.runHttpTask(manager.appContext, false);
    }

}

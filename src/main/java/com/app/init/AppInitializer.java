package com.app.init;

import android.app.Application;

/**
 * First step of the application's start-up, run right after Application.onCreate begins. It
 * records the running application once per process; later calls keep the first one.
 */
public class AppInitializer {

    private static Application application;

    public static synchronized void install(Application app) {
        if (application == null) {
            application = app;
        }
    }
}

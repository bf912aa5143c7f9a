package com.zennetro.kay.youchat.ui.watch.injection;

import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;

/**
 * What WatchLiveComponent builds: the injector of the watch-live screen.
 */
public interface WatchLiveInjector {
    void inject(WatchLiveActivity activity);
}

package com.zennetro.kay.youchat.ui.watch.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's binder for WatchLiveActivity: ButterKnife.bind(activity) looks it up by name.
 */
public final class WatchLiveActivity_ViewBinder implements ViewBinder<WatchLiveActivity> {
    @Override
    public Unbinder bind(Finder finder, WatchLiveActivity target, Object source) {
        return new WatchLiveActivityUnbinder<>(target, finder, source);
    }
}

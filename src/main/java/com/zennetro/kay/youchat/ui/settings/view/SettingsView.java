package com.zennetro.kay.youchat.ui.settings.view;

/**
 * View of the settings screen, the one SettingsPresenter.setView keeps. Its blacklist page gets
 * the list, the empty state and row removals through FollowListener.Callback.
 */
public interface SettingsView extends FollowListener {

    interface BlackListView extends FollowListener.Callback {
    }
}

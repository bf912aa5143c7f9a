package com.zennetro.kay.youchat.ui.share.component;

import com.zennetro.kay.youchat.ui.share.view.ShareActivity;

/**
 * Share screen graph: injects the share presenter.
 */
public interface ShareComponent {

    void inject(ShareActivity activity);
}

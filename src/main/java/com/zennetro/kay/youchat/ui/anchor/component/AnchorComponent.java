package com.zennetro.kay.youchat.ui.anchor.component;

import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;

/**
 * What DaggerAnchorComponent builds: the injector of the anchor's live screen.
 */
public interface AnchorComponent {
    void inject(AnchorActivity activity);
}

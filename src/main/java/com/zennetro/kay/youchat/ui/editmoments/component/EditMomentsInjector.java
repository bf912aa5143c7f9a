package com.zennetro.kay.youchat.ui.editmoments.component;

import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsActivity;

/**
 * What the edit-moments component injects.
 */
public interface EditMomentsInjector {
    void inject(EditMomentsActivity activity);
}

package com.zennetro.kay.youchat.ui.review.main.component;

import com.zennetro.kay.youchat.ui.review.main.view.ReviewMainActivity;

/**
 * Review main screen graph: injects the api and the Realm manager.
 */
public interface ReviewMainComponent {

    void injectActivity(ReviewMainActivity activity);
}

/*
 * Declares the main screen's injection entry points for two activities and eight fragments.
 * DaggerMainComponent implements it, taking its bindings from AppComponent and ActivityModule.
 * Each method fills the given object's injected fields and returns nothing.
 */
package com.zennetro.kay.youchat.ui.main.component;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.main.view.FollowFragment;
import com.zennetro.kay.youchat.ui.main.view.HideFragment;
import com.zennetro.kay.youchat.ui.main.view.HotFragment;
import com.zennetro.kay.youchat.ui.main.view.LatestFragment;
import com.zennetro.kay.youchat.ui.main.view.LivePrepareFragment;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.main.view.MeFragment;
import com.zennetro.kay.youchat.ui.main.view.NoticeActivity;
import com.zennetro.kay.youchat.ui.main.view.ReviewedFragment;
import com.zennetro.kay.youchat.ui.main.view.SpecialFragment;

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance, which is why DaggerMainComponent
 * wraps the presenter in a ScopedProvider. Each new component instance therefore gets its own
 * presenter.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class})
public interface MainComponent {
    // FollowFragment and HideFragment call their methods from initVariables, through
    // getComponent(MainComponent.class).
    void injectFollowFragment(FollowFragment followFragment);

    void injectHideFragment(HideFragment hideFragment);

    void injectHotFragment(HotFragment hotFragment);

    void injectLatestFragment(LatestFragment latestFragment);

    void injectLivePrepareFragment(LivePrepareFragment livePrepareFragment);

    void injectMainActivity(MainActivity mainActivity);

    void injectMeFragment(MeFragment meFragment);

    void injectNoticeActivity(NoticeActivity noticeActivity);

    void injectReviewedFragment(ReviewedFragment reviewedFragment);

    void injectSpecialFragment(SpecialFragment specialFragment);
}

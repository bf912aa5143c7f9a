/*
 * Hosts the three settings pages in one container and switches between them by showing one page
 * and hiding the current one. It builds the Dagger SettingsComponent, which the pages inject from
 * through the Supplier get method, and sets itself as the presenter's view. currentIndex records
 * the visible page. Each show method hides fragments[currentIndex], shows its target and then
 * updates the index. The index is saved so that a recreated activity hides the right page.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.settings.component.DaggerSettingsComponent;
import com.zennetro.kay.youchat.ui.settings.component.SettingsComponent;
import com.zennetro.kay.youchat.ui.settings.presenter.SettingsPresenter;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements Supplier, SettingsView {

    /**
     * Built in initInjector; get and getSettingsComponent return null until then.
     */
    SettingsComponent component;

    /**
     * Slots: 0 is settings, 1 is the blacklist and 2 is about us; currentIndex points at the
     * visible one.
     */
    private BaseFragment fragments[] = new BaseFragment[3];
    private int currentIndex = 0;
    private static final String KEY_CURRENT_INDEX = "current_index";

    @Inject
    SettingsPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // First creation adds all three pages at once with index 0 visible. On recreation the
        // restored fragments are found by class rather than created again. currentIndex starts
        // at 0 on first creation and is restored from the saved state on recreation.
        if (savedInstanceState == null) {
            fragments[0] = SettingsFragment.newInstance();
            fragments[1] = BlackListFragment.newInstance();
            fragments[2] = AboutUsFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0], fragments[1], fragments[2]);
        } else {
            fragments[0] = findFragment(SettingsFragment.class);
            fragments[1] = findFragment(BlackListFragment.class);
            fragments[2] = findFragment(AboutUsFragment.class);
            // Falls back to 0 if the key is absent.
            currentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_INDEX, currentIndex);
    }

    @Override
    public Object get() {
        return getSettingsComponent();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void initInjector() {
        component = DaggerSettingsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        // Fills the @Inject presenter field; presenter stays null until this runs.
        component.inject(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        // Needs presenter, so this runs only after initInjector has injected it.
        presenter.setView(this);
        onRefresh();
        setupListeners();
    }

    private void setupListeners() {

    }

    private void onRefresh() {

    }

    public void showBlackList() {
        // For example, from settings (index 0) this shows fragments[1], hides fragments[0], and
        // then sets the index to 1.
        switchFragment(fragments[1], fragments[currentIndex]);
        currentIndex = 1;
    }

    public void showAboutUs() {
        switchFragment(fragments[2], fragments[currentIndex]);
        currentIndex = 2;
    }

    public void showSettings() {
        switchFragment(fragments[0], fragments[currentIndex]);
        currentIndex = 0;
    }

    public SettingsComponent getSettingsComponent() {
        return component;
    }

    /**
     * Sets the slide-in-from-right and slide-out-to-right animations before each switch, so every
     * page change uses the same animation.
     */
    private void switchFragment(BaseFragment in, BaseFragment out) {
        getFragmentAnimator().setEnter(R.anim.in_from_right);
        getFragmentAnimator().setExit(R.anim.out_to_right);
        showHideFragment(in, out);
    }
}

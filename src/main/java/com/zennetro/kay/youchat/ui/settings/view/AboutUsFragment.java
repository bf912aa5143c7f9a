/*
 * Static About Us page that lives inside SettingsActivity next to the other settings pages.
 * SettingsActivity creates it once through newInstance and later only shows or hides it.
 * initVariables injects it from the SettingsComponent, and initView fills the shared toolbar and
 * the version line. The toolbar back button and the system back key both return to the settings
 * page through SettingsActivity.showSettings instead of closing anything.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.settings.component.SettingsComponent;

public class AboutUsFragment extends BaseFragment {

    ImageView backButton;

    TextView titleView;

    TextView saveView;

    /**
     * The arguments bundle is always empty, and initArguments ignores it.
     */
    public static AboutUsFragment newInstance() {
        LogUtil.logDebug("AboutUsFragment");

        Bundle args = new Bundle();

        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initVariables() {
        // The component comes from the host; SettingsActivity returns its SettingsComponent from
        // get, so this page must be hosted there.
        getComponent(SettingsComponent.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_about_us_fragment;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public void initView(View view) {
        // The toolbar is an included layout that reuses the same child ids on every settings page,
        // so each child is looked up inside this page's include.
        backButton = (ImageView)view.findViewById(R.id.include_about_us_toolbar).findViewById(R.id.dialog_edit_back);
        titleView = (TextView)view.findViewById(R.id.include_about_us_toolbar).findViewById(R.id.dialog_edit_title);
        saveView = (TextView)view.findViewById(R.id.include_about_us_toolbar).findViewById(R.id.dialog_edit_save);


        titleView.setText(R.string.title_about_jj);
        ((TextView) view.findViewById(R.id.tv_about_version)).setText(
                getString(R.string.settings_version, CommonUtils.getVersionCode(getActivity())));

        // This page has nothing to save, so the toolbar's save slot is hidden.
        saveView.setVisibility(View.GONE);

        backButton.setOnClickListener(new AboutUsFragment$1(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressedSupport() {
        ((SettingsActivity)getActivity()).showSettings();
        // Returning true marks the back press as handled, so the page switches to settings instead
        // of the activity going back.
        return true;
    }
}

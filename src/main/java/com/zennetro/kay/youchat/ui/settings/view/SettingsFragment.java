/*
 * Main settings page. Its rows open profile editing, the blacklist page, room management and the
 * about page. The toolbar back button finishes the activity, and the toolbar save slot is
 * relabelled as logout and opens a confirmation dialog. A hidden door view opens a details dialog
 * after ten quick taps. loadingDialog holds whichever dialog opened last, so the nested click
 * classes can dismiss it through the static access methods.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity;
import com.zennetro.kay.youchat.ui.management.view.Management;
import com.zennetro.kay.youchat.ui.settings.component.SettingsComponent;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.XListView;

public class SettingsFragment extends BaseFragment implements XListView.XListViewListener{

    /**
     * This field and the two below are filled by SettingsFragment_ViewBinder, which also wires the
     * row clicks.
     */
    @BindView(R.id.setting_info)
    RelativeLayout rlSettingInfo;

    @BindView(R.id.setting_blacklist)
    RelativeLayout rlSettingBlackList;

    @BindView(R.id.door)
    View doorView;

    ImageView backButton;

    TextView titleView;

    TextView saveView;

    /**
     * The last dialog opened by the logout or door handler; it is null until one of them opens.
     */
    private CenterDialog loadingDialog;

    static CenterDialog access$2600(SettingsFragment fragment) {
        return fragment.loadingDialog;
    }

    static CenterDialog access$3000(SettingsFragment fragment, CenterDialog loadingDialog) {
        fragment.loadingDialog = loadingDialog;
        return loadingDialog;
    }

    public static SettingsFragment newInstance() {

        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(SettingsComponent.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public void initView(View view) {
        backButton = (ImageView)view.findViewById(R.id.include_settings_toolbar).findViewById(R.id.dialog_edit_back);
        titleView = (TextView)view.findViewById(R.id.include_settings_toolbar).findViewById(R.id.dialog_edit_title);
        saveView = (TextView)view.findViewById(R.id.include_settings_toolbar).findViewById(R.id.dialog_edit_save);


        titleView.setText(R.string.title_setting);


        // Needs doorView already bound, so ButterKnife binding must have run before initView.
        setupDoorClick(doorView);

        // The toolbar's save slot is reused as the logout button.
        saveView.setText(R.string.menu_option_logout);

        backButton.setOnClickListener(new SettingsFragment$1(this));

        saveView.setOnClickListener(new SettingsFragment$2(this));
    }

    @OnClick(R.id.setting_info)
    void editInfo() {
        startActivity(new Intent(getActivity(), EditActivity.class));
    }

    /**
     * The blacklist and about pages live in the same activity, so this handler and showAboutUs ask
     * SettingsActivity to switch pages instead of starting an activity; the cast fails for any
     * other host.
     */
    @OnClick(R.id.setting_blacklist)
    void editBlackList() {
        ((SettingsActivity)getActivity()).showBlackList();
    }

    @OnClick(R.id.setting_manage)
    void showLiveRoomManager() {
        startActivity(new Intent(getActivity(),Management.class));
    }

    @OnClick(R.id.setting_about)
    void showAboutUs() {
        ((SettingsActivity) getActivity()).showAboutUs();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Required by XListViewListener; both callbacks are left empty.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void setupDoorClick(View view) {
        // click times of the hidden door view
        final long[] mHits = new long[10];
        view.setOnClickListener(new SettingsFragment$3(this, mHits));
    }

}

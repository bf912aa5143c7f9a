package com.zennetro.kay.youchat.ui.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;

import javax.inject.Inject;

/**
 * 直播准备: the middle tab before going live. The location row shows the city found by the IP
 * lookup (pref "city"); a tap hides or shows it.
 */
public class LivePrepareFragment extends BaseFragment {
    @Inject
    LiveRoomPresenter presenter;

    @BindView(R.id.fragment_live_room_prepare_switch_camera)
    ImageView switchCameraIcon;
    @BindView(R.id.live_room_prepare_btnBeautySettings)
    Button buttonBeautySettings;
    @BindView(R.id.live_room_prepare_location)
    TextView prepareLocationText;
    @BindView(R.id.aspect_layout)
    AspectLayout aspectLayout;
    @BindView(R.id.view_stub_live_room_prepare)
    ViewStub viewStubPk;
    @BindView(R.id.live_room_prepare_linearLayout)
    LinearLayout linearLayoutInflatedLive;

    private boolean showLocation = true;

    public static LivePrepareFragment newInstance() {
        Bundle bundle = new Bundle();
        LivePrepareFragment fragment = new LivePrepareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVariables() {
        getComponent(MainComponent.class).injectLivePrepareFragment(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_live_prepare_fragment;
    }

    @Override
    public void initView(View mainView) {
        showLocationText();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {
    }

    @OnClick(R.id.fragment_live_room_prepare_location)
    void onClick(View view) {
        showLocation = !showLocation;
        showLocationText();
    }

    private void showLocationText() {
        String city = PreferenceUtil.getString(getActivity(), "city");
        if (showLocation && !TextUtils.isEmpty(city)) {
            prepareLocationText.setText(city);
        } else {
            prepareLocationText.setText(R.string.live_prepare_location_off);
        }
    }
}

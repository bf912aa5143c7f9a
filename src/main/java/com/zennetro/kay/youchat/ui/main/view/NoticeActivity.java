/*
 * Opens from a notification about a live room. When the launching intent carries notification 1,
 * the room extras are copied into fields and a dialog shows the message text. Cancel closes the
 * activity. The watch button either starts WatchLiveActivity with the same extras or, for live
 * type "1", asks the presenter to check the room. That check answers through showError, which can
 * show a cost popup whose follow action goes back to the presenter and whose close action starts
 * watching.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.main.component.DaggerMainComponent;
import com.zennetro.kay.youchat.ui.main.component.MainComponent;
import com.zennetro.kay.youchat.ui.main.live.LiveRoomPresenter;
import com.zennetro.kay.youchat.ui.watch.view.WatchLiveActivity;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.EntryPopupWindow;

import javax.inject.Inject;

public class NoticeActivity extends BaseActivity implements Supplier, MainContract.MainView {
    /**
     * Filled by component.injectNoticeActivity in initInjector; initUIAndListener already calls
     * it, so injection has to come first.
     */
    @Inject LiveRoomPresenter presenter;
    private CenterDialog dialog;
    public MainComponent component;
    /**
     * Room data copied from the intent in initUIAndListener. All stay null unless notification is
     * 1, and startWatchLive forwards them under the same keys.
     */
    private String rtmpUrl, roomId, liveId, uid, icon, nickname, level, liveType, liveCost, friend, sex, causerie;

    /**
     * Created on first use by showCostPopup and set back to null when the popup's enter or close
     * action dismisses it, so the next showCostPopup builds a new one.
     */
    private EntryPopupWindow costPopup;
    private String text;
    @BindView(R.id.view_parent)View view_parent;

    /**
     * Supplier hook that hands out the Dagger component built in initInjector; it is null before
     * that.
     */
    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice;
    }

    @Override
    public void initInjector() {
        component = DaggerMainComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.injectNoticeActivity(this);
    }

    public MainComponent getComponent(){
        return component;
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        presenter.start(null);

        // Any other value, including a missing extra (default 0), leaves the fields null and shows
        // no dialog, and the activity stays open on its plain layout.
        int notification = getIntent().getIntExtra("notification", 0);
        if(1 == notification){
            rtmpUrl = getIntent().getStringExtra("rtmpurl");
            roomId = getIntent().getStringExtra("roomid");
            liveId = getIntent().getStringExtra("id");
            uid = getIntent().getStringExtra("uid");
            icon = getIntent().getStringExtra("icon");
            text = getIntent().getStringExtra("text");
            nickname = getIntent().getStringExtra("nickname");
            level = getIntent().getStringExtra("level");
            liveType = getIntent().getStringExtra("live_type");
            liveCost = getIntent().getStringExtra("live_cost");
            // The follow status is fixed to "1" instead of being read from the intent; it feeds
            // both the cost popup and WatchLiveActivity.
            friend = "1";
            sex = getIntent().getStringExtra("sex");
            causerie = getIntent().getStringExtra("causerie");

            showNoticeDialog();
        }
    }

    @Override
    public void showNewClient(NewClientBean clientBean) {

    }

    /**
     * 显示通知提示框
     */
    protected void showNoticeDialog() {
        // The dialog is built once and reused, but its texts and listeners are applied again on
        // every call.
        if (dialog == null) {
            dialog = new CenterDialog(this, R.layout.view_alertdialog,
                    R.style.dialog_tran);

        }
        dialog.show();
        // The back key cannot close it, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);

        Button btn_positive = (Button) dialog.findViewById(R.id.btn_pos);
        Button btn_negative = (Button) dialog.findViewById(R.id.btn_neg);
        TextView title = (TextView) dialog.findViewById(R.id.txt_title);
        title.setVisibility(View.GONE);

        TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
        txt_msg.setText(text);

        // positive button
        btn_positive.setText(R.string.btn_txt_look);
        btn_positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onWatchClicked();
            }

        });

        // negative button
        btn_negative.setText(R.string.btn_txt_cancel);
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    public void onWatchClicked() {
        // For "1" the result of checkPayLive arrives later through showError. Every other type
        // opens the room at once.
        if("1".equals(liveType)){
            presenter.checkPayLive(this, liveId);
        }else{
            startWatchLive();
            finish();
        }
    }

    protected void startWatchLive(){
        // fromNotice is extra to the keys read in initUIAndListener. text is not forwarded, and
        // friend carries the fixed "1".
        Intent intent = new Intent(NoticeActivity.this, WatchLiveActivity.class);
        intent.putExtra("fromNotice",true);
        intent.putExtra("rtmpurl", rtmpUrl);
        intent.putExtra("roomid", roomId);
        intent.putExtra("id", liveId);
        intent.putExtra("uid", uid);
        intent.putExtra("icon", icon);
        intent.putExtra("nickname", nickname);
        intent.putExtra("level", level);
        intent.putExtra("friend", friend);
        intent.putExtra("sex", sex);
        intent.putExtra("causerie", causerie);
        intent.putExtra("live_type", liveType);
        intent.putExtra("live_cost", liveCost);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter started in initUIAndListener before the base class runs its own
        // teardown.
        presenter.stop();
        super.onDestroy();
    }
    @Override
    public void dismissDialog() {
        // This relies on costPopup still being set, which holds only between showCostPopup and the
        // popup's enter or close action.
        costPopup.toggleFollow();
    }
    @Override
    public void showError(String error) {
        // With "0", the user's diamonds are compared with the room cost. Any other string,
        // including null, opens the room at once.
        if("0".equals(error)){
            // Both values are parsed as decimal ints, so a null or non-numeric value throws
            // NumberFormatException. Example: 30 diamonds against a cost of 50 shows the toast and
            // finishes; 50 against 50 goes on to the popup.
            int userCion = Integer.valueOf(presenter.getUserInfo().getDiamond());
            int needDiamond = Integer.valueOf(liveCost);
            if(userCion < needDiamond){
                ToastUtil.showToast(this, getString(R.string.tip_watch_prilive_error));
                finish();
                return;
            }
            showCostPopup();
        }else{
            startWatchLive();
            finish();
        }
    }

    protected void showCostPopup(){
        EntryPopupWindow.EntryInfo entryInfo = new EntryPopupWindow.EntryInfo();
        entryInfo.setCost(liveCost);
        entryInfo.setFollowStatus(friend);
        entryInfo.setAvatarUrl(icon);
        entryInfo.setRankIcon(level);
        entryInfo.setNickname(nickname);

        if(null == costPopup) costPopup = new EntryPopupWindow(this, view_parent);
        costPopup.showInfo(entryInfo);
        // The listener is set again on each call and replaces the one from an earlier call.
        costPopup.setListener(new EntryPopupWindow.EntryActionListener() {
            @Override
            public void onFollow(String status) {
                // This activity is passed twice, as the context and as the view that receives the
                // follow result.
                presenter.followLive(NoticeActivity.this, NoticeActivity.this, uid, status);
            }

            @Override
            public void onEnter() {
                if (null != costPopup) {
                    costPopup.dismissPopup();
                    costPopup = null;
                }
                finish();
            }

            @Override
            public void onClose() {
                // Setting the field to null after dismissing lets showCostPopup build a fresh
                // popup next time.
                if (null != costPopup) {
                    costPopup.dismissPopup();
                    costPopup = null;
                }
                // Close opens the room with the stored extras before finishing.
                startWatchLive();
                finish();
            }
        });
    }
}

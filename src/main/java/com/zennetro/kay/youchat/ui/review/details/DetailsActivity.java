/*
 * Shows one profile built from intent extras and lets the user send a friend request that is
 * remembered in preferences under the profile's id. initUIAndListener binds the views, fills the
 * labels and picks the button text from the stored flag. friend() sets that flag and relabels the
 * button. Because the flag lives in preferences, reopening the same profile still shows the
 * waiting label.
 */
package com.zennetro.kay.youchat.ui.review.details;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.Random;

public class DetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView headview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_arge)
    TextView tvArge;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_emotion)
    TextView tvEmotion;
    @BindView(R.id.bt_state)
    Button btState;
    /**
     * Read from the "ID" extra and used as the preference key for this profile's friend flag.
     */
    String userId;
    /**
     * Snapshot of the stored flag, taken when the screen is filled. friend() writes the preference
     * but leaves this field as it was read.
     */
    boolean isFriend;

    @Override
    public int initContentView() {
        return R.layout.activity_details;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        // Age is not taken from the extras. nextInt(10) yields 0 to 9, so the shown age is 20 to
        // 29 and may change on every open.
        int age = 20 + new Random().nextInt(10);
        userId = getIntent().getStringExtra("ID");
        String name = getIntent().getStringExtra("NAME");
        String arge = getIntent().getStringExtra("AGEE");
        String love = getIntent().getStringExtra("LOVE");
        String emotion = getIntent().getStringExtra("EMOTION");
        String url = getIntent().getStringExtra("IMAGE");
        titleName.setText(String.format(ThirdPlatform.getInstance().getString(R.string.title_details), name));
        tvAge.setText(String.format(ThirdPlatform.getInstance().getString(R.string.text_age), String.valueOf(age)));
        tvArge.setText(String.format(ThirdPlatform.getInstance().getString(R.string.text_arge), arge));
        tvLove.setText(String.format(ThirdPlatform.getInstance().getString(R.string.text_love), love));
        tvEmotion.setText(String.format(ThirdPlatform.getInstance().getString(R.string.text_emotion), emotion));
        GlideImageLoader.loadHeadImage(DetailsActivity.this, url, headview);
        // Defaults to false, so a profile that was never tapped shows the add-friend label.
        isFriend = PreferenceUtil.getBoolean(ThirdPlatform.getInstance().getContext(), userId, false);
        btState.setText(isFriend ? ThirdPlatform.getInstance().getString(R.string.review_waitfriend) :
                ThirdPlatform.getInstance().getString(R.string.review_addfriend));
    }

    @OnClick(R.id.title_back)
    public void clickBack() {
        this.finish();
    }

    @OnClick(R.id.bt_state)
    public void friend() {
        // Skipped when the flag was already true at start. Otherwise the true value stored under
        // userId makes the next open of this profile start with the waiting label.
        if (!isFriend) {
            PreferenceUtil.putBoolean(ThirdPlatform.getInstance().getContext(),
                    userId, true);
            btState.setText(ThirdPlatform.getInstance().getString(R.string.review_waitfriend));
        }
    }
}

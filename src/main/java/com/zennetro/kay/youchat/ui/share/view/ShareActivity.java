/*
 * Shows a share panel, or, when the intent carries a "type" extra, starts that one share at once
 * behind a fully transparent window. It sends the link from the launching intent to Weibo, a
 * WeChat chat or Moments, QQ or Qzone, or copies it to the clipboard. Each path builds its text
 * from userType, nickName and the app name. The Weibo and WeChat paths first load the avatar
 * through Glide, so each request carries an image. Results arrive through the Tencent listener,
 * onResponse or onActivityResult, which store "ok", "cancel" or "fail" in shareResult and finish.
 * onDestroy then turns that value into a tagged RxBus event.
 */
package com.zennetro.kay.youchat.ui.share.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.solriren.library.a.BusProvider;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.share.ShareHelper;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.share.component.DaggerShareComponent;
import com.zennetro.kay.youchat.ui.share.presenter.SharePresenter;
import com.zennetro.kay.youchat.widget.CenterDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements the Weibo response callback so that onNewIntent and shareToWeiboSdk can route a
 * returned intent into onResponse, and ShareView so that initUIAndListener can attach the injected
 * presenter to this activity.
 */
public class ShareActivity extends BaseActivity implements IWeiboHandler.Response, ShareView {
    /**
     * Filled by ShareActivity_MembersInjector through initInjector, attached in initUIAndListener
     * and detached in onDestroy.
     */
    @Inject
    SharePresenter presenter;
    /**
     * The ll_share_* rows are the clickable targets; updateShareButtons disables a row and swaps
     * the icon of the matching iv_share_* view when that platform's app ID is empty.
     */
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_share_weibo)
    ImageView iv_share_weibo;
    @BindView(R.id.iv_share_wechat)
    ImageView iv_share_wechat;
    @BindView(R.id.iv_share_wechat_moments)
    ImageView iv_share_wechat_moments;
    @BindView(R.id.iv_share_qq)
    ImageView iv_share_qq;
    @BindView(R.id.iv_share_qq_moments)
    ImageView iv_share_qq_moments;
    @BindView(R.id.ll_share_weibo)
    LinearLayout ll_share_weibo;
    @BindView(R.id.ll_share_wechat)
    LinearLayout ll_share_wechat;
    @BindView(R.id.ll_share_wechat_moments)
    LinearLayout ll_share_wechat_moments;
    @BindView(R.id.ll_share_qq)
    LinearLayout ll_share_qq;
    @BindView(R.id.ll_share_qq_moments)
    LinearLayout ll_share_qq_moments;
    @BindView(R.id.ll_copy_link)
    LinearLayout ll_copy_link;
    @BindView(R.id.rl_blank)
    RelativeLayout rl_blank;

    /**
     * Built only in onCreate from the extras; the QQ and Qzone paths read the link and the icon
     * from here rather than from shareUrl and iconUrl.
     */
    private UserInfo userInfo;
    private String nickName;
    private String iconUrl;
    private String shareUrl;
    /**
     * Set to "main" when the intent carries a share type, and to an empty string otherwise.
     */
    private String sourceTag;
    /**
     * One of weibo, wechat, wechat_moments, qq or qq_moments; it must be set before a share starts
     * because startWechatShare, sendWechatMessage and onActivityResult branch on it.
     */
    private String shareType;
    private String urlPath;
    /**
     * Stays null until a platform reports back; "ok", "cancel" and "fail" map in onDestroy to the
     * success, cancel and failed bus tags, and null posts nothing.
     */
    private String shareResult = null;
    /**
     * Read with getInt, so an absent extra gives 0, which picks the anchor templates; any other
     * value picks the templates that include nickName.
     */
    private int userType;
    /**
     * Non-null only when the activity is recreated; shareToWeiboSdk uses it to decide whether the
     * current intent may hold a Weibo result.
     */
    private Bundle savedState;

    /**
     * Static, so onNewIntent reaches the API object from the latest shareToWeiboSdk call; every
     * new Weibo share replaces it.
     */
    private static IWeiboShareAPI weiboShareApi;
    private static IWXAPI wxApi;
    /**
     * Set by each start call and cleared only by a fallback send in onLoadFailed, so the
     * bundled-icon send happens at most once per start.
     */
    private boolean weiboPending = false;
    private boolean wechatPending = false;

    private Tencent tencent;
    private TencentUiListener uiListener;

    /**
     * Shared by the QQ and Qzone shares: each outcome stores its result string and finishes, which
     * leaves onDestroy to post it on the bus.
     */
    private class TencentUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            shareResult = "ok";
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            shareResult = "fail";
            finish();
        }

        @Override
        public void onCancel() {
            shareResult = "cancel";
            finish();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_share;
    }

    @Override
    public void initInjector() {
        DaggerShareComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Views must be bound before the presenter is attached and before the entry animation is
        // set on ll_share.
        ButterKnife.bind(this);
        presenter.attachView(this);
        ll_share.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter_anim));

        View decorView = getWindow().getDecorView();
        // Hide navigation bar
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because shareToWeiboSdk can run later from a click and still needs to know whether
        // this is a recreated activity.
        this.savedState = savedInstanceState;
        // Without extras all these fields stay null and userType stays 0; userInfo is created
        // nowhere else.
        if (getIntent().getExtras() != null) {
            shareUrl = getIntent().getExtras().getString("url");
            shareType = getIntent().getExtras().getString("type");
            nickName = getIntent().getExtras().getString("nickName");
            iconUrl = getIntent().getExtras().getString("iconUrl");
            userType = getIntent().getExtras().getInt("userType");

            userInfo = new UserInfo();
            userInfo.setIcon(iconUrl);
            userInfo.setNickname(nickName);
            userInfo.setShare_url(shareUrl);
            urlPath = getIntent().getStringExtra("url_path");
        }
        // Registered before any share starts; it is unregistered in onDestroy only after the
        // result event has been posted.
        BusProvider.getBus().register(this);
        if (shareType != null) {
            sourceTag = "main";
            // A share type passed in starts that share directly, with the panel kept invisible
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.0f;
            getWindow().setAttributes(layoutParams);
            if (shareType.equals("weibo")) {
                shareToWeiboSdk();
            } else if (shareType.equals("qq")) {
                startQqShare();
            } else if (shareType.equals("qq_moments")) {
                startQzoneShare();
            } else if (shareType.equals("wechat") || shareType.equals("wechat_moments")) {
                startWechatShare();
            }
        } else {
            sourceTag = "";
        }

        // Runs on both paths, after any direct share has already been started.
        updateShareButtons();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing ID disables that row. The QQ ID
     * governs both QQ and Qzone, the Weibo row depends on getShareAppId, and the copy-link row is
     * never disabled here.
     */
    private void updateShareButtons() {
        if (TextUtils.isEmpty(AppConfig.getWechatAppId(this))) {
            iv_share_wechat.setImageResource(R.drawable.room_share_wechat_disable);
            iv_share_wechat_moments.setImageResource(R.drawable.room_share_wechat_moments_disable);
            ll_share_wechat.setEnabled(false);
            ll_share_wechat_moments.setEnabled(false);
        }

        if (TextUtils.isEmpty(AppConfig.getShareAppId(this))) {
            iv_share_weibo.setImageResource(R.drawable.room_share_weibo_disable);
            ll_share_weibo.setEnabled(false);
        }

        if (TextUtils.isEmpty(AppConfig.getQqAppId(this))) {
            iv_share_qq.setImageResource(R.drawable.room_share_qq_disable);
            ll_share_qq.setEnabled(false);
            iv_share_qq_moments.setImageResource(R.drawable.room_share_qq_moments_disable);
            ll_share_qq_moments.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the three known result strings post, each under its own tag with the result as
        // payload. The post is made before unregistering.
        presenter.detachView();
        if (shareResult != null) {
            if ("ok".equals(shareResult)) {
                BusProvider.getBus().post("share_success_callback", "ok");
            } else if ("cancel".equals(shareResult)) {
                BusProvider.getBus().post("share_cancel_callback", "cancel");
            } else if ("fail".equals(shareResult)) {
                BusProvider.getBus().post("share_failed_callback", "fail");
            }
        }
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Offers to open QQ with the positive button or WeChat with the negative one so the copied
     * link can be pasted; each button dismisses the dialog before launching, and back or an
     * outside tap cancels it.
     */
    protected void showCopyLinkDialog() {
        final CenterDialog dialog = new CenterDialog(this, R.layout.view_alertdialog, R.style.dialog_tran);
        dialog.show();
        dialog.setCancelable(true);
        Button btnPos = (Button) dialog.findViewById(R.id.btn_pos);
        Button btnNeg = (Button) dialog.findViewById(R.id.btn_neg);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.txt_msg);

        tvTitle.setText(R.string.copy_link_dialog_title);
        tvMsg.setText(R.string.copy_link_dialog_msg);

        btnPos.setText(R.string.copy_link_go_to_qq);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                launchQq();
            }
        });
        btnNeg.setText(R.string.copy_link_go_to_wechat);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                launchWechat();
            }
        });
    }

    /**
     * getLaunchIntentForPackage returns null when the package is missing or has no launcher
     * activity; the method then returns silently. FLAG_ACTIVITY_NEW_TASK starts the app in its own
     * task.
     */
    private void launchWechat() {
        Intent wechatIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (wechatIntent == null) {
            return;
        }
        wechatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(wechatIntent);
    }

    /**
     * Same pattern as launchWechat, for the QQ package.
     */
    private void launchQq() {
        Intent qqIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        if (qqIntent == null) {
            return;
        }
        qqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(qqIntent);
    }

    /**
     * Replaces the clipboard with plain text.
     */
    private void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }

    /**
     * The copied text is a template followed directly by shareUrl, with no separator. With
     * userType 0 it is anchor_share_msg_content filled with app_name; otherwise it is
     * share_moments_msg_content filled with nickName and app_name. The copy runs in the same call
     * as the dialog, so the text is already on the clipboard before either button can be pressed.
     */
    @OnClick(R.id.ll_copy_link)
    void copyLink() {
        showCopyLinkDialog();
        copyToClipboard(
            (userType == 0 ? String.format(getString(R.string.anchor_share_msg_content),
                    getString(R.string.app_name)) :
            String.format(getString(R.string.share_moments_msg_content), nickName, getString(R.string.app_name))
        ) + shareUrl);
    }

    /**
     * Each click handler sets shareType before starting, because the start methods and
     * onActivityResult read it.
     */
    @OnClick(R.id.ll_share_wechat)
    void shareToWechat() {
        LogUtil.logDebug("wechat");
        shareType = "wechat";
        startWechatShare();
    }

    @OnClick(R.id.ll_share_wechat_moments)
    void shareToWechatMoments() {
        LogUtil.logDebug("wechat_moments");
        shareType = "wechat_moments";
        startWechatShare();
    }

    @OnClick(R.id.ll_share_qq)
    void shareToQQ() {
        shareType = "qq";
        startQqShare();
    }

    @OnClick(R.id.ll_share_qq_moments)
    void shareToQQMoments() {
        shareType = "qq_moments";
        startQzoneShare();
    }

    /**
     * The blank area outside the panel closes without setting shareResult, so no result event is
     * posted.
     */
    @OnClick(R.id.rl_blank)
    void close() {
        finish();
    }

    @OnClick(R.id.ll_share_weibo)
    void shareToWeibo() {
        shareType = "weibo";
        shareToWeiboSdk();
    }

    /**
     * Builds the Weibo message but sends it only from a Glide callback: a loaded avatar goes out
     * as the image, and a failed load sends the bundled icon instead. A fresh API object replaces
     * the static one on every call.
     */
    private void shareToWeiboSdk() {
        weiboPending = true;
        weiboShareApi = WeiboShareSDK.createWeiboAPI(this, AppConfig.getShareAppId(this));
        weiboShareApi.registerApp();
        // On a recreated activity the current intent may carry a Weibo result, so the handler
        // passes it to onResponse.
        if (savedState != null) {
            weiboShareApi.handleWeiboResponse(getIntent(), this);
        }
        // The toast needs both an app that is not installed and shareType weibo; otherwise a false
        // result from a second registerApp call launches Weibo. In both cases the method still
        // goes on to build the message.
        if (!weiboShareApi.isWeiboAppInstalled() && shareType != null && shareType.equals("weibo")) {
            ToastUtil.showToast(this, getString(R.string.tip_uninstall_weibo));
        } else if (!weiboShareApi.registerApp()) {
            weiboShareApi.launchWeibo(this);
        }

        final WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // Same text rule as copyLink: the template is chosen by userType, then shareUrl is
        // appended.
        String shareText = (userType == 0 ? String.format(getString(R.string.anchor_share_msg_content),
            getString(R.string.app_name)) :
            String.format(getString(R.string.share_moments_msg_content), nickName, getString(R.string.app_name))
        ) + shareUrl;
        weiboMessage.textObject = ShareHelper.createTextObject(shareText);

        LogUtil.logDebug("mShareUrl: " + shareUrl + ";shareText: " + shareText);

        // Glide decodes the avatar to 80 by 80 before it becomes the image object.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(80, 80) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> anim) {
                if (resource != null) {
                    weiboMessage.imageObject = ShareHelper.createImageObject(ShareActivity.this, resource);
                    SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                    // The current time in milliseconds serves as the transaction string for this
                    // request.
                    request.transaction = String.valueOf(System.currentTimeMillis());
                    request.multiMessage = weiboMessage;
                    weiboShareApi.sendRequest(ShareActivity.this, request);
                } else {
                    // A null bitmap sends nothing; the avatar URL is only reported to the crash
                    // reporter.
                    CrashReporter.getInstance().reportException(new Exception("微博分享用户icon为空：" + iconUrl));
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // Only the first failure after a start call sends; later failures see weiboPending
                // false.
                if (weiboPending == true) {
                    weiboMessage.imageObject = ShareHelper.createImageObject(ShareActivity.this,
                            BitmapFactory.decodeResource(getResources(), R.drawable.icon));
                    SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                    request.transaction = String.valueOf(System.currentTimeMillis());
                    request.multiMessage = weiboMessage;
                    weiboShareApi.sendRequest(ShareActivity.this, request);
                    weiboPending = false;
                }
            }
        };

        // Placeholder and error both use the bundled icon. Sending happens only in the target's
        // callbacks, so nothing goes out until the load finishes or fails.
        Glide.with(this)
                .load(iconUrl)
                .asBitmap()
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .into(target);
    }

    /**
     * Creates a new listener and Tencent instance on each call, and forces shareType to qq so that
     * onActivityResult forwards the result. The title is share_moments_msg_title with nickName.
     * For userType other than 0 the summary uses share_other_msg_content, while Qzone uses
     * share_moments_msg_content. The link and image URL come from userInfo.
     */
    private void startQqShare() {
        uiListener = new TencentUiListener();
        tencent = Tencent.createInstance(AppConfig.getQqAppId(this), this);
        shareType = "qq";
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", String.format(getString(R.string.share_moments_msg_title), nickName));
        bundle.putString("summary", userType == 0 ? String.format(getString(R.string.anchor_share_msg_content), getString(R.string.app_name)) :
                String.format(getString(R.string.share_other_msg_content), nickName, getString(R.string.app_name)));
        bundle.putString("targetUrl", userInfo.getShare_url());
        bundle.putString("imageUrl", userInfo.getIcon());
        bundle.putString("appName", getString(R.string.share_app_name));
        tencent.shareToQQ(this, bundle, uiListener);
    }

    /**
     * Same flow as startQqShare, but Qzone takes the image as a list, here one entry holding the
     * avatar URL, and no appName is sent.
     */
    private void startQzoneShare() {
        uiListener = new TencentUiListener();
        tencent = Tencent.createInstance(AppConfig.getQqAppId(this), this);
        shareType = "qq_moments";
        final Bundle params = new Bundle();
        final ArrayList<String> iconArr = new ArrayList<>();
        iconArr.add(userInfo.getIcon());
        params.putInt("req_type", 1);
        params.putString("title", String.format(getString(R.string.share_moments_msg_title), nickName));
        params.putString("summary", userType == 0 ?
                String.format(getString(R.string.anchor_share_msg_content), getString(R.string.app_name)) :
                String.format(getString(R.string.share_moments_msg_content), nickName, getString(R.string.app_name)));
        params.putString("targetUrl", userInfo.getShare_url());
        params.putStringArrayList("imageUrl", iconArr);
        tencent.shareToQzone(this, params, uiListener);
    }

    /**
     * Sends a webpage message for shareUrl once Glide has the avatar for the thumbnail; shareType
     * decides both the text and the scene.
     */
    private void startWechatShare() {
        LogUtil.logDebug("startToWechat");
        wechatPending = true;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWechatAppId(this));
        wxApi.registerApp(AppConfig.getWechatAppId(this));
        // The install check applies only to the two WeChat types; when WeChat is missing, a toast
        // shows and the activity is finished.
        if (wxApi != null && !wxApi.isWXAppInstalled() && shareType != null
                && (shareType.equals("wechat") || shareType.equals("wechat_moments"))) {
            ToastUtil.showToast(this, getString(R.string.tip_uninstall_wechat));
            finish();
        }

        final WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        final WXMediaMessage message = new WXMediaMessage(webpageObject);
        // For Moments, title and description carry the same message. For a chat, the title names
        // nickName and the description uses share_other_msg_content when userType is not 0.
        if (shareType.equals("wechat_moments")) {
            message.title = userType == 0 ? String.format(getString(R.string.anchor_share_msg_content), getString(R.string.app_name)) :
                    String.format(getString(R.string.share_moments_msg_content), nickName, getString(R.string.app_name));
            message.description = userType == 0 ? String.format(getString(R.string.anchor_share_msg_content), getString(R.string.app_name)) :
                    String.format(getString(R.string.share_moments_msg_content), nickName, getString(R.string.app_name));
        } else {
            message.title = String.format(getString(R.string.share_moments_msg_title), nickName);
            message.description = userType == 0 ? String.format(getString(R.string.anchor_share_msg_content),
                    getString(R.string.app_name)) :
                    String.format(getString(R.string.share_other_msg_content), nickName, getString(R.string.app_name));
        }

        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(80, 80) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                LogUtil.logDebug("wechat onResourceReady");
                if (resource != null) {
                    // Glide's bitmap is not recycled because Glide still holds it; the decoded
                    // fallback below is owned here and is recycled.
                    message.thumbData = bitmapToBytes(resource, false);
                    sendWechatMessage(message);
                } else {
                    CrashReporter.getInstance().reportException(new Exception("微信分享用户icon为空：" + iconUrl));
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                LogUtil.logError("wechat onLoadFailed");
                if (wechatPending == true) {
                    message.thumbData = bitmapToBytes(BitmapFactory.decodeResource(getResources(),R.drawable.icon), true);
                    sendWechatMessage(message);
                    wechatPending = false;
                }
            }
        };

        // Unlike the Weibo load, there is no placeholder here; a failed load falls back to the
        // bundled icon in onLoadFailed.
        Glide.with(this)
                .load(iconUrl)
                .asBitmap()
                .error(R.drawable.icon)
                .into(target);
    }

    /**
     * Compresses to JPEG at quality 100 and recycles the bitmap only after compress, which needs
     * its pixels. Closing a ByteArrayOutputStream has no effect, and any exception from it is only
     * printed.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The Weibo client returns its result as a new intent to this activity. setIntent keeps
     * getIntent current, and the static weiboShareApi lets the response reach onResponse.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (weiboShareApi != null) {
            weiboShareApi.handleWeiboResponse(intent, this);
        }
    }

    /**
     * errCode 0, 1 and 2 map to ok, cancel and fail. Any other code, say 5, leaves shareResult as
     * it was and still finishes, so a null result posts no event.
     */
    @Override
    public void onResponse(BaseResponse response) {
        switch (response.errCode) {
            case 0:
                shareResult = "ok";
                break;
            case 1:
                shareResult = "cancel";
                break;
            case 2:
                shareResult = "fail";
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * wechat_moments goes to the Moments timeline scene, and every other type goes to a chat
     * session.
     */
    private void sendWechatMessage(WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = message;
        if (shareType.equals("wechat_moments")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
    }

    /**
     * Appends the current milliseconds to the prefix: "webpage" at 12345 ms gives "webpage12345",
     * and a null type gives "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Finishes this activity whenever a share_success_callback event reaches it while it is
     * registered on the bus.
     */
    @Subscribe(tags = {@Tag("share_success_callback")})
    public void share_success_callback(String string) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only for a QQ or Qzone share started by this instance, since only those start
        // methods create tencent and uiListener. The same listener receives both calls.
        if (("qq".equals(shareType) || "qq_moments".equals(shareType)) && tencent != null && uiListener != null) {
            tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
            tencent.handleResultData(data, uiListener);
        }
    }
}

/*
 * Drives sign-in for the login screens through a fixed chain: a provider step (mobile code,
 * WeChat, QQ or Weibo) yields authkey, session and uid, saveSdkSession stores them, and
 * loginWithSession trades them for an IM account. NetEaseLoginCallback and NetEaseSaveSession then
 * log into the IM service and call loginLive, whose LiveLoginCallback stores the live data and
 * moves the view on. Each request's Subscription goes into one list for unsubscribeAll, and every
 * repository result is observed on the main thread. The cache, view, context and newUser fields
 * are read by those callback classes in the same package, and most of them use view without a null
 * check, so setView should come before any login starts.
 */
package com.zennetro.kay.youchat.ui.login.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.bean.MobileRegisterBean;
import com.zennetro.kay.youchat.bean.edit.UploadResponseBean;
import com.zennetro.kay.youchat.bean.login.LoginData;
import com.zennetro.kay.youchat.bean.relam.SDKSession;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.bean.uc.UCQQLoginData;
import com.zennetro.kay.youchat.bean.uc.UCQQLoginResData;
import com.zennetro.kay.youchat.bean.uc.UCResponse;
import com.zennetro.kay.youchat.bean.uc.UCWechatLoginData;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.thirdplatform.gson.GsonManager;
import com.zennetro.kay.youchat.ui.login.view.LoginView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Handles all the login logic of the app.
 */
@ActivityScope
public class LoginPresenter {

  /**
   * Set by setView; the callback classes read it directly, and only showError checks it for null.
   */
  LoginView view;
  private boolean loggingIn;
  private QqLoginListener qqListener;
  private SsoHandler weiboSsoHandler;
  /**
   * Live token recorded by loginLive; registerMobile and uploadFile send it, so they need a live
   * login to have run first.
   */
  private String token;
  /**
   * Set when the session login reports an account that has no live profile yet: the chain then
   * ends on the make-up page instead of the main screen.
   */
  boolean newUser;

  /**
   * Holds every subscription this presenter starts; entries are never removed, so unsubscribeAll
   * skips those already unsubscribed.
   */
  private List<Subscription> subscriptions = new ArrayList<>();

  private int loginType = 0;

  private YouChatApi repository;
  /**
   * Realm access shared with the transaction and callback classes through presenter.cache.
   */
  RealmManager cache;

  Context context;
  private Activity activity;
  private Tencent mTencent;

  @Inject
  public LoginPresenter(YouChatApi repository, RealmManager cache, Context
      context) {
    this.repository = repository;
    this.cache = cache;
    this.context = context;
  }

  public void setView(@NonNull LoginView view) {
    this.view = view;
  }

  public void unsubscribeAll() {
    for (Subscription s : subscriptions) {
      if (!s.isUnsubscribed()) {
        s.unsubscribe();
      }
    }
  }

  public void clearLocalData() {
    new Thread(new Runnable() {
      @Override
      public void run() {
      }
    }).start();
  }

  public boolean autoLogin() {
    // 顺便释放登录锁
    loggingIn = false;
    // Returns true and starts the chain only when the cached SDKSession has all three values and
    // both IM prefs are set; NetEaseLoginListener writes those prefs, LiveSaveList blanks them,
    // and logout blanks the session values.
    SDKSession sdkSession = cache.findFirst(SDKSession.class);
    String session, autkey, uid;
    if (sdkSession != null &&
        !TextUtils.isEmpty(sdkSession.getAutkey()) &&
        !TextUtils.isEmpty(sdkSession.getSession()) &&
        !TextUtils.isEmpty(sdkSession.getUId()) &&
        !TextUtils.isEmpty(PreferenceUtil.getString(context, "neteaseUid")) &&
        !TextUtils.isEmpty(PreferenceUtil.getString(context, "neteaseToken"))) {
      autkey = sdkSession.getAutkey();
      session = sdkSession.getSession();
      uid = sdkSession.getUId();
      // The empty nickname, sex and avatar strings reach loginNetEase only when loginWithSession
      // cannot take its cached shortcut.
      loginWithSession(uid, session, autkey, "", "", "");
      return true;
    }
    return false;
  }

  public void logout(Context context) {
    // Overwrites the stored session with empty strings: uid "" differs from a cached uid such as
    // "42", so that row is deleted and a blank one written, and autoLogin then returns false.
    saveSdkSession("", "", "");
    view.hideLoading();
    com.umeng.analytics.MobclickAgent.onProfileSignOff();
  }

  public void verifyMobile(final Context context, final String mobile) {
    // The mobile value is passed to getSplash; VerifyMobileSuccessCallback stores the answer and
    // hands its status to the view.
    Subscription s = repository.getSplash(mobile)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new VerifyMobileSuccessCallback(this, context), new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            // No login has failed yet: the launch-failed dialog waits for its confirm.
            view.onComplete();
          }
        });
    subscriptions.add(s);
  }

  private void loginNetEase(String account, String name, String uid, String token) {
    LogUtil.logDebug("name: " + name + ".");
    // The uctoken from loginWithSession arrives here as account; NetEaseLoginCallback continues
    // the chain, and a request failure only reports its message.
    Subscription s = repository.loginNetEase(account, name, uid, token)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetEaseLoginCallback(this), new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            showError(throwable.getMessage());
          }
        });
    subscriptions.add(s);
  }

  void loginLive(final String uid, String key) {
    // Recorded before the request, so later registerMobile and uploadFile calls use this live
    // token even when the fetch fails.
    token = key;
    Subscription s = repository.fetchLiveData(uid, key)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LiveLoginCallback(this, uid), new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            showError(throwable.getMessage());
          }
        });
    subscriptions.add(s);
  }

  public Boolean loginWechat(Activity activity) {
    loggingIn = false;
    this.activity = activity;
    IWXAPI api = WXAPIFactory.createWXAPI(ThirdPlatform.getInstance().getContext(),
        AppConfig.getWechatAppId(activity), true);
    api.registerApp(AppConfig.getWechatAppId(activity));
    // Returns false with an error when WeChat is not installed; otherwise it only sends the
    // authorization request and returns true, and the chain resumes when loginByThirdParty
    // receives an access token.
    if (api != null && api.isWXAppInstalled()) {
      SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "zennetro";
      api.sendReq(req);
      return true;
    } else {
      showError(activity.getString(R.string.tip_uninstall_wechat));
      return false;
    }
  }

  public void loginByThirdParty(String wechatAccessToken) {
    Subscription s = repository.loginWechat(wechatAccessToken, AppConfig.getWechatAppId(context), "1")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<UCResponse<UCWechatLoginData>>() {
          @Override
          public void call(UCResponse<UCWechatLoginData> response) {
            UCWechatLoginData data = response.getData();
            // A response without data is a refused login: its message is shown and nothing is
            // saved.
            if (data == null) {
              showError(response.getMsg());
              return;
            }
            // The session is stored before loginWithSession, so a later autoLogin finds it once
            // the IM prefs are written too.
            saveSdkSession(data.getAuthkey(), data.getSession(), data.getUId());
            loginWithSession(data.getUId(), data.getSession(), data.getAuthkey(), data.getName(),
                String.valueOf(data.getSex()), data.getHdImage());
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            loginType = 0;
            showError(throwable.getMessage());
          }
        });
    subscriptions.add(s);
  }

  public boolean loginWeibo(Activity activity) {
    // Clearing qqListener keeps onActivityResult from handing an earlier QQ listener to Tencent.
    qqListener = null;
    loggingIn = false;
    AuthInfo authInfo = new AuthInfo(activity,
        AppConfig.getShareAppId(activity), "https://api.weibo.com/oauth2/default.html", "email," +
        "direct_messages_read,direct_messages_write,friendships_groups_read," +
        "friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," +
        "invitation_write");
    weiboSsoHandler = new SsoHandler(activity, authInfo);
    // Without the Weibo app only a toast is shown; unlike the other failures here, view.onFailure
    // is not called.
    if (!weiboSsoHandler.isWeiboAppInstalled()) {
      ToastUtil.showToast(context, activity.getString(R.string.tip_uninstall_weibo));
      return false;
    }
    weiboSsoHandler.authorize(new WeiboLoginListener(activity));
    return true;
  }

  public class WeiboLoginListener implements WeiboAuthListener {
    /**
     * Exposes the presenter to WeiboLoginCallback and WeiboLoginErrorCallback, which sit in their
     * own files.
     */
    LoginPresenter outer;
    private Activity activity;

    public WeiboLoginListener(Activity activity) {
      this.outer = LoginPresenter.this;
      this.activity = activity;
    }

    @Override
    public void onComplete(Bundle values) {
      // 从 Bundle 中解析 Token
      String openid = values.getString("uid");
      String atoken = values.getString("access_token");
      // 请求服务器

      Subscription s = repository.loginWeibo(activity, openid, AppConfig.getShareAppId(activity), atoken, "2")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new WeiboLoginCallback(this), new WeiboLoginErrorCallback(this));
      subscriptions.add(s);
    }

    @Override
    public void onCancel() {
      // A null message makes showError skip the toast and only call view.onFailure.
      showError(null);
    }

    @Override
    public void onWeiboException(WeiboException error) {
      showError(error.getMessage());
    }
  }

  public void sendSmsCode(final Activity activity, String mobile) {
    Subscription s = repository.sendSmsCode(activity, mobile)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<UCResponse>() {
          @Override
          public void call(UCResponse response) {
            loggingIn = true;
            // Code sent: the view starts the resend countdown.
            if (response.getCode() == 200) {
              view.onSuccess();
            } else {
              showError(response.getMsg());
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            loggingIn = true;
            showError(throwable.getMessage());
          }
        });
    subscriptions.add(s);
  }

  public void loginByMobile(final Activity activity, final String mobile, String code) {
    Subscription s = repository.loginMobile(mobile, code)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<UCResponse<UCMobileLoginData>>() {
          @Override
          public void call(UCResponse<UCMobileLoginData> response) {
            loggingIn = true;
            if (response.getData() == null) {
              showError(response.getMsg());
            } else {
              UCMobileLoginData data = response.getData();
              saveSdkSession(data.getAuthkey(), data.getSession(), data.getUId());
              // Mobile login carries no nickname, sex or avatar, so empty strings are passed on.
              loginWithSession(data.getUId(), data.getSession(), data.getAuthkey(), "", "", "");
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            loggingIn = true;
            showError(throwable.getMessage());
          }
        });
    subscriptions.add(s);
  }

  public boolean loginQq(Activity activity) {
    loggingIn = false;

    mTencent = Tencent.createInstance(AppConfig.getQqAppId(activity), activity
        .getApplicationContext());
    // A fresh Tencent instance is made on each call; when its session is already valid no login
    // starts and false is returned.
    if (!mTencent.isSessionValid()) {
      qqListener = new QqLoginListener(this);
      mTencent.login(activity, "all", qqListener);
      return true;
    }
    return false;
  }

  private void handleQqLogin(Object o) {
    UCQQLoginResData qqLoginData = null;
    // The SDK result's string form is parsed as JSON; a parse failure is reported to CrashReporter
    // and then treated like a missing result.
    try {
      qqLoginData = GsonManager.getInstance().getGson().fromJson(o.toString(),
          UCQQLoginResData.class);
    } catch (Exception e) {
      CrashReporter.getInstance().reportException(e);
    }
    if (qqLoginData == null) {
      showError(null);
      return;
    }

    // Relies on mTencent from loginQq; the token it keeps gets this result's open id before the
    // server login.
    QQToken qqToken = mTencent.getQQToken();
    qqToken.setOpenId(qqLoginData.getOpenid());
    qqToken.setAuthSource(2);
    Subscription s = repository.loginQq(qqLoginData.getOpenid(),
        qqLoginData.getAccess_token(), AppConfig.getQqAppId(context))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<UCResponse<UCQQLoginData>>() {
          @Override
          public void call(UCResponse<UCQQLoginData> response) {
            UCQQLoginData data = response.getData();
            if (data == null) {
              showError(response.getMsg());
              return;
            }
            saveSdkSession(data.getAuthkey(), data.getSession(), data.getUId());
            loginWithSession(data.getUId(), data.getSession(), data.getAuthkey(), data.getName(),
                String.valueOf(data.getSex()), data.getHdImage());
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {
            loginType = 0;

            showError(e.getMessage());
          }
        }, new Action0() {
          @Override
          public void call() {
          }
        });
    subscriptions.add(s);

  }

  public static class QqLoginListener implements IUiListener {
    /**
     * The class is static, so it reaches the presenter through this reference; onActivityResult
     * passes the listener to Tencent.
     */
    private LoginPresenter outer;

    public QqLoginListener(LoginPresenter presenter) {
      this.outer = presenter;
    }

    @Override
    public void onComplete(Object o) {
      outer.handleQqLogin(o);
    }

    @Override
    public void onError(UiError uiError) {
      outer.showError("登录发生异常");
    }

    @Override
    public void onCancel() {
      outer.showError("授权取消");
    }

  }

  void loginWithSession(String uid, String session, String autkey, String name,
                                String result, String token) {

    Session cachedSession = cache.findFirst(Session.class);
    // Shortcut: with both IM prefs set and a cached Session, the server is not asked again and the
    // chain jumps to loginLive with the stored live uid and token, so uid, session and autkey are
    // not sent.
    if (!TextUtils.isEmpty(PreferenceUtil.getString(context, "neteaseUid")) &&
        !TextUtils.isEmpty(PreferenceUtil.getString(context, "neteaseToken")) &&
        cachedSession != null) {
      loginLive(cachedSession.getLiveUid(), cachedSession.getLiveToken());
    } else {
      Subscription s = repository.loginWithSession(uid, session, autkey)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<LoginData>() {
                       @Override
                       public void call(LoginData saveRespData) {
                         // name, result and token carry the third-party nickname, sex and avatar.
                         if (TextUtils.isEmpty(saveRespData.getUctoken())) {
                           showError(saveRespData.getMsg());
                           return;
                         }
                         // Example: is_reg 0 gives newUser true and any other value false;
                         // LiveLoginCallback reads the flag and registerMobile clears it.
                         newUser = saveRespData.getIs_reg() == 0;
                         loginNetEase(saveRespData.getUctoken(), name, result, token);
                       }
                     },
              new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  showError(throwable.getMessage());
                }
              });
      subscriptions.add(s);
    }
  }

  public void registerMobile(String imgStr, String imgPath, String headStr, String headPath, String addr, String uid, String tokn) {
    Subscription s = repository.registerUserInfo(token, imgStr, imgPath,
        headStr, headPath, addr, uid, tokn)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<MobileRegisterBean>() {
                     @Override
                     public void call(MobileRegisterBean mobileRegisterBean) {
                       // Only status 1 counts as success; it clears newUser so a later live login
                       // takes the countdown path in LiveLoginCallback.
                       if (mobileRegisterBean.getStatus() != 1) {
                         showError(mobileRegisterBean.getMessage());
                         return;
                       }
                       newUser = false;
                       view.showLoading();
                     }
                   },
            new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                showError(throwable.getMessage());
              }
            });
    subscriptions.add(s);
  }

  public void uploadFile(String file) {
    Subscription s = repository.uploadFile(token, file)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<UploadResponseBean>() {
                     @Override
                     public void call(UploadResponseBean uploadImgResponseBean) {
                       // The uploaded file's URL goes back through showMessage; no status is
                       // checked.
                       view.showMessage(uploadImgResponseBean.getUrl());
                     }
                   },
            new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                showError(throwable.getMessage());
              }
            });
    subscriptions.add(s);
  }

  void saveSdkSession(String autkey, String session, String uid) {
    // uid must not be null, as it is compared with equals; when the first cached row belongs to
    // another uid, that row is deleted before the new values are written.
    if (cache.findFirst(SDKSession.class) != null &&
        !uid.equals(cache.findFirst(SDKSession.class).getUId())) {
      cache.deleteWhere(SDKSession.class, "uId", cache.findFirst(SDKSession.class).getUId());
    }
    final SDKSession sdkSession = new SDKSession();
    sdkSession.setAutkey(autkey);
    sdkSession.setSession(session);
    sdkSession.setUId(uid);
    // executeTransaction runs synchronously, so the caller's next step, usually loginWithSession,
    // already sees the new row.
    cache.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(sdkSession);
      }
    });
  }

  void showError(String message) {
    // Most failure paths end here: a null message skips the toast, and view.onFailure runs
    // whenever a view is set.
    if (message != null) {
      ToastUtil.showToast(context, message);
    }
    if (view != null) {
      view.onFailure();
    }
  }

  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Both SDKs get every result: Tencent with whatever qqListener holds, Weibo only after
    // loginWeibo has built its handler.
    Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    if (weiboSsoHandler != null) {
      weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
    }
    // A cancelled result fails the login on the view directly, so view must be set here.
    if (resultCode == Activity.RESULT_CANCELED) {
      view.onFailure();
    }
  }

  // time left until 1500 ms have passed since the application started
  public long getSplashRemainingTime() {
    // Example: 400 ms after start gives 1100; 2000 ms gives -500, which is raised to 0.
    long remainTime = 1500L - (System.currentTimeMillis() - YouChatApplication.startTime);
    if (remainTime > 0) {
      LogUtil.logDebug("remaintime", remainTime + "");
    } else {
      remainTime = 0;
    }
    return remainTime;
  }

}

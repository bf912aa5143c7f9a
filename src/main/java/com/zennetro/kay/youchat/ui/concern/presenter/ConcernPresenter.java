/*
 * Mediates between the concern screen and the network API and local session store. Requests read
 * the access token from the stored Session, call the API, switch results to the main thread, and
 * hand them to package-level callback classes. Those callbacks reach the attached view through
 * getView, so attachView must run before any request completes. Only the latest request's
 * Subscription is kept.
 */
package com.zennetro.kay.youchat.ui.concern.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.concern.view.ConcernView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity scope, with the component's scoped provider, keeps one presenter per component.
 */
@ActivityScope
public class ConcernPresenter {
  private YouChatApi api;
  private RealmManager session;
  private Subscription subscription;
  private ConcernView view;

  // Lets the subscriber classes of this package reach the attached view.
  static ConcernView getView(ConcernPresenter presenter) {
    return presenter.view;
  }

  public void attachView(@NonNull ConcernView view) {
    this.view = view;
  }

  @Inject
  public ConcernPresenter(YouChatApi api, RealmManager session) {
    this.api = api;
    this.session = session;
  }
  /**
   * 获取个人信息
   */
  public UserInfo getUserInfo() {
    // Reads the first stored UserInfo from the session store; the activity compares its uid with
    // the listed user's uid.
    return session.findFirst(UserInfo.class);
  }
  // 获取关注和粉丝列表type：1我关注的、2.我的粉丝
  public void loadFollowers(Activity activity, String uid, String type, String page, int size) {
    // The live token comes from the first stored Session record on every call, so it always
    // reflects the latest stored session.
    String accessToken = session.findFirst(Session.class).getLiveToken();
    requestFollowers(activity, accessToken, uid, type, page, size);
  }

  // 联网获取关注和粉丝列表type：1 关注、2 粉丝
  private void requestFollowers(Activity activity, String accessToken, String uid, String type,
      String page, final int size) {
    // Each new request overwrites the stored subscription. Results are observed on the main thread
    // because both callbacks touch views. The int handed to the list callback is passed back to
    // the view as its load type.
    subscription = api.getFollowPeople(accessToken, page, type, uid)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FollowListSubscriber(this, size), new FollowListErrorSubscriber(this));
  }

  /**
   * 关注用户
   */
  public void followUser(Activity activity, String uid, final String status) {
    String accessToken = session.findFirst(Session.class).getLiveToken();
    // The status string is sent as given; the activity passes "1" to follow and "0" to unfollow.
    subscription = api.followUser(accessToken, uid, status)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FollowSubscriber(this, activity), new FollowErrorSubscriber(this));
  }
}

/*
 * Presenter for the guard screen. Each request reads the live token from the first cached Session
 * and calls YouChatApi for the target id. Results are delivered on the Android main thread to the
 * attached GuardView, and failures are shown as a toast of the exception message. updateStatus
 * chains into the other three loads when the server reports success. The subscription field holds
 * only the Subscription of the most recently started request.
 */
package com.zennetro.kay.youchat.ui.guard.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.anchor.Status;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.guard.view.GuardView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ActivityScope
public class GuardPresenter {

    private YouChatApi apiService;
    private GuardView view;
    private RealmManager cacheManager;
    private Subscription subscription;

    /**
     * Built by GuardPresenter_Factory. Under DaggerGuardComponent, one instance is shared for the
     * whole component.
     */
    @Inject
    public GuardPresenter(YouChatApi apiService, RealmManager cacheManager) {
        this.apiService = apiService;
        this.cacheManager = cacheManager;
    }

    /**
     * The view gets the answers of the requests below.
     */
    public void attachView(@NonNull GuardView view) {
        // The callbacks use view without a null check, so attach before starting any request.
        this.view = view;
    }

    public UserInfo getUserInfo() {
        // This reads the local cache only; no network call is made.
        UserInfo info = cacheManager.findFirst(UserInfo.class);
        return info;
    }

    public void login(String id) {
        // getLiveToken() is called without a null check, so a Session must already be cached. The
        // same holds for every request method below.
        Session session = cacheManager.findFirst(Session.class);
        String token = session.getLiveToken();
        doLogin(token, id);
    }

    private void doLogin(String token, String id) {
        // Fetches the OtherBean for id using the token. Only when both it and its info are
        // non-null is the info passed to setGuardInfo; otherwise nothing happens.
        subscription = apiService.getOtherBean(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OtherBean>() {
                    @Override
                    public void call(OtherBean otherBean) {
                        // The target's guard state (left days, type) comes with the profile.
                        if (otherBean != null && otherBean.getInfo() != null) {
                            view.setGuardInfo(otherBean.getInfo());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The toast uses ThirdPlatform's context, not the view, to show the
                        // exception message.
                        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), throwable.getMessage());
                    }
                });
    }

    public void loadFollowers(String id) {
        // A null FollowPeopleList or a null list leaves the shown guard list unchanged.
        subscription = apiService.getFollowFans(cacheManager.findFirst(Session.class).getLiveToken(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FollowPeopleList>() {
                    @Override
                    public void call(FollowPeopleList followPeopleList) {
                        if (followPeopleList != null && followPeopleList.getList() != null) {
                            view.showGuardList(followPeopleList.getList());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), throwable.getMessage());
                    }
                });
    }

    public void loadOtherInfo(String id) {
        subscription = apiService.getOtherInfo(cacheManager.findFirst(Session.class).getLiveToken(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OtherInfo>() {
                    @Override
                    public void call(OtherInfo otherInfo) {
                        // Only a null OtherInfo is skipped. Its fields reach setTargetInfo
                        // unchecked.
                        if (otherInfo != null) {
                            view.setTargetInfo(otherInfo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), throwable.getMessage());
                    }
                });
    }

    public void updateStatus(String id, String type, String status) {
        // id, type and status are forwarded as given. The getStatus() field of the answer decides
        // the outcome.
        subscription = apiService.updateFollowSetting(cacheManager.findFirst(Session.class).getLiveToken(), id, type, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Status>() {
                    // The callback's parameter status shadows the String argument of the same
                    // name. Inside this method, status is the server's Status answer.
                    @Override
                    public void call(Status status) {
                        // A bought guard reloads what the screen loaded at its start (the balance,
                        // the guard's days left, the list); a refusal shows the server's message.
                        if (status != null && status.getStatus() == 1) {
                            view.setStatus(status);
                            // The three reloads start one after another without waiting, so their
                            // answers may arrive in any order. subscription ends on loadFollowers'
                            // call. For example, getStatus() 1 sets the status and then fires
                            // getOtherInfo, getOtherBean and getFollowFans; 0 shows getMsg(); a
                            // null Status does nothing.
                            loadOtherInfo(id);
                            login(id);
                            loadFollowers(id);
                        } else if (status != null) {
                            ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), status.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}

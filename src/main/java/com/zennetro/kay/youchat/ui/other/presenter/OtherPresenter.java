/*
 * Presents another user's profile page. Each request method reads the live token from the stored
 * Session through RealmManager, calls one YouChatApi endpoint and handles the result on the
 * Android main thread. A success callback updates the attached OtherView and an error callback
 * logs the failure. attachView must run before any reply arrives, because every success callback
 * reads the view. The profile, follow and payment replies go to this package's action classes,
 * which reach the view through getView.
 */
package com.zennetro.kay.youchat.ui.other.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.chat.ContributionsList;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.other.view.OtherView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ActivityScope
public class OtherPresenter{

    private RealmManager dataManager;

    private YouChatApi apiService;

    /**
     * Set by sendFollow and sendFollowRequest, each call replacing the previous reference;
     * loadContributions and checkLivePayment keep no subscription.
     */
    private Subscription subscription;

    private OtherView view;

    // Lets the callback classes of this package reach the attached view.
    static OtherView getView(OtherPresenter presenter) {
        return presenter.view;
    }

    @Inject
    public OtherPresenter(RealmManager dataManager, YouChatApi apiService) {
        this.dataManager = dataManager;
        this.apiService = apiService;
    }


    public void attachView(@NonNull OtherView view) {
        this.view = view;
    }



    public UserInfo getUserInfo(){
        return dataManager.findFirst(UserInfo.class);
    }

    /**
     * Fetches the profile of the user named by from through getOtherBean, and OtherBeanAction then
     * fills the view. This expects a Session to be stored for the live token.
     */
    public void follow(String from){
        Session session = dataManager.findFirst(Session.class);
        String token = session.getLiveToken();
        sendFollow(token, from);
    }

    private void sendFollow(String token, String from){
        subscription = apiService.getOtherBean(token, from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherBeanAction(this), new OtherBeanErrorAction(this));
    }


    /**
     * The follow argument is passed to followUser unchanged; FollowBeanAction also needs the
     * activity for its toast.
     */
    public void sendFollowRequest(Activity activity, String follow, String userId){
        Session session = dataManager.findFirst(Session.class);         //发送关注请求

        subscription = apiService.followUser(session.getLiveToken(), follow, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowBeanAction(this, activity), new FollowErrorAction(this));
    }

    /**
     * The first page of the user's contributors; the view shows the top three.
     */
    public void loadContributions(String uid) {
        apiService.getContributionsList(dataManager.findFirst(Session.class).getLiveToken(), uid, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ContributionsList>() {
                    @Override
                    public void call(ContributionsList list) {
                        if (list != null && list.getList() != null) {
                            view.showOtherInfoList(list.getList());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs with Log directly, unlike the other error callbacks, which use
                        // LogUtil.
                        Log.e("OtherPresenter", "loadContributions failed", throwable);
                    }
                });
    }

    /**
     * The bean passes through IsPayLiveAction unchanged, so the view receives it together with the
     * is_pay tag from the reply.
     */
    public void checkLivePayment(String liveUserId, final OtherBean bean){         //检查是否付费直播

        apiService.checkPayLive(dataManager.findFirst(Session.class).getLiveToken(), liveUserId)
                  .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new IsPayLiveAction(this, bean), new IsPayLiveErrorAction(this));
    }





}

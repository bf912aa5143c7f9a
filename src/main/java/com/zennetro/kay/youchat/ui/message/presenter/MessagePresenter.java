/*
 * Activity-scoped presenter for following users. It reads the stored Session for the live token
 * and requests the follow list from the API. On the main thread it saves the list in Realm and
 * passes it, the isShow flag and the launching screen's name to a FollowListShowAction. setView
 * must be called before a response arrives, since both callbacks use the view; each request's
 * Subscription is kept in a list.
 */
package com.zennetro.kay.youchat.ui.message.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.ui.message.view.MessageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ActivityScope
public class MessagePresenter {

    private YouChatApi apiService;
    private List<Subscription> subscriptions = new ArrayList<>();
    private MessageView view;
    private RealmManager dataManager;

    /**
     * MessagePresenterFactory calls this constructor with the values taken from its two providers.
     */
    @Inject
    public MessagePresenter(YouChatApi apiService, RealmManager dataManager) {
        this.apiService = apiService;
        this.dataManager = dataManager;
    }

    public void setView(@NonNull MessageView view) {
        this.view = view;
    }

    public UserInfo getUserInfo() {
        return dataManager.findFirst(UserInfo.class);
    }

    //关注用户
    public void sendMessage(Activity activity, String liveId, String userId, String videoImage, int isShow) {

        // Reads the live token from the first stored Session and dereferences the result directly,
        // so a Session must be stored before this call.
        String token = dataManager.findFirst(Session.class).getLiveToken();

        doSendMessage(activity, token, liveId, userId, videoImage, isShow);
    }

    private void doSendMessage(final Activity activity, String token, String liveId, String userId, String videoImage, final int isShow) {

        // observeOn moves both callbacks to the main thread, so the synchronous Realm transaction,
        // the view calls and the toast all run there.
        Subscription s =
                apiService.getFollowPeople(token, videoImage, userId, liveId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<FollowPeopleList>() {
                            @Override
                            public void call(FollowPeopleList followPeopleList) {
                                // The list is stored, then shown; value is the screen that opened the caller.
                                if (followPeopleList != null && followPeopleList.getList() != null) {
                                    dataManager.getRealm().executeTransaction(new FollowPeopleTransaction(followPeopleList,
                                            new FollowListShowAction(view, isShow, activity.getIntent().getStringExtra("Activity"))));
                                }
                                // Runs whether or not a list was returned, so loading stops on
                                // every successful response.
                                view.hideLoading();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On error nothing is stored; loading stops and a fixed error
                                // toast is shown.
                                view.hideLoading();
                                ToastUtil.showToast(activity, activity.getString(R.string.tip_obtain_list_error));
                            }
                        });

        subscriptions.add(s);

    }

}

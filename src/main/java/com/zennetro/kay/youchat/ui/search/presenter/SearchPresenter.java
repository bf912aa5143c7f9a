/*
 * Runs the search screen's network work. loadPeople reads the stored Session and, when it is
 * valid, requests one page of matching users with its live token; followUser sends a follow flag
 * for a uid. Replies are moved to the main thread and handled by the Action1 classes in this
 * package, which reach the private view and data store through the static accessors. Both requests
 * store their Subscription in one field, so each new request replaces the previous handle and
 * detachView cancels only the latest one.
 */
package com.zennetro.kay.youchat.ui.search.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.search.view.SearchView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchPresenter{
    private SearchView view;
    private Subscription subscription;
    private YouChatApi apiService;
    private RealmManager dataStore;

    /**
     * Gives the callback classes package-level access to the view. It returns whatever attachView
     * last set, which is null before the first call.
     */
    static SearchView getView(SearchPresenter presenter){
        return presenter.view;
    }

    static RealmManager getDataStore(SearchPresenter presenter){
        return presenter.dataStore;
    }

    @Inject
    public SearchPresenter(YouChatApi apiService,RealmManager dataStore){
        this.apiService = apiService;
        this.dataStore = dataStore;
    }

    /**
     * Must be called before any search reply arrives, because PeopleLoadedAction calls showUsers
     * on this view.
     */
    public void attachView(@NonNull SearchView view){
        this.view = view;
    }

    public void detachView(){
        if (this.subscription != null) this.subscription.unsubscribe();
    }

//    搜索用户
    public void loadPeople(Activity activity, String key ,int page, String uid){
        // Nothing is requested unless the first stored Session is valid, and the token is taken
        // from that same stored Session.
        if (getSession(activity).isValid()){
            requestPeople(activity, key, getSession(activity).getLiveToken(), page, uid);
        }

    }

    private void requestPeople(Activity activity,String key,String token,int page, String uid){
        // The page number goes to the API as its page parameter and is carried to the result callback.
        subscription = apiService.searchFollowPeople(token,key,String.valueOf(page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new PeopleLoadedAction(this, page), new PeopleErrorAction(this));

    }


//   获取会话
    public Session getSession(Activity activity){
        return dataStore.findFirst(Session.class);
    }

    public UserInfo getUserInfo(){
        return dataStore.findFirst(UserInfo.class);
    }


//    关注用户
    public void followUser(Activity activity,String uid, String flag){
        // The flag is sent unchanged. FollowClickListener passes "0" or "1", depending on the
        // user's friend value.
        subscription = apiService.followUser(dataStore.findFirst(Session.class).getLiveToken(),uid,flag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowSuccessAction(this, activity), new FollowErrorAction(this));
    }



}

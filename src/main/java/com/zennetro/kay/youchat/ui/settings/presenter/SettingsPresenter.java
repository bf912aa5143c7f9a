package com.zennetro.kay.youchat.ui.settings.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.settings.view.FollowListener;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the follow list and follows users. Every request is kept until detachView cancels them.
 */
public class SettingsPresenter {
	private YouChatApi api;
	private RealmManager dataStore;
	private FollowListener view;
	private CompositeSubscription subscriptions = new CompositeSubscription();

	@Inject
	public SettingsPresenter(YouChatApi api, RealmManager dataStore) {
		this.api = api;
		this.dataStore = dataStore;
	}

	/**
	 * 	设置操作的控件视图
	 * @param view view
	 */
	public void setView(@NonNull FollowListener view) {
		this.view = view;
	}

	public void detachView() {
		subscriptions.unsubscribe();
	}


	/**
	 * 	载入关注用户
	 * @param activity activity
	 * @param callback callBack
	 * @param totalSize	total size
	 * @param pageNumber	pageNumber的位置
	 */
	public void loadFollowPeople(Activity activity,
	                           FollowListener.Callback callback,
	                           int totalSize, int pageNumber
	) {
		LogUtil.logDebug("p" + pageNumber);
		// Assumes a Session is already stored. Its live token goes with the request.
		Session session = getSession(activity);
		fetchFollowPeople(activity, callback, session.getLiveToken(),
				totalSize, pageNumber);
	}



	/**
	 *    加载关注人信息
	 * @param activity
	 * @param callback
	 * @param token
	 * @param size
	 * @param page
	 */
	private void fetchFollowPeople(final Activity activity,
	                               final FollowListener.Callback callback,
	                               String token,
	                               final int size, int page
	) {
		// Logs only whether a token exists, never the token itself.
		LogUtil.logDebug("token: " + (token == null ? "null" : "***"));

		// The page goes out as text, so 3 becomes "3". observeOn delivers results and errors on
		// the main thread, so the callbacks may touch views.
		subscriptions.add(api.getFollowingList(token,""+page)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe( new FetchFollowPeopleAction(this, callback, size),
								new FetchFollowPeopleErrorAction(this,callback)));
	}




	/**
	 * 	获取session
	 * @param activity activity
	 * @return session
	 */
	public Session getSession(Activity activity) {

		return dataStore.findFirst(Session.class);
	}


	/** 关注用户
	 *
	 * @param activity
	 * @param userId
	 */
	public void followUser(final Activity activity,
	                       final FollowListener.Callback callback,
	                       String token,String userId,
	                       final int position) {

		// The stored session's live token is sent first and the caller's token second. Results
		// arrive on the main thread.
		subscriptions.add(api.followUser(dataStore.findFirst(Session.class).getLiveToken(),token, userId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new FollowAction(this, callback, position,activity)
						,new FollowErrorAction(this)));


	}

}

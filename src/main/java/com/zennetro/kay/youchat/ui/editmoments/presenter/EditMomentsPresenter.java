/*
 * Runs the two requests behind posting a moment: uploadImages() sends the chosen paths through
 * YouChatApi, and publishMoments() posts the text and the uploaded image URLs with the live token
 * of the first stored Session. Both observe on the Android main thread and report to Action1
 * callbacks that reach the view through getView(), so attachView() has to come first.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EditMomentsPresenter {
  private EditMomentsView view;
  private RealmManager repository;
  private YouChatApi  momentsApi;

  private Context context;

  private Subscription subscription;

  @Inject
  public EditMomentsPresenter(YouChatApi momentsApi, RealmManager repository, Context context) {
    this.repository = repository;
    this.momentsApi = momentsApi;
    this.context = context;
  }

  /**
   * Lets the callback actions reach the view.
   */
  EditMomentsView getView() {
    return view;
  }

  public void attachView(@NonNull EditMomentsView view) {
    this.view = view;
  }

  public void unsubscribe() {
    // The field is null before the first request and the check skips a subscription that has
    // already ended, so calling this early or twice does nothing.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  /**
   * 上传图片
   * @param paths 选择的图片地址
   */
  public void uploadImages( List<String> paths) {
      // Replaces any earlier subscription, so unsubscribe() cancels only the latest request.
      subscription = momentsApi.uploadImages(paths)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new UploadSuccessAction(this), new UploadErrorAction(this));
  }

  /**
   * 发布动态
   * @param feeling 发布的感言
   * @param imgUrl 图片地址
   */
  public void publishMoments( String feeling, String imgUrl){
    subscription = momentsApi.publishMoments(repository.findFirst(Session.class).getLiveToken(),
            imgUrl,
            feeling)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PublishSuccessAction(this), new PublishErrorAction(this));
  }

}

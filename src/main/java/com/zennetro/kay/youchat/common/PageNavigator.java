package com.zennetro.kay.youchat.common;

import android.app.Activity;
import android.content.Intent;

import com.zennetro.kay.youchat.bean.ReviewMainBean;
import com.zennetro.kay.youchat.ui.main.view.MainActivity;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;
import com.zennetro.kay.youchat.ui.review.details.DetailsActivity;
import com.zennetro.kay.youchat.ui.review.main.view.ReviewMainActivity;
import com.zennetro.kay.youchat.ui.webview.view.XWebViewActivity;

/**
 * 页面跳转: starts the screens named by each method.
 */
public class PageNavigator {

    public static void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static void openReviewMain(Activity activity) {
        activity.startActivity(new Intent(activity, ReviewMainActivity.class));
    }

    /**
     * Opens the review profile page with the extras DetailsActivity reads.
     */
    public static void openDetails(Activity activity, ReviewMainBean.DataBean bean) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("ID", bean.getId());
        intent.putExtra("NAME", bean.getName());
        intent.putExtra("AGEE", bean.getArge());
        intent.putExtra("LOVE", bean.getLove());
        intent.putExtra("EMOTION", bean.getEmotion());
        intent.putExtra("IMAGE", bean.getImage());
        activity.startActivity(intent);
    }

    /**
     * Opens the profile of the user with this uid (NIM account).
     */
    public static void openOther(Activity activity, String uid) {
        OtherActivity.launch(activity, uid);
    }

    public static void openWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, XWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}

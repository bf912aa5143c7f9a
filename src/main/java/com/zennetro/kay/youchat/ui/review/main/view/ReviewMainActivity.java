/*
 * Shows a grid of profile images fetched from the API and opens the details screen for a tapped
 * item. initInjector builds the component and injects apiService and dataManager, which
 * initUIAndListener needs. initUIAndListener binds the views, sends the request with the stored
 * session token, and on a successful reply keeps the list in reviewList and sets an adapter whose
 * cells are a third of the screen width. reviewList is shared by the reply handler and the
 * item-click handler; until a reply arrives it is null and taps do nothing.
 */
package com.zennetro.kay.youchat.ui.review.main.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.ReviewMainBean;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.common.DensityUtil;
import com.zennetro.kay.youchat.common.PageNavigator;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.review.main.component.DaggerReviewMainComponent;
import com.zennetro.kay.youchat.ui.review.main.component.ReviewMainComponent;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

public class ReviewMainActivity extends BaseActivity {

    @BindView(R.id.gv_main)
    GridView gridView;
    @Inject
    YouChatApi apiService;
    @Inject
    RealmManager dataManager;
    /**
     * Width in pixels, read before the request so each grid cell can be a third of it.
     */
    private int screenWidth;
    /**
     * Null until a successful reply, then the same list the adapter shows, so a grid position
     * indexes it directly.
     */
    private List<ReviewMainBean.DataBean> reviewList;
    ReviewMainComponent component;

    @Override
    public int initContentView() {
        return R.layout.activity_reviewmain;
    }

    @Override
    public void initInjector() {
        component = DaggerReviewMainComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        // apiService and dataManager stay null until this call, and initUIAndListener reads both.
        component.injectActivity(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        screenWidth = DensityUtil.getScreenWidth(ThirdPlatform.getInstance().getContext());
        // The request token comes from the first stored Session. Replies are delivered on the main
        // thread, where the grid may be changed.
        apiService.getReviewMain(dataManager.findFirst(Session.class).getLiveToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are logged and shown in a toast; the grid stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ReviewMainActivity", "getReviewMain failed", e);
                        ToastUtil.showToast(ReviewMainActivity.this, ThirdPlatform.getInstance().getString(R.string.tip_request_failed));
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives an Object, so the cast relies on the API
                        // emitting a ReviewMainBean.
                        onDataLoaded((ReviewMainBean) o);
                    }

                    public void onDataLoaded(ReviewMainBean bean) {
                        // Only status 1 with non-null data replaces the list. Any other reply, or
                        // a null one, leaves the grid as it was with no message.
                        if (bean != null && bean.getStatus() == 1) {
                            if (bean.getData() != null) {
                                reviewList = bean.getData();
                                gridView.setAdapter(new ReviewMainAdapter(ReviewMainActivity.this,
                                        reviewList));
                            }
                        }
                    }
                });
    }

    @OnItemClick(R.id.gv_main)
    public void goDetailActivity(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the list loads open nothing.
        if (reviewList != null) {
            PageNavigator.openDetails(ReviewMainActivity.this, reviewList.get(position));
        }
    }

    @OnClick(R.id.message_button)
    public void showMessageToast() {
        ToastUtil.showToast(this, ThirdPlatform.getInstance().getString(R.string.review_message));

    }

    /**
     * Each cell is a square ImageView of screenWidth / 3 pixels with 5dp padding. For example, a
     * 1080-pixel-wide screen gives 360 by 360 cells.
     */
    private class ReviewMainAdapter extends BaseAdapter {

        private Activity activity;
        /**
         * Reassigned on every getView call, so it carries no state from one item to the next.
         */
        private ImageView imageView;
        private int padding;
        List<ReviewMainBean.DataBean> data;

        public ReviewMainAdapter(Activity activity, List<ReviewMainBean.DataBean> data) {
            this.activity = activity;
            padding = DensityUtil.dpToPx(ThirdPlatform.getInstance().getContext(), 5);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ReviewMainBean.DataBean bean = data.get(i);
            // With no recycled cell, a new square ImageView is built. A recycled cell came from
            // this adapter, which is why the cast holds.
            if (view == null) {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(screenWidth / 3,
                        screenWidth / 3);
                imageView = new ImageView(activity);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(padding, padding, padding, padding);
            } else {
                imageView = (ImageView) view;
            }
            GlideImageLoader.loadGridImage(activity, bean.getImage(), imageView);
            return imageView;
        }
    }
}

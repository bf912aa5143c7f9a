/*
 * Binds the watch screen's views into a WatchLiveActivity and releases them later. The constructor
 * uses the ButterKnife Finder to look up the video view, the background image and the view pager,
 * and it attaches a close listener to both exit buttons. unbind clears those fields and listeners
 * so that nothing refers to the views after teardown.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.VideoSurfaceView;

public class WatchLiveActivityUnbinder<T extends WatchLiveActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so that unbind can detach the back button's listener.
     */
    private View view;
    private View closeView;

    static {
        fixHelper.fixfunc(new int[]{10575, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Binds the @BindView fields of target and the two exit buttons' @OnClick from source.
     */
    public WatchLiveActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mNENEVideoView = finder.findRequiredViewAsType(source, R.id.ne_videoview, "field 'mNENEVideoView'", VideoSurfaceView.class);
        target.sdv_video_background = finder.findRequiredViewAsType(source, R.id.sdv_video_background, "field 'sdv_video_background'", ImageView.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // findRequiredView throws if the id is absent from source, and the description string
        // appears in that error.
        view = finder.findRequiredView(source, R.id.watch_layout_back, "method 'close'");
        view.setOnClickListener(new WatchLiveActivityUnbinder$1(this, target));
        closeView = finder.findRequiredView(source, R.id.imb_close, "method 'close'");
        closeView.setOnClickListener(new WatchLiveActivityUnbinder$1(this, target));
    }

    @Override
    public void unbind() {
        // target also serves as the bound flag: a second unbind finds it null and throws instead
        // of clearing again.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.mNENEVideoView = null;
        this.target.sdv_video_background = null;
        this.target.viewPager = null;
        this.view.setOnClickListener(null);
        this.view = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        // Cleared last, so the check above rejects any later call.
        this.target = null;
    }
}

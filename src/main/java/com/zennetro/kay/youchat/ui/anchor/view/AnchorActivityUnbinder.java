/*
 * Connects AnchorActivity to its layout. The constructor looks up four required views by id and
 * stores them in the activity's fields, then gives the close button a listener that calls leave.
 * It must run after the activity's content view exists, because a required lookup throws when an
 * id is missing. unbind undoes this once.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;
import com.zennetro.kay.youchat.R;

/**
 * Binds AnchorActivity's @BindView fields and its @OnClick(imb_close); unbind() clears them.
 */
public class AnchorActivityUnbinder<T extends AnchorActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the close button's listener.
     */
    private View sourceView;

    // Binds the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{7382, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnchorActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.iv_start_back = finder.findRequiredViewAsType(source, R.id.iv_start_back, "field 'iv_start_back'", ImageView.class);
        target.mLiveSurfaceView = finder.findRequiredViewAsType(source, R.id.cl_preview, "field 'mLiveSurfaceView'", CameraGLSurfaceView.class);
        // The description string appears in the error raised when this view is missing.
        sourceView = finder.findRequiredView(source, R.id.imb_close, "method 'leave'");
        sourceView.setOnClickListener(new AnchorActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target serves as the bound flag: it is cleared last, so a second unbind call stops here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.rl_root = null;
        target.viewPager = null;
        target.iv_start_back = null;
        target.mLiveSurfaceView = null;
        // Removing the listener drops the button's reference to the listener, which holds the
        // activity.
        sourceView.setOnClickListener(null);
        sourceView = null;
        this.target = null;
    }
}

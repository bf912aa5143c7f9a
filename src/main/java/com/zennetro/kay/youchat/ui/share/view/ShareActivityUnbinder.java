/*
 * Binds the views of the share layout into ShareActivity fields and wires seven clickable areas to
 * activity methods, then undoes all of it in unbind. The constructor looks up each view by id
 * through the ButterKnife Finder. For the seven clickable areas, it keeps the raw View in a
 * private field so that unbind can detach the listener later. unbind nulls the activity fields,
 * removes the listeners and clears target. A second unbind therefore throws instead of running
 * twice.
 */
package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * desc   : ShareActivity 的 Unbinder 类
 */
@SuppressWarnings("rawtypes")
public class ShareActivityUnbinder<T extends ShareActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared only at the end of unbind. A null value is what marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * These seven references exist only so unbind can reach the clicked views after the activity's
     * own fields have been nulled.
     */
    private View copyLinkView;
    private View shareToWechatView;
    private View shareToWechatMomentsView;
    private View shareToQQView;
    private View shareToQQMomentsView;
    private View closeView;
    private View shareToWeiboView;

    static {
        fixHelper.fixfunc(new int[]{11212, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each findRequired call fails with the given description string if source has no view with
     * that id. A layout missing any of these ids therefore stops binding at that lookup. Lookups
     * run in the written order, so fields bound earlier are already set when that happens.
     */
    public ShareActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;
        // The six views bound here have no click handling, so no raw reference is kept for them.
        target.ll_share = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.iv_share_weibo = finder.findRequiredViewAsType(source, R.id.iv_share_weibo, "field 'iv_share_weibo'", ImageView.class);
        target.iv_share_wechat = finder.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'iv_share_wechat'", ImageView.class);
        target.iv_share_wechat_moments = finder.findRequiredViewAsType(source, R.id.iv_share_wechat_moments, "field 'iv_share_wechat_moments'", ImageView.class);
        target.iv_share_qq = finder.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'iv_share_qq'", ImageView.class);
        target.iv_share_qq_moments = finder.findRequiredViewAsType(source, R.id.iv_share_qq_moments, "field 'iv_share_qq_moments'", ImageView.class);
        // Each clickable area is looked up once as a plain View and then cast for the typed field.
        // The same instance therefore serves both the activity field and the listener.
        this.copyLinkView = finder.findRequiredView(source, R.id.ll_copy_link, "field 'll_copy_link' and method 'copyLink'");
        target.ll_copy_link = finder.castView(this.copyLinkView, R.id.ll_copy_link, "field 'll_copy_link'", LinearLayout.class);
        // The listener captures the activity, so it keeps the activity reachable from the view
        // until unbind replaces it with null.
        this.copyLinkView.setOnClickListener(new ShareActivityUnbinder$1(this, target));
        this.shareToWechatView = finder.findRequiredView(source, R.id.ll_share_wechat, "field 'll_share_wechat' and method 'shareToWechat'");
        target.ll_share_wechat = finder.castView(this.shareToWechatView, R.id.ll_share_wechat, "field 'll_share_wechat'", LinearLayout.class);
        this.shareToWechatView.setOnClickListener(new ShareActivityUnbinder$2(this, target));
        this.shareToWechatMomentsView = finder.findRequiredView(source, R.id.ll_share_wechat_moments, "field 'll_share_wechat_moments' and method 'shareToWechatMoments'");
        target.ll_share_wechat_moments = finder.castView(this.shareToWechatMomentsView, R.id.ll_share_wechat_moments, "field 'll_share_wechat_moments'", LinearLayout.class);
        this.shareToWechatMomentsView.setOnClickListener(new ShareActivityUnbinder$3(this, target));
        this.shareToQQView = finder.findRequiredView(source, R.id.ll_share_qq, "field 'll_share_qq' and method 'shareToQQ'");
        target.ll_share_qq = finder.castView(this.shareToQQView, R.id.ll_share_qq, "field 'll_share_qq'", LinearLayout.class);
        this.shareToQQView.setOnClickListener(new ShareActivityUnbinder$4(this, target));
        this.shareToQQMomentsView = finder.findRequiredView(source, R.id.ll_share_qq_moments, "field 'll_share_qq_moments' and method 'shareToQQMoments'");
        target.ll_share_qq_moments = finder.castView(this.shareToQQMomentsView, R.id.ll_share_qq_moments, "field 'll_share_qq_moments'", LinearLayout.class);
        this.shareToQQMomentsView.setOnClickListener(new ShareActivityUnbinder$5(this, target));
        // rl_blank is bound like the share rows, but its listener (ShareActivityUnbinder$6) calls
        // close.
        this.closeView = finder.findRequiredView(source, R.id.rl_blank, "field 'rl_blank' and method 'close'");
        target.rl_blank = finder.castView(this.closeView, R.id.rl_blank, "field 'rl_blank'", RelativeLayout.class);
        this.closeView.setOnClickListener(new ShareActivityUnbinder$6(this, target));
        this.shareToWeiboView = finder.findRequiredView(source, R.id.ll_share_weibo, "field 'll_share_weibo' and method 'shareToWeibo'");
        target.ll_share_weibo = finder.castView(this.shareToWeiboView, R.id.ll_share_weibo, "field 'll_share_weibo'", LinearLayout.class);
        this.shareToWeiboView.setOnClickListener(new ShareActivityUnbinder$7(this, target));
    }

    /**
     * Throws IllegalStateException when called a second time, because the first call leaves target
     * null.
     */
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the activity's references are dropped here; the views themselves stay in the
        // layout.
        target.ll_share = null;
        target.iv_share_weibo = null;
        target.iv_share_wechat = null;
        target.iv_share_wechat_moments = null;
        target.iv_share_qq = null;
        target.iv_share_qq_moments = null;
        target.ll_copy_link = null;
        target.ll_share_wechat = null;
        target.ll_share_wechat_moments = null;
        target.ll_share_qq = null;
        target.ll_share_qq_moments = null;
        target.rl_blank = null;
        target.ll_share_weibo = null;
        // Each listener is detached before its view reference is dropped, because once the field
        // is null the view can no longer be reached to remove it.
        this.copyLinkView.setOnClickListener(null);
        this.copyLinkView = null;
        this.shareToWechatView.setOnClickListener(null);
        this.shareToWechatView = null;
        this.shareToWechatMomentsView.setOnClickListener(null);
        this.shareToWechatMomentsView = null;
        this.shareToQQView.setOnClickListener(null);
        this.shareToQQView = null;
        this.shareToQQMomentsView.setOnClickListener(null);
        this.shareToQQMomentsView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.shareToWeiboView.setOnClickListener(null);
        this.shareToWeiboView = null;
        // Cleared last, after every other step has succeeded; this is what makes a repeat call
        // throw.
        this.target = null;
    }
}

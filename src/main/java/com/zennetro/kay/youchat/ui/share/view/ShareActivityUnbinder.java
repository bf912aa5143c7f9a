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
    protected T target;

    private View boundView1;
    private View boundView2;
    private View boundView3;
    private View boundView4;
    private View boundView5;
    private View boundView6;
    private View boundView7;

    static {
        fixHelper.fixfunc(new int[]{11212, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShareActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;
        target.ll_share = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.iv_share_weibo = finder.findRequiredViewAsType(source, R.id.iv_share_weibo, "field 'iv_share_weibo'", ImageView.class);
        target.iv_share_wechat = finder.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'iv_share_wechat'", ImageView.class);
        target.iv_share_wechat_moments = finder.findRequiredViewAsType(source, R.id.iv_share_wechat_moments, "field 'iv_share_wechat_moments'", ImageView.class);
        target.iv_share_qq = finder.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'iv_share_qq'", ImageView.class);
        target.iv_share_qq_moments = finder.findRequiredViewAsType(source, R.id.iv_share_qq_moments, "field 'iv_share_qq_moments'", ImageView.class);
        this.boundView1 = finder.findRequiredView(source, R.id.ll_copy_link, "field 'll_copy_link' and method 'copyLink'");
        target.ll_copy_link = finder.castView(this.boundView1, R.id.ll_copy_link, "field 'll_copy_link'", LinearLayout.class);
        this.boundView1.setOnClickListener(new ShareActivityUnbinder$1(this, target));
        this.boundView2 = finder.findRequiredView(source, R.id.ll_share_wechat, "field 'll_share_wechat' and method 'shareToWechat'");
        target.ll_share_wechat = finder.castView(this.boundView2, R.id.ll_share_wechat, "field 'll_share_wechat'", LinearLayout.class);
        this.boundView2.setOnClickListener(new ShareActivityUnbinder$2(this, target));
        this.boundView3 = finder.findRequiredView(source, R.id.ll_share_wechat_moments, "field 'll_share_wechat_moments' and method 'shareToWechatMoments'");
        target.ll_share_wechat_moments = finder.castView(this.boundView3, R.id.ll_share_wechat_moments, "field 'll_share_wechat_moments'", LinearLayout.class);
        this.boundView3.setOnClickListener(new ShareActivityUnbinder$3(this, target));
        this.boundView4 = finder.findRequiredView(source, R.id.ll_share_qq, "field 'll_share_qq' and method 'shareToQQ'");
        target.ll_share_qq = finder.castView(this.boundView4, R.id.ll_share_qq, "field 'll_share_qq'", LinearLayout.class);
        this.boundView4.setOnClickListener(new ShareActivityUnbinder$4(this, target));
        this.boundView5 = finder.findRequiredView(source, R.id.ll_share_qq_moments, "field 'll_share_qq_moments' and method 'shareToQQMoments'");
        target.ll_share_qq_moments = finder.castView(this.boundView5, R.id.ll_share_qq_moments, "field 'll_share_qq_moments'", LinearLayout.class);
        this.boundView5.setOnClickListener(new ShareActivityUnbinder$5(this, target));
        this.boundView6 = finder.findRequiredView(source, R.id.rl_blank, "field 'rl_blank' and method 'close'");
        target.rl_blank = finder.castView(this.boundView6, R.id.rl_blank, "field 'rl_blank'", RelativeLayout.class);
        this.boundView6.setOnClickListener(new ShareActivityUnbinder$6(this, target));
        this.boundView7 = finder.findRequiredView(source, R.id.ll_share_weibo, "field 'll_share_weibo' and method 'shareToWeibo'");
        target.ll_share_weibo = finder.castView(this.boundView7, R.id.ll_share_weibo, "field 'll_share_weibo'", LinearLayout.class);
        this.boundView7.setOnClickListener(new ShareActivityUnbinder$7(this, target));
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        this.boundView1.setOnClickListener(null);
        this.boundView1 = null;
        this.boundView2.setOnClickListener(null);
        this.boundView2 = null;
        this.boundView3.setOnClickListener(null);
        this.boundView3 = null;
        this.boundView4.setOnClickListener(null);
        this.boundView4 = null;
        this.boundView5.setOnClickListener(null);
        this.boundView5 = null;
        this.boundView6.setOnClickListener(null);
        this.boundView6 = null;
        this.boundView7.setOnClickListener(null);
        this.boundView7 = null;
        this.target = null;
    }
}

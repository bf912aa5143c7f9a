package com.zennetro.kay.youchat.ui.share.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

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
    }

    public void unbind() {
    }
}

package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * 朋友圈页面用于解绑控件
 */
public class MomentsActivityUnbinder<T extends ZhanLeMemontsActivity> implements Unbinder {
        protected T target;
        // views that carry the click listeners
        private View firstClickView;
        private View secondClickView;

    static {
        fixHelper.fixfunc(new int[]{10674, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

        /**
         * finder and source are unused here. Only target is kept, and both click views stay null
         * after construction.
         */
        public MomentsActivityUnbinder(T target,final Finder finder, Object source) {
            this.target = target;
        }

@Override
public native void unbind() ;
    }

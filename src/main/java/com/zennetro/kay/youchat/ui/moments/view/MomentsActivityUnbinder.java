/*
 * Binds the moments activity's views through a ButterKnife Finder and later releases them. The
 * constructor writes five views into the activity's fields and puts listener $1 (calling back) and
 * listener $2 (calling getPhoto) on two clickable views. unbind nulls those fields, removes both
 * listeners and clears target. It therefore must follow the constructor, and it can succeed only
 * once.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 朋友圈页面用于解绑控件
 */
public class MomentsActivityUnbinder<T extends ZhanLeMemontsActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind; unbind treats null here as a sign the bindings
         * were already cleared.
         */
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
         * Binds the activity's views and sets the back and camera clicks.
         */
        public MomentsActivityUnbinder(T target,final Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws if the id is missing or the view has another type, and
            // the quoted string names the field in that error.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
            target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
            target.et_comment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
            target.comment_btn_send = finder.findRequiredViewAsType(source, R.id.comment_btn_send, "field 'comment_btn_send'", Button.class);
            target.comment_input_panel = finder.findRequiredViewAsType(source, R.id.comment_input_panel, "field 'comment_input_panel'", RelativeLayout.class);
            // Both clickable views are kept in fields so that unbind can detach their listeners
            // later.
            firstClickView = finder.findRequiredView(source, R.id.moments_back, "method 'back'");
            firstClickView.setOnClickListener(new MomentsActivityUnbinder$1(this, target));
            secondClickView = finder.findRequiredView(source, R.id.moments_photo, "method 'getPhoto'");
            secondClickView.setOnClickListener(new MomentsActivityUnbinder$2(this, target));
        }

@Override
public void unbind() {
            T target = this.target;
            if (target == null) {
                // A second unbind call lands here, because the first one set target to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mRecyclerView = null;
            target.ll_root = null;
            target.et_comment = null;
            target.comment_btn_send = null;
            target.comment_input_panel = null;
            // Removing the listeners drops their references to the activity, so the views no
            // longer keep it reachable through them.
            firstClickView.setOnClickListener(null);
            firstClickView = null;
            secondClickView.setOnClickListener(null);
            secondClickView = null;
            // Cleared last, after every field and listener, so this instance no longer holds the
            // activity.
            this.target = null;
        }
    }

package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * Binds MakeUpInfoFragment's views and click handlers. Four clickable views are kept so unbind can
 * detach them. rl_mk_name and rl_mk_age are bound again for their clicks.
 */
public class MakeUpInfoFragmentUnbinder<T extends MakeUpInfoFragment> implements Unbinder {
    /**
     * fifthView holds rl_mk_age, firstView holds rl_mk_gender and fourthView holds rl_mk_name.
     * secondView, below, holds iv_mk_icon.
     */
    private View fifthView;
    private View firstView;
    private View fourthView;

    /**
     * Set to null at the end of unbind, which is how a second unbind is detected.
     */
    protected T target;
    private View secondView;

    static {
        fixHelper.fixfunc(new int[]{6383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MakeUpInfoFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // A typed lookup fails when the id is missing or the view has another class. The quoted
        // text labels the field in that failure.
        this.target.rl_mk_name = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.rl_mk_name, "field 'rl_mk_name'", RelativeLayout.class);
        this.target.rl_mk_age = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.rl_mk_age, "field 'rl_mk_age'", RelativeLayout.class);
        this.target.tv_mk_age = (TextView) finder.findRequiredViewAsType(source, R.id.tv_mk_age, "field 'tv_mk_age'", TextView.class);
        this.target.tv_mk_name = (TextView) finder.findRequiredViewAsType(source, R.id.tv_mk_name, "field 'tv_mk_name'", TextView.class);
        this.target.iv_mk_gender = (ImageView) finder.findRequiredViewAsType(source, R.id.iv_mk_gender, "field 'iv_mk_gender'", ImageView.class);
        this.target.btn_login = (Button) finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        // The view is fetched untyped and kept here, then cast for the fragment field, so unbind
        // can still reach it after the field is cleared.
        this.firstView = finder.findRequiredView(source, R.id.rl_mk_gender, "field 'rl_mk_gender' and method 'editGender'");
        this.target.rl_mk_gender = (RelativeLayout) finder.castView(this.firstView, R.id.rl_mk_gender, "field 'rl_mk_gender'", RelativeLayout.class);
        this.firstView.setOnClickListener(new MakeUpInfoFragmentUnbinder$1(this, target));
        this.secondView = finder.findRequiredView(source, R.id.iv_mk_icon, "field 'iv_mk_icon' and method 'selectedHeadIcon'");
        this.target.iv_mk_icon = (ImageView) finder.castView(this.secondView, R.id.iv_mk_icon, "field 'iv_mk_icon'", ImageView.class);
        this.secondView.setOnClickListener(new MakeUpInfoFragmentUnbinder$2(this, target));
        // This is the same view object as target.rl_mk_name from the first lookup. Only a click
        // listener is added, with no field cast.
        this.fourthView = finder.findRequiredView(source, R.id.rl_mk_name, "method 'editHeadName'");
        this.fourthView.setOnClickListener(new MakeUpInfoFragmentUnbinder$3(this, target));
        this.fifthView = finder.findRequiredView(source, R.id.rl_mk_age, "method 'editAge'");
        // Each listener holds the fragment, so these views keep it reachable until unbind sets
        // their listeners to null.
        this.fifthView.setOnClickListener(new MakeUpInfoFragmentUnbinder$4(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target != null) {
            // The fragment's eight view fields are cleared first. The listeners are then removed
            // through this object's own copies of the views.
            target.rl_mk_name = null;
            target.rl_mk_gender = null;
            target.rl_mk_age = null;
            target.tv_mk_age = null;
            target.tv_mk_name = null;
            target.iv_mk_gender = null;
            target.iv_mk_icon = null;
            target.btn_login = null;
            this.firstView.setOnClickListener(null);
            this.firstView = null;
            this.secondView.setOnClickListener(null);
            this.secondView = null;
            this.fourthView.setOnClickListener(null);
            this.fourthView = null;
            this.fifthView.setOnClickListener(null);
            this.fifthView = null;
            this.target = null;
            return;
        }
        // Reached only when unbind has already run and target is null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

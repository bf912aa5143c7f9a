/*
 * Binds OtherBtmFragment's five view fields and its two click handlers, then releases them on
 * unbind. The two buttons are each found once, cast into their fields and given listeners. Their
 * views are kept here so unbind can detach the listeners, while the other three views are only
 * looked up by type.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class OtherBtmFragment_Unbinder<T extends OtherBtmFragment> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{4083, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View view2131756193;
    private View view2131756195;

    public OtherBtmFragment_Unbinder(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        view = finder.findRequiredView(source, R.id.bt_btm, "field 'iv_btm' and method 'clickbtm'");
        // castView fails with IllegalStateException if the view at this id is not an ImageView;
        // the same view is then stored for later listener removal.
        target.iv_btm = finder.castView(view, R.id.bt_btm, "field 'iv_btm'", ImageView.class);
        view2131756193 = view;
        view.setOnClickListener(new OtherBtmFragment_Unbinder$1(this, target));
        view = finder.findRequiredView(source, R.id.bt_otherinfo, "field 'iv_otherinfo' and method 'clickotherinfo'");
        target.iv_otherinfo = finder.castView(view, R.id.bt_otherinfo, "field 'iv_otherinfo'", ImageView.class);
        view2131756195 = view;
        view.setOnClickListener(new OtherBtmFragment_Unbinder$2(this, target));
        target.gv_btm = finder.findRequiredViewAsType(source, R.id.gv_others_btm, "field 'gv_btm'", GridView.class);
        target.rl_empty = finder.findRequiredViewAsType(source, R.id.rl_btm_empty, "field 'rl_empty'", RelativeLayout.class);
        target.ll_otherinfomation = finder.findRequiredViewAsType(source, R.id.ll_otherinformation, "field 'll_otherinfomation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here, because the first call clears the target field at its
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iv_btm = null;
        target.iv_otherinfo = null;
        target.gv_btm = null;
        target.rl_empty = null;
        target.ll_otherinfomation = null;
        // Listeners are removed after the fields are nulled, which works because this step uses
        // the views kept here, not the fragment's fields.
        view2131756193.setOnClickListener(null);
        view2131756193 = null;
        view2131756195.setOnClickListener(null);
        view2131756195 = null;
        this.target = null;
    }
}

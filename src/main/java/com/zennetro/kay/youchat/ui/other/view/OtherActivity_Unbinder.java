/*
 * Binds OtherActivity's view fields and click handlers for one source, and later releases them.
 * The constructor looks up each required view through the Finder and assigns it to the target. It
 * then attaches one debouncing listener to each of seven clickable views and keeps each of those
 * views in a private field. unbind must follow construction exactly once: it clears the target
 * reference, detaches the seven listeners and nulls every field the constructor assigned on the
 * activity.
 */
package com.zennetro.kay.youchat.ui.other.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Holds the bound OtherActivity and one View field per click target. The constructor binds the
 * fields and click targets through the finder.
 */
public class OtherActivity_Unbinder<T extends OtherActivity> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{3915, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Non-null from construction until unbind, which relies on null here to detect a second call.
     */
    protected T target;
    /**
     * Each of these fields holds a view that received a click listener, so unbind can detach it
     * without going through the activity's fields.
     */
    private View view2131755425;
    private View view2131755424;
    private View view2131755428;
    private View view2131755429;
    private View view2131755614;
    private View view2131755447;
    private View view2131755615;

    public OtherActivity_Unbinder(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // findRequiredViewAsType fails with IllegalStateException when the id is missing from the
        // source or the view is not of the given class, and the quoted field name appears in that
        // error. A failure stops binding part way, with the earlier fields already set.
        target.tv_auth_name = finder.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
        target.iv_authicon = finder.findRequiredViewAsType(source, R.id.iv_authicon, "field 'iv_authicon'", ImageView.class);
        target.ivConcern = finder.findRequiredViewAsType(source, R.id.iv_concern, "field 'ivConcern'", ImageView.class);
        target.ivBlack = finder.findRequiredViewAsType(source, R.id.iv_black, "field 'ivBlack'", ImageView.class);
        // The same iv_back id is looked up again below to receive the close listener.
        target.back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.tvCareNumber = finder.findRequiredViewAsType(source, R.id.tv_care_number, "field 'tvCareNumber'", TextView.class);
        target.tvFansNumber = finder.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
        target.llFuns = finder.findRequiredViewAsType(source, R.id.ll_funs, "field 'llFuns'", LinearLayout.class);
        target.llConcern = finder.findRequiredViewAsType(source, R.id.ll_concern, "field 'llConcern'", LinearLayout.class);
        target.rlBlack = finder.findRequiredViewAsType(source, R.id.other_item_black, "field 'rlBlack'", LinearLayout.class);
        target.rlCare = finder.findRequiredViewAsType(source, R.id.other_item_care, "field 'rlCare'", LinearLayout.class);
        target.tvBlack = finder.findRequiredViewAsType(source, R.id.other_tv_black, "field 'tvBlack'", TextView.class);
        target.tvCare = finder.findRequiredViewAsType(source, R.id.other_tv_care, "field 'tvCare'", TextView.class);
        target.ll_start_live = finder.findRequiredViewAsType(source, R.id.ll_start_live, "field 'll_start_live'", LinearLayout.class);
        target.tvUserNickname = finder.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.tvShowAge = finder.findRequiredViewAsType(source, R.id.tv_show_age, "field 'tvShowAge'", TextView.class);
        target.iv_level = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.iv_under_level = finder.findRequiredViewAsType(source, R.id.iv_under_level, "field 'iv_under_level'", ImageView.class);
        target.tvShowJob = finder.findRequiredViewAsType(source, R.id.tv_show_job, "field 'tvShowJob'", TextView.class);
        target.tvlocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvlocation'", TextView.class);
        target.ivgender = finder.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivgender'", ImageView.class);
        target.tvStateMessage = finder.findRequiredViewAsType(source, R.id.tv_state_message, "field 'tvStateMessage'", TextView.class);
        target.tvUserLiveId = finder.findRequiredViewAsType(source, R.id.tv_user_live_id, "field 'tvUserLiveId'", TextView.class);
        target.tvVirtualMoney = finder.findRequiredViewAsType(source, R.id.tv_virtual_money, "field 'tvVirtualMoney'", TextView.class);
        target.tv_send_money = finder.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tv_send_money'", TextView.class);
        target.mScrollview = finder.findRequiredViewAsType(source, R.id.sv_xscrollview, "field 'mScrollview'", ScrollView.class);
        target.mScrollviewBack = finder.findRequiredViewAsType(source, R.id.iv_scrollview_back, "field 'mScrollviewBack'", ImageView.class);
        target.iv_first = finder.findRequiredViewAsType(source, R.id.iv_first, "field 'iv_first'", ImageView.class);
        target.rlContributionList = finder.findRequiredViewAsType(source, R.id.rl_contribution_list, "field 'rlContributionList'", RelativeLayout.class);
        // Listeners are attached only after all fields are set, so a missing field view fails
        // before any click handler exists. Each listener receives this unbinder and the activity,
        // and calls one activity method.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'close'");
        view2131755425 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$1(this, target));
        // The fans container gets listener $3 (getFansList) and the concern container below gets
        // $2 (getCareList), so the class numbering does not follow the attachment order.
        view = finder.findRequiredView(source, R.id.ll_funs, "method 'getFansList'");
        view2131755424 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$3(this, target));
        view = finder.findRequiredView(source, R.id.ll_concern, "method 'getCareList'");
        view2131755428 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$2(this, target));
        view = finder.findRequiredView(source, R.id.other_item_black, "method 'addBlackList'");
        view2131755429 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$4(this, target));
        view = finder.findRequiredView(source, R.id.other_item_care, "method 'addCareList'");
        view2131755614 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$5(this, target));
        view = finder.findRequiredView(source, R.id.rl_contribution_list, "method 'Contribution'");
        view2131755447 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$7(this, target));
        // The message item is looked up only for its click handler; no activity field receives it.
        view = finder.findRequiredView(source, R.id.other_item_message, "method 'sendMessage'");
        view2131755615 = view;
        view.setOnClickListener(new OtherActivity_Unbinder$6(this, target));
    }

    @Override
    public void unbind() {
        // Copies the target to a local before the field is cleared, so the field nulling below
        // still reaches the activity.
        T target = this.target;
        // After the first unbind the field is null, so a repeated call throws here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Detaching removes each view's reference to its listener, and every listener holds the
        // activity, so the views no longer keep the activity reachable through them.
        view2131755425.setOnClickListener(null);
        view2131755425 = null;
        view2131755424.setOnClickListener(null);
        view2131755424 = null;
        view2131755428.setOnClickListener(null);
        view2131755428 = null;
        view2131755429.setOnClickListener(null);
        view2131755429 = null;
        view2131755614.setOnClickListener(null);
        view2131755614 = null;
        view2131755447.setOnClickListener(null);
        view2131755447 = null;
        view2131755615.setOnClickListener(null);
        view2131755615 = null;
        // Clearing the activity's fields drops its references to the views; after this, any
        // activity code that reads them gets null.
        target.tv_auth_name = null;
        target.iv_authicon = null;
        target.ivConcern = null;
        target.ivBlack = null;
        target.back = null;
        target.tvCareNumber = null;
        target.tvFansNumber = null;
        target.llFuns = null;
        target.llConcern = null;
        target.rlBlack = null;
        target.rlCare = null;
        target.tvBlack = null;
        target.tvCare = null;
        target.ll_start_live = null;
        target.tvUserNickname = null;
        target.tvShowAge = null;
        target.iv_level = null;
        target.iv_under_level = null;
        target.tvShowJob = null;
        target.tvlocation = null;
        target.ivgender = null;
        target.tvStateMessage = null;
        target.tvUserLiveId = null;
        target.tvVirtualMoney = null;
        target.tv_send_money = null;
        target.mScrollview = null;
        target.mScrollviewBack = null;
        target.iv_first = null;
        target.rlContributionList = null;
    }
}

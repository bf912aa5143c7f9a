/*
 * Fragment for the bottom section of another user's profile, with two switchable panels: a grid
 * and an information layout. Clicks on the two buttons reach clickbtm or clickotherinfo through
 * OtherBtmFragment_Unbinder's listeners. Those call showDynamicTab or showOtherInfoTab, which swap
 * the two button icons and change which panel is visible.
 */
package com.zennetro.kay.youchat.ui.other.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.BaseFragment;

public class OtherBtmFragment extends BaseFragment{

    /**
     * OtherBtmFragment_Unbinder sets these fields and its unbind nulls them, so the tab methods
     * must run only while the fragment is bound.
     */
    @BindView(R.id.bt_btm)
    ImageView iv_btm;
    @BindView(R.id.bt_otherinfo)
    ImageView iv_otherinfo;
    @BindView(R.id.gv_others_btm)
    GridView gv_btm;
    @BindView(R.id.rl_btm_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.ll_otherinformation)
    LinearLayout ll_otherinfomation;

    @Override
    public int getLayoutId() {
        // The inflated layout must contain every id bound in this class, or binding fails.
        return R.layout.view_other_info_bottom;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    private void setupListeners(){

    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.bt_btm)
    void clickbtm() {
        showDynamicTab();
    }

    @OnClick(R.id.bt_otherinfo)
    void clickotherinfo(){
        showOtherInfoTab();
    }

    /**
     * Shows the grid and hides the information layout. rl_empty keeps whatever visibility it had,
     * whereas showOtherInfoTab always hides it.
     */
    public void showDynamicTab(){
        iv_otherinfo.setImageResource(R.drawable.other_info_n);
        iv_btm.setImageResource(R.drawable.other_dynamic_h);
        gv_btm.setVisibility(View.VISIBLE);
        ll_otherinfomation.setVisibility(View.GONE);
    }

    public void showOtherInfoTab(){
        iv_otherinfo.setImageResource(R.drawable.other_info_h);
        iv_btm.setImageResource(R.drawable.other_dynamic_n);
        gv_btm.setVisibility(View.GONE);
        ll_otherinfomation.setVisibility(View.VISIBLE);
        rl_empty.setVisibility(View.GONE);
    }
}

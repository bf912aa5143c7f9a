package com.zennetro.kay.youchat.ui.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.search.view.SearchActivity;

/**
 * 首页: the room lists in a pager under a row of tabs, and a button to the user search. The hidden
 * and special tabs are shown only while the server allows private lives (pref "private_live" is "1").
 */
public class HomeFragment extends BaseFragment {

    private ViewPager viewPager;
    private LinearLayout tabLayout;
    private HomePagerAdapter pagerAdapter;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_home_fragment;
    }

    @Override
    public void initView(View mainView) {
        viewPager = (ViewPager) mainView.findViewById(R.id.home_viewpager);
        tabLayout = (LinearLayout) mainView.findViewById(R.id.home_tabs);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), getActivity(),
                "1".equals(PreferenceUtil.getString(getActivity(), "private_live")));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final int index = i;
            View tab = pagerAdapter.getTabView(i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        mainView.findViewById(R.id.home_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    @Override
    public void initListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getChildCount(); i++) {
                    tabLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {
    }
}

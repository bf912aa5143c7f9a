package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

/**
 * Fragment pager adapter of the home tabs: hot, latest and followed rooms, then the hidden and
 * special rooms when keepTitles is set. Titles are read on first use.
 */
public class HomePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private Context context;
	private String[] titles;
	private int selectedIndex;
	private int tabCount;
	private boolean keepTitles;

	static {
		fixHelper.fixfunc(new int[]{5330, 5331, 5332, 5333, 5334});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * keepTitles is unboxed into a boolean field, so it must not be null. titles, selectedIndex
	 * and tabCount are not set here: selectedIndex starts at the first tab.
	 */
	public HomePagerAdapter(android.support.v4.app.FragmentManager fm, Context context, Boolean keepTitles) {
		super(fm);
		this.context = context;
		this.keepTitles = keepTitles;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return HotFragment.newInstance();
			case 1:
				return ReviewedFragment.newInstance();
			case 2:
				return FollowFragment.newInstance();
			case 3:
				return HideFragment.newInstance();
			default:
				return SpecialFragment.newInstance();
		}
	}

	@Override
	public int getCount() {
		if (titles == null) {
			titles = context.getResources().getStringArray(R.array.main_home_tabs);
			// Without keepTitles only the first three tabs are shown.
			tabCount = keepTitles ? titles.length : 3;
		}
		return tabCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		getCount();
		return titles[position];
	}
	
	
	public View getTabView(int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.main_home_tab_item, null);
		TextView title = (TextView) view.findViewById(R.id.tv_tab_title);
		title.setText(getPageTitle(position));
		view.setSelected(position == selectedIndex);
		return view;
	}

}

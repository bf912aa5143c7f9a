package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ali.fixHelper;

/**
 * Fragment pager adapter. Pages, count, titles and tab views all come from native methods.
 */
public class HomePagerAdapter extends android.support.v4.app.p {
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
	 * and tabCount are not set here.
	 */
	public HomePagerAdapter(android.support.v4.app.n fm, Context context, Boolean keepTitles) {
		super(fm);
		this.context = context;
		this.keepTitles = keepTitles;
	}

	@Override
	public native Fragment a(int position);

	@Override
	public native int getCount();

	@Override
	public native CharSequence getPageTitle(int position);
	
	
	public native View getTabView(int position);

}

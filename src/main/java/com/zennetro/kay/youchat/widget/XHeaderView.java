package com.zennetro.kay.youchat.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * XListView grows this header's visible height while the user pulls and animates it back
 * afterwards. All behaviour is in native methods.
 */
public class XHeaderView extends LinearLayout {
	

	private Animation rotateUp;
	private Animation rotateDown;
	
	private int state;
	private boolean isRefreshing;
	
	private LinearLayout container;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView hintText;

	public XHeaderView(Context context) {
		super(context);
		initView(context);
	}
	public XHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Called from both constructors. The static block runs at class initialization, before any
	 * constructor, so the native binding exists by then.
	 */
	private native void initView(Context context);

	public native int getVisibleHeight();

	public native void setState(int state);

	public native void setVisibleHeight(int height);

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{8510, 8511, 8512, 8513, 8514, 8515});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}

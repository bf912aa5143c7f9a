package com.zennetro.kay.youchat.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * XListView drives this footer through setState, show and hide, and uses the bottom margin as the
 * pull distance. All behaviour is in native methods.
 */
public class XFooterView extends LinearLayout {

	private Animation rotateUp;
	private Animation rotateDown;
	private int state;

	private View readyView;
	private View loadingView;

	private TextView hintText;
	public XFooterView(Context context) {
		super(context);
		initView(context);
	}
	public XFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Called from both constructors. Class initialization runs the static block first, so the
	 * binding is in place before this call.
	 */
	private native void initView(Context context);

	public native void hide();

	public native void show();

	public native int getBottomMargin();

	public native void setBottomMargin(int height);

	public native void setState(int state);

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{11372, 11373, 11374, 11375, 11376, 11377, 11378, 11379});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}

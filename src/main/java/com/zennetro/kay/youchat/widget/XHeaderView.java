/*
 * Pull-to-refresh header. The inflated content sits in a container whose height starts at 0 and is
 * changed only through setVisibleHeight, with this layout's gravity set to bottom. setState moves
 * between normal, ready and refreshing. It swaps the arrow for the progress bar while refreshing
 * and rotates the arrow 180 degrees on entering or leaving ready.
 */
package com.zennetro.kay.youchat.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * XListView grows this header's visible height while the user pulls and animates it back
 * afterwards.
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

	private void initView(Context context) {
		// The visible height starts at 0; XListView grows it while the user pulls.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		addView(container, lp);
		setGravity(Gravity.BOTTOM);

		// Looked up after the container is added, so findViewById searches the inflated children.
		arrowImage = (ImageView) findViewById(R.id.header_arrow);
		hintText = (TextView) findViewById(R.id.header_hint_text);
		progressBar = (ProgressBar) findViewById(R.id.header_progressbar);

		// rotateUp turns the arrow to -180 degrees and holds it there through fillAfter;
		// rotateDown turns it back from -180 to 0.
		rotateUp = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(180);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(180);
		rotateDown.setFillAfter(true);
	}

	/**
	 * Reads the height from the layout params, so it reflects the last setVisibleHeight call even
	 * before a layout pass.
	 */
	public int getVisibleHeight() {
		return container.getLayoutParams().height;
	}

	/**
	 * 0: normal (pull to refresh), 1: ready (release to refresh), 2: refreshing.
	 */
	public void setState(int state) {
		if (state == this.state) {
			return;
		}
		// The flag and both visibility branches use the new state, while this.state keeps the old
		// one until the end so the switch can tell where it came from.
		isRefreshing = state == 2;
		if (isRefreshing) {
			// show the progress instead of the arrow
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}
		switch (state) {
		case 0:
			// Going from ready back to normal rotates the arrow back down; coming from refreshing
			// only drops the held rotation.
			if (this.state == 1) {
				arrowImage.startAnimation(rotateDown);
			}
			if (this.state == 2) {
				arrowImage.clearAnimation();
			}
			hintText.setText(R.string.xlistview_header_hint_normal);
			break;
		// Entering ready clears any held rotation first, then flips the arrow up.
		case 1:
			if (this.state != 1) {
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateUp);
				hintText.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case 2:
			hintText.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
			break;
		}
		this.state = state;
	}

	public void setVisibleHeight(int height) {
		// A negative height is clamped to 0, unlike the footer's margin setter, which ignores it;
		// for example, -12 collapses the header.
		if (height < 0) {
			height = 0;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{8510, 8511, 8512, 8513, 8514, 8515});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}

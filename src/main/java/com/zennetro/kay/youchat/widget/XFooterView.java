/*
 * Footer for a pull-to-load list. It inflates the footer layout and exposes the inner content
 * view's height and bottom margin to the owning list. hide collapses the content to height 0 and
 * show restores wrap-content. The bottom margin grows as the user pulls up, and setState switches
 * between the hint text and the progress view.
 */
package com.zennetro.kay.youchat.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * XListView drives this footer through setState, show and hide, and uses the bottom margin as the
 * pull distance.
 */
public class XFooterView extends LinearLayout {

	private Animation rotateUp;
	private Animation rotateDown;
	/**
	 * The last state applied, starting at 0, so calling setState(0) on a fresh footer changes
	 * nothing and the layout's initial visibility stays.
	 */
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

	private void initView(Context context) {
		// Inflated with a null parent, so the root's own layout attributes are dropped; the next
		// lines set a match-parent width and a wrap-content height.
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// readyView is the content block whose height and bottom margin hide, show and the margin
		// methods change.
		readyView = moreView.findViewById(R.id.footer_content);
		loadingView = moreView.findViewById(R.id.footer_progressbar);
		hintText = (TextView) moreView.findViewById(R.id.footer_hint_text);

		rotateUp = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(180);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(180);
		rotateDown.setFillAfter(true);
	}

	/**
	 * Collapses the footer to no height.
	 */
	public void hide() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) readyView.getLayoutParams();
		lp.height = 0;
		readyView.setLayoutParams(lp);
	}

	public void show() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) readyView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		readyView.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) readyView.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * A negative value is ignored rather than clamped, so a pull that would take a 10 px margin to
	 * -5 leaves it at 10.
	 */
	public void setBottomMargin(int height) {
		if (height < 0) {
			return;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) readyView.getLayoutParams();
		lp.bottomMargin = height;
		readyView.setLayoutParams(lp);
	}

	/**
	 * 0: normal (load more), 1: ready (release to load), 2: loading.
	 */
	public void setState(int state) {
		if (state == this.state) {
			return;
		}
		// Loading shows only the progress view. The hidden view uses INVISIBLE rather than GONE,
		// so it keeps its space and the footer does not change size.
		if (state == 2) {
			loadingView.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.INVISIBLE);
		} else {
			hintText.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.INVISIBLE);
			hintText.setText(state == 1 ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
		}
		this.state = state;
	}

	// binds the native method implementations
	static {
		fixHelper.fixfunc(new int[]{11372, 11373, 11374, 11375, 11376, 11377, 11378, 11379});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}

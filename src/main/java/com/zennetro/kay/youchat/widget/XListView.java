/*
 * ListView with a pull-down header and a pull-up footer. onTouchEvent turns vertical drags into
 * changes to the header height or the footer margin. On release it starts a refresh or a load
 * through XListViewListener if the pull passed its threshold, then animates back with a Scroller.
 * computeScroll applies the Scroller's value to whichever part scrollBack names. The list is its
 * own scroll listener so it can track the item count and auto-load, and it forwards each event to
 * the listener passed to setOnScrollListener.
 */
package com.zennetro.kay.youchat.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

public class XListView extends ListView implements AbsListView.OnScrollListener {
	
	/**
	 * Raw Y of the previous touch event; -1 means no gesture is in progress.
	 */
	private float lastY = -1;

	private Scroller scroller;

	private AbsListView.OnScrollListener scrollListener;

	private XListViewListener listener;

	private XHeaderView headerView;
	private RelativeLayout headerContent;
	private TextView headerTime;
	/**
	 * Height of the header content, measured on the first global layout; the header must be pulled
	 * past it to refresh. It is 0 until that layout happens.
	 */
	private int headerTriggerHeight;
	
	/**
	 * Item count from the latest onScroll, compared with getLastVisiblePosition to detect that the
	 * last row is visible.
	 */
	private int totalItemCount;
	
	/**
	 * Makes sure the footer is added only once, on the first setAdapter, so later adapter changes
	 * do not stack footers.
	 */
	private boolean footerAdded = false;
	
	private LinearLayout footerContainer;
	private XFooterView footerView;

	private boolean pullRefreshEnable = true;
	// 0: scrolling back the header, 1: scrolling back the footer
	private int scrollBack;
	private boolean refreshing = false;
	
	private boolean pullLoadEnable = true;
	private boolean autoLoadEnable = false;

	private boolean loading = false;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());

		// Registers through super directly, because the overridden setOnScrollListener only stores
		// the caller's listener.
		super.setOnScrollListener(this);

		headerView = new XHeaderView(context);
		headerContent = (RelativeLayout) headerView.findViewById(R.id.header_content);
		headerTime = (TextView) headerView.findViewById(R.id.header_hint_time);
		addHeaderView(headerView);
		footerView = new XFooterView(context);
		footerContainer = new LinearLayout(context);
		LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		footerParams.gravity = Gravity.CENTER;
		footerContainer.addView(footerView, footerParams);

		ViewTreeObserver observer = headerView.getViewTreeObserver();
		if (observer != null) {
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				@TargetApi(16)
				public void onGlobalLayout() {
					// Measured once the header has a layout; the listener then unregisters itself,
					// so later layout changes do not update the trigger height.
					headerTriggerHeight = headerContent.getHeight();
					ViewTreeObserver treeObserver = getViewTreeObserver();
					if (treeObserver != null) {
						treeObserver.removeOnGlobalLayoutListener(this);
					}
				}
			});
		}
	}
	
	@Override
	public void setAdapter(ListAdapter adapter) {
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerContainer);
		}
		super.setAdapter(adapter);
	}


	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		// INVISIBLE keeps the content's space, so the header can still be pulled; disabling only
		// stops state changes and refresh callbacks.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Disabling collapses the footer and drops the tap listener. Enabling resets loading,
		// shows the footer in the normal state and makes a tap start a load.
		if (!pullLoadEnable) {
			footerView.setBottomMargin(0);
			footerView.hide();
			footerView.setPadding(0, 0, 0, 0);
			footerView.setOnClickListener(null);
		} else {
			loading = false;
			footerView.setPadding(0, 0, 0, 0);
			footerView.show();
			footerView.setState(0);
			footerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	public void setAutoLoadEnable(boolean enable) {
		autoLoadEnable = enable;
	}

	/**
	 * Clearing the flag first lets resetHeaderHeight take the header all the way to 0 instead of
	 * stopping at the trigger height.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			resetHeaderHeight();
		}
	}

	/**
	 * The footer margin was already reset on release, so only the flag and the footer state need
	 * clearing.
	 */
	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerView.setState(0);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public void scrollToTop() {
		setSelection(0);
	}

	/**
	 * Only a listener that implements XScrollListener receives onXScroll; a plain OnScrollListener
	 * is skipped.
	 */
	private void invokeXScroll() {
		if (scrollListener instanceof XScrollListener) {
			((XScrollListener) scrollListener).onXScroll(this);
		}
	}

	private void updateHeaderHeight(float delta) {
		// setVisibleHeight clamps the sum at 0, so dragging up cannot push the height below zero.
		headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
		if (pullRefreshEnable && !refreshing) {
			// 1: ready to refresh, 0: normal
			if (headerView.getVisibleHeight() > headerTriggerHeight) {
				headerView.setState(1);
			} else {
				headerView.setState(0);
			}
		}
		// Keeps the list at the top so the header stays in view while it resizes.
		setSelection(0);
	}

	/**
	 * Animates the header back to 0, or to headerTriggerHeight while refreshing so the progress
	 * row stays visible. Example: released at 300 px during a refresh with a 120 px trigger, the
	 * scroller runs from 300 by -180 over 400 ms. During a refresh at or below the trigger, the
	 * height is left alone.
	 */
	private void resetHeaderHeight() {
		int height = headerView.getVisibleHeight();
		if (height == 0) {
			return;
		}
		if (refreshing && height <= headerTriggerHeight) {
			return;
		}
		int finalHeight = 0;
		if (refreshing && height > headerTriggerHeight) {
			finalHeight = headerTriggerHeight;
		}
		// Tells computeScroll to send the scroller's values to the header rather than the footer.
		scrollBack = 0;
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		// The redraw calls computeScroll, which steps the scroller.
		invalidate();
	}

	/**
	 * Example: margin 40 and delta 15 give 55, which is above 50, so the footer shows the ready
	 * state.
	 */
	private void updateFooterHeight(float delta) {
		int height = footerView.getBottomMargin() + (int) delta;
		if (pullLoadEnable && !loading) {
			// 1: ready to load, 0: normal
			if (height > 50) {
				footerView.setState(1);
			} else {
				footerView.setState(0);
			}
		}
		footerView.setBottomMargin(height);
	}

	/**
	 * Animates only when the footer was pulled; a margin of 0 needs no scroll-back.
	 */
	private void resetFooterHeight() {
		int bottomMargin = footerView.getBottomMargin();
		if (bottomMargin > 0) {
			scrollBack = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	/**
	 * The release and auto-load paths skip while loading is true; the progress view is shown
	 * before the listener is notified.
	 */
	private void startLoadMore() {
		loading = true;
		// 2: loading
		footerView.setState(2);
		invokeLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Seeds lastY when no DOWN was seen since the last release, so the first MOVE gives a
		// delta of 0 rather than a jump from -1.
		if (lastY == -1) {
			lastY = event.getRawY();
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = event.getRawY() - lastY;
			lastY = event.getRawY();
			// The header takes the drag when the list is at the top and the header is already open
			// or the finger moves down, so dragging up closes an open header before the list
			// scrolls.
			if (getFirstVisiblePosition() == 0
					&& (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
				// Dividing by 1.8 makes the header trail the finger: a 90 px drag adds 50 px of
				// height.
				updateHeaderHeight(deltaY / 1.8f);
				invokeXScroll();
			} else if (getLastVisiblePosition() == totalItemCount - 1
					&& (footerView.getBottomMargin() > 0 || deltaY < 0)) {
				// The delta is negated, so an upward drag (negative deltaY) grows the bottom
				// margin.
				updateFooterHeight(-deltaY / 1.8f);
			}
			break;
		// Every other action ends the gesture here: lastY is reset and the header or footer is
		// released.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (pullRefreshEnable
						&& headerView.getVisibleHeight() > headerTriggerHeight) {
					// A refresh starts only when the header was pulled past the trigger;
					// resetHeaderHeight then settles the header at the trigger height.
					refreshing = true;
					// 2: refreshing
					headerView.setState(2);
					invokeRefresh();
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				// Either flag enables release-to-load; the 50 px threshold matches the ready state
				// in updateFooterHeight.
				if ((pullLoadEnable || autoLoadEnable)
						&& footerView.getBottomMargin() > 50 && !loading) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// The event still goes to ListView, so normal scrolling and clicks keep working alongside
		// the header and footer changes.
		return super.onTouchEvent(event);
	}

	@Override
	public void computeScroll() {
		// While the scroller runs, each frame applies its current Y and posts another invalidate,
		// which brings the next computeScroll until the scroll ends.
		if (scroller.computeScrollOffset()) {
			if (scrollBack == 0) {
				headerView.setVisibleHeight(scroller.getCurrY());
			} else {
				footerView.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			invokeXScroll();
		}
		super.computeScroll();
	}

	/**
	 * Stores the caller's listener instead of registering it, since this view is the registered
	 * listener and forwards every event.
	 */
	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}

		// Auto-loads when scrolling stops with the last row visible. This path ignores
		// pullLoadEnable and uses getCount rather than totalItemCount.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && autoLoadEnable) {
			if (getLastVisiblePosition() == getCount() - 1 && !loading) {
				startLoadMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Cached for onTouchEvent, which compares it with getLastVisiblePosition.
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	private void invokeRefresh() {
		// Skipped when there is no listener; refreshing stays set either way until stopRefresh.
		if (pullRefreshEnable && listener != null) {
			listener.onRefresh();
		}
	}
	
	private void invokeLoadMore() {
		if ((pullLoadEnable || autoLoadEnable) && listener != null) {
			listener.onLoadMore();
		}
	}
		
	/**
	 * onRefresh follows a release past the header trigger; onLoadMore follows a footer release, a
	 * tap or an auto-load.
	 */
	public interface XListViewListener {
		public void onRefresh();
		public void onLoadMore();
	}
	
	/**
	 * A scroll listener of this type also receives onXScroll on each header drag step and on each
	 * scroll-back frame.
	 */
	public interface XScrollListener extends AbsListView.OnScrollListener {
		public void onXScroll(View view);
	}
}

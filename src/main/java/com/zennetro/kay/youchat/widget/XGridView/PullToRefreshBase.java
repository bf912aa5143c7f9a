package com.zennetro.kay.youchat.widget.XGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

/**
 * Vertical container that wraps a scrollable view with a pull-down header and a pull-up footer.
 * Pulling the content past the trigger distance at its top calls onPullDownToRefresh, at its
 * bottom onPullUpToRefresh; the hint stays shown until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final float FRICTION = 2.0f;

    private T refreshableView;
    private TextView headerView;
    private TextView footerView;
    private OnRefreshListener<T> onRefreshListener;
    private int touchSlop;
    private int triggerDistance;
    private float startY;
    private boolean dragging;
    private boolean pullingDown;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = makeHint(context);
        footerView = makeHint(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView makeHint(Context context) {
        TextView hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setVisibility(GONE);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        hint.setPadding(0, padding, 0, padding);
        return hint;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the content shows its first row at its top edge.
     */
    protected abstract boolean isReadyForPullDown();

    /**
     * True when the content shows its last row at its bottom edge.
     */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - startY;
                if (dy > touchSlop && isReadyForPullDown()) {
                    dragging = true;
                    pullingDown = true;
                } else if (dy < -touchSlop && isReadyForPullUp()) {
                    dragging = true;
                    pullingDown = false;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float distance = Math.abs(event.getY() - startY) / FRICTION;
        TextView hint = pullingDown ? headerView : footerView;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                hint.setVisibility(VISIBLE);
                hint.setText(distance >= triggerDistance ? R.string.pull_release_to_refresh
                        : (pullingDown ? R.string.pull_down_to_refresh : R.string.pull_up_to_load));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (distance >= triggerDistance && event.getAction() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    hint.setText(R.string.pull_refreshing);
                    if (onRefreshListener != null) {
                        if (pullingDown) {
                            onRefreshListener.onPullDownToRefresh(this);
                        } else {
                            onRefreshListener.onPullUpToRefresh(this);
                        }
                    }
                } else {
                    hint.setVisibility(GONE);
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}

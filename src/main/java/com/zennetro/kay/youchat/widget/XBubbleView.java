/*
 * Spawns floating bubble images inside this RelativeLayout. scheduleBubble picks a random count
 * and uses an RxJava interval to call addBubble once per tick on the main thread. addBubble adds
 * an ImageView with a random drawable, scales it up from zero, fades it out, and moves it along a
 * cubic Bezier path that createPathAnimator builds and BezierEvaluator computes. The path
 * animator's end and cancel callbacks remove the view, so each bubble lives only as long as its
 * flight. The drawable list must be non-empty before any bubble is added.
 */
package com.zennetro.kay.youchat.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennetro.kay.youchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class XBubbleView extends RelativeLayout {
    /**
     * Source images for bubbles, picked at random by addBubble; with an empty list the index is 0
     * and drawables.get throws.
     */
    private List<Drawable> drawables = new ArrayList<>();
    /**
     * Bubble size in pixels, 16 dp each way, converted with the display density when the field is
     * initialised.
     */
    private int itemWidth = dpToPx(16);
    private int itemHeight = dpToPx(16);
    /**
     * Bounds for the bubble count in scheduleBubble; with both at 1 the count is always 1.
     */
    private int maxHeartNum = 1;
    private int minHeartNum = 1;
    /**
     * Duration in ms of the path motion. The alpha fade lasts 2300 ms, so a bubble stays fully
     * transparent for the last 1700 ms of its 4000 ms flight.
     */
    private int animDuration = 4000;
    /**
     * Offsets applied to the touch point in addBubble before it is scaled into the path ranges.
     */
    private int bottomOffset = 200;
    private int horizontalOffset = 60;
    /**
     * Scale each bubble reaches during its first 300 ms.
     */
    private float maxScale = 1.6f;
    private float bubbleScale = 1.6f;
    /**
     * Milliseconds between bubbles; the first bubble also waits this long, because interval emits
     * only after one period.
     */
    private int delay = 200;

    public XBubbleView(Context context) {
        super(context);
    }

    public XBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the list by reference and returns this so calls can be chained.
     */
    public XBubbleView setDrawables(List<Drawable> drawables) {
        this.drawables = drawables;
        return this;
    }

    /**
     * Loads ten heart drawables from resources and installs them through setDrawables.
     */
    public XBubbleView useHeartDrawables(){
        List<Drawable> list = new ArrayList<>();
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_0));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_1));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_2));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_3));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_4));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_5));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_6));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_7));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_8));
        list.add(getResources().getDrawable(R.drawable.ic_favorite_900_24dp_9));
        setDrawables(list);
        return this;
    }

    public void setMaxHeartNum(int maxNum) {
        this.maxHeartNum = maxNum;
    }

    public void setMinHeartNum(int minNum) {
        this.minHeartNum = minNum;
    }
    /**
     * Worked count: with min 1 and max 5 the count is (int)(random * 4) + 1, which gives 1 to 4,
     * because the cast truncates.
     */
    public void scheduleBubble(final int x, final int y) {
        // emits a random number of bubbles, between min and max, one per delay
        rx.Observable.interval(delay, TimeUnit.MILLISECONDS)
                .take((int)(Math.random() * (maxHeartNum - minHeartNum)) + minHeartNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        // Runs on the main thread because of observeOn; interval ticks arrive on a
                        // background scheduler, and views must be added from the UI thread.
                        addBubble(x,y);
                    }
                });
    }

    /**
     * Worked example: a touch at x=100, y=1000 gives positionHeight 160 and scrollHeight 800,
     * which reach createPathAnimator as 64 and 400.
     */
    private void addBubble(int x, int y) {
        final int scrollHeight = y - bottomOffset;
        final int positionHeight = x + horizontalOffset;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        final int position_index = (int) (drawables.size() * Math.random());
        final ImageView commentLayout = new ImageView(getContext());
        commentLayout.setImageDrawable(drawables.get(position_index));
        // Starts at zero scale; animator1 and animator2 grow it to maxScale.
        commentLayout.setScaleX(0.0f);
        commentLayout.setScaleY(0.0f);
        // The pivot sits at the bottom centre, so the scale-up grows the bubble upward from its
        // base.
        commentLayout.setPivotX(layoutParams.width / 2);
        commentLayout.setPivotY(layoutParams.height);
        // Added before it is positioned; the path animator sets X and Y on every frame.
        addView(commentLayout, layoutParams);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(commentLayout, "scaleX",0.0f, maxScale);
        animator1.setDuration(300);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(commentLayout, "scaleY",0.0f, maxScale);
        animator2.setDuration(300);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(commentLayout, "alpha", 1.0f, 0.0f);
        animator3.setDuration(2300);

        ValueAnimator animator = createPathAnimator(commentLayout, (int)(positionHeight * 0.4), (int)(scrollHeight * 0.5));

        AnimatorSet animatorSet = new AnimatorSet();
        // All four animators start together. Removal depends only on the path animator's listener,
        // and that animator has the longest duration.
        animatorSet.play(animator).with(animator3).with(animator1).with(animator2);
        animatorSet.start();
    }

    /**
     * Builds the flight from point0 near the bottom to point3 on the top edge, through two random
     * control points. Every x is shifted by 200 dp, and the first three y values by 270 dp.
     * Continuing the example with 64 and 400, point0 is (32 + 200 dp, 400 + 270 dp), since 64 / 2
     * is integer division.
     */
    private ValueAnimator createPathAnimator(final ImageView view, int positionWidth, int scrollHeight) {
        // start point, two random control points and end point of the bubble's path

        float[] point0 = new float[2];
        point0[0] = positionWidth / 2 + dpToPx(200);
        point0[1] = scrollHeight + dpToPx(270);

        float[] point1 = new float[2];
        point1[0] = (float) (positionWidth * 0.1) + (float) (Math.random() * positionWidth * 0.8) + dpToPx(200);
        point1[1] = (float) (scrollHeight - Math.random() * scrollHeight * 0.5) + dpToPx(270);

        float[] point2 = new float[2];
        point2[0] = (float) (Math.random() * positionWidth) + dpToPx(200);
        point2[1] = (float) (Math.random() * (scrollHeight - point1[1])) + dpToPx(270);

        float[] point3 = new float[2];
        point3[0] = (float) (Math.random() * positionWidth) + dpToPx(200);
        // The end point lies on the top edge of this layout, so every bubble finishes at y = 0.
        point3[1] = 0;

        // point0 and point3 become the animation's start and end values, and the evaluator holds
        // the two control points.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(point1, point2), point0, point3);
        valueAnimator.setDuration(animDuration);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float[] currentPosition = (float[]) animation.getAnimatedValue();
                // Sets absolute X and Y on each frame, overriding any position from layout.
                view.setX(currentPosition[0]);
                view.setY(currentPosition[1]);


            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the bubble here keeps finished bubbles from piling up as children of
                // this layout.
                removeView(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling also removes the bubble, so stopping early does not leave a frozen
                // image behind.
                removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return valueAnimator;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 15 dp is 22.5
     * and becomes 23.
     */
    private int dpToPx(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Cubic Bezier evaluator whose constructor points act as the two control points.
     */
    public class BezierEvaluator implements TypeEvaluator<float[]> {
        private float[] point0;

        private float[] point1;


        public BezierEvaluator(float[] point0, float[] point1) {
            this.point0 = point0;
            this.point1 = point1;
        }

        /**
         * Weights the start value by (1-t)^3, the first stored point by 3(1-t)^2 t, the second by
         * 3(1-t) t^2 and the end value by t^3. At t = 0.5 the weights are 0.125, 0.375, 0.375 and
         * 0.125. It returns a new array on each frame.
         */
        @Override
        public float[] evaluate(float time, float[] point2, float[] point3) {
            float timeLeft = 1.0f - time;
            float[] point = new float[2];

            point[0] = timeLeft * timeLeft * timeLeft * point2[0]
                    + 3 * timeLeft * timeLeft * time * point0[0]
                    + 3 * timeLeft * time * time * point1[0]
                    + time * time * time * point3[0];
            point[1] = timeLeft * timeLeft * timeLeft * point2[1]
                    + 3 * timeLeft * timeLeft * time * point0[1]
                    + 3 * timeLeft * time * time * point1[1]
                    + time * time * time * point3[1];

            return point;
        }
    }
}

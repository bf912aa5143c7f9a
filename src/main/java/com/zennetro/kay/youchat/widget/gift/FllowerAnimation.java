package com.zennetro.kay.youchat.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * Petals drifting down over the rose gift. Each petal falls from the top edge along a cubic
 * Bézier curve with its own start delay; when the last one has landed the view calls
 * RoseOverListener.onRoseOver.
 */
public class FllowerAnimation extends View {

    private static final int PETAL_COUNT = 30;
    private static final long DURATION = 5000;
    private static final int[] COLORS = {0xFFE8336E, 0xFFFF6F91, 0xFFD81B60, 0xFFFFA4B8};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private float[][] petals;
    private float progress;
    private float petalRadius;
    private RoseOverListener roseOverListener;
    private ValueAnimator animator;

    public FllowerAnimation(Context context) {
        super(context);
        petalRadius = 5 * getResources().getDisplayMetrics().density;
    }

    public void setRoseOverListener(RoseOverListener listener) {
        this.roseOverListener = listener;
    }

    /**
     * Each petal holds x0, x1 (control), x2 (control), x3, its colour index and its start delay
     * as a fraction of the run.
     */
    private void makePetals(int width) {
        petals = new float[PETAL_COUNT][6];
        for (int i = 0; i < PETAL_COUNT; i++) {
            float[] p = petals[i];
            p[0] = random.nextFloat() * width;
            p[1] = random.nextFloat() * width;
            p[2] = random.nextFloat() * width;
            p[3] = random.nextFloat() * width;
            p[4] = random.nextInt(COLORS.length);
            p[5] = random.nextFloat() * 0.5f;
        }
    }

    public void start() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        makePetals(width);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                petals = null;
                invalidate();
                if (roseOverListener != null) {
                    roseOverListener.onRoseOver();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (petals == null) {
            return;
        }
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        for (float[] p : petals) {
            // each petal runs over the half of the run that follows its delay
            float t = (progress - p[5]) / 0.5f;
            if (t <= 0f || t > 1f) {
                continue;
            }
            float u = 1f - t;
            float x = u * u * u * p[0] + 3 * u * u * t * p[1] + 3 * u * t * t * p[2] + t * t * t * p[3];
            float y = t * height;
            paint.setColor(COLORS[(int) p[4]]);
            paint.setAlpha((int) (255 * (1f - t * 0.6f)));
            canvas.drawCircle(x, y, petalRadius, paint);
        }
    }

    public interface RoseOverListener {
        void onRoseOver();
    }
}

/*
 * Shows one gift event in a row: the sender's nickname, the receiver's nickname after a fixed
 * label, the gift icon and a count. setData binds a gift, slides the row in from the left and arms
 * a 3000 ms dismissal on the row's own Handler. The dismissal fades the row out while moving it
 * up, then reports the row's index to the GiftAnimationCallback. The Handler's messages can replay
 * the fade or re-arm the delay. The nested Rx helpers work on the shared giftCount and
 * subscription fields.
 */
package com.zennetro.kay.youchat.widget.gift;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscription;

public class LeftGiftsItemLayout extends LinearLayout implements Handler.Callback, View.OnClickListener {
    private MagicTextView countView;
    private TextView nameView;
    private TextView senderView;
    private GiftAnimationCallback animationCallback;
    /**
     * Read by the id getters without a null check, so setData must have been given a non-null gift
     * before they are called.
     */
    private volatile GiftData giftData;
    private int giftCount;
    private int sendCount;
    private int showStatus;
    private int index;
    private AnimationSet animationSet;
    private TranslateAnimation slideAnimation;
    private ImageView giftIcon;
    private ImageView iconView;
    private Subscription subscription;
    private Handler handler;
    private Runnable hideRunnable;

    static {
        fixHelper.fixfunc(new int[]{4798, 4799, 4800, 4801, 4802, 4803, 4804, 4805, 4806, 4807, 4808, 4809, 4810, 4811,
                4812, 4813, 4814, 4815, 4816});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LeftGiftsItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LeftGiftsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_gift_item, this);
        countView=findViewById(R.id.tv_gift_range);

        iconView = findViewById(R.id.gift_top_icon);
        nameView = findViewById(R.id.gift_top_text);
        senderView = findViewById(R.id.gift_top_sender);
        giftIcon = findViewById(R.id.gift_ico);
        // Passing this as the callback sends every message to handleMessage, and hideRunnable is
        // posted on the same handler, so removeCallbacks can cancel it.
        handler = new Handler(this);
        hideRunnable = new LeftGiftsItemLayout.DismissRunnable();
        // slide in from the left edge, and fade out upwards when hidden
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slideAnimation.setDuration(300);
        // The true argument makes the alpha and translate animations share this set's 400 ms
        // duration and interpolator.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(new AlphaAnimation(1f, 0f));
        animationSet.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.5f));
        animationSet.setDuration(400);
        // Fill-after keeps the row transparent and shifted after the fade, so it stays hidden
        // until the next slide-in replaces the animation.
        animationSet.setFillAfter(true);

        setOnClickListener(this);
    }

    private void playSlideIn() {
        // A pending dismissal would fade the row out during or right after the slide-in, so it is
        // cancelled first. Nothing here posts it again; message 1 in handleMessage does that.
        handler.removeCallbacks(hideRunnable);

        countView.setVisibility(VISIBLE);
        startAnimation(slideAnimation);
    }

    private void reset() {
        subscription = null;
    }

    private void hideGift() {
        startAnimation(animationSet);
    }

    /**
     * Drops queued messages and the pending dismissal by passing null as the token, then drops
     * both animations.
     */
    void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        animationSet = null;
        slideAnimation = null;
    }

    public void show() {
        playSlideIn();
    }

    public String getCurrentGiftId() {
        // Throws NullPointerException after setData(null) or before any setData call, because
        // giftData is dereferenced directly.
        return giftData.getId();
    }

    public String getCurrentSendUserId() {
        return giftData.getSend_user_id();
    }

    public int getCurrentShowStatus() {
        return this.showStatus;
    }

    public void setCurrentShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setGiftAnimationListener(GiftAnimationCallback listener) {
        this.animationCallback = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setData(GiftData data) {
        // The gift is stored before the null check, so setData(null) clears the current gift but
        // leaves the views and timers as they were.
        giftData=data;
        if(data == null) return;
        reset();

        // The counter restarts at zero and stays hidden until playSlideIn makes it visible, so a
        // new gift never shows the previous gift's count.
        sendCount = 0;
        nameView.setText(data.getSend_user_nickname());
        senderView.setText("赠送"+data.getRecv_user_nickname());
        giftIcon.setImageResource(data.getImageResId());
        countView.setVisibility(GONE);
        countView.setText("" + sendCount);

        startAnimation(slideAnimation);
        // Removing before posting leaves at most one dismissal queued. For example, two gifts
        // bound one second apart fade out 3000 ms after the second one.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 3000);
    }

    public void setGiftCount(int count) {
        // Only the displayed counter changes; giftCount, which the timer helpers count down, is
        // separate.
        sendCount = count;
        countView.setText("" + sendCount);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what) {
            case 0:
                this.startAnimation(this.animationSet);
                break;
            case 1:
                this.handler.postDelayed(this.hideRunnable, 3000L);
        }

        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public interface GiftAnimationCallback {
        void onGiftShown(int index);
    }

    private class DismissRunnable implements Runnable {
        {
            fixHelper.fixfunc(new int[]{6609, 6610, 6611});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private DismissRunnable() {
        }

        @Override
        public void run() {
            // The fade starts and the callback is told at once, not when the 400 ms animation
            // ends, so the owner hears about the row while it is still fading.
            LeftGiftsItemLayout.this.startAnimation(LeftGiftsItemLayout.this.animationSet);
            if(LeftGiftsItemLayout.this.animationCallback != null) {
                LeftGiftsItemLayout.this.animationCallback.onGiftShown(LeftGiftsItemLayout.this.index);
            }

        }
    }

    private class FadeAnimationListener implements Animation.AnimationListener {
        {
            fixHelper.fixfunc(new int[]{6648, 6649, 6650, 6651, 6652});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private FadeAnimationListener() {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(LeftGiftsItemLayout.this.animationCallback != null) {
                LeftGiftsItemLayout.this.animationCallback.onGiftShown(LeftGiftsItemLayout.this.index);
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Being static, it reaches the row only through the layout reference it is given, and on
     * animation end it reports that row's index to its callback.
     */
    static class LayoutAnimationListener implements Animation.AnimationListener {

        static {
            fixHelper.fixfunc(new int[]{9600, 9601, 9602, 9603});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        LayoutAnimationListener(LeftGiftsItemLayout layout) {
            this.layout=layout;
        }
        LeftGiftsItemLayout layout;
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(layout.animationCallback != null) {
                layout.animationCallback.onGiftShown(layout.index);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    static class TimerAction implements Action1<Void> {
        LeftGiftsItemLayout layout;

        static {
            fixHelper.fixfunc(new int[]{9370, 9371, 9372});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        TimerAction(LeftGiftsItemLayout layout) {
            this.layout=layout;
        }

        @Override
        public void call(final Void aVoid) {
            // Only runs when a subscription is stored and already unsubscribed. Each call lowers
            // giftCount by one and shows it.
            if (layout.subscription!=null&&layout.subscription.isUnsubscribed()) {
                layout.giftCount--;
                layout.setGiftCount(layout.giftCount);
                // When the lowered count equals the gift's own count, the subscription is
                // unsubscribed and kept. At zero it is also cleared to null.
                if (layout.giftCount == layout.giftData.getCount()) {

                    layout.subscription .unsubscribe();
                }

                if (layout.giftCount==0&&layout.subscription!=null){
                    layout.subscription .unsubscribe();
                    layout.subscription =null;
                }
            }

        }
    }

    static class TimerFunc implements Func1<Long, Void> {
        LeftGiftsItemLayout layout;

        static {
            fixHelper.fixfunc(new int[]{9326, 9327, 9328});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        TimerFunc(LeftGiftsItemLayout layout) {
            this.layout=layout;
        }

        @Override
        public Void call(Long aLong) {
            // Requires a stored subscription, or this throws NullPointerException. It cancels the
            // subscription, clears the field and returns null as the Void result.
            layout.subscription.unsubscribe();
            layout.subscription=null;
            return null;
        }
    }
}

package com.zennetro.kay.youchat.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Banner that announces viewers entering the room ("level icon + nickname came in"). Entries are
 * queued at the front of entryBuilderArrayList; the last entry is the one on screen. Each entry
 * stays for SHOW_TIME ms, then XEntryAnimation$1 drops it and plays the next, and hides the view
 * once the queue is empty.
 */
public class XEntryAnimation extends RelativeLayout {

    static final long SHOW_TIME = 2500;
    private static final long SLIDE_TIME = 600;

    ArrayList<EntryBuilder> entryBuilderArrayList = new ArrayList<>();
    ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * True while the banner is hidden and no entry plays.
     */
    boolean invisibleX_flag = true;

    public XEntryAnimation(Context context) {
        super(context);
    }

    public XEntryAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEntryAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEnterAnimation(int level, String nickname) {
        entryBuilderArrayList.add(0, new EntryBuilder(level, nickname));
        if (invisibleX_flag) {
            invisibleX_flag = false;
            setVisibility(View.VISIBLE);
            Animationplay(entryBuilderArrayList.get(entryBuilderArrayList.size() - 1));
            schedule();
        }
    }

    /**
     * After SHOW_TIME the shown entry is dropped and the next one played (XEntryAnimation$1).
     */
    void schedule() {
        Observable.timer(SHOW_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XEntryAnimation$1(this));
    }

    /**
     * Checks again after SHOW_TIME (XEntryAnimation$2) and goes on with schedule() once the banner
     * has gone idle.
     */
    void scheduleInfinity() {
        Observable.timer(SHOW_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XEntryAnimation$2(this));
    }

    /**
     * Slides a banner for the entry in from the right edge, holds it and slides it out to the left;
     * a light strip sweeps over it meanwhile. Both views remove themselves when done.
     */
    void Animationplay(EntryBuilder entry) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;

        TextView banner = new TextView(getContext());
        banner.setBackgroundResource(R.drawable.entry_banner_bg);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setTextColor(0xFFFFFFFF);
        banner.setSingleLine(true);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding / 2, padding, padding / 2);
        banner.setCompoundDrawablePadding(padding / 2);
        banner.setCompoundDrawablesWithIntrinsicBounds(
                ResourceHelper.getRankDrawableId(getContext(), String.valueOf(entry.level)), 0, 0, 0);
        banner.setText(getContext().getString(R.string.entry_come_in, entry.nickname));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(banner, params);
        viewArrayList.add(banner);

        ObjectAnimator slide = ObjectAnimator.ofFloat(banner, "translationX", width, 0, 0, -width);
        // Ends just before the next entry starts, so at most one banner is in viewArrayList.
        slide.setDuration(SHOW_TIME - 200);
        slide.addListener(new XEntryAnimation$3(this, viewArrayList.size() - 1));
        slide.start();

        ImageView light = new ImageView(getContext());
        light.setImageResource(R.drawable.entry_light);
        LayoutParams lightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(light, lightParams);
        ObjectAnimator sweep = ObjectAnimator.ofFloat(light, "translationX", -width / 4f, width);
        sweep.setStartDelay(SLIDE_TIME);
        sweep.setDuration(SHOW_TIME - 2 * SLIDE_TIME);
        sweep.addListener(new XEntryAnimation$4(this, light));
        sweep.start();
    }

    /**
     * One queued entry: the viewer's level and nickname.
     */
    static class EntryBuilder {
        final int level;
        final String nickname;

        EntryBuilder(int level, String nickname) {
            this.level = level;
            this.nickname = nickname;
        }
    }
}

/*
 * Plays full-screen gift animations inside a caller's RelativeLayout and reports when each one is
 * done. showGift picks a branch by gift type (6, 7, 8, 14, 15 or 16). It inflates that gift's
 * layout into the container the first time and looks up its child views into fields. It then
 * starts a mix of property animators, view animations, frame animations and Rx timers, and fills
 * in the nickname tip text. In each branch, the end of one animation calls notifyFinished, which
 * forwards to the AnimationEndListener if one is set. setActivity must be called before showGift,
 * because the activity supplies the screen size and the tip string.
 */
package com.zennetro.kay.youchat.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.ImageLoader;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.widget.StrokeText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Methods that touch views must run on the main thread. The Rx timers in the firework branch use
 * observeOn to get back there.
 */
public class GiftAnimator {

    /**
     * showGift reads this for the tip string, and the car, plane and yacht animations read it for
     * the screen size. It must be set before any gift of a handled type is shown.
     */
    private Activity activity;
    /**
     * Public, so it can also be assigned directly. notifyFinished reads it at the moment an
     * animation ends, so a listener swapped in mid-animation gets that callback.
     */
    public AnimationEndListener listener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 将礼物动画资源加载到容器内并显示礼物动画
     *
     * @param container 礼物动画的容器
     * @param giftType  礼物种类
     */
    public void showGift(RelativeLayout container, int giftType, String giftTipContent, String nickName) {
        this.currentLayout = container;
        StrokeText giftTipText = null;
        // Types other than 6, 7, 8, 14, 15 and 16 match no branch. For those, nothing is shown,
        // giftTipText stays null and notifyFinished is never reached.
        if (giftType == 6) {
            LogUtil.logDebug("qiche");
            // The flag belongs to this instance and is never reset. The car layout is added at
            // most once per GiftAnimator, into the container of the first car call, and later
            // calls only look its views up again.
            if (!carInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                // With attachToRoot true, inflate returns the container itself. rl_car is
                // therefore searched in the whole container, not just in the new layout.
                View carGiftLayout = inflater.inflate(R.layout.view_car_animation, container, true);
                carContainer = (RelativeLayout) carGiftLayout.findViewById(R.id.rl_car);
                carInflated = true;
                // Emptied only on this first inflation. The three lookups below append on every
                // call, and the loop further down reads only indexes 0 to 2.
                carWheels.clear();
            }
            carFrontWheel = (ImageView) container.findViewById(R.id.car_front_wheel);
            carWheels.add(carFrontWheel);
            carBackWheel = (ImageView) container.findViewById(R.id.car_back_wheel);
            carWheels.add(carBackWheel);
            carTest = (ImageView) container.findViewById(R.id.car_test);
            carWheels.add(carTest);
            carBody = (ImageView) container.findViewById(R.id.car_body);

            carLayout = (RelativeLayout) container.findViewById(R.id.car_one);
            // carDrawables and the first three carWheels entries pair by index: the front wheel,
            // the back wheel and car_test each get the drawable at the same position.
            int i = 0;
            for (int drawableResId : carDrawables) {
                ImageView carPart = carWheels.get(i);
                loadGiftImage(carPart, "1", carDrawables[i]);
                i++;
            }
            startCarAnimation();
            giftTipText = (StrokeText) carContainer.findViewById(R.id.tv_nick);
        } else if (giftType == 7) {
            if (!yachtInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                View yachtGiftLayout = inflater.inflate(R.layout.view_yacht_animation, container, true);
                yachtContainer = (RelativeLayout) yachtGiftLayout.findViewById(R.id.yacht_container);
                yachtInflated = true;
            }
            yachtWaterView2 = (ImageView) container.findViewById(R.id.yacht_water_view_2);
            yachtLayout = (RelativeLayout) container.findViewById(R.id.rl_yacht);
            yachtWaterView = (ImageView) container.findViewById(R.id.yacht_water_view);
            yachtWaterView1 = (ImageView) container.findViewById(R.id.yacht_water_view_1);
            yachtWater = (RelativeLayout) container.findViewById(R.id.yacht_water);
            yachtFish = (ImageView) container.findViewById(R.id.yacht_fish);
            yachtFish1 = (ImageView) container.findViewById(R.id.yacht_fish_1);
            yachtHullShadow = (ImageView) container.findViewById(R.id.yacht_hull_shadow);
            // Of the yacht views, only yacht_water_view_2 gets a drawable from code here. The
            // others are animated as they are found.
            loadGiftImage(yachtWaterView2, "1", R.drawable.gift_yacht_water);
            startYachtAnimation();
            giftTipText = (StrokeText) yachtContainer.findViewById(R.id.tv_nick);
            LogUtil.logDebug("youting",nickName+"送的");
        } else if (giftType == 16) {
            LogUtil.logDebug("lunchuan");
            if (!planeInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                View planeGiftLayout = inflater.inflate(R.layout.view_airplane_animation, container, true);
                planeContainer = (RelativeLayout) planeGiftLayout.findViewById(R.id.plane_container);
                planeInflated = true;
            }
            planeCloud1 = (ImageView) container.findViewById(R.id.plane_cloud_1);
            // Each cloud is reset to transparent on every call. startPlaneAnimation then fades
            // clouds 1 to 3 in from 0.1 at once, and clouds 4 and 5 from 0 after 2000 ms.
            planeCloud1.setAlpha(0.0f);
            planeCloud2 = (ImageView) container.findViewById(R.id.plane_cloud_2);
            planeCloud2.setAlpha(0.0f);
            planeCloud3 = (ImageView) container.findViewById(R.id.plane_cloud_3);
            planeCloud3.setAlpha(0.0f);
            planeCloud4 = (ImageView) container.findViewById(R.id.plane_cloud_4);
            planeCloud4.setAlpha(0.0f);
            planeCloud5 = (ImageView) container.findViewById(R.id.plane_cloud_5);
            planeCloud5.setAlpha(0.0f);
            planeBody = (ImageView) container.findViewById(R.id.plane_body);
            planeShadow = (ImageView) container.findViewById(R.id.plane_shadow);
            // The shadow is kept half transparent, and no animator changes its alpha afterwards.
            planeShadow.setAlpha(0.5f);

            planeLayout = (RelativeLayout) container.findViewById(R.id.rl_plane);
            giftTipText = (StrokeText) planeContainer.findViewById(R.id.tv_nick);
            // The tip view is handed over so that it follows the same path animation as the plane
            // body and shadow.
            startPlaneAnimation(giftTipText);
        } else if (giftType == 8) {
            if (!islandInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                View islandGiftLayout = inflater.inflate(R.layout.view_island_animation, container, true);
                islandContainer = (RelativeLayout) islandGiftLayout.findViewById(R.id.rl_island);
                islandInflated = true;
            }
            sunshineLayout = (RelativeLayout) container.findViewById(R.id.rl_sunshine);
            lightLayout = (RelativeLayout) container.findViewById(R.id.rl_light);
            island = (ImageView) container.findViewById(R.id.island);
            waterFlow1 = (ImageView) container.findViewById(R.id.shuiliu1);
            waterFlow2 = (ImageView) container.findViewById(R.id.shuiliu2);
            waterFlow3 = (ImageView) container.findViewById(R.id.shuiliu3);
            waterFlow4 = (ImageView) container.findViewById(R.id.shuiliu4);
            waterFlow5 = (ImageView) container.findViewById(R.id.shuiliu5);
            waterFlow6 = (ImageView) container.findViewById(R.id.shuiliu6);
            // getBackground is cast to AnimationDrawable, so R.drawable.shuiliu must be a
            // frame-animation resource, or the casts below throw ClassCastException.
            waterFlow1.setBackgroundResource(R.drawable.shuiliu);
            waterFlow2.setBackgroundResource(R.drawable.shuiliu);
            waterFlow3.setBackgroundResource(R.drawable.shuiliu);
            waterFlow4.setBackgroundResource(R.drawable.shuiliu);
            waterFlow5.setBackgroundResource(R.drawable.shuiliu);
            waterFlow6.setBackgroundResource(R.drawable.shuiliu);
            waterFlowAnim1 = (AnimationDrawable) waterFlow1.getBackground();
            waterFlowAnim2 = (AnimationDrawable) waterFlow2.getBackground();
            waterFlowAnim3 = (AnimationDrawable) waterFlow3.getBackground();
            waterFlowAnim4 = (AnimationDrawable) waterFlow4.getBackground();
            waterFlowAnim5 = (AnimationDrawable) waterFlow5.getBackground();
            waterFlowAnim6 = (AnimationDrawable) waterFlow6.getBackground();
            waterFlowAnim1.start(); // 开始播放
            waterFlowAnim2.start(); // 开始播放
            waterFlowAnim3.start(); // 开始播放
            waterFlowAnim4.start(); // 开始播放
            waterFlowAnim5.start(); // 开始播放
            waterFlowAnim6.start(); // 开始播放
            treeLeft1 = (ImageView) container.findViewById(R.id.tree_left1);
            treeLeft2 = (ImageView) container.findViewById(R.id.tree_left2);
            treeLeft3 = (ImageView) container.findViewById(R.id.tree_left3);
            treeLeft4 = (ImageView) container.findViewById(R.id.tree_left4);
            startIslandAnimation();
            giftTipText = (StrokeText) islandContainer.findViewById(R.id.tv_nick);
        } else if (giftType == 14) {
            if (!roseInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                View roseGiftLayout = inflater.inflate(R.layout.view_rose_layout, container, true);
                roseContainer = (RelativeLayout) roseGiftLayout.findViewById(R.id.ll_rose);
                roseInflated = true;
            }

            // View ids for the 25 petals. The same ids are looked up under both rl_rose_part and
            // rl_rose_part_1, and each lookup is scoped to its part, so each finds its own copy.
            int[] roses = {
                    R.id.iv_rose_1, R.id.iv_rose_2, R.id.iv_rose_3, R.id.iv_rose_4, R.id.iv_rose_5,
                    R.id.iv_rose_6, R.id.iv_rose_7, R.id.iv_rose_8, R.id.iv_rose_9, R.id.iv_rose_10,
                    R.id.iv_rose_11, R.id.iv_rose_12, R.id.iv_rose_13, R.id.iv_rose_14, R.id.iv_rose_15,
                    R.id.iv_rose_16, R.id.iv_rose_17, R.id.iv_rose_18, R.id.iv_rose_19, R.id.iv_rose_20,
                    R.id.iv_rose_21, R.id.iv_rose_22, R.id.iv_rose_23, R.id.iv_rose_24, R.id.iv_rose_25,};

            rosePart = (RelativeLayout) roseContainer.findViewById(R.id.rl_rose_part);
            rosePart1 = (RelativeLayout) roseContainer.findViewById(R.id.rl_rose_part_1);
            // The count 25 matches the array length. Petal i gets a start delay 10 ms longer per
            // index, so the petals appear in quick succession.
            for (int i = 0; i < 25; i++) {
                ImageView rosePetal = (ImageView) rosePart.findViewById(roses[i]);
                ImageView rosePetal1 = (ImageView) rosePart1.findViewById(roses[i]);
                fadeRosePetals(rosePetal, rosePetal1, i);
            }

            giftTipText = (StrokeText) roseContainer.findViewById(R.id.tv_nick);
            // Only the rose and firework tip views are made visible from code. The car, yacht,
            // plane and island tip views are not touched.
            giftTipText.setVisibility(View.VISIBLE);
            startRoseAnimation(giftTipText);
        } else if (giftType == 15) {
            if (!fireworkInflated) {
                LayoutInflater inflater = ThirdPlatform.getInstance().getLayoutInflater();
                View fireworkGiftLayout = inflater.inflate(R.layout.view_animation_fireworks, container, true);
                fireworkContainer = (RelativeLayout) fireworkGiftLayout.findViewById(R.id.rl_firework);
                fireworkInflated = true;
            }

            heartLayout = (RelativeLayout) fireworkContainer.findViewById(R.id.rl_heart);
            startFireworks();
            giftTipText = (StrokeText) fireworkContainer.findViewById(R.id.tv_nick);
            giftTipText.setVisibility(View.VISIBLE);
        }

        // giftTipText is null only when giftType matched no branch. The text is nickName, then the
        // gift_tip_part string, then giftTipContent, with no separator added: "A" and "B" give "A"
        // + that string + "B".
        if (giftTipText != null) {
            giftTipText.setText(nickName + activity.getString(R.string.gift_tip_part) + giftTipContent);
        }
    }

    /**
     * 设置动画结束的监听器
     *
     * @param listener 动画结束时的回调
     */
    public void setAnimationEndListener(final AnimationEndListener listener) {
        // Replaces any earlier listener. There is a single slot, shared by every gift type.
        this.listener = listener;
    }

    /////////////////////////////////花礼物动画//////////////////////////////////////////////////////////////////////////

    private RelativeLayout roseContainer;
    /**
     * Set once the rose layout is inflated and never cleared. roseContainer keeps pointing at that
     * first copy.
     */
    private boolean roseInflated;
    RelativeLayout rosePart;
    RelativeLayout rosePart1;

    /**
     * Finishing for the rose gift depends only on the FllowerAnimation callback. The two 6000 ms
     * scale-ups below run on their own and do not call notifyFinished.
     */
    private void startRoseAnimation(StrokeText giftText) {

        final FllowerAnimation fllowerAnimation = new FllowerAnimation(activity);
        fllowerAnimation.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Each call adds one animation view to rosePart, which is removed again when its roses are over.
        rosePart.addView(fllowerAnimation);
        fllowerAnimation.start();
        fllowerAnimation.setRoseOverListener(new FllowerAnimation.RoseOverListener() {
            @Override
            public void onRoseOver() {
                // The removal is posted to rosePart's queue rather than done inside the callback,
                // so the view is not detached while it is still delivering its own event.
                // notifyFinished runs before the removal.
                rosePart.post(new Runnable() {
                    @Override
                    public void run() {
                        rosePart.removeView(fllowerAnimation);
                    }
                });
                notifyFinished();
            }
        });

        // Both petal groups grow by 10 percent together over 6000 ms. The scale pivots default to
        // each view's centre.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rosePart, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rosePart, "scaleY", 1.0f, 1.1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(6000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();

        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(rosePart1, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(rosePart1, "scaleY", 1.0f, 1.1f);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.setDuration(6000);
        animatorSet1.play(scaleX1).with(scaleY1);
        animatorSet1.start();
    }

    /**
     * Fades petal i in and then out on both groups. Because play(out).after(in) adds each start
     * delay after the fade-in ends, rosePetal fades in from 300+10i to 1100+10i ms and out from
     * 2800+20i to 3600+20i. rosePetal1 fades in from 900+10i to 1700+10i and out from 3300+20i to
     * 4100+20i. For i = 24, rosePetal runs 540–1340 and 3280–4080 ms.
     */
    private void fadeRosePetals(ImageView rosePetal, ImageView rosePetal1, int position) {
        // Alpha is zeroed first so each petal stays hidden through its start delay.
        rosePetal.setAlpha(0.0f);
        rosePetal1.setAlpha(0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator touming = ObjectAnimator.ofFloat(rosePetal, "alpha", 0.0f, 1.0f);
        touming.setStartDelay(300 + position * 10);
        touming.setDuration(800);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rosePetal, "alpha", 1.0f, 0.0f);
        animator.setDuration(800);
        animator.setStartDelay(1700 + position * 10);
        animatorSet.play(animator).after(touming);
        animatorSet.start();

        AnimatorSet animatorSet1 = new AnimatorSet();
        ObjectAnimator touming1 = ObjectAnimator.ofFloat(rosePetal1, "alpha", 0.0f, 1.0f);
        touming1.setStartDelay(900 + position * 10);
        touming1.setDuration(800);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rosePetal1, "alpha", 1.0f, 0.0f);
        animator1.setDuration(800);
        animator1.setStartDelay(1600 + position * 10);
        animatorSet1.play(animator1).after(touming1);
        animatorSet1.start();
    }

    /////////////////////////////////超跑礼物动画//////////////////////////////////////////////////////////////////////////

    private RelativeLayout carContainer;
    /**
     * The view-animation path (carSet) runs on carLayout, while the property animators run on
     * carContainer.
     */
    private RelativeLayout carLayout;
    private ImageView carFrontWheel, carBackWheel, carTest, carBody;
    private boolean carInflated;
    int[] carDrawables = new int[]{R.drawable.gift_car_front, R.drawable.gift_car_back, R.drawable.gift_car_test};
    List<ImageView> carWheels = new ArrayList<>();

    /**
     * Runs two layers at once. Property animators move carContainer across and down for 2000 ms. A
     * two-leg PathAnimation set moves carLayout from 1400 ms to 6100 ms, and its end calls
     * notifyFinished.
     */
    private void startCarAnimation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        float screenHeigth = dm.heightPixels;

        AnimationSet carSet = new AnimationSet(false);
        carSet.setFillAfter(true);

        // Over 2000 ms, carContainer slides right by the full screen width and 200 px down while
        // growing from half to full size, accelerating. On a 1080 px wide screen, translationX
        // ends at 1080.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(carContainer, "translationX", 0, screenWidth);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(carContainer, "translationY", 0, 200);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(carContainer, "scaleX", 0.5f, 1.0f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(carContainer, "scaleY", 0.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000); // 运动时长
        animatorSet.setInterpolator(new AccelerateInterpolator(1.2f)); // 设置插值器（即加速度或者减速度)
        animatorSet.play(objectAnimatorX).with(objectAnimatorY).with(scaleX).with(scaley);
        animatorSet.start();

        // The first leg runs from 1400 ms to 4900 ms. Per PathAnimation, x is 50 plus at most 1,
        // and y goes from -10 to -30.
        PathAnimation carAni = new PathAnimation(50, -10, -20, 3500, 1400);
        carAni.setInterpolator(new AccelerateInterpolator(1.2f));
        carSet.addAnimation(carAni);

        // The exit leg starts exactly when the first ends (4900 ms) and lasts 1200 ms. x is offset
        // by the screen width, and y goes from -200 to -280.
        PathAnimation carAniExit = new PathAnimation(screenWidth, -200, -80, 1200, 4900);
        carAniExit.setInterpolator(new AccelerateInterpolator(1.2f));
        carSet.addAnimation(carAniExit);
        carLayout.startAnimation(carSet);
        // onAnimationEnd fires once both legs are done, about 6100 ms after the call. It is the
        // car gift's only finishing signal.
        carSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                notifyFinished();
            }
        });
    }

    /////////////////////////////////飞机礼物动画//////////////////////////////////////////////////////////////////////////

    private RelativeLayout planeLayout;
    private ImageView planeCloud1, planeCloud2, planeCloud3, planeCloud4, planeCloud5, planeShadow, planeBody;
    private RelativeLayout currentLayout;
    private RelativeLayout planeContainer;
    private boolean planeInflated;

    /**
     * Moves the plane body, its shadow and the tip text along one three-leg path and drifts five
     * clouds left. The whole plane container then fades from 5500 to 7500 ms, and the end of that
     * fade calls notifyFinished.
     */
    private void startPlaneAnimation(StrokeText tv) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWith = dm.widthPixels;
        float screenHeigth = dm.heightPixels;
        AnimationSet planeAnimationSet = new AnimationSet(false);
        planeAnimationSet.setFillAfter(true);
        // Leg one runs from 0 to 1400 ms. The x offset is half the screen width plus 80, and y
        // goes from -20 to -40. With a 1080 px screen, x sits near 620.
        PathAnimation planeAni = new PathAnimation(80 + (screenWith / 2), -20, -20,
                1400, 0);

        planeAni.setInterpolator(new AccelerateInterpolator(1.2f));
        planeAnimationSet.addAnimation(planeAni);
        // Leg two starts at 1000 ms, overlapping leg one by 400 ms. AnimationSet composes its
        // children's transforms, so while both are active their translations add. Leg two ends at
        // 3500 ms.
        PathAnimation planeAni2 = new PathAnimation(50, -10, -20, 2500,
                1000);
        planeAni2.setInterpolator(new LinearInterpolator());
        planeAnimationSet.addAnimation(planeAni2);
        // Leg three runs from 3500 to 5500 ms, adding the full screen width to x and taking y from
        // -200 to -280, accelerating.
        PathAnimation planeAni3 = new PathAnimation(screenWith, -200, -80,
                2000, 3500);
        planeAni3.setInterpolator(new AccelerateInterpolator(1.2f));
        planeAnimationSet.addAnimation(planeAni3);
        planeBody.startAnimation(planeAnimationSet);

        planeShadow.startAnimation(planeAnimationSet);

        try {
            tv.startAnimation(planeAnimationSet);
        } catch (Exception e) {
        }
        // Clouds 1 to 3 fade from 0.1 to 0.8 in the first second while sliding 800 px left over 7
        // s. Clouds 4 and 5 below slide farther (1200 px over 8 s) and fade in only to 0.5, after
        // a 2 s delay.
        AnimatorSet lungc1 = new AnimatorSet();
        ObjectAnimator lunch1 = ObjectAnimator.ofFloat(planeCloud1, "alpha", 0.1f, 0.8f);
        lunch1.setDuration(1000);
        ObjectAnimator transaltion = ObjectAnimator.ofFloat(planeCloud1, "translationX", 0, -800);
        transaltion.setDuration(7000);
        transaltion.setInterpolator(new AccelerateInterpolator());
        lungc1.play(transaltion).with(lunch1);
        lungc1.start();

        AnimatorSet lungc2 = new AnimatorSet();
        ObjectAnimator lunch2 = ObjectAnimator.ofFloat(planeCloud2, "alpha", 0.1f, 0.8f);
        lunch2.setDuration(1000);
        ObjectAnimator transaltion2 = ObjectAnimator.ofFloat(planeCloud2, "translationX", 0, -800);
        transaltion2.setDuration(7000);
        transaltion2.setInterpolator(new AccelerateInterpolator());
        lungc2.play(transaltion2).with(lunch2);
        lungc2.start();

        AnimatorSet lungc3 = new AnimatorSet();
        ObjectAnimator lunch3 = ObjectAnimator.ofFloat(planeCloud3, "alpha", 0.1f, 0.8f);
        lunch3.setDuration(1000);
        ObjectAnimator transaltion3 = ObjectAnimator.ofFloat(planeCloud3, "translationX", 0, -800);
        transaltion3.setDuration(7000);
        transaltion3.setInterpolator(new AccelerateInterpolator());
        lungc3.play(transaltion3).with(lunch3);
        lungc3.start();

        AnimatorSet lungc4 = new AnimatorSet();
        ObjectAnimator lunch4 = ObjectAnimator.ofFloat(planeCloud4, "alpha", 0.0f, 0.5f);
        lunch4.setStartDelay(2000);
        lunch4.setDuration(2000);
        ObjectAnimator transalion4 = ObjectAnimator.ofFloat(planeCloud4, "translationX", 0, -1200);
        transalion4.setDuration(8000);
        transalion4.setInterpolator(new AccelerateInterpolator());
        lungc4.play(transalion4).with(lunch4);
        lungc4.start();

        AnimatorSet lungc5 = new AnimatorSet();
        ObjectAnimator lunch5 = ObjectAnimator.ofFloat(planeCloud5, "alpha", 0.0f, 0.5f);
        lunch5.setStartDelay(2000);
        lunch5.setDuration(2000);
        ObjectAnimator transalion5 = ObjectAnimator.ofFloat(planeCloud5, "translationX", 0, -1200);
        transalion5.setDuration(8000);
        transalion5.setInterpolator(new AccelerateInterpolator());
        lungc5.play(transalion5).with(lunch5);
        lungc5.start();

        // Alpha is reset to 1 first, because a previous plane run's fade leaves the container at
        // 0.
        planeContainer.setAlpha(1.0f);
        ObjectAnimator an6 = ObjectAnimator.ofFloat(planeContainer, "alpha", 1.0f, 0.0f);
        an6.setStartDelay(5500);
        an6.setDuration(2000);
        an6.start();

        // Only onAnimationEnd is used. An ObjectAnimator that is cancelled also delivers
        // onAnimationEnd, so a cancelled fade still reports finished.
        an6.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notifyFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * A view Animation that offsets its view by a fixed x plus the raw interpolated fraction. The
     * y offset moves linearly from startY to startY + endY, so endY is a change, not an end
     * position.
     */
    class PathAnimation extends Animation {

        private float startY;
        private float startX;
        private int startOffset;
        private int duration;
        private float endY;

        /**
         * The arguments are the x offset, the starting y, the change in y, then the duration and
         * start offset in milliseconds.
         */
        public PathAnimation(float startX, float startY, float endY,
                             int duration, int startOffest) {
            this.startX = startX;
            this.startY = startY;
            this.endY = endY;
            this.startOffset = startOffest;
            this.duration = duration;

        }

        /**
         * Duration and start offset are applied here rather than in the constructor. initialize
         * runs before the animation's first frame.
         */
        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(duration);
            setStartOffset(startOffset);

        }

        /**
         * The two preTranslate calls stack on the matrix. With (50, -10, -20) at interpolatedTime
         * 0.5, the view is shifted by 50 + 0.5 = 50.5 in x and by -10 + -20 × 0.5 = -20 in y.
         */
        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation transformation) {
            transformation.getMatrix().preTranslate(startX, 0);
            // At exactly t = 1 the vertical offset is startY + endY. The same
            // example ends at (51, -30).
            if (interpolatedTime == 1) {
                transformation.getMatrix().preTranslate(interpolatedTime,
                        startY + endY);
            } else {
                transformation.getMatrix().preTranslate(interpolatedTime,
                        startY + endY * interpolatedTime);
            }

        }

    }
    /////////////////////////////////游艇礼物动画//////////////////////////////////////////////////////////////////////////

    private RelativeLayout yachtContainer;
    private RelativeLayout yachtLayout;
    private ImageView yachtWaterView;
    private ImageView yachtWaterView1;
    private ImageView yachtFish;
    private ImageView yachtFish1;
    private RelativeLayout yachtWater;
    Matrix matrix;
    private ImageView yachtHullShadow;
    private ImageView yachtWaterView2;
    private boolean yachtInflated;

    /**
     * Uses the same layering as the car. Property animators glide yachtLayout half a screen right,
     * and a two-leg PathAnimation set runs from 1400 to 4400 ms and from 4500 to 6500 ms. The
     * water, fish and hull shadow drift on their own. The container fade from 5900 to 7400 ms ends
     * the gift.
     */
    private void startYachtAnimation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        AnimationSet planeAnimationSet = new AnimationSet(false);
        planeAnimationSet.setFillAfter(true);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(yachtLayout, "translationX", 0, screenWidth / 2);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(yachtLayout, "translationY", 0, 80);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(yachtLayout, "scaleX", 0.8f, 1.0f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(yachtLayout, "scaleY", 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000); // 运动时长
        animatorSet.setInterpolator(new AccelerateInterpolator(1.2f)); // 设置插值器（即加速度或者减速度)
        animatorSet.play(objectAnimatorX).with(objectAnimatorY).with(scaleX).with(scaley);
        animatorSet.start();


        // Leg one starts y at 0 and lifts it 20 px by the end, linearly. There is a 100 ms gap
        // before the exit leg starts at 4500 ms.
        PathAnimation yachtAni = new PathAnimation(50, 0, -20, 3000, 1400);
        yachtAni.setInterpolator(new LinearInterpolator());
        planeAnimationSet.addAnimation(yachtAni);

        // The exit leg offsets x by the full screen width and takes y from -120 to -200,
        // accelerating.
        PathAnimation yachtAniExit = new PathAnimation(screenWidth, -120, -80, 2000, 4500);
        yachtAniExit.setInterpolator(new AccelerateInterpolator(1.2f));
        planeAnimationSet.addAnimation(yachtAniExit);
        yachtLayout.startAnimation(planeAnimationSet);

        // The water layer and the water view both slide 450 px right over about 10.6 s, 30 ms
        // apart in duration, and hold there because of fillAfter. Both outlast the container fade.
        TranslateAnimation waterAnim1 = new TranslateAnimation(0, 450, 0, 0);
        waterAnim1.setDuration(10600);
        waterAnim1.setFillAfter(true);
        waterAnim1.setInterpolator(new LinearInterpolator());
        yachtWater.startAnimation(waterAnim1);

        TranslateAnimation waterAnim2 = new TranslateAnimation(0, 450, 0, 0);
        waterAnim2.setDuration(10570);
        waterAnim2.setFillAfter(true);
        waterAnim2.setInterpolator(new LinearInterpolator());
        yachtWaterView.startAnimation(waterAnim2);

        // The fish moves 40 px right and the hull shadow 50 px right and 20 px down, both over
        // 6200 ms.
        TranslateAnimation fishAnim = new TranslateAnimation(0, 40, 0, 0);
        fishAnim.setDuration(6200);
        fishAnim.setFillAfter(true);
        fishAnim.setInterpolator(new LinearInterpolator());
        yachtFish.startAnimation(fishAnim);

        TranslateAnimation yangAnim = new TranslateAnimation(0, 50, 0, 20);
        yangAnim.setDuration(6200);
        yangAnim.setFillAfter(true);
        yangAnim.setInterpolator(new LinearInterpolator());
        yachtHullShadow.startAnimation(yangAnim);

        // Reset to opaque so that a later yacht gift does not start from the alpha of 0 left by
        // the previous fade.
        yachtContainer.setAlpha(1.0f);
        ObjectAnimator an6 = ObjectAnimator.ofFloat(yachtContainer, "alpha", 1.0f, 0.0f);
        an6.setStartDelay(5900);
        an6.setDuration(1500);
        an6.start();
        an6.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notifyFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }
    /////////////////////////////////游岛礼物动画//////////////////////////////////////////////////////////////////////////


    RelativeLayout islandContainer;
    RelativeLayout sunshineLayout;
    RelativeLayout lightLayout;
    ImageView island;
    ImageView treeLeft1, treeLeft2, treeLeft3, treeLeft4;
    private boolean islandInflated;
    ImageView waterFlow1;
    ImageView waterFlow2;
    ImageView waterFlow3;
    ImageView waterFlow4;
    ImageView waterFlow5;
    ImageView waterFlow6;
    private AnimationDrawable waterFlowAnim1;
    private AnimationDrawable waterFlowAnim2;
    private AnimationDrawable waterFlowAnim3;
    private AnimationDrawable waterFlowAnim4;
    private AnimationDrawable waterFlowAnim5;
    private AnimationDrawable waterFlowAnim6;

    /**
     * Animates the island gift. The trees sway from anim resources, and a sun and a light beam
     * rotate and fade in after one second. islandContainer rises, scales up and bobs, and its fade
     * from 6000 to 8000 ms is the only path to notifyFinished here.
     */
    private void startIslandAnimation() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // RELATIVE_TO_SELF with 1.2 starts y at 1.2 times the view's own height below its place
        // and ends at its place.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.2f,
                Animation.RELATIVE_TO_SELF, 0f);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.94f, 1.0f, 0.94f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // gift_tree_rotate drives the first tree and rotate_tree2 the other three. Each
        // loadAnimation call returns a separate Animation, while the one LinearInterpolator is
        // shared.
        Animation rotateAinmation = AnimationUtils.loadAnimation(ThirdPlatform.getInstance().getContext(), R.anim.gift_tree_rotate);
        rotateAinmation.setInterpolator(linearInterpolator);
        Animation rotateAinmation1 = AnimationUtils.loadAnimation(ThirdPlatform.getInstance().getContext(), R.anim.rotate_tree2);
        rotateAinmation1.setInterpolator(linearInterpolator);
        Animation rotateAinmation2 = AnimationUtils.loadAnimation(ThirdPlatform.getInstance().getContext(), R.anim.rotate_tree2);
        rotateAinmation2.setInterpolator(linearInterpolator);
        Animation rotateAinmation3 = AnimationUtils.loadAnimation(ThirdPlatform.getInstance().getContext(), R.anim.rotate_tree2);
        rotateAinmation3.setInterpolator(linearInterpolator);

        AnimationSet sunShineAnim = new AnimationSet(false);
        // Pivots at the horizontal centre, 60% of the way down the layout. It turns from -180 to 0
        // degrees over 5 s after a 1 s offset, while fading in over 3 s.
        Animation sunshineRotate = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.6f);
        sunshineRotate.setStartOffset(1000);
        sunshineRotate.setDuration(5000);
        sunshineRotate.setInterpolator(linearInterpolator);
        sunShineAnim.addAnimation(sunshineRotate);

        Animation sunshineFade = new AlphaAnimation(0.0f, 1.0f);
        sunshineFade.setStartOffset(1000);
        sunshineFade.setDuration(3000);
        sunShineAnim.addAnimation(sunshineFade);

        AnimationSet lightAnim = new AnimationSet(false);
        // The light pivots at 60% across and 30% down, turning from 20 to -60 degrees over 8 s. It
        // fades in only up to 0.8 alpha.
        Animation lightRotate = new RotateAnimation(20.0f, -60.0f, Animation.RELATIVE_TO_SELF, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.3f);
        lightRotate.setStartOffset(1000);
        lightRotate.setDuration(8000);
        lightRotate.setInterpolator(linearInterpolator);
        lightAnim.addAnimation(lightRotate);

        Animation lightFade = new AlphaAnimation(0.0f, 0.8f);
        lightFade.setStartOffset(1000);
        lightFade.setDuration(7000);
        lightAnim.addAnimation(lightFade);

        scaleAnimation.setDuration(1000);
        translateAnimation.setDuration(1600);
        fadeIn.setDuration(1600);
        AnimationSet waterAnim = new AnimationSet(false);
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(fadeIn);
        waterAnim.addAnimation(translateAnimation);
        waterAnim.addAnimation(scaleAnimation);
        waterAnim.addAnimation(fadeIn);
        waterAnim.setRepeatCount(2);
        treeLeft1.startAnimation(rotateAinmation);
        treeLeft2.startAnimation(waterAnim);
        treeLeft2.startAnimation(rotateAinmation1);
        treeLeft3.startAnimation(waterAnim);
        treeLeft3.startAnimation(rotateAinmation2);
        treeLeft4.startAnimation(waterAnim);
        treeLeft4.startAnimation(rotateAinmation3);
        sunshineLayout.startAnimation(sunShineAnim);
        lightLayout.startAnimation(lightAnim);

        AnimatorSet animatorSet = new AnimatorSet();

        // On entry, the container rises 500 px into place in 1000 ms and fades in over 1500 ms. It
        // scales from 0.7 to 1 over 2100 ms; the repeated 1.0 keyframe holds full size for the
        // second half.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(islandContainer, "alpha", 0, 1);
        anim2.setDuration(1500);

        ObjectAnimator playAnimY = ObjectAnimator.ofFloat(islandContainer, "translationY", 500, 0);
        playAnimY.setDuration(1000);
        ObjectAnimator playAnimY2 = ObjectAnimator.ofFloat(islandContainer, "translationY", 0, 70);
        playAnimY2.setDuration(1000);
        ObjectAnimator playAnimX = ObjectAnimator.ofFloat(islandContainer, "scaleX", 0.7f, 1.0f, 1.0f);
        playAnimX.setDuration(2100);
        ObjectAnimator playAnimX2 = ObjectAnimator.ofFloat(islandContainer, "scaleY", 0.7f, 1.0f, 1.0f);
        playAnimX2.setDuration(2100);

        // REVERSE with 15 repeats gives 16 one-second passes, bobbing between 0 and 70 px down
        // from 1000 ms to about 17000 ms. The bob keeps running after the container has faded out.
        playAnimY2.setRepeatMode(ObjectAnimator.REVERSE);
        playAnimY2.setRepeatCount(15);
        playAnimY2.setDuration(1000);
        playAnimY.setInterpolator(linearInterpolator);
        animatorSet.play(playAnimY).with(anim2).with(playAnimX).with(playAnimX2);
        // after() chains the bob to the end of the rise, so it starts from translationY 0, where
        // the rise stopped.
        animatorSet.play(playAnimY2).after(playAnimY);
        animatorSet.start();

        // Two animators drive alpha, but at different times: anim2 from 0 to 1500 ms, and this
        // fade from 6000 to 8000 ms.
        ObjectAnimator an6 = ObjectAnimator.ofFloat(islandContainer, "alpha", 1, 0);
        an6.setStartDelay(6000);
        an6.setDuration(2000);
        an6.start();
        an6.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notifyFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /////////////////////////////////烟花礼物动画//////////////////////////////////////////////////////////////////////////
    private boolean fireworkInflated;
    private RelativeLayout fireworkContainer;
    private RelativeLayout heartLayout;
    private List<ImageView> fireSparks = new ArrayList<>();

    /**
     * Fires seven rockets on staggered Rx timers, pops two hearts at 2500 ms, and grows and fades
     * heartLayout. The heartLayout fade ends at 6000 ms and calls notifyFinished while the
     * scale-ups started by scaleInAndFade are still running.
     */
    private void startFireworks() {

        int[] fireRes = new int[]{R.id.fire_1, R.id.fire_2, R.id.fire_3, R.id.fire_4, R.id.fire_5, R.id.fire_6, R.id.fire_7};
        int[] fireRootRes = new int[]{R.id.fire_root_1, R.id.fire_root_2, R.id.fire_root_3, R.id.fire_root_4,
                R.id.fire_root_5, R.id.fire_root_6, R.id.fire_root_7};
        // Root pictures by rocket index. Several repeat; for example, rockets 0, 3 and 4 all use
        // gift_firework_root_3.
        int[] fireRootDraw = new int[]{R.drawable.gift_firework_root_3, R.drawable.gift_firework_root_1,
                R.drawable.gift_firework_root_2, R.drawable.gift_firework_root_3, R.drawable.gift_firework_root_3,
                R.drawable.gift_firework_root_4, R.drawable.gift_firework_root_1};
        int[] heartPic = new int[]{R.drawable.gift_firework_heart_1, R.drawable.gift_firework_heart_2};
        int[] heartRes = new int[]{R.id.fire_heart_1, R.id.fire_heart_2};
        // Start delays per rocket, in ms: rockets 0, 3 and 4 fire at once, rockets 1, 2 and 5 at
        // 650 ms, and the last at 670 ms.
        int[] delays = new int[]{0, 650, 650, 0, 0, 650, 670};
        // Seven matches the length of fireRes, fireRootRes, fireRootDraw and delays.
        for (int i = 0; i < 7; ++i) {
            final ImageView spark = (ImageView) fireworkContainer.findViewById(fireRootRes[i]);
            fireSparks.add(spark);
            // 首尾两个烟花水平翻转
            if (i == 0 || i == 6) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(spark, "rotationY", 0f, 180f);
                anim.setDuration(1);
                anim.start();
            }
            final ImageView fire = (ImageView) fireworkContainer.findViewById(fireRes[i]);
            // These values are copied into finals so the anonymous Action1 can capture this
            // iteration's values.
            final int rootDrawable = fireRootDraw[i];
            // observeOn moves the callback to the main thread, because Observable.timer emits on a
            // background scheduler and scaleInAndFade touches views.
            Observable.timer(delays[i], TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // the root gets its picture and the burst above it pops in and fades
                    scaleInAndFade(spark, fire, rootDrawable);
                }
            });
        }

        final ImageView[] hearts = new ImageView[heartRes.length];
        for (int i = 0; i < heartRes.length; ++i) {
            hearts[i] = (ImageView) fireworkContainer.findViewById(heartRes[i]);
        }
        // At 2500 ms, both hearts go through scaleInAndFade with the same view as both arguments.
        // Each heart gets its picture and is itself scaled and faded.
        Observable.timer(2500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                for (int i = 0; i < hearts.length; ++i) {
                    scaleInAndFade(hearts[i], hearts[i], heartPic[i]);
                }
            }
        });

        // heartLayout grows from 0.8 to 1.1 between 2100 and 7600 ms.
        ObjectAnimator sx = ObjectAnimator.ofFloat(heartLayout, "scaleX", 0.8f, 1.1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(heartLayout, "scaleY", 0.8f, 1.1f);
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(2100);
        set.setDuration(5500);
        set.play(sx).with(sy);
        set.start();

        // Reset to opaque, then faded from 4000 to 6000 ms. The end of this fade is the firework
        // gift's finishing signal.
        heartLayout.setAlpha(1.0f);
        ObjectAnimator ao = ObjectAnimator.ofFloat(heartLayout, "alpha", 1, 0);
        ao.setStartDelay(4000);
        ao.setDuration(2000);
        ao.start();
        ao.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notifyFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Loads the picture into the first view. The second view then pops in from zero scale after
     * 1000 ms, over 7000 ms with a strong deceleration. Both views fade out from 3400 to 4900 ms
     * after the call; for a rocket started at 650 ms, that fade runs from 4050 to 5550 ms.
     */
    private void scaleInAndFade(ImageView fire, ImageView heart, int heartDrawId) {
        loadGiftImage(fire, "1", heartDrawId);
        // Scale is zeroed before VISIBLE so the view does not flash at full size during the 1000
        // ms start delay.
        heart.setScaleX(0);
        heart.setScaleY(0);
        heart.setVisibility(View.VISIBLE);
        ObjectAnimator sx = ObjectAnimator.ofFloat(heart, "scaleX", 0, 1.0f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(heart, "scaleY", 0, 1.0f);
        sy.setInterpolator(new DecelerateInterpolator(4.0f));
        sx.setInterpolator(new DecelerateInterpolator(4.0f));
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(1000);
        set.setDuration(7000);
        set.play(sx).with(sy);
        set.start();

        // Both alphas are set to 1 first so that a view left at 0 by an earlier call shows again
        // before its fade.
        heart.setAlpha(1.0f);
        fire.setAlpha(1.0f);
        ObjectAnimator ao = ObjectAnimator.ofFloat(heart, "alpha", 1, 0);
        ao.setStartDelay(3400);
        ao.setDuration(1500);
        ao.start();

        ObjectAnimator ao1 = ObjectAnimator.ofFloat(fire, "alpha", 1, 0);
        ao1.setStartDelay(3400);
        ao1.setDuration(1500);
        ao1.start();
    }

    /**
     * Passes only the drawable id and the view to ImageLoader.load, with two empty callbacks, so
     * nothing more is done here when the load completes.
     */
    private void loadGiftImage(ImageView iv, String url, int drawableId) {
        ImageLoader.load(drawableId, iv, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * The finishing call for every gift branch. With no listener set, the end of an animation is
     * simply dropped.
     */
    private void notifyFinished() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Implemented by callers that need to know when a gift animation has ended. onFinished carries
     * no argument, so it does not say which gift ended.
     */
    public interface AnimationEndListener {
        void onFinished();
    }
}

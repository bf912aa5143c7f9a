/*
 * Base for the app's activities. It fixes the creation order (content view, then injection, then
 * UI setup), registers each activity with AppManager, and reports resume and pause to the
 * analytics agent. It also keeps a process-wide count of started entry screens (splash, main and
 * anchor) to decide whether the app is in the background. Whenever that count changes, it toggles
 * the Unicorn and NetEase notifications. Subclasses supply the three abstract init steps, and can
 * use helpers for the current date, dependency components and a delayed soft keyboard.
 */
package com.zennetro.kay.youchat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.qiyukf.unicorn.api.Unicorn;
import com.zennetro.kay.youchat.YouChatApplication;
import com.zennetro.kay.youchat.injector.component.ActivityComponent;
import com.zennetro.kay.youchat.injector.component.ActivityComponentBuilder;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.thirdplatform.netease.NetEaseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;

public abstract class BaseActivity extends SupportActivity {

    private static final String TAG = "BaseActivity";

    protected static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    protected static final int REQUEST_PICK = 0;
    protected static final int REQUEST_EDIT = 1;
    protected static final int SET_ALIPAY_ACCOUNT = 7;
    protected static final int SET_ALIPAY_ACCOUNT_AND_WITHDRAW = 8;
    /**
     * Becomes true in onDestroy and never goes back to false.
     */
    protected boolean isActivityDestoryed;
    /**
     * Counts the three entry screens currently between onStart and onStop; zero means background.
     * For example: splash starts (1), main starts (2), splash stops (1), so the app is still in
     * the foreground.
     */
    private static int sIsAppForeground = 0;


    @Override
    protected  void  onCreate(@Nullable  Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // initContentView() runs before initInjector() and initUIAndListener(), so the UI setup
        // can find its views and use injected fields.
        setContentView(initContentView());
        initInjector();
        initUIAndListener();
        AppManager.getInstance().addActivity(this);
    }

    public String getTime() {
        // Formats today's date in the default time zone as a four-digit year, two-digit month and
        // two-digit day separated by dots.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());
        return format.format(curDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        Log.i(TAG, "onResume: " + getClass().getSimpleName() + ";sIsAppForeground: " + sIsAppForeground);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
        Log.i(TAG, "onPause: " + getClass().getSimpleName() + ";sIsAppForeground: " + sIsAppForeground);
    }

    @Override
      protected  void  onStart(){
        super.onStart();
        //监听以下 android 应用打开与关闭
        if ("SplashActivity".equals(getClass().getSimpleName())
                || "MainActivity".equals(getClass().getSimpleName())
                || "AnchorActivity".equals(getClass().getSimpleName())) {
            sIsAppForeground++;
            // Tells both SDKs whether the app is now in the background, based on the updated
            // count.
            toggleThirdServiesNotification();
        }
        Log.i(TAG, "onStart: " + getClass().getSimpleName());
    }

    @Override
    protected  void onStop(){
        super.onStop();

        if ("SplashActivity".equals(getClass().getSimpleName())
                || "MainActivity".equals(getClass().getSimpleName())
                || "AnchorActivity".equals(getClass().getSimpleName())) {
            // Uses the same name test as onStart, so every increment has a matching decrement.
            sIsAppForeground--;
            toggleThirdServiesNotification();

        }

        Log.i(TAG, "onStop: " + getClass().getSimpleName());
    }

    @Override
    protected  void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: " + getClass().getSimpleName());
        // Replaces the stored intent, so later getIntent() calls return the newest one.
        setIntent(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityDestoryed = true;
        AppManager.getInstance().removeActivity(this);
    }


    public abstract int initContentView();


    public abstract void initInjector();


    public abstract void initUIAndListener();


    protected BaseActivity getActivity() {
        return this;
    }

    protected AppComponent getAppComponent() {
        // Expects the Application to be a YouChatApplication; the cast throws otherwise.
        return ((YouChatApplication) getApplication()).getComponent();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call; nothing is cached.
        return ActivityComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }


    protected boolean isAppInBackground() {
        return sIsAppForeground == 0;
    }


    private void toggleThirdServiesNotification() {
        Unicorn.toggleNotification(isAppInBackground());
        NetEaseManager.getInstance().toggleNotification(isAppInBackground());
    }

    public void delayOPenSoftKeyboard(int delayMilliseconds, EditText editText){
        // Waits the given delay on the timer's scheduler, then shows the keyboard on the main
        // thread. The timer's emitted value is not used.
        Observable.timer(delayMilliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        delayOpenKeyboardDelayed((Long)o);

                    }

                    public void delayOpenKeyboardDelayed(Long o) {
                        BaseActivity.this.openSoftKeyboard(editText);
                    }


                });

    }


    private void openSoftKeyboard(EditText editText) {
        // A null EditText makes this method do nothing.
        if(editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // The view has to be focusable and hold focus first, because showSoftInput generally
            // has no effect on an unfocused view.
            editText.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);

        }
    }

}

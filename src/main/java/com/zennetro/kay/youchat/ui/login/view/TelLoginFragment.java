/*
 * Phone-and-SMS-code login screen. initView binds the toolbar, restores the last saved phone
 * number, sets the send button's state and attaches listener classes, which reach private state
 * through the static access$ methods. startCountdown runs a per-second countdown on a
 * java.util.Timer and saves its end, in epoch seconds, and the number in preferences.
 * initListeners resumes a countdown that has under 60 seconds left. back and onDestroy cancel the
 * timer.
 */
package com.zennetro.kay.youchat.ui.login.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.ui.login.di.LoginComponent;
import com.zennetro.kay.youchat.ui.review.ReviewStatusHelper;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class TelLoginFragment extends BaseFragment {

    /**
     * Filled by initVariables through LoginComponent. The send and login listeners call it, so
     * injection must happen before those buttons can be clicked.
     */
    @Inject
    LoginPresenter presenter;

    @Override
    public void initVariables() {
      getComponent(LoginComponent.class).injectTelLoginFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tel_login;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    public static TelLoginFragment newInstance() {

        Bundle bundle = new Bundle();
        TelLoginFragment fragment = new TelLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.pl_btn_send)
    Button pl_btn_send;

    @BindView(R.id.pl_et_tel)
    EditText pl_et_tel;

    @BindView(R.id.pl_et_psw)
    EditText pl_et_psw;

    /**
     * These toolbar views are looked up by hand in initView, not bound by Butterknife.
     */
    ImageView backButton;
    TextView titleView;
    TextView saveView;

    /**
     * A boxed flag that is true from startCountdown until the last tick. While it is true the
     * phone-field watcher keeps send disabled.
     */
    private Boolean counting = false;
    /**
     * Set by the send listener. startCountdown persists it under mobileNumber when it is non-null.
     */
    private String mobileNumber;
    private int countdown;
    private InputMethodManager inputMethodManager;
    /**
     * The seconds shown on the send button; each tick displays the value and then decrements it.
     */
    private int remainingSeconds;
    private TimerTask countdownTask;
    private Timer countdownTimer;

    // Accessors for the separate listener and timer classes.
    static Boolean access$2600(TelLoginFragment fragment, Boolean counting) {
        fragment.counting = counting;
        return counting;
    }

    static String access$3000(TelLoginFragment fragment, String mobileNumber) {
        fragment.mobileNumber = mobileNumber;
        return mobileNumber;
    }

    static void access$3400(TelLoginFragment fragment) {
        fragment.back();
    }

    static Boolean access$3500(TelLoginFragment fragment) {
        return fragment.counting;
    }

    static boolean access$3600(TelLoginFragment fragment, String tel) {
        return fragment.isValidPhone(tel);
    }

    static int access$3700(TelLoginFragment fragment) {
        return fragment.remainingSeconds;
    }

    static TimerTask access$3800(TelLoginFragment fragment) {
        return fragment.countdownTask;
    }

    static int access$3900(TelLoginFragment fragment) {
        // Post-decrement: a value of 5 returns 5 and leaves 4, so the tick shows the label before
        // counting down.
        return fragment.remainingSeconds--;
    }

    static InputMethodManager access$4000(TelLoginFragment fragment) {
        return fragment.inputMethodManager;
    }

    @Override
    public void initView(View view) {
        backButton = (ImageView) view.findViewById(R.id.include_tellogin_toolbar)
                .findViewById(R.id.dialog_edit_back);
        titleView = (TextView) view.findViewById(R.id.include_tellogin_toolbar)
                .findViewById(R.id.dialog_edit_title);
        saveView = (TextView) view.findViewById(R.id.include_tellogin_toolbar)
                .findViewById(R.id.dialog_edit_save);

        titleView.setText(R.string.title_tel_login);
        saveView.setVisibility(View.GONE);


      String mobile = PreferenceUtil.getString(getActivity(),"mobileNumber");
      if(mobile != null && pl_et_tel != null){
          pl_et_tel.setText(mobile);
          // A saved 11-character number enables send at once, while a 10-character one leaves send
          // disabled.
          if(mobile.length() == 11 && isValidPhone(mobile.toString())){
              pl_btn_send.setEnabled(true);
          }else {
              pl_btn_send.setEnabled(false);
          }
      }else {
          pl_btn_send.setEnabled(false);
      }

        // Puts the cursor after the restored text, at index 11 for an 11-character number, so
        // typing appends to it.
        if(pl_et_tel.getText() instanceof Spannable){
            Spannable spanText = (Spannable) pl_et_tel.getText();
            int length = pl_et_tel.getText().length();
            Selection.setSelection(spanText, length);
        }

        backButton.setOnClickListener(new TelLoginFragment$1(this));

        pl_btn_send.setOnClickListener(new TelLoginFragment$2(this));

        btn_login.setOnClickListener(new TelLoginFragment$3(this));

        pl_et_tel.addTextChangedListener(new TelLoginFragment$4(this));
      // This is the same condition under which back() finishes the activity. The button is hidden
      // but keeps its layout space.
      if ((ReviewStatusHelper.isReviewApproved() || AppConfig.getPayType(getContext()) == 3) && backButton != null) {
          backButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The task and timer are cancelled first so no tick is posted after leaving. The keyboard is
     * then hidden before navigating away.
     */
    private void back() {
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // When neither condition holds, the host must be a LoginActivity, since it is cast to call
        // backToLogin. Otherwise the activity is simply finished.
        if (!ReviewStatusHelper.isReviewApproved() && AppConfig.getPayType(getContext()) != 3){
            hideKeyboard();
            ((LoginActivity) getActivity()).backToLogin();
        } else {
            hideKeyboard();
            getActivity().finish();
        }
    }

    @Override
    public void initListeners() {
        // hideKeyboard reads this manager, so initListeners has to run before back() or
        // hideKeyboard is called.
        inputMethodManager = (InputMethodManager) ThirdPlatform.getInstance().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        Long countdownEnd = PreferenceUtil.getLong(getActivity(), "countdown");
        // The saved value is in epoch seconds, so both sides are compared in seconds. A missing
        // entry skips the resume.
        if (countdownEnd != null && countdownEnd > System.currentTimeMillis() / 1000) {
            // An end of 1060 at a current time of 1030 gives 30, which is resumed. A result of 0,
            // or of 60 or more, is not resumed.
            int remainingTime = (int) (countdownEnd - System.currentTimeMillis() / 1000);
            if (remainingTime > 0 && remainingTime < 60) {
                countdown = remainingTime;
                startCountdown(countdown > 0 ? countdown : 60);
            }
        }
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    private boolean isValidPhone(String tel) {
        return true;
    }

    public void startCountdown(int seconds) {
        if(pl_et_psw != null){
            pl_et_psw.requestFocus();
        }
        if(pl_et_tel != null){
            pl_et_tel.clearFocus();
        }
        pl_btn_send.setEnabled(false);
        counting = true;
        // A non-positive argument runs a 60-second countdown instead.
        remainingSeconds = seconds > 0 ? seconds : 60;

        // A current time of 1000 with seconds of 60 stores 1060, which initListeners later
        // compares with the clock.
        PreferenceUtil.putLong(getActivity(), "countdown", (System.currentTimeMillis() / 1000 + seconds));
        if(mobileNumber !=null){
            PreferenceUtil.putString(getActivity(), "mobileNumber", mobileNumber);
        }

        // Cancelling the old timer keeps two tasks from decrementing remainingSeconds together.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        Timer timer = new Timer();
        countdownTimer = timer;
        countdownTask = new TelLoginFragment$5(this);


        // The first tick runs at once on the timer thread, then every 1000 ms with fixed-delay
        // scheduling.
        timer.schedule(countdownTask, 0, 1000);
    }

    protected void showKeyboardDelayed() {
        if (pl_et_tel != null) {
            // Runs the task once on the UI thread, 200 ms later, and only when the phone field is
            // bound.
            pl_et_tel.postDelayed(new TelLoginFragment$6(this), 200);
        }
    }

    protected void hideKeyboard() {

        // Acts only when either text field holds the input method. Focus moves to the root view
        // before the keyboard is asked to hide.
        if (inputMethodManager.isActive(pl_et_tel) || inputMethodManager.isActive(pl_et_psw)) {
            getView().requestFocus();
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks after destruction. The saved end time stays in preferences so a
        // later initListeners can resume it.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}

/*
 * Profile completion screen of the login flow, where a user sets a nickname, gender, birthday and
 * avatar before submitting. Each row opens its own editor: a dialog for the name, a bottom popup
 * for gender, a date picker for the birthday, and an album pick followed by a square crop and an
 * upload for the avatar. The editors and their listener classes write into the package-visible
 * fields nickName, genderCode and birthday, and the submit listener reads those fields and passes
 * them to the presenter. birthday must be set before submit or editAge reads it, and initListeners
 * does that while also registering the handler that onDestroyView later clears.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.DatePickerDialog;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.DateFormatUtil;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.PickerBridge;
import com.zennetro.kay.youchat.ui.login.di.LoginComponent;
import com.zennetro.kay.youchat.ui.login.auth.LoginPresenter;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.CharLengthFilter;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MakeUpInfoFragment extends BaseFragment {
    @BindView(R.id.rl_mk_name)
    RelativeLayout rl_mk_name;
    @BindView(R.id.rl_mk_gender)
    RelativeLayout rl_mk_gender;
    @BindView(R.id.rl_mk_age)
    RelativeLayout rl_mk_age;
    @BindView(R.id.tv_mk_age)
    TextView tv_mk_age;
    @BindView(R.id.tv_mk_name)
    TextView tv_mk_name;
    @BindView(R.id.iv_mk_gender)
    ImageView iv_mk_gender;
    @BindView(R.id.iv_mk_icon)
    ImageView iv_mk_icon;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Injected in initVariables. The submit listener calls registerMobile on it, and
     * onActivityResult calls uploadFile.
     */
    @Inject
    LoginPresenter presenter;
    private ImageView backButton;
    private TextView titleView;
    private TextView saveView;

    private CenterDialog nameDialog;
    private TextView dialogTitle;
    private TextView dialogSave;
    private ImageView dialogBack;
    /**
     * Replaced each time editHeadName builds a dialog. The clear and save listeners read it
     * through the fragment at click time, so they act on the latest dialog's field.
     */
    EditText nameEdit;
    private DatePickerDialog agePicker;
    private LoginHandler handler;
    /**
     * year, month and day mirror birthday and are written only by applyBirthday; month is 1-based.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Holds the default from initListeners until the picker replaces it. Submit sends
     * getTime()/1000, so for example 1500 ms becomes 1.
     */
    Date birthday;
    /**
     * Written only by the save listener, as a trimmed, non-empty name. Until then it stays null,
     * and submit shows the name-required toast instead.
     */
    String nickName;
    /**
     * Holds "1" or "2" after a popup choice and is null before one; submit sends an empty string
     * for null.
     */
    String genderCode;
    private String avatarPath;
    /**
     * Paths returned by the album screen. The list is kept between the album result and the crop
     * result because the crop branch uploads its first entry.
     */
    ArrayList<String> selectedPictures = new ArrayList();

    @Override
    public void initVariables() {
        getComponent(LoginComponent.class).injectMakeUpInfoFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_makeup_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    /**
     * The bundle is empty, and initArguments ignores it.
     */
    public static MakeUpInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        MakeUpInfoFragment fragment = new MakeUpInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses the shared edit toolbar as a plain title bar. Its save text is gone, its back arrow
     * is invisible but still takes its space, and submission goes through btn_login.
     */
    @Override
    public void initView(View rootView) {
        View toolBar = rootView.findViewById(R.id.include_mk_toolbar);
        backButton = (ImageView) toolBar.findViewById(R.id.dialog_edit_back);
        titleView = (TextView) toolBar.findViewById(R.id.dialog_edit_title);
        saveView = (TextView) toolBar.findViewById(R.id.dialog_edit_save);
        titleView.setText(R.string.title_login_by_tel);
        saveView.setVisibility(View.GONE);
        btn_login.setOnClickListener(new MakeUpInfoFragment$1(this));
        backButton.setVisibility(View.INVISIBLE);


    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        registerHandler();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The pattern also accepts a single-digit month and day. The result is local midnight.
            birthday = sdf.parse("1991-1-1");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fills year, month and day from the default so that they match birthday from the start.
        applyBirthday(birthday);
    }

    /**
     * Reads the parts in the default calendar. Calendar.MONTH counts from zero, so January gives 0
     * and is stored as 1.
     */
    void applyBirthday(Date date) {
        Calendar dt = Calendar.getInstance();
        dt.setTime(date);
        year = dt.get(Calendar.YEAR);
        month = dt.get(Calendar.MONTH) + 1;
        day = dt.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The cast requires the host to be a LoginActivity; any other host throws ClassCastException.
     * The handler is handed to PickerBridge, which onDestroyView resets to null.
     */
    private void registerHandler() {
        handler = new LoginHandler((LoginActivity) getActivity());
        PickerBridge.setHandler(handler);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the handler holds no activity and has no queued messages or callbacks, and
        // PickerBridge gets null. The block is skipped if registerHandler never ran.
        if (handler != null) {
            handler.release();
            handler.removeCallbacksAndMessages(null);
            PickerBridge.setHandler(null);
        }
    }


    @OnClick(R.id.rl_mk_gender)
    void editGender() {
        // The popup is shown over the fragment's root view, and its layout is inflated with the
        // activity as context.
        showGenderPopup(getView(), getActivity());
    }

    @OnClick(R.id.iv_mk_icon)
    void selectedHeadIcon() {
        Intent intent = new Intent(getActivity(), AlbumsActivity.class);
        intent.putExtra("selected_type", 1);
        // Request code 0 starts the avatar chain, which onActivityResult continues with a crop
        // under request code 1.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.rl_mk_name)
    void editHeadName() {
        // A new dialog is built on every tap, and the dialog fields and nameEdit are overwritten
        // each time.
        nameDialog = new CenterDialog(getActivity(), R.layout.dialog_edit_name, R.style.dialog_tran, 0, true);
        View toolBar = nameDialog.findViewById(R.id.edit_dialog_name);
        dialogBack = (ImageView) toolBar.findViewById(R.id.dialog_edit_back);
        dialogSave = (TextView) nameDialog.findViewById(R.id.dialog_edit_save);
        dialogTitle = (TextView) nameDialog.findViewById(R.id.dialog_edit_title);
        nameEdit = (EditText) nameDialog.findViewById(R.id.dialog_edit_name);
        final ImageView imageView = (ImageView) nameDialog.findViewById(R.id.iv_close);
        dialogTitle.setText(R.string.title_set_nick);
        nameEdit.setText(nickName);
        // The keyboard request is posted, so it runs after this method, including show, has
        // returned.
        showKeyboard(nameEdit);
        //使用自定义过滤器限制输入框的字符长度
        InputFilter[] filters = {new CharLengthFilter(8)};
        nameEdit.setFilters(filters);
        dialogSave.setTextColor(getResources().getColor(R.color.colorTextMain));
        CharSequence charSequence = nameEdit.getText();
        // Puts the cursor after the prefilled nickname so that typing appends to it.
        if (charSequence instanceof Spannable) {
            Spannable spannableText = (Spannable) charSequence;
            Selection.setSelection(spannableText, charSequence.length());
        }

        // Back closes without saving, the clear icon empties the field, the watcher shows that
        // icon only while the field has text, and save stores the trimmed name before closing.
        dialogBack.setOnClickListener(new MakeUpInfoFragment$3(this));
        imageView.setOnClickListener(new MakeUpInfoFragment$4(this, imageView));
        nameEdit.addTextChangedListener(new MakeUpInfoFragment$5(this, imageView));
        dialogSave.setOnClickListener(new MakeUpInfoFragment$6(this));
        nameDialog.show();
    }

    @OnClick(R.id.rl_mk_age)
    void editAge() {
        agePicker = new DatePickerDialog(getActivity(), DatePickerDialog.PickerType.YEAR_MONTH_DAY);
        Calendar dt = Calendar.getInstance();
        // If the current year is Y, the wheels span Y-120 to Y+4.
        agePicker.setYearRange(dt.get(Calendar.YEAR) - 120, dt.get(Calendar.YEAR) + 4);
        agePicker.setSelectedDate(birthday);
        agePicker.setCyclic(true);
        agePicker.setCanceledOnTouchOutside(true);
        agePicker.setDateText(DateFormatUtil.formatDate(birthday));
        try {
            // If calculateAge throws, only this preset is skipped and the picker still opens.
            agePicker.setSelectedAge(DateFormatUtil.calculateAge(birthday));
        } catch (Exception e) {
            e.printStackTrace();
        }
        agePicker.setOnDateSelectListener(new MakeUpInfoFragment$7(this));
        agePicker.show();
    }

    /**
     * The label is the age, the unit string, a space, then the formatted date. If the age
     * calculation throws, the age part is empty; a null date leaves the label unchanged.
     */
    public void showBirthday(Date date) {
        if (date != null) {
            String age = "";
            try {
                age = DateFormatUtil.calculateAge(date) + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
            String birt = DateFormatUtil.formatDate(date);
            tv_mk_age.setText(age + getString(R.string.word_single_sui) + " " + birt);
        }
    }

    /**
     * Takes a 1-based month, matching applyBirthday. For example, (2000, 2, 3) becomes "2000-2-3",
     * which the yyyy-MM-dd pattern accepts. Returns null when parsing fails.
     */
    private Date buildDate(int year, int month, int dayOfMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(year + "-" + month + "-" + dayOfMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns milliseconds since the epoch as a decimal string, not the seconds that submit sends.
     * A null date throws NullPointerException.
     */
    private String formatTimestamp(Date date) {
        return Long.toString(date.getTime());
    }

    public void showGenderPopup(View root, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_gender_popwindow, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        LinearLayout llMale = (LinearLayout) view.findViewById(R.id.ll_edit_gender_male);
        LinearLayout llFemale = (LinearLayout) view.findViewById(R.id.ll_edit_gender_female);
        LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancle);
        // Each option listener gets this same popup so that it can dismiss it after acting.
        llMale.setOnClickListener(new MakeUpInfoFragment$8(this, popupWindow));
        llFemale.setOnClickListener(new MakeUpInfoFragment$9(this, popupWindow));
        llCancel.setOnClickListener(new MakeUpInfoFragment$10(this, popupWindow));
        popupWindow.setHeight(android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(android.app.ActionBar.LayoutParams.MATCH_PARENT);
        // Focusable with a background set, so the popup takes input focus and can be dismissed by
        // back or by a touch outside it.
        popupWindow.setFocusable(true);
        ColorDrawable background = new ColorDrawable(Color.WHITE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(background);
        // Shown at the bottom of the window that contains root, spanning its full width with the
        // content's height.
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    void updateGenderIcon(String genderCode) {
        // Any code other than "1", including null, ends in the female icon.
        if ("1".equals(genderCode)) {
            iv_mk_gender.setImageResource(R.drawable.male);
        } else if ("2".equals(genderCode)) {
            iv_mk_gender.setImageResource(R.drawable.female);
        } else {
            iv_mk_gender.setImageResource(R.drawable.female);
        }
    }

    public void showHeadIcon(String headUrl) {
        // Skips when the view is not bound or the URL is empty.
        if (iv_mk_icon != null && !TextUtils.isEmpty(headUrl)) {
            GlideImageLoader.load(getActivity(), headUrl, iv_mk_icon);
        }
    }

    public void dismissNameDialog() {
        // nameDialog stays null until the name row is first tapped.
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
    }

    /**
     * Asks an external crop activity to cut a 1:1 area and write it to the same URI, because
     * EXTRA_OUTPUT is resource and return-data is false. The result therefore carries no bitmap,
     * which is why onActivityResult accepts null data for request 1. Called with 200, 200, the
     * output is a 200x200 JPEG.
     */
    private void startCrop(Uri resource, int width, int height, int code) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(resource, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        // aspectX aspectY 是裁剪框宽高的比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪后生成图片的宽高
        cropIntent.putExtra("outputX", width);
        cropIntent.putExtra("outputY", height);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);// no face detection
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, resource);
        cropIntent.putExtra("return-data", false);
        startActivityForResult(cropIntent, code);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code; results with no data are ignored
        // except for the crop (request 1), which writes its output to the file.
        if (resultCode != Activity.RESULT_OK || (data == null && requestCode != 1)) {
            return;
        } else {
            if (requestCode == 0) {
                selectedPictures = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
                if (selectedPictures != null && selectedPictures.size() > 0) {
                    LogUtil.logDebug("selectedPicture: " + selectedPictures.get(0));
                    startCrop(Uri.parse("file://" + selectedPictures.get(0)), 200, 200, 1);
                }
            } else if (requestCode == 1) {
                // Uploads the path picked in the album step, which is the same file the crop was
                // told to write its output to.
                if (selectedPictures != null && selectedPictures.size() > 0) {
                    avatarPath = selectedPictures.get(0);
                    presenter.uploadFile(avatarPath);
                }

            } else {
                // Other request codes are not handled here.
                return;
            }
        }
    }

    private void showKeyboard(final EditText editText) {
        // The task runs once on the UI thread 200 ms later; no Timer thread is left behind.
        editText.postDelayed(new MakeUpInfoFragment$2(this, editText), 200L);
    }

    /**
     * Static nested handler whose only state is the LoginActivity reference. release clears that
     * reference so the handler stops referring to the activity once the view is destroyed.
     */
    public static class LoginHandler extends Handler {
        private LoginActivity activity;

        static {
            // hot-fix hook: registers the native method bodies
            fixHelper.fixfunc(new int[]{9607, 9608, 9609});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public LoginHandler(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Picker messages are received but not acted on.
            super.handleMessage(msg);
        }

        public void release() {
            activity = null;
        }
    }

    /**
     * Called by the submit listener when nickName is empty; it shows a fixed toast.
     */
    public void showNameRequired() {
        ToastUtil.showToast(getActivity(), "请填写您的资料");
    }
}

/*
 * Shows the signed-in user's profile and lets each part be edited: avatar, nickname, signature,
 * ID, gender, birthday and age, area, job, and a certification badge. loadUserInfo fills every row
 * from the presenter's current user. Taps open dialogs, a popup, a date picker, or other
 * activities for results, and each change goes to presenter.updateStatus with a field code: 1
 * nickname, 2 gender, 3 signature, 4 birthday in seconds, 5 area. The avatar goes album, then
 * crop, then presenter.saveEdit. The presenter reports back through the EditView callbacks, which
 * refresh one row and close the dialog that made the change.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriren.library.SensitiveWordChecker;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.ProvinceData;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;
import com.zennetro.kay.youchat.ui.edit.component.EditComponent;
import com.zennetro.kay.youchat.ui.edit.presenter.EditPresenter;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.DatePickerDialog;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.DateFormatUtil;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.util.PickerBridge;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.CharLengthFilter;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements EditView so the presenter can push results back. Several callbacks do work other than
 * their names suggest, so read each body before changing it.
 */
public class EditActivity extends BaseActivity implements EditView {

    /**
     * Created anew on every nickname tap. It is kept as a field so dismissNameDialog can close it
     * once the presenter confirms the change.
     */
    CenterDialog nameDialog;
    /**
     * Toolbar views, looked up in initToolbar inside the included toolbar layout.
     */
    ImageView backIcon;
    TextView titleView;
    TextView saveView;
    /**
     * Shared by the name, signature and job dialogs. Each dialog reassigns these three fields, so
     * they always point at the views of the dialog opened most recently.
     */
    TextView dialogTitle;
    TextView dialogSave;
    ImageView dialogBack;
    EditText nameInput;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.iv_edit_gender)
    ImageView iv_edit_gender;

    /*身份标签*/
    @BindView(R.id.iv_certification)
    ImageView iv_certification;

    /**
     * Birth time in milliseconds, kept as a decimal string. It is built by appending "000" to the
     * seconds value, so 86400 seconds becomes "86400000".
     */
    private String birthTimestamp;
    /**
     * Broken-down birth date set by setBirthDate. The month is 1-based here, unlike Calendar's.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;

    @BindView(R.id.tv_edit_age)
    TextView tv_edit_age;
    @BindView(R.id.edit_gender)
    RelativeLayout edit_gender;
    @BindView(R.id.edit_name)
    RelativeLayout editname;
    @BindView(R.id.edit_signature)
    RelativeLayout editsignature;
    @BindView(R.id.edit_id)
    RelativeLayout editid;
    @BindView(R.id.edit_age)
    RelativeLayout editage;
    @BindView(R.id.edit_icon)
    RelativeLayout editicon;
    @BindView(R.id.edit_area)
    RelativeLayout editarea;
    @BindView(R.id.edit_job)
    RelativeLayout editjob;
    @BindView(R.id.iv_edit_icon)
    ImageView iv_edit_icon;
    @BindView(R.id.tv_edit_city)
    TextView tv_edit_city;
    @BindView(R.id.tv_edit_signature)
    TextView tv_edit_signature;
    @BindView(R.id.tv_edit_name)
    TextView tv_edit_name;

    @BindView(R.id.tv_edit_job)
    TextView tveditjob;


    /**
     * Filled by initInjector. initUIAndListener uses it straight away, so injection has to happen
     * before the UI is set up.
     */
    @Inject
    EditPresenter presenter;

    /**
     * Set when the album returns a picture, and read later when the crop result arrives to send
     * the avatar.
     */
    private String selectedPicturePath; //选中头像的路径
    /**
     * Read once in loadUserInfo and passed to saveEdit with the avatar. Saving a new nickname
     * through the dialog updates only the text view, not this field.
     */
    private String nickname;            //昵称
    /**
     * Taken from the current user in loadUserInfo and passed to saveEdit.
     */
    private String uid;                 //用户ID

    CenterDialog signatureDialog;
    CenterDialog jobDialog;

    EditText signatureInput;
    EditText jobInput;

    @Override
    public int initContentView() {
        return R.layout.activity_edit;
    }

    @Override
    public void initInjector() {
        // Builds the activity's component from the app and activity components, then injects the
        // presenter field.
        EditComponent.builder().setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Binding must run first, because every later step writes to @BindView fields. attachView
        // precedes loadUserInfo so presenter calls already have a view to report to.
        ButterKnife.bind(EditActivity.this);
        presenter.attachView(this);
        initToolbar();
        loadUserInfo();
        // Registers a handler with PickerBridge. onDestroy clears it again.
        initPickerHandler();
    }

    /**
     * Reads the current user once and pushes each field into its row. Nothing is re-read until the
     * presenter's callbacks change a row.
     */
    private void loadUserInfo(){
        UserInfo userInfo =presenter.getCurrentUser();
        uid = userInfo.getUid();
        loadIcon(userInfo.getIcon());
        nickname = userInfo.getNickname();
        setNicknameText(nickname);
        setSignatureText(userInfo.getCauserie());
        showId(userInfo.getUid());
        setGenderIcon(userInfo.getSex());
        // The stored birth value is in seconds. The suffix turns it into a millisecond string for
        // parseTimestamp.
        birthTimestamp = userInfo.getBirth() + "000";
        setBirthDate(birthTimestamp);
        showAge(birthTimestamp);
        showCity(userInfo.getFrom());
        showJob(userInfo.getJob());

        // 设置用户身份标签
        if (userInfo.getAuth() == 1) {
            iv_certification.setVisibility(View.VISIBLE);
            iv_certification.setImageResource(R.drawable.guanv);
        } else if (userInfo.getAuth() == 2) {
            iv_certification.setVisibility(View.VISIBLE);
            iv_certification.setImageResource(R.drawable.putongv);
        } else {
            iv_certification.setVisibility(View.GONE);
        }
        }
        /**
         * Kept as a field so onDestroy can unregister it from PickerBridge.
         */
        private Handler pickerHandler;
        private void initPickerHandler(){
            pickerHandler = new Handler(){
                @Override
                public void handleMessage(Message msg){
                }
            };
            PickerBridge.setHandler(pickerHandler);
        }
        private void setGenderIcon(String gender){
            //设置性别图标
            if ("1".equals(gender)) {
                iv_edit_gender.setImageResource(R.drawable.male);
            } else if("2".equals(gender)) {
                iv_edit_gender.setImageResource(R.drawable.female);
            }
            else{
                iv_edit_gender.setImageResource(R.drawable.female);
            }

        }

        private void setSignatureText(String causerie){
            // A null or empty signature leaves the row's layout text untouched.
            if (!TextUtils.isEmpty(causerie))
                tv_edit_signature.setText(causerie);
            }

            /**
             * The ID row is also the text that editHeadId copies to the clipboard.
             */
            private void showId(String userId){
            LogUtil.logDebug("yeyeId: "+userId);
            tv_edit_id.setText(""+userId);
            }
        private void setNicknameText(String nickname){
            LogUtil.logDebug("nickname: "+nickname);
            if(!TextUtils.isEmpty(nickname)){
                tv_edit_name.setText(nickname);
            }
        }
        private void showJob(String mjob){
            // equals is called on mjob, so it must not be null. An empty job shows the default job
            // string.
            if(!mjob.equals("")){
                tveditjob.setText(""+mjob);
            }
            else {
                tveditjob.setText(R.string.edit_default_job);
            }
        }
        /**
         * A timestamp that does not parse falls back to epoch 0 through parseTimestamp, so the
         * fields then hold that instant's date. Calendar months are 0-based, hence the +1.
         */
        private void setBirthDate(String timestamp){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseTimestamp(timestamp));
            birthYear = calendar.get(Calendar.YEAR);
            birthMonth = calendar.get(Calendar.MONTH)+1;
            birthDay = calendar.get(Calendar.DAY_OF_MONTH);
            LogUtil.logError("初始化年","" + birthYear);
            LogUtil.logError("初始化月","" + birthMonth);
            LogUtil.logError("初始化日","" + birthDay);
        }

        /**
         * The save button is hidden. Both toolbar buttons only close the screen, because every
         * edit is sent from its own dialog.
         */
        private void initToolbar(){
            View view = (View) findViewById(R.id.include_edit_toolbar);
            backIcon = (ImageView) view.findViewById(R.id.dialog_edit_back);
            titleView=(TextView)view.findViewById(R.id.dialog_edit_title);
            saveView=(TextView) view.findViewById(R.id.dialog_edit_save);
            titleView.setText(R.string.txt_edit);
            saveView.setVisibility(View.GONE);
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            saveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the crop result may arrive with a null Intent.
            if(resultCode == Activity.RESULT_OK && (data != null || requestCode == 2)){
                // Request codes: 0 is the album pick, 1 is the area choice, and 2 is the crop
                // launched from the album result. Results that are not RESULT_OK are ignored for
                // all three, and so are results with no Intent, except the crop's, which writes
                // its output to the file.
                if(requestCode == 0){    //选定本地头像
                    // The album returns a list of paths; only the first one is used. A missing or
                    // empty list ends here without cropping.
                    ArrayList<String> selectedPicturePathSet = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
                    if(selectedPicturePathSet != null && selectedPicturePathSet.size()>0){
                        LogUtil.logDebug("selectedPicture: "+selectedPicturePathSet.get(0));
                        // Crops the picked file into a 200 by 200 square under request code 2.
                        // Assigning the path after starting the crop is fine, because the result
                        // can only arrive later.
                        cropImage(Uri.parse("file://"+selectedPicturePathSet.get(0)),200,200,2);
                        selectedPicturePath = selectedPicturePathSet.get(0);
                    }
                }
                else if (requestCode == 1){ //选定地址
                    // Reads the area code from the "result" extra. An empty code leaves the row as
                    // it was, but it is still sent to the presenter.
                    String currentCityCode = data.getExtras().getString("result");
                    if(!"".equals(currentCityCode)) {
                        showCity(currentCityCode);
                    }
                    presenter.updateStatus(5, currentCityCode);
                }
                else if (requestCode == 2) {
                    // The cropped image was written back over the picked file, so the path saved
                    // earlier now points at the cropped avatar.
                    presenter.saveEdit(uid, nickname, selectedPicturePath);
                }
            }
        }

        @OnClick(R.id.edit_icon)
        void selectedHeadIcon(){
            Intent intent = new Intent(EditActivity.this,AlbumsActivity.class);
            intent.putExtra("selected_type",1);
            startActivityForResult(intent, 0);
        }

        @OnClick(R.id.edit_name)
        void editHeadName() {

            // A fresh dialog per tap. The field is replaced, so only the newest dialog can be
            // closed by dismissNameDialog.
            nameDialog = new CenterDialog(this,R.layout.dialog_edit_name,R.style.dialog_tran,0,true);

            // The back button is looked up inside the edit_dialog_name view rather than in the
            // whole dialog.
            dialogBack = (ImageView) nameDialog.findViewById(R.id.edit_dialog_name).findViewById(R.id.dialog_edit_back);
            dialogSave =(TextView)nameDialog.findViewById(R.id.dialog_edit_save);
            dialogTitle =(TextView)nameDialog.findViewById(R.id.dialog_edit_title);
            nameInput = (EditText) nameDialog.findViewById(R.id.dialog_edit_name);
            final ImageView view= (ImageView) nameDialog.findViewById(R.id.iv_close);
            showKeyboardDelayed(nameInput);
            dialogTitle.setText(R.string.txt_edit_nick);
            // This local shadows the nickname field and is read fresh from the presenter, so the
            // dialog shows the user's current nickname.
            String nickname = presenter.getCurrentUser().getNickname();
            nameInput.setText(nickname);

            InputFilter[] filters = {new CharLengthFilter(8)};
            nameInput.setFilters(filters);
            // 设置光标于文本末端
            CharSequence text = nameInput.getText();
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable)text;
                Selection.setSelection(spanText, text.length());
            }

            //设置返回按钮退出
            dialogBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {nameDialog.dismiss();
                }
            });

            // The clear button empties the input and hides itself. The watcher below then keeps it
            // hidden until text is typed again.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameInput.setText("");
                    view.setVisibility(View.GONE);
                }
            });
            // The watcher is added after the initial setText, so the pre-filled nickname does not
            // trigger it. The clear button's first visibility comes from the layout.
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(nameInput.getText().length()>0){
                        view.setVisibility(View.VISIBLE);
                    }else{
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            dialogSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs three checks in order: sensitive words, then too long, then empty. The
                    // dialog stays open on success too; it closes only when the presenter calls
                    // showSubtitle.
                    String text = nameInput.getText().toString();

                    // 屏蔽敏感词语
                    if (SensitiveWordChecker.getInstance().containsSensitiveWord(text)) {
                        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(),
                                ThirdPlatform.getInstance().getString(R.string.tip_text_return));
                    } else {
                        // Counts Java chars: 17 chars shows the limit toast, 0 shows the input
                        // hint, and anything from 1 to 16 is sent with code 1.
                        int count = nameInput.getText().length();
                        if(count>16){
                            Toast.makeText(EditActivity.this,R.string.edit_nick_up_limit,Toast.LENGTH_SHORT).show();
                        }
                        else if (count == 0) {
                            Toast.makeText(EditActivity.this,R.string.edit_edit_hint_input,
                                    Toast.LENGTH_SHORT).show();
                        }
                        else{
                            presenter.updateStatus(1,text);
                        }
                    }
                }
            });
            nameDialog.show();

        }
    /**
     * These three helpers check for null because each dialog exists only after its row has been
     * tapped once.
     */
    public void dismissNameDialog(){
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
    }

    public void dismissSignatureDialog(){
        if (signatureDialog != null) {
            signatureDialog.dismiss();
        }
    }

    public void dismissJobDialog(){
        if (jobDialog != null) {
            jobDialog.dismiss();
        }
    }

    @OnClick(R.id.edit_id)
    void editHeadId(){
        // Copies whatever the ID row shows, then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里
        cmb.setText(tv_edit_id.getText());

        //获取剪贴板的文本内容
        CharSequence text = cmb.getText();
        Toast.makeText(EditActivity.this,R.string.edit_tip_copy,Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.edit_signature)
    void editHeadSignature() {
        // Unlike the name dialog, this one is shown before its views are looked up and filled.
        signatureDialog = new CenterDialog(this,R.layout.dialog_edit_signature,R.style.dialog_tran,0,true);
        signatureDialog.show();
        dialogBack = (ImageView) signatureDialog.findViewById(R.id.dialog_edit_back);
        dialogSave =(TextView)signatureDialog.findViewById(R.id.dialog_edit_save);
        dialogTitle =(TextView)signatureDialog.findViewById(R.id.dialog_edit_title);
        signatureInput = (EditText) signatureDialog.findViewById(R.id.et_signature);
        final TextView view= (TextView) signatureDialog.findViewById(R.id.tv_nick_number);
        showKeyboardDelayed(signatureInput);     // 输入事件: 显示键盘
        dialogTitle.setText(R.string.edit_title_modify_signature);

        // 设置输入限制
        InputFilter[] filters = {new CharLengthFilter(32)};
        signatureInput.setFilters(filters);

        // 设置签名
        String signature = presenter.getCurrentUser().getCauserie();
        // With no signature set, the placeholder goes into the field as real text, not as a hint.
        if (TextUtils.isEmpty(signature)) {
            signature = getString(R.string.tip_empty_signature);
        }
        signatureInput.setText(signature);

        // 设置剩余签名可写字数的提示
        CharLengthFilter filter = (CharLengthFilter) filters[0];
        // Remaining is 32 minus the measured length, floored at 0: a measured length of 10 shows
        // 22, and 40 shows 0. It is computed once, when the dialog opens.
        int remain = 32 - CharLengthFilter.measureLength(signature);
        view.setText("" + (remain >= 0 ? remain : 0));

        // 设置光标置于文本的末尾
        CharSequence text = signatureInput.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable)text;
            Selection.setSelection(spanText, text.length());
        }

        //设置返回按钮退出
        dialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureDialog.dismiss();
            }
        });

        /*保存签名*/
        dialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sensitive-word check applies here, so an empty signature is sent as
                // well. The dialog closes when the presenter calls showAvatar.
                String text = signatureInput.getText().toString();

                // 屏蔽敏感词语
                if (SensitiveWordChecker.getInstance().containsSensitiveWord(text)) {
                    ToastUtil.showToast(ThirdPlatform.getInstance().getContext(),
                            ThirdPlatform.getInstance().getString(R.string.tip_text_return));
                } else {
                    // 更新个性签名
                    presenter.updateStatus(3, text);
                }
            }

        });

        signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.edit_gender)
    void editGender(){
        // The popup is anchored to the window on screen.
        View rootview = getWindow().getDecorView();
        showGenderPopup(rootview,this);
    }

    @OnClick(R.id.edit_job)
    void editJob() {
        // Reuses the nickname dialog layout, so the job text goes into the name input and its
        // counter and close views.
        jobDialog = new CenterDialog(this,R.layout.dialog_edit_name,R.style.dialog_tran,0,true);
        dialogBack = (ImageView) jobDialog.findViewById(R.id.dialog_edit_back);
        dialogSave =(TextView)jobDialog.findViewById(R.id.dialog_edit_save);
        dialogTitle =(TextView)jobDialog.findViewById(R.id.dialog_edit_title);
        jobInput = (EditText) jobDialog.findViewById(R.id.dialog_edit_name); //控件重用
        // The hint is whatever the job row shows now, which may be the default job string.
        jobInput.setHint(tveditjob.getText());  // 设置默认的提示文本
        final TextView count_text_view = (TextView) jobDialog.findViewById(R.id.tv_nick_number);
        ImageView tv_close = (ImageView) jobDialog.findViewById(R.id.iv_close);
        count_text_view.setText(R.string.edit_tip_job_up_limit);
        showKeyboardDelayed(jobInput);     // 输入事件: 显示键盘
        dialogTitle.setText(R.string.edit_title_modify_job);
        jobDialog.show();

        // 设置输入限制
        InputFilter[] filters = {new CharLengthFilter(8)};
        jobInput.setFilters(filters);

        // 设置工作
        String job = presenter.getCurrentUser().getJob();
        // getJob must not return null, because equals is called on it. An empty job pre-fills the
        // default job string as real text.
        if(!job.equals("")){
            jobInput.setText(job);
        }
        else{
            jobInput.setText(R.string.edit_default_job);
        }

        // 设置光标置于文本的末尾
        CharSequence text = jobInput.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable)text;
            Selection.setSelection(spanText, text.length());
        }

        dialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        jobInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Kept as a field so onBackPressed can close the picker and drop it.
     */
    private DatePickerDialog datePicker;

    @OnClick(R.id.edit_age)
    void editAge() {
        // A new picker on every tap. Its year range runs from 120 years before the current year to
        // 4 years after it; in a year Y, that is Y-120 through Y+4.
        datePicker = new DatePickerDialog(this, DatePickerDialog.PickerType.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        datePicker.setYearRange(calendar.get(Calendar.YEAR) - 120, calendar.get(Calendar.YEAR) + 4);// 日期范围
        // Opens on the stored birthday. A timestamp that does not parse lands on epoch 0.
        datePicker.setSelectedDate(parseTimestamp(birthTimestamp));//当前日期

        datePicker.setCyclic(true);
        datePicker.setCancelable(true);
        // The date text and age are rebuilt from the 1-based year, month and day fields through
        // buildDate. If the age calculation throws, the picker's age is simply left unset.
        datePicker.setDateText(DateFormatUtil.formatDate(buildDate(birthYear, birthMonth, birthDay)));
        try {
            datePicker.setSelectedAge(DateFormatUtil.calculateAge(buildDate(birthYear, birthMonth, birthDay)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        datePicker.setOnDateSelectListener(new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelect(Date date) {
                // The birthday goes in seconds, as the make-up page sends it.
                presenter.updateStatus(4, String.valueOf(date.getTime() / 1000));
            }

        });
        datePicker.show();
    }

    @OnClick(R.id.edit_area)
    void editArea(){
        // The chosen area comes back to onActivityResult under request code 1 in the "result"
        // extra.
        Intent intent = new Intent(EditActivity.this, ChooseAreaActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Treats the message as an avatar location and loads it into the icon. It does not show an
     * error.
     */
    @Override
    public void showError(String message) {
        loadIcon(message);
    }

    /**
     * Shows the title as a toast.
     */
    @Override
    public void showTitle(String title) {
        ToastUtil.showToast(this, title);
    }

    /**
     * Called after a nickname save. It closes the name dialog and shows the returned text as the
     * nickname.
     */
    @Override
    public void showSubtitle(String subtitle) {
        dismissNameDialog();
        setNicknameText(subtitle);
    }

    /**
     * Called after a signature save. It closes the signature dialog and shows the returned text as
     * the signature.
     */
    @Override
    public void showAvatar(String avatar) {
        dismissSignatureDialog();
        setSignatureText(avatar);
    }

    /**
     * 昵称是职业
     * @param nickname
     */
    @Override
    public void showNickname(String nickname) {
        // Closes the job dialog and shows the returned text in the job row.
        dismissJobDialog();
        showJob(nickname);
    }

    @Override
    public void showGender(String gender) {
        setGenderIcon(gender);
    }

    /**
     * Receives the birthday in seconds and rebuilds the millisecond string, the date fields and
     * the age row, so the next picker opens on the new date.
     */
    @Override
    public void showBirthday(String birthday) {
        birthTimestamp = birthday + "000";
        setBirthDate(birthTimestamp);
        showAge(birthTimestamp);
    }

    @Override
    public void showErrorRes(@StringRes int resId) {
        ToastUtil.showToast(ThirdPlatform.getInstance().getContext(),
                ThirdPlatform.getInstance().getString(resId));
    }

    @Override
    public void showSignature(String signature) {
    }

    /**
     * Skips loading when the location is null or empty, so the layout's default image stays.
     */
    private void loadIcon(String avatar){
        LogUtil.logDebug("nickname: "+avatar);
        if(!TextUtils.isEmpty(avatar)){
            GlideImageLoader.loadImage(this, avatar, iv_edit_icon);
        }
    }

    /**
     * Sets the alpha of this activity's whole window. It dims the screen behind the gender popup
     * and restores it on dismiss.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);

    }
    /**
     * setOutsideTouchable, a background drawable and focus are all set, so taps outside the popup
     * and the back key close it.
     */
    public void showGenderPopup(View parent,Context rightCtx){
        final View contentView = LayoutInflater.from(rightCtx).inflate(R.layout.edit_gender_popwindow,null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        // Every way of closing the popup passes through this listener: a choice, cancel, an
        // outside tap or back. So the window is always un-dimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        LinearLayout male = (LinearLayout) contentView.findViewById(R.id.ll_edit_gender_male);
        LinearLayout female=(LinearLayout)contentView.findViewById(R.id.ll_edit_gender_female);
        LinearLayout cancle=(LinearLayout) contentView.findViewById(R.id.ll_cancle);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends gender code 2 with "1" for male and "2" for female, the same values
                // setGenderIcon reads. The icon changes only when the presenter calls showGender.
                presenter.updateStatus(2, "1");
                popupWindow.dismiss();
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateStatus(2, "2");
                popupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The window is dimmed just before showing. The dismiss listener above undoes it.
        setWindowAlpha(0.5f);
     popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Renders a Date as its millisecond count, the same form parseTimestamp reads.
     */
    private String formatDate(Date date){
        return Long.toString(date.getTime());
    }
    /**
     * Any string that is not a plain long, such as "abc000" or "null000", is reported and gives
     * epoch 0 rather than throwing.
     */
    private Date parseTimestamp(String timestamp){
        long time = 0;
        try{
            time = Long.parseLong(timestamp);
        } catch (Exception e){
            CrashReporter.getInstance().reportException(e);
        }
        return new Date(time);
    }
    /**
     * Takes a 1-based month, matching birthMonth. Months and days are not zero-padded; the default
     * lenient SimpleDateFormat still parses them. Returns null if parsing fails.
     */
    private Date buildDate(int year, int month, int day){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime=null;
        try{
            currentTime = simpleDateFormat.parse(year+"-"+month+"-"+day);
        } catch (ParseException e){
            e.printStackTrace();
        }
        return currentTime;
    }
     /**
      * The row reads age, the age unit string, a space, then the formatted date. If the age
      * calculation throws, the age part is empty and only the unit and date remain.
      */
     public void showAge(String timestamp){
            if(timestamp != null){
                Date birthday = parseTimestamp(timestamp);
                String age = "";
                try {
                    age = ""+DateFormatUtil.calculateAge(birthday);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String birthdayStr = DateFormatUtil.formatDate(birthday);
                tv_edit_age.setText(age+getString(R.string.word_single_sui)+" "+birthdayStr);
            }
        }
        /**
         * Accepts either plain text, shown as is, or "province,city" index pairs looked up in
         * CityProvider. For example, "3,7" takes province index 3 and city index 7 inside it. Null
         * or empty input leaves the row unchanged.
         */
        private void showCity(String mcity){
            String city = "";
            String pro = "";

            if (mcity == null || mcity.equals("")) {
                return;
            }

            try {
                if (!mcity.contains(",")) {
                    tv_edit_city.setText(mcity);
                    return;
                }

                // The limit of 2 keeps any further commas in the city part. So "3,7,9" gives
                // "7,9", which then fails parseInt and is reported.
                String[] parts = mcity.split(",", 2);
                int provinceIdx = Integer.parseInt(parts[0]);
                int cityIdx = Integer.parseInt(parts[1]);
                LogUtil.logDebug("provinceId: "+provinceIdx);
                ProvinceData province = (ProvinceData) CityProvider.getProvinces().get(provinceIdx);
                pro = province.getProvinceName();

                // A city index that findCity cannot resolve leaves the city part empty, and only
                // the province name is shown.
                city = CityProvider.findCity(province, cityIdx) != null ?
                        CityProvider.findCity(province, cityIdx).getCityName():"";

            }catch (Exception e){
                e.printStackTrace();
                CrashReporter.getInstance().reportException(e);
            }

            // After a failure before the province is found, both parts are empty and the row gets
            // a single space.
            tv_edit_city.setText(pro+" "+city);

        }

        @Override
        public void onBackPressed(){
            if (datePicker != null && datePicker.isShowing()){
                datePicker.dismiss();
                datePicker = null;
            }
            else{
                finish();
            }
        }

        /**
         * 延迟显示键盘
         */
        private void showKeyboardDelayed(final EditText editText){
            // Runs once on a Timer thread after 200 ms, giving the dialog time to show and take
            // focus before the keyboard is requested; the Timer is then cancelled.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                    timer.cancel();
                }
            }, 200);
        }

        /* 裁剪图片 */
        private void cropImage(Uri uri, int outputX, int outputY, int requestCode){
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("return-data", false);
            startActivityForResult(intent, requestCode);
        }

        @Override
        protected void onDestroy(){
            super.onDestroy();
            PickerBridge.setHandler(null);
        }
}

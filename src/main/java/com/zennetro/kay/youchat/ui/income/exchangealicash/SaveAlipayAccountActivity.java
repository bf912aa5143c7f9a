/*
 * Lets the user edit an account and a holder name, prefilled from encrypted preferences and saved
 * back encrypted. After ButterKnife binds the views, loadSavedAccount reads the cashId and money
 * extras and decrypts any stored values into the fields. It also adds text watchers that keep each
 * clear icon in step with its field. setAlipayAccount stores the values only when both are
 * non-blank, then finishes, returning cashId as an OK result when one was passed in.
 * encryptAccount and decryptAccount wrap SecurityCipher and give back the input text if the cipher
 * fails.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;

/**
 * <p> 保存支付宝账号</p>
 */
public class SaveAlipayAccountActivity extends BaseActivity {

    @BindView(R.id.dialog_edit_title) TextView exchangeTitle;
    @BindView(R.id.dialog_edit_save) TextView exchangeRight;
    @BindView(R.id.iv_close_account) ImageView iv_close_account ;
    @BindView(R.id.iv_close_name) ImageView iv_close_name ;
    @BindView(R.id.ev_alipay_account) EditText ev_alipay_account ;
    @BindView(R.id.ev_alipay_name) EditText ev_alipay_name ;


    /**
     * Comes from the launching intent; when it is non-empty, a successful save echoes it back in
     * the result.
     */
    private String cashId ;
    private String money;

    @Override public int initContentView() {
        return R.layout.activity_save_alipay_account;
    }

    @Override public void initInjector() {

    }

    /**
     * The bind must come first, because loadSavedAccount reads the bound views and they are null
     * until ButterKnife.bind fills them.
     */
    @Override public void initUIAndListener() {
        ButterKnife.bind(this) ;
        loadSavedAccount();
    }


    /**
     * 加载已保存的账号或名称
     */
    private void loadSavedAccount(){
        exchangeRight.setText(ThirdPlatform.getInstance().getString(R.string.menu_option_save));
        exchangeTitle.setText(ThirdPlatform.getInstance().getString(R.string.alipay_account));

        cashId = getIntent().getStringExtra("cashId") ;
        money = getIntent().getStringExtra("money") ;

        LogUtil.logDebug("cashId: "+ cashId);
        LogUtil.logDebug("money: "+ money);

        //弹起输入法
        delayOPenSoftKeyboard(500,ev_alipay_account);


        // The preference key is itself run through encryptAccount, so save and load reach the
        // entry with the same call. The empty default means nothing is stored yet, and the field
        // stays blank.
        String saveAlipayCount = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encryptAccount(this,"ALIPAY_CCOUNT"), "");
        String saveAlipayName = PreferenceUtil.getString(ThirdPlatform.getInstance().getContext(), encryptAccount(this,"ALIPAY_NAME"), "");
        if (!TextUtils.isEmpty(saveAlipayCount)){
            String decryptCount = decryptAccount(this,saveAlipayCount);
            ev_alipay_account.setText(decryptCount);
            ev_alipay_account.setSelection(decryptCount.length());

            // The text watchers are only added further down, so this setText never reaches them
            // and the clear icon has to be shown here by hand.
            iv_close_account.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(saveAlipayName)){
            String decryptName = decryptAccount(this,saveAlipayName);
            ev_alipay_name.setText(decryptName);
            ev_alipay_name.setSelection(decryptName.length());

            iv_close_name.setVisibility(View.VISIBLE);
        }


        /**
         * 当点击EditText时，让光标移动在新的地方开始输入
         */
        ev_alipay_account.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit and moves the cursor to the end of the current text.
                ev_alipay_account.setSelection(s.length());
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon while the field holds at least one character and hides it
                // once the field is empty, for example after closeAccount sets it to an empty
                // string.
                if (ev_alipay_account.getText().length() > 0){
                    iv_close_account.setVisibility(View.VISIBLE);
                }else {
                    iv_close_account.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });


        // Same watcher as above, for the name field and its iv_close_name icon.
        ev_alipay_name.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ev_alipay_name.setSelection(s.length());
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ev_alipay_name.getText().length() > 0){
                    iv_close_name.setVisibility(View.VISIBLE);
                }else {
                    iv_close_name.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick(R.id.dialog_edit_save) void setAlipayAccount(){

        // Both values are trimmed first, so a field of only spaces counts as empty. For example,
        // account "abc" with name "  " shows the failure toast and stores nothing.
        String alipayAccount = ev_alipay_account.getText().toString().trim();
        String alipayName = ev_alipay_name.getText().toString().trim();

        if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(alipayName)){
            PreferenceUtil.putString(ThirdPlatform.getInstance().getContext(),encryptAccount(this,"ALIPAY_CCOUNT"), encryptAccount(this,alipayAccount)) ;
            PreferenceUtil.putString(ThirdPlatform.getInstance().getContext(),encryptAccount(this,"ALIPAY_NAME"),encryptAccount(this,alipayName)) ;
            //带有cashId时，把它作为结果返回
            if (TextUtils.isEmpty(cashId)){
                // With no cashId, no result is set, so a caller waiting for a result receives the
                // default cancelled code.
                finish();
            }else {

                // Reuses the launching intent as the result, so its other extras, such as money,
                // go back along with cashId.
                Intent result = getIntent() ;
                result.putExtra("cashId",cashId) ;
                setResult(RESULT_OK,result);
                finish();

            }
        }else{
            ToastUtil.showToast(ThirdPlatform.getInstance().getContext(), ThirdPlatform.getInstance().getString(R.string.save_failes));
        }
    }


    /**
     * 加密
     */
    public String encryptAccount(Context context, String text) {
        SecurityCipher mSecurityCipher = new SecurityCipher(getApplicationContext());
        String key = "YOUR_JAQ_CIPHER_KEY";
        // Starts as the plain text, so if encryptString throws JAQException the caller gets the
        // input back unencrypted, and that is what is then stored.
        String cipherText = text;
        try {
            cipherText = mSecurityCipher.encryptString(text, key);
        } catch (JAQException ex) {
            ex.printStackTrace();
        }
        return cipherText;
    }


    /**
     * 解析加密后的账号
     */
    public String decryptAccount(Context context, String text){
        SecurityCipher mSecurityCipher = new SecurityCipher(getApplicationContext());
        String key = "YOUR_JAQ_CIPHER_KEY";
        // If decryptString throws JAQException, the text is returned unchanged and goes into the
        // field as it is.
        String cipherText = text;
        try {
            cipherText = mSecurityCipher.decryptString(text, key);
        } catch (JAQException ex) {
            ex.printStackTrace();
        }
        return cipherText;
    }


    @OnClick(R.id.iv_back)void back(){
        // Finishes without setResult, so a caller waiting for a result gets the cancelled code.
        finish();
    }

    @OnClick(R.id.iv_close_account)void closeAccount(){
        ev_alipay_account.setText("");
    }
    @OnClick(R.id.iv_close_name)void closeName(){
        ev_alipay_name.setText("");
    }



}

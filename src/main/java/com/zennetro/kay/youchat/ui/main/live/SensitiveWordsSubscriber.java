package com.zennetro.kay.youchat.ui.main.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.SensitiveBean;

import rx.Observer;
import com.zennetro.kay.youchat.common.LogUtil;
import android.content.Context;
import android.text.TextUtils;
import com.solriren.library.SensitiveWordChecker;
import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import java.util.Arrays;
import java.util.List;

/**
 * Handles the loadSensitiveWords response. That request sends the stored mask_version, or "1" when
 * none is stored. onSensitiveWords takes the SensitiveBean.
 */
class SensitiveWordsSubscriber implements Observer {
    LiveRoomPresenter presenter;

    static {
        // Native method bodies are registered through fixHelper.
        fixHelper.fixfunc(new int[]{11216, 11217, 11218, 11219, 11220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SensitiveWordsSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logError("loadSensitiveWords: " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onSensitiveWords((SensitiveBean) o);
    }

    public void onSensitiveWords(SensitiveBean sw) {
        if (sw == null || sw.getStatus() != 1) {
            return;
        }
        Context context = ThirdPlatform.getInstance().getContext();
        List<String> words = sw.getNew_mask_word();
        if (words != null && !words.isEmpty()) {
            // A new version comes with its words: they are kept with the version for later starts.
            PreferenceUtil.putString(context, "mask_words", TextUtils.join("\n", words));
            PreferenceUtil.putString(context, "mask_version", sw.getNew_version());
            SensitiveWordChecker.getInstance().setWords(words);
        } else {
            // The stored version is current: the words saved with it are used.
            String saved = PreferenceUtil.getString(context, "mask_words");
            if (!TextUtils.isEmpty(saved)) {
                SensitiveWordChecker.getInstance().setWords(Arrays.asList(saved.split("\n")));
            }
        }
    }
}

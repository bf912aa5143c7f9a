/*
 * Runs as a Realm transaction that fills the SDK user record from the first stored UserInfo. It
 * sets the user id, plus a JSON array of key/value rows holding the nickname, small avatar, level
 * and the caller's chatCustom string. UnicornManager runs it just before passing the record to
 * Unicorn.setUserInfo. With no stored user, it leaves the record untouched.
 */
package com.zennetro.kay.youchat.thirdplatform.unicorn;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiyukf.unicorn.api.YSFUserInfo;

import com.zennetro.kay.youchat.bean.login.UserInfo;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UnicornManager$2 implements Realm.Transaction {
    UnicornManager this$0;
    YSFUserInfo userInfo;
    String chatCustom;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{5462, 5463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UnicornManager$2(UnicornManager manager, YSFUserInfo userInfo, String chatCustom) {
        this.this$0 = manager;
        this.userInfo = userInfo;
        this.chatCustom = chatCustom;
    }

    @Override
    public void execute(Realm realm) {
        UserInfo user = realm.where(UserInfo.class).findFirst();
        if (user == null) {
            return;
        }
        userInfo.userId = user.getUid();
        // The service side shows these key/value rows beside the conversation.
        JSONArray data = new JSONArray();
        // If any put fails, the later rows are skipped, but the rows added so far are still stored
        // below.
        try {
            data.put(item("real_name", user.getNickname()));
            data.put(item("avatar", user.getIcon_small()));
            data.put(item("level", user.getLevel()));
            data.put(item("chat_custom", chatCustom));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The data field is the array serialized as a JSON string.
        userInfo.data = data.toString();
    }

    private static JSONObject item(String key, String value) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("key", key);
        // Null values become empty strings, so every row has a value field. For example, a missing
        // level yields {"key":"level","value":""}.
        object.put("value", value == null ? "" : value);
        return object;
    }
}

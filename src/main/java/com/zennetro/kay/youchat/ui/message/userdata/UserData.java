/*
 * A user profile stored with Realm and keyed by account, which also serves the messaging SDK as
 * UserInfo for names and avatars. Each public getter and setter goes through the matching
 * realmGet$ or realmSet$ method rather than the field. When Realm manages the object, its
 * generated proxy overrides those methods and reads and writes the stored row instead of these
 * fields. All five values are strings and stay null until set.
 */
package com.zennetro.kay.youchat.ui.message.userdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import io.realm.RealmObject;
import io.realm.UserDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class UserData extends RealmObject implements UserInfoProvider.UserInfo, UserDataRealmProxyInterface {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{3367, 3368, 3369, 3370, 3371, 3372, 3373, 3374, 3375, 3376, 3377, 3378, 3379, 3380,
                3381, 3382, 3383, 3384, 3385, 3386, 3387});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UserData(){
    }

    /**
     * Primary key: Realm keeps only one stored object per account value.
     */
    @PrimaryKey
    private String account;//accid
    private String gender;//性别
    /**
     * Kept as a string like the other fields, so any numeric use needs a parse first.
     */
    private String level;//等级
    private String avatar;//头像
    private String name;//用户名

    @Override
    public String realmGet$account() {
        return account;
    }

    public void realmSet$account(String s) {
        this.account = s;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String s) {
        this.gender = s;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String s) {
        this.level = s;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String s) {
        this.avatar = s;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    /**
     * getAccount, getName and getAvatar form the UserInfo side; gender and level are extra to it.
     */
    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    @Override
    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    @Override
    public String getAccount() {
        return realmGet$account();
    }

    public void setAccount(String account) {
        realmSet$account(account);
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }
}

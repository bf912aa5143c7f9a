/*
 * Caches one user's profile as a Realm object keyed by uid, and also serves it to the NIM SDK as a
 * UserInfo and to Java serialization. The named getters and setters delegate to
 * realmGet$/realmSet$ accessors. A Realm-managed proxy overrides these, so the same calls read and
 * write the database row for a managed instance and the plain fields for a detached one. The SDK
 * view is derived rather than stored: account, name and avatar are read from uid, nickname and
 * icon on every call. Only getSex alters a value on the way out.
 */
package com.zennetro.kay.youchat.bean;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.OtherInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * 服务器通过接口查询的同一个用户信息
 */

public class OtherInfo extends RealmObject implements UserInfoProvider.UserInfo, OtherInfoRealmProxyInterface, Serializable {
    /**
     * Fixed stream version for Serializable; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6414277123885597905L;

    /**
     * uid is both the Realm primary key and the SDK account, so it has to be set before the object
     * is stored, and two profiles with the same uid end up in one row.
     */
    @PrimaryKey
    private String uid;
    private String nickname;
    /**
     * Most profile values, numeric-looking ones included, are kept as strings; sums or comparisons
     * on them have to parse first and handle null or empty text.
     */
    private String level;
    private String exp;
    private String sex;
    private String birth;
    private String job;
    private String marriage;
    private String from;
    private String bill;
    private String all_bill;
    private String diamond;
    private String all_diamond;
    /**
     * Feeds getAvatar; icon_small and icon_middle are separate fields stored alongside it and are
     * not used as fallbacks.
     */
    private String icon;
    private String causerie;
    private String status;
    private String statustime;
    private String look;
    private String jointime;
    private String dateline;
    private String my_care;
    private String care_me;
    private String levelup_exp;
    private String icon_small;
    private String icon_middle;
    private String live;
    /**
     * role, blacklist, friend and auth are the only int fields here, so an absent value reads as 0
     * rather than null.
     */
    private int role;
    private int blacklist;
    private String send;
    private int friend;
    private String auth_name;
    private String left;
    private String type;
    private String watch_left;
    private int auth;
    private String watch_year;
    private String watch_type;

    /**
     * Getters read through the realmGet$ accessor instead of the field, because a managed proxy
     * serves values from its row, not from these fields.
     */
    public String getWatch_type() {
        return realmGet$watch_type();
    }

    public void setWatch_type(String watch_type) {
        realmSet$watch_type(watch_type);
    }

    public String getLeft() {
        return realmGet$left();
    }

    public void setLeft(String left) {
        realmSet$left(left);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getWatch_left() {
        return realmGet$watch_left();
    }

    public void setWatch_left(String watch_left) {
        realmSet$watch_left(watch_left);
    }

    public String getWatch_year() {
        return realmGet$watch_year();
    }

    public void setWatch_year(String watch_year) {
        realmSet$watch_year(watch_year);
    }

    public String getAuth_name() {
        return realmGet$auth_name();
    }

    public void setAuth_name(String auth_name) {
        realmSet$auth_name(auth_name);
    }

    /**
     * Returns 0 when no auth value was ever set, the int default.
     */
    public int getAuth() {
        return realmGet$auth();
    }

    public void setAuth(int auth) {
        realmSet$auth(auth);
    }

    public String getUid() {
        return realmGet$uid();
    }

    /**
     * Also changes what getAccount reports, since the account is read from uid on each call.
     */
    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * Also changes getName, which reads the nickname on every call instead of keeping a copy.
     */
    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    public String getExp() {
        return realmGet$exp();
    }

    public void setExp(String exp) {
        realmSet$exp(exp);
    }

    /**
     * Falls back to "2" only when no sex is stored: a null from realmGet$sex() yields "2", while
     * "1" or an empty string comes back unchanged. The accessor is called twice, so on a managed
     * object both reads go to the row.
     */
    public String getSex() {
        return realmGet$sex() == null ? "2" : realmGet$sex();
    }

    /**
     * Storing null is allowed, but getSex then reports "2", so a cleared value cannot be read back
     * as null through the getter.
     */
    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public String getBirth() {
        return realmGet$birth();
    }

    public void setBirth(String birth) {
        realmSet$birth(birth);
    }

    public String getJob() {
        return realmGet$job();
    }

    public void setJob(String job) {
        realmSet$job(job);
    }

    public String getMarriage() {
        return realmGet$marriage();
    }

    public void setMarriage(String marriage) {
        realmSet$marriage(marriage);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getBill() {
        return realmGet$bill();
    }

    public void setBill(String bill) {
        realmSet$bill(bill);
    }

    public String getAll_bill() {
        return realmGet$all_bill();
    }

    public void setAll_bill(String all_bill) {
        realmSet$all_bill(all_bill);
    }

    public String getDiamond() {
        return realmGet$diamond();
    }

    public void setDiamond(String diamond) {
        realmSet$diamond(diamond);
    }

    public String getAll_diamond() {
        return realmGet$all_diamond();
    }

    public void setAll_diamond(String all_diamond) {
        realmSet$all_diamond(all_diamond);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    /**
     * Changes getAvatar immediately, as the avatar is read from icon on each call.
     */
    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public String getCauserie() {
        return realmGet$causerie();
    }

    public void setCauserie(String causerie) {
        realmSet$causerie(causerie);
    }

    /**
     * A string status, unlike the int status carried by the reply beans in this package.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getStatustime() {
        return realmGet$statustime();
    }

    public void setStatustime(String statustime) {
        realmSet$statustime(statustime);
    }

    public String getLook() {
        return realmGet$look();
    }

    public void setLook(String look) {
        realmSet$look(look);
    }

    public String getJointime() {
        return realmGet$jointime();
    }

    public void setJointime(String jointime) {
        realmSet$jointime(jointime);
    }

    public String getDateline() {
        return realmGet$dateline();
    }

    public void setDateline(String dateline) {
        realmSet$dateline(dateline);
    }

    public String getMy_care() {
        return realmGet$my_care();
    }

    public void setMy_care(String my_care) {
        realmSet$my_care(my_care);
    }

    public String getCare_me() {
        return realmGet$care_me();
    }

    public void setCare_me(String care_me) {
        realmSet$care_me(care_me);
    }

    public String getLevelup_exp() {
        return realmGet$levelup_exp();
    }

    public void setLevelup_exp(String levelup_exp) {
        realmSet$levelup_exp(levelup_exp);
    }

    public String getIcon_small() {
        return realmGet$icon_small();
    }

    public void setIcon_small(String icon_small) {
        realmSet$icon_small(icon_small);
    }

    public String getIcon_middle() {
        return realmGet$icon_middle();
    }

    public void setIcon_middle(String icon_middle) {
        realmSet$icon_middle(icon_middle);
    }

    public String getLive() {
        return realmGet$live();
    }

    public void setLive(String live) {
        realmSet$live(live);
    }

    public int getRole() {
        return realmGet$role();
    }

    public void setRole(int role) {
        realmSet$role(role);
    }

    public int getBlacklist() {
        return realmGet$blacklist();
    }

    /**
     * Takes the raw int with no range check, so whatever the caller passes is stored.
     */
    public void setBlacklist(int blacklist) {
        realmSet$blacklist(blacklist);
    }

    public String getSend() {
        return realmGet$send();
    }

    public void setSend(String send) {
        realmSet$send(send);
    }

    public int getFriend() {
        return realmGet$friend();
    }

    public void setFriend(int friend) {
        realmSet$friend(friend);
    }

    /**
     * The SDK identity is the uid; a profile whose uid was never set reports a null account.
     */
    @Override
    public String getAccount() {
        return getUid();
    }

    /**
     * The display name for the SDK comes from nickname via the getter, so a managed instance
     * yields the stored value.
     */
    @Override
    public String getName() {
        return getNickname();
    }

    /**
     * The avatar is the full icon value; the small and middle variants are not consulted.
     */
    @Override
    public String getAvatar() {
        return getIcon();
    }

    /**
     * Raw accessors from OtherInfoRealmProxyInterface. They touch only the fields, and every other
     * read and write in the class goes through them, so the Realm proxy can redirect storage in
     * one place.
     */
    @Override
    public String realmGet$all_bill() {
        return this.all_bill;
    }

    @Override
    public String realmGet$all_diamond() {
        return this.all_diamond;
    }

    @Override
    public int realmGet$auth() {
        return this.auth;
    }

    @Override
    public String realmGet$auth_name() {
        return this.auth_name;
    }

    @Override
    public String realmGet$bill() {
        return this.bill;
    }

    @Override
    public String realmGet$birth() {
        return this.birth;
    }

    @Override
    public int realmGet$blacklist() {
        return this.blacklist;
    }

    @Override
    public String realmGet$care_me() {
        return this.care_me;
    }

    @Override
    public String realmGet$causerie() {
        return this.causerie;
    }

    @Override
    public String realmGet$dateline() {
        return this.dateline;
    }

    @Override
    public String realmGet$diamond() {
        return this.diamond;
    }

    @Override
    public String realmGet$exp() {
        return this.exp;
    }

    @Override
    public int realmGet$friend() {
        return this.friend;
    }

    @Override
    public String realmGet$from() {
        return this.from;
    }

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    @Override
    public String realmGet$icon_middle() {
        return this.icon_middle;
    }

    @Override
    public String realmGet$icon_small() {
        return this.icon_small;
    }

    @Override
    public String realmGet$job() {
        return this.job;
    }

    @Override
    public String realmGet$jointime() {
        return this.jointime;
    }

    @Override
    public String realmGet$left() {
        return this.left;
    }

    @Override
    public String realmGet$level() {
        return this.level;
    }

    @Override
    public String realmGet$levelup_exp() {
        return this.levelup_exp;
    }

    @Override
    public String realmGet$live() {
        return this.live;
    }

    @Override
    public String realmGet$look() {
        return this.look;
    }

    @Override
    public String realmGet$marriage() {
        return this.marriage;
    }

    @Override
    public String realmGet$my_care() {
        return this.my_care;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public int realmGet$role() {
        return this.role;
    }

    @Override
    public String realmGet$send() {
        return this.send;
    }

    /**
     * Returns the stored value as is, null included; the "2" default is applied only in getSex.
     */
    @Override
    public String realmGet$sex() {
        return this.sex;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$statustime() {
        return this.statustime;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    @Override
    public String realmGet$watch_left() {
        return this.watch_left;
    }

    @Override
    public String realmGet$watch_type() {
        return this.watch_type;
    }

    @Override
    public String realmGet$watch_year() {
        return this.watch_year;
    }

    /**
     * Setters store whatever they receive, with no null, format or range checks.
     */
    @Override
    public void realmSet$all_bill(String all_bill) {
        this.all_bill = all_bill;
    }

    @Override
    public void realmSet$all_diamond(String all_diamond) {
        this.all_diamond = all_diamond;
    }

    @Override
    public void realmSet$auth(int auth) {
        this.auth = auth;
    }

    @Override
    public void realmSet$auth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    @Override
    public void realmSet$bill(String bill) {
        this.bill = bill;
    }

    @Override
    public void realmSet$birth(String birth) {
        this.birth = birth;
    }

    @Override
    public void realmSet$blacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    @Override
    public void realmSet$care_me(String care_me) {
        this.care_me = care_me;
    }

    @Override
    public void realmSet$causerie(String causerie) {
        this.causerie = causerie;
    }

    @Override
    public void realmSet$dateline(String dateline) {
        this.dateline = dateline;
    }

    @Override
    public void realmSet$diamond(String diamond) {
        this.diamond = diamond;
    }

    @Override
    public void realmSet$exp(String exp) {
        this.exp = exp;
    }

    @Override
    public void realmSet$friend(int friend) {
        this.friend = friend;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$icon_middle(String icon_middle) {
        this.icon_middle = icon_middle;
    }

    @Override
    public void realmSet$icon_small(String icon_small) {
        this.icon_small = icon_small;
    }

    @Override
    public void realmSet$job(String job) {
        this.job = job;
    }

    @Override
    public void realmSet$jointime(String jointime) {
        this.jointime = jointime;
    }

    @Override
    public void realmSet$left(String left) {
        this.left = left;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$levelup_exp(String levelup_exp) {
        this.levelup_exp = levelup_exp;
    }

    @Override
    public void realmSet$live(String live) {
        this.live = live;
    }

    @Override
    public void realmSet$look(String look) {
        this.look = look;
    }

    @Override
    public void realmSet$marriage(String marriage) {
        this.marriage = marriage;
    }

    @Override
    public void realmSet$my_care(String my_care) {
        this.my_care = my_care;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$role(int role) {
        this.role = role;
    }

    @Override
    public void realmSet$send(String send) {
        this.send = send;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statustime(String statustime) {
        this.statustime = statustime;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Writes the primary-key field directly like the other setters; setUid reaches the field
     * through this method.
     */
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$watch_left(String watch_left) {
        this.watch_left = watch_left;
    }

    @Override
    public void realmSet$watch_type(String watch_type) {
        this.watch_type = watch_type;
    }

    @Override
    public void realmSet$watch_year(String watch_year) {
        this.watch_year = watch_year;
    }
}

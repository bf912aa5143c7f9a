/*
 * Holds the profile of another user as a flat set of fields, each with one getter and one setter
 * and no other logic. Almost every value, including counts, levels and times such as exp, diamond,
 * level and jointime, is kept as a String, so callers parse them themselves; only blacklist,
 * friend, role and auth are ints. The class is Serializable, so an instance can be passed whole
 * wherever Java serialization is used.
 */
package com.jalnolia.uikit.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value and makes previously serialized instances fail
 * to deserialize.
 */
public class OtherInfo implements Serializable{

    /**
     * String fields start as null; nothing here substitutes an empty string.
     */
    private String uid;
    private String nickname;
    private String sex;
    private String birth;
    private String job;
    /**
     * level and levelup_exp are both strings; compared as text, "10" sorts before "9", so numeric
     * comparisons need parsing first.
     */
    private String level;
    private String jointime;
    private String status;
    private String statustime;
    /**
     * exp, diamond and bill are text, so arithmetic on them needs parsing, and a non-numeric value
     * only surfaces when a caller parses it.
     */
    private String exp;
    private String diamond;
    private String bill;
    /**
     * icon_small, icon_middle and icon are three separate strings; nothing links them or falls
     * back from one to another when one is null.
     */
    private String icon_small;
    private String icon_middle;
    private String icon;
    private String marriage;
    private String from;
    private String causerie;
    /**
     * These four int fields default to 0 when never set, so a 0 cannot be told apart from an
     * absent value.
     */
    private int blacklist;
    private int friend;
    private int role;
    private int auth;
    /**
     * Unlike friend and blacklist, these two are Strings and start as null rather than 0.
     */
    private String care_me;
    private String my_care;
    /**
     * live is a String in this class, not a LiveBean as in OtherBean.
     */
    private String live;
    private String look;
    private String send;
    private String all_diamond;
    private String all_bill;
    private String auth_name;
    private String levelup_exp;
    private String dateline;

    static {
        // If this call throws, OtherInfo fails to initialize and every later use of the class
        // fails.
        fixHelper.fixfunc(new int[]{2590, 2591, 2592, 2593, 2594, 2595, 2596, 2597, 2598, 2599, 2600, 2601, 2602, 2603,
                2604, 2605, 2606, 2607, 2608, 2609, 2610, 2611, 2612, 2613, 2614, 2615, 2616, 2617, 2618, 2619, 2620,
                2621, 2622, 2623, 2624, 2625, 2626, 2627, 2628, 2629, 2630, 2631, 2632, 2633, 2634, 2635, 2636, 2637,
                2638, 2639, 2640, 2641, 2642, 2643, 2644, 2645, 2646, 2647, 2648, 2649, 2650, 2651, 2652, 2653, 2654});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUid() {
        return uid;
    }

    /**
     * This setter stores the argument exactly as given, null included, with no trimming or
     * validation, and so does every setter below.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getJointime() {
        return jointime;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatustime() {
        return statustime;
    }

    public void setStatustime(String statustime) {
        this.statustime = statustime;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getIcon_small() {
        return icon_small;
    }

    public void setIcon_small(String icon_small) {
        this.icon_small = icon_small;
    }

    public String getIcon_middle() {
        return icon_middle;
    }

    public void setIcon_middle(String icon_middle) {
        this.icon_middle = icon_middle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCauserie() {
        return causerie;
    }

    public void setCauserie(String causerie) {
        this.causerie = causerie;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getCare_me() {
        return care_me;
    }

    public void setCare_me(String care_me) {
        this.care_me = care_me;
    }

    public String getMy_care() {
        return my_care;
    }

    public void setMy_care(String my_care) {
        this.my_care = my_care;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getLook() {
        return look;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getAll_diamond() {
        return all_diamond;
    }

    public void setAll_diamond(String all_diamond) {
        this.all_diamond = all_diamond;
    }

    public String getAll_bill() {
        return all_bill;
    }

    public void setAll_bill(String all_bill) {
        this.all_bill = all_bill;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public String getLevelup_exp() {
        return levelup_exp;
    }

    public void setLevelup_exp(String levelup_exp) {
        this.levelup_exp = levelup_exp;
    }

    /**
     * dateline, like jointime and statustime, is kept as the raw string, with no time zone or
     * format applied.
     */
    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }
}

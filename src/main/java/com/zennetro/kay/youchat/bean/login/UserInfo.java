/*
 * Holds one user's profile as a record that Realm stores keyed by uid, and that can also go
 * through Java serialization. Nearly every value, counts and amounts included, is kept as a
 * String; only auth is an int. Setters store values unchanged, while the getters for level, exp
 * and levelup_exp return "0" in place of a null or empty value, so reads of those three never come
 * back empty. toString prints the raw fields, not those substituted values.
 */
package com.zennetro.kay.youchat.bean.login;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm manage instances as a table whose columns are these fields.
 * Implementing Serializable lets the same instances be written with Java serialization.
 */
public class UserInfo extends RealmObject implements Serializable
{
    /**
     * Fixed so that serialized instances can still be read back while the field layout stays
     * compatible; changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 4195264923792208696L;
    //用户id
    @PrimaryKey
    private String uid;
    //昵称
    private String nickname;
    //等级
    private String level;
    //经验
    private String exp;
    //性别
    private String sex;
    //生日
    private String birth;
    //职业
    private String job;
    //婚姻状况
    private String marriage;
    //来自
    private String from;
    //余额
    private String bill;

    /**
     * Stored separately from all_diamond; no accessor computes one from the other.
     */
    private String diamond;
    //    钻石
    private String all_diamond;
    //头像
    private String icon;
    //签名
    private String causerie;
    //状态
    private String status;
    //status加入时间
    private String statustime;
    //浏览量
    private String look;
    //加入时间
    private String jointime;
    //动态更新时间
    private String dateline;
    //关注的人数
    private String my_care;
    //我被关注人数
    private String care_me;

    /**
     * Read through getLevelup_exp, which applies the same "0" fallback as level and exp.
     */
    private String levelup_exp;
    //    房间头像小图
    private String icon_small;
    //    房间头像大图
    private String icon_middle;
    //直播状态
    private String live;
    //分享地址
    private String share_url;

    private String auth_name;

    private String all_bill;

    //    认证类型
    private int auth;

    public String getAll_bill()
    {
        return all_bill;
    }

    public void setAll_bill(String all_bill)
    {
        this.all_bill = all_bill;
    }

    public String getAuth_name()
    {
        return auth_name;
    }

    public void setAuth_name(String auth_name)
    {
        this.auth_name = auth_name;
    }

    public String getUid()
    {
        return uid;
    }

    /**
     * uid is the primary key. Realm does not allow the primary key of an object it already manages
     * to change, so this must be set before the object is stored.
     */
    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns "0". For example, an unset
     * level gives "0" and "12" gives "12". A value made only of spaces is not empty and comes back
     * unchanged.
     */
    public String getLevel()
    {
        return TextUtils.isEmpty(level) ? "0" : level;
    }

    /**
     * Stores the value as given, an empty string included; the "0" fallback happens only on read.
     */
    public void setLevel(String level)
    {
        this.level = level;
    }

    /**
     * Uses the same fallback as getLevel: null or "" becomes "0", and any other value is returned
     * as stored.
     */
    public String getExp()
    {
        return TextUtils.isEmpty(exp) ? "0" : exp;
    }

    public void setExp(String exp)
    {
        this.exp = exp;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getBirth()
    {
        return birth;
    }

    public void setBirth(String birth)
    {
        this.birth = birth;
    }

    public String getJob()
    {
        return job;
    }

    public void setJob(String job)
    {
        this.job = job;
    }

    public String getMarriage()
    {
        return marriage;
    }

    public void setMarriage(String marriage)
    {
        this.marriage = marriage;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getBill()
    {
        return bill;
    }

    public void setBill(String bill)
    {
        this.bill = bill;
    }

    public String getDiamond()
    {
        return diamond;
    }

    public void setDiamond(String diamond)
    {
        this.diamond = diamond;
    }

    public String getAll_diamond()
    {
        return all_diamond;
    }

    public void setAll_diamond(String all_diamond)
    {
        this.all_diamond = all_diamond;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getCauserie()
    {
        return causerie;
    }

    public void setCauserie(String causerie)
    {
        this.causerie = causerie;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatustime()
    {
        return statustime;
    }

    public void setStatustime(String statustime)
    {
        this.statustime = statustime;
    }

    public String getLook()
    {
        return look;
    }

    public void setLook(String look)
    {
        this.look = look;
    }

    public String getJointime()
    {
        return jointime;
    }

    public void setJointime(String jointime)
    {
        this.jointime = jointime;
    }

    public String getDateline()
    {
        return dateline;
    }

    public void setDateline(String dateline)
    {
        this.dateline = dateline;
    }

    public String getMy_care()
    {
        return my_care;
    }

    public void setMy_care(String my_care)
    {
        this.my_care = my_care;
    }

    public String getCare_me()
    {
        return care_me;
    }

    public void setCare_me(String care_me)
    {
        this.care_me = care_me;
    }

    /**
     * Uses the same "0" fallback, so when neither exp nor levelup_exp has been set, both getters
     * return "0".
     */
    public String getLevelup_exp()
    {
        return TextUtils.isEmpty(levelup_exp) ? "0" : levelup_exp;
    }

    public void setLevelup_exp(String levelup_exp)
    {
        this.levelup_exp = levelup_exp;
    }

    public String getIcon_small()
    {
        return icon_small;
    }

    public void setIcon_small(String icon_small)
    {
        this.icon_small = icon_small;
    }

    public String getIcon_middle()
    {
        return icon_middle;
    }

    public void setIcon_middle(String icon_middle)
    {
        this.icon_middle = icon_middle;
    }

    public String getLive()
    {
        return live;
    }

    public void setLive(String live)
    {
        this.live = live;
    }

    public String getShare_url()
    {
        return share_url;
    }

    public void setShare_url(String share_url)
    {
        this.share_url = share_url;
    }

    /**
     * auth is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int getAuth()
    {
        return auth;
    }

    public void setAuth(int auth)
    {
        this.auth = auth;
    }

    /**
     * Concatenates the raw fields, so an unset level prints as level='null' even though getLevel
     * returns "0". all_bill does not appear in the output.
     */
    @Override
    public String toString()
    {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", level='" + level + '\'' +
                ", exp='" + exp + '\'' +
                ", sex='" + sex + '\'' +
                ", birth='" + birth + '\'' +
                ", job='" + job + '\'' +
                ", marriage='" + marriage + '\'' +
                ", from='" + from + '\'' +
                ", bill='" + bill + '\'' +
                ", diamond='" + diamond + '\'' +
                ", all_diamond='" + all_diamond + '\'' +
                ", icon='" + icon + '\'' +
                ", causerie='" + causerie + '\'' +
                ", status='" + status + '\'' +
                ", statustime='" + statustime + '\'' +
                ", look='" + look + '\'' +
                ", jointime='" + jointime + '\'' +
                ", dateline='" + dateline + '\'' +
                ", my_care='" + my_care + '\'' +
                ", care_me='" + care_me + '\'' +
                ", levelup_exp='" + levelup_exp + '\'' +
                ", auth=" + auth +
                ", icon_small='" + icon_small + '\'' +
                ", icon_middle='" + icon_middle + '\'' +
                ", live='" + live + '\'' +
                ", share_url='" + share_url + '\'' +
                ", auth_name='" + auth_name + '\'' +
                '}';
    }
}

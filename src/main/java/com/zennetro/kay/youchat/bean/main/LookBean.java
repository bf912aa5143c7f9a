/*
 * Holds a user profile with a subset of UserInfo's values, as a plain object without Realm storage
 * or Serializable. Accessors store and return fields unchanged. Unlike UserInfo, level and exp
 * have no "0" fallback, and the two follow counts are ints rather than Strings.
 */
package com.zennetro.kay.youchat.bean.main;

public class LookBean
{

    /**
     * A plain field with no primary-key role; nothing here stops two LookBean objects from sharing
     * a uid.
     */
    private String uid;
    private String nickname;
    private String level;
    private String exp;
    private String sex;
    private String birth;
    private String job;
    private String marriage;
    private String from;
    /**
     * Amounts stay Strings here as well and are null until set.
     */
    private String bill;
    private String diamond;
    private String all_diamond;
    private String icon;
    private String causerie;
    /**
     * Kept as an int here but as a String in UserInfo, so copying a value between the two needs a
     * conversion; an unset value reads as 0.
     */
    private int my_care;
    private int care_me;

    public String getUid()
    {
        return uid;
    }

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
     * Returns null when level was never set, where UserInfo.getLevel would return "0", so any
     * parse of the result must handle null.
     */
    public String getLevel()
    {
        return level;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    /**
     * No empty check here either: "" and null come back exactly as stored.
     */
    public String getExp()
    {
        return exp;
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

    public int getMy_care()
    {
        return my_care;
    }

    public void setMy_care(int my_care)
    {
        this.my_care = my_care;
    }

    public int getCare_me()
    {
        return care_me;
    }

    public void setCare_me(int care_me)
    {
        this.care_me = care_me;
    }
}

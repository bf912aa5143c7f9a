/*
 * Groups a room's state values: mostly int flags, a few values kept as Strings, a nested
 * SendMsgBean and a list of OtherInfo entries. Every accessor stores or returns its field
 * unchanged, with no validation and no default substitution.
 */
package com.zennetro.kay.youchat.bean.main;

import com.zennetro.kay.youchat.bean.LeaveRoomBean.SendMsgBean;
import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public class LiveRoomStatus
{

    /**
     * The int fields default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int auth;
    /**
     * all_bill, online and bill are Strings rather than ints, so they are null when unset, and any
     * numeric use has to parse them first.
     */
    private String all_bill;
    private int role;
    private int op;
    private int status;
    private int blacklist;
    private int friend;
    /**
     * Stays null until setSend_msg is called; its type comes from the LeaveRoomBean import.
     */
    private SendMsgBean send_msg;
    private String online;
    private String bill;
    private String share_url;
    private int is_top;//是否置顶
    private int is_pass;
    private int is_rec;
    private int hide_bill;//是否隐藏余额
    private int hide_online;//是否隐藏在线人数
    /**
     * Here look is a list of OtherInfo, whereas in UserInfo look is a single String.
     */
    private List<OtherInfo> look;

    public int getAuth()
    {
        return auth;
    }

    public void setAuth(int auth)
    {
        this.auth = auth;
    }

    public String getAll_bill()
    {
        return all_bill;
    }

    public void setAll_bill(String all_bill)
    {
        this.all_bill = all_bill;
    }

    public int getRole()
    {
        return role;
    }

    public void setRole(int role)
    {
        this.role = role;
    }

    public int getOp()
    {
        return op;
    }

    public void setOp(int op)
    {
        this.op = op;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getBlacklist()
    {
        return blacklist;
    }

    public void setBlacklist(int blacklist)
    {
        this.blacklist = blacklist;
    }

    public int getFriend()
    {
        return friend;
    }

    public void setFriend(int friend)
    {
        this.friend = friend;
    }

    public SendMsgBean getSend_msg()
    {
        return send_msg;
    }

    public void setSend_msg(SendMsgBean send_msg)
    {
        this.send_msg = send_msg;
    }

    public String getOnline()
    {
        return online;
    }

    public void setOnline(String online)
    {
        this.online = online;
    }

    public String getBill()
    {
        return bill;
    }

    public void setBill(String bill)
    {
        this.bill = bill;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * object.
     */
    public List<OtherInfo> getLook()
    {
        return look;
    }

    public void setLook(List<OtherInfo> look)
    {
        this.look = look;
    }

    public String getShare_url()
    {
        return share_url;
    }

    public void setShare_url(String share_url)
    {
        this.share_url = share_url;
    }

    public int getIs_top()
    {
        return is_top;
    }

    public void setIs_top(int is_top)
    {
        this.is_top = is_top;
    }

    public int getIs_pass()
    {
        return is_pass;
    }

    public void setIs_pass(int is_pass)
    {
        this.is_pass = is_pass;
    }

    public int getIs_rec()
    {
        return is_rec;
    }

    public void setIs_rec(int is_rec)
    {
        this.is_rec = is_rec;
    }

    public int getHide_bill()
    {
        return hide_bill;
    }

    public void setHide_bill(int hide_bill)
    {
        this.hide_bill = hide_bill;
    }

    public int getHide_online()
    {
        return hide_online;
    }

    public void setHide_online(int hide_online)
    {
        this.hide_online = hide_online;
    }
}

/*
 * Same shape as FollowPeopleList: a status int and a list of OtherInfo. The setter stores the
 * given list itself rather than a copy, and getList returns null until a list is set.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class ManagementList {

    private List<OtherInfo> list;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{4150, 4151, 4152, 4153, 4154});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<OtherInfo> getList() {
        return list;
    }

    public void setList(List<OtherInfo> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}

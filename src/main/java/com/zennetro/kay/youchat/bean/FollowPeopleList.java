/*
 * Holds a status int and a list of OtherInfo; the setter keeps the list it is given rather than a
 * copy, so later changes to that list show through getList, which returns null until set.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class FollowPeopleList {

    private List<OtherInfo> list;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{3782, 3783, 3784, 3785, 3786});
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

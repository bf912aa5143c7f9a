package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ExchangeBean {

    /**
     * member sits directly on this bean, not under a change wrapper as in ConvertBean and
     * DanmuBean.
     */
    private MemberBean member;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{8376, 8377, 8378, 8379, 8380});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native MemberBean getMember();

    public native void setMember(MemberBean member);

    public native int getStatus();

    public native void setStatus(int status);

    /**
     * Every field here is a String, including bill, which is an int in ConvertBean.MemberBean.
     */
    public static class MemberBean {

        private String all_diamond;
        private String diamond;
        private String change_money;
        private String bill;

        static {
            fixHelper.fixfunc(new int[]{7726, 7727, 7728, 7729, 7730, 7731, 7732, 7733, 7734});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getAll_diamond();

        public native void setAll_diamond(String all_diamond);

        public native String getDiamond();

        public native void setDiamond(String diamond);

        public native String getChange_money();

        public native void setChange_money(String change_money);

        public native String getBill();

        public native void setBill(String bill);
    }
}

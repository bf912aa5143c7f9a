package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * The nested ChangeBean and MemberBean are separate types from the same-named classes in DanmuBean
 * and LeaveRoomBean, so import the right one.
 */
public class ConvertBean {

    private ChangeBean change;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{9781, 9782, 9783, 9784, 9785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native ChangeBean getChange();

    public native void setChange(ChangeBean change);

    public native int getStatus();

    public native void setStatus(int status);

    public static class ChangeBean {

        private MemberBean member;

        static {
            fixHelper.fixfunc(new int[]{10960, 10961, 10962});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native MemberBean getMember();

        public native void setMember(MemberBean member);

        public static class MemberBean {

            /**
             * These counts are int here, while DanmuBean and ExchangeBean hold the same names as
             * String. Values move between these classes only with conversion.
             */
            private int all_diamond;
            private int diamond;
            private int bill;

            static {
                fixHelper.fixfunc(new int[]{4508, 4509, 4510, 4511, 4512, 4513, 4514});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native int getAll_diamond();

            public native void setAll_diamond(int all_diamond);

            public native int getDiamond();

            public native void setDiamond(int diamond);

            public native int getBill();

            public native void setBill(int bill);
        }
    }
}

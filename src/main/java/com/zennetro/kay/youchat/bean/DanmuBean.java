package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Same shape as ConvertBean, but its nested classes are its own and do not interchange with
 * ConvertBean's.
 */
public class DanmuBean {

    private ChangeBean change;
    private int status;

    static {
        fixHelper.fixfunc(new int[]{4671, 4672, 4673, 4674, 4675});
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
            fixHelper.fixfunc(new int[]{9398, 9399, 9400});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native MemberBean getMember();

        public native void setMember(MemberBean member);

        public static class MemberBean {

            /**
             * These counts are strings, unlike the ints in ConvertBean.MemberBean, so parse them
             * before doing arithmetic.
             */
            private String all_diamond;
            private String diamond;

            static {
                fixHelper.fixfunc(new int[]{4338, 4339, 4340, 4341, 4342});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getAll_diamond();

            public native void setAll_diamond(String all_diamond);

            public native String getDiamond();

            public native void setDiamond(String diamond);
        }
    }
}

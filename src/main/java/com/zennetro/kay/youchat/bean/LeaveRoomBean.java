package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * change and send_msg are separate nested objects. ChangeBean and MemberBean here are distinct
 * from the same-named classes in ConvertBean and DanmuBean.
 */
public class LeaveRoomBean {

    private ChangeBean change;
    private int status;
    private SendMsgBean send_msg;

    static {
        fixHelper.fixfunc(new int[]{9454, 9455, 9456, 9457, 9458, 9459, 9460});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native ChangeBean getChange();

    public native void setChange(ChangeBean change);

    public native int getStatus();

    public native void setStatus(int status);

    public native SendMsgBean getSend_msg();

    public native void setSend_msg(SendMsgBean send_msg);

    public static class ChangeBean {

        private MemberBean member;

        static {
            fixHelper.fixfunc(new int[]{9937, 9938, 9939});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native MemberBean getMember();

        public native void setMember(MemberBean member);

        public static class MemberBean {

            /**
             * exp and levelup_exp are strings while level is an int, so comparing exp against
             * levelup_exp needs parsing first.
             */
            private String exp;
            private int level;
            private String levelup_exp;

            static {
                fixHelper.fixfunc(new int[]{9138, 9139, 9140, 9141, 9142, 9143, 9144});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getExp();

            public native void setExp(String exp);

            public native int getLevel();

            public native void setLevel(int level);

            public native String getLevelup_exp();

            public native void setLevelup_exp(String levelup_exp);
        }
    }

    public static class SendMsgBean {

        /**
         * online is held as a string.
         */
        private String online;

        static {
            fixHelper.fixfunc(new int[]{2476, 2477, 2478});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getOnline();

        public native void setOnline(String online);
    }
}

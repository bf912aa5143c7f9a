/*
 * Holds a status int plus two nested objects: change, which wraps a member holding exp, level and
 * levelup_exp, and send_msg, which holds an online string. A member value is reached through
 * getChange().getMember() and the online value through getSend_msg(). Every link is null until
 * set, so each needs a check. Each of the four classes runs its own static block once when first
 * initialized.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class LeaveRoomBean {

    private ChangeBean change;
    /**
     * An int, so it reads 0 until set.
     */
    private int status;
    private SendMsgBean send_msg;

    static {
        fixHelper.fixfunc(new int[]{9454, 9455, 9456, 9457, 9458, 9459, 9460});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChangeBean getChange() {
        return change;
    }

    public void setChange(ChangeBean change) {
        this.change = change;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SendMsgBean getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(SendMsgBean send_msg) {
        this.send_msg = send_msg;
    }

    /**
     * Only wraps the member; getMember returns whatever was last set, null included.
     */
    public static class ChangeBean {

        private MemberBean member;

        static {
            fixHelper.fixfunc(new int[]{9937, 9938, 9939});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean {

            /**
             * exp and levelup_exp are strings while level is an int, so comparing the first two
             * needs parsing first: as strings "90" sorts after "100", because
             * "90".compareTo("100") is positive.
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

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevelup_exp() {
                return levelup_exp;
            }

            public void setLevelup_exp(String levelup_exp) {
                this.levelup_exp = levelup_exp;
            }
        }
    }

    public static class SendMsgBean {

        /**
         * A string, null until set, so numeric use needs parsing and a null check first.
         */
        private String online;

        static {
            fixHelper.fixfunc(new int[]{2476, 2477, 2478});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }
}

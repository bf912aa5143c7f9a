/*
 * Holds a status int and a change object that nests a member with two string fields, all_diamond
 * and diamond. A value is reached through getChange().getMember(), and both links stay null until
 * set, so callers check each before reading.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DanmuBean {

    private ChangeBean change;
    /**
     * Reads 0 until set, since an int cannot be null.
     */
    private int status;

    static {
        fixHelper.fixfunc(new int[]{4671, 4672, 4673, 4674, 4675});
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

    public static class ChangeBean {

        private MemberBean member;

        static {
            fixHelper.fixfunc(new int[]{9398, 9399, 9400});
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
             * Strings, not ints: an unset value is null, and turning one into a number, as
             * Integer.parseInt("120") giving 120, throws NumberFormatException on null or on text
             * such as "12a".
             */
            private String all_diamond;
            private String diamond;

            static {
                fixHelper.fixfunc(new int[]{4338, 4339, 4340, 4341, 4342});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getAll_diamond() {
                return all_diamond;
            }

            public void setAll_diamond(String all_diamond) {
                this.all_diamond = all_diamond;
            }

            public String getDiamond() {
                return diamond;
            }

            public void setDiamond(String diamond) {
                this.diamond = diamond;
            }
        }
    }
}

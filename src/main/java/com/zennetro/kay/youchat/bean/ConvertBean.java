/*
 * Holds a status int and a change object that nests a member holding three ints: all_diamond,
 * diamond and bill. A member value is read as getChange().getMember().getDiamond(), and either
 * link can be null if it was never set, so each step needs a null check. Each of the three classes
 * has its own static block, run once when that class is first initialized.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ConvertBean {

    private ChangeBean change;
    /**
     * Defaults to 0 until set, so an unset status reads the same as a status of 0.
     */
    private int status;

    static {
        fixHelper.fixfunc(new int[]{9781, 9782, 9783, 9784, 9785});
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
            fixHelper.fixfunc(new int[]{10960, 10961, 10962});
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
             * Plain ints, unlike the string counters in the similarly nested DanmuBean, so they
             * default to 0 rather than null.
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

            public int getAll_diamond() {
                return all_diamond;
            }

            public void setAll_diamond(int all_diamond) {
                this.all_diamond = all_diamond;
            }

            public int getDiamond() {
                return diamond;
            }

            public void setDiamond(int diamond) {
                this.diamond = diamond;
            }

            public int getBill() {
                return bill;
            }

            public void setBill(int bill) {
                this.bill = bill;
            }
        }
    }
}

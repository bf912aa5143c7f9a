/*
 * Holds a status int and a member object with four string fields: all_diamond, diamond,
 * change_money and bill. Unlike ConvertBean, the member sits directly under the top level, so
 * getMember() alone reaches it, and it is null until set.
 */
package com.zennetro.kay.youchat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ExchangeBean {

    private MemberBean member;
    /**
     * An int that reads 0 until set.
     */
    private int status;

    static {
        fixHelper.fixfunc(new int[]{8376, 8377, 8378, 8379, 8380});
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class MemberBean {

        /**
         * All four are strings, so numeric use needs parsing, and null, the value before any set,
         * makes Integer.parseInt throw. For instance "30" parses to 30, while "3.5" fails for
         * parseInt and needs Double.parseDouble.
         */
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

        public String getChange_money() {
            return change_money;
        }

        public void setChange_money(String change_money) {
            this.change_money = change_money;
        }

        public String getBill() {
            return bill;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }
    }
}

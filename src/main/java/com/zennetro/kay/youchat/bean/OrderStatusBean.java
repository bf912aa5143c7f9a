/*
 * Plain holder for an order-status reply: an int status, a retry interval, amount and diamond kept
 * as text, and a nested change record whose member part carries diamond and all_diamond strings.
 * Unlike the Realm beans beside it, it is an ordinary object with direct field access and no
 * persistence.
 */
package com.zennetro.kay.youchat.bean;

/**
 * 订单信息状态实体类
 */

public class OrderStatusBean {


    private int status;
    /**
     * May be null when no change part was set, so a chain such as
     * getChange().getMember().getDiamond() needs a check at each step.
     */
    private ChangeBean change;
    private String first;
    /**
     * amount and diamond are strings, so any arithmetic has to parse them and cope with null or
     * non-numeric text.
     */
    private String amount;
    private String diamond;
    private int retry_interval;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ChangeBean getChange() {
        return change;
    }

    public void setChange(ChangeBean change) {
        this.change = change;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    /**
     * Seconds the client waits before asking for the order status again.
     */
    public int getRetry_interval() {
        return retry_interval;
    }

    public void setRetry_interval(int retry_interval) {
        this.retry_interval = retry_interval;
    }

    /**
     * Static nested, so it can be built and filled without an enclosing OrderStatusBean instance.
     */
    public static class ChangeBean {

        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * Both fields are strings and stay null until set, so callers must not assume a numeric
         * value.
         */
        public static class MemberBean {

            private String diamond;
            private String all_diamond;

            public String getDiamond() {
                return diamond;
            }

            public void setDiamond(String diamond) {
                this.diamond = diamond;
            }

            public String getAll_diamond() {
                return all_diamond;
            }

            public void setAll_diamond(String all_diamond) {
                this.all_diamond = all_diamond;
            }
        }
    }
}

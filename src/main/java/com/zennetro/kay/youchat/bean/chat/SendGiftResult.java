package com.zennetro.kay.youchat.bean.chat;

import com.zennetro.kay.youchat.bean.DanmuBean;

/**
 * Answer of a gift send. Status 1 means sent; change.member holds the sender's new diamond
 * balance and send_msg the anchor's tickets (bill for this gift, all_bill in total).
 */
public class SendGiftResult {

    private int status;
    private String remainDiamond;
    private DanmuBean.ChangeBean change;
    private SendMsgBean send_msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemainDiamond() {
        return remainDiamond;
    }

    public void setRemainDiamond(String remainDiamond) {
        this.remainDiamond = remainDiamond;
    }

    public DanmuBean.ChangeBean getChange() {
        return change;
    }

    public void setChange(DanmuBean.ChangeBean change) {
        this.change = change;
    }

    public SendMsgBean getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(SendMsgBean send_msg) {
        this.send_msg = send_msg;
    }

    public static class SendMsgBean {

        private String bill;
        private String all_bill;

        public String getBill() {
            return bill;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public String getAll_bill() {
            return all_bill;
        }

        public void setAll_bill(String all_bill) {
            this.all_bill = all_bill;
        }
    }
}

package com.zennetro.kay.youchat.bean;

import java.util.List;

/**
 * Answer of the exchange history: one page of rows and the total exchanged.
 */
public class ConvertHistory {

    private int status;
    private String total;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One exchange: type 1 diamonds, 2 WeChat red packet, 3 Alipay; status "0" not paid,
     * "1" paid; get is the amount received.
     */
    public static class ListBean {

        private String type;
        private String get;
        private String status;
        private String dateline;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGet() {
            return get;
        }

        public void setGet(String get) {
            this.get = get;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }
}

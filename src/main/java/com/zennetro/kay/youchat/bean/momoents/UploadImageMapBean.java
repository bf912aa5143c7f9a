package com.zennetro.kay.youchat.bean.momoents;

import java.util.List;

/**
 * Answer of the moments image upload: the address of each uploaded image, in order.
 */
public class UploadImageMapBean {

    private int status;
    private List<String> url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}

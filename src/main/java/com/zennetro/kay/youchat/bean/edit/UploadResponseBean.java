package com.zennetro.kay.youchat.bean.edit;

/**
 * Answer of an image upload: url is where the image is served.
 */
public class UploadResponseBean {

    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

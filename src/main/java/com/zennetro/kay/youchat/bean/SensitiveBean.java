/*
 * Plain reply holder for masked-word data: an int status, a version string and the list of new
 * words.
 */
package com.zennetro.kay.youchat.bean;

import java.util.List;

/**
 * 敏感词信息
 */

public class SensitiveBean {

    private int status;
    private String new_version;
    /**
     * Stored and returned by reference, and null when nothing was set.
     */
    private List<String> new_mask_word;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNew_version() {
        return new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public List<String> getNew_mask_word() {
        return new_mask_word;
    }

    public void setNew_mask_word(List<String> new_mask_word) {
        this.new_mask_word = new_mask_word;
    }
}

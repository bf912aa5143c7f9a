/*
 * Serializable per-message state holding a checked flag, a count and an index fixed at
 * construction.
 */
package com.zennetro.kay.youchat.ui.message.nim.common.model.entity;

import java.io.Serializable;

public class MessageState implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2101649256143239157L;
    private boolean checked;
    protected int count;
    private int index;

    public MessageState(int index) {
        this.index = index;
    }

    public int getCount() {
        return this.count;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

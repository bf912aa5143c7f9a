/*
 * Stand-in for the chat UI kit's input-panel action (the kit is not served).
 */
package com.jalnolia.uikit.session.actions;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    public int iconResId;
    public int titleId;

    public abstract void onClick();
}

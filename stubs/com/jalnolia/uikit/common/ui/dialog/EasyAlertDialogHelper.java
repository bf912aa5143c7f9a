/*
 * Stand-in for the chat UI kit's OK/cancel dialog helper (the kit is not served): the listener a
 * confirmation dialog reports to.
 */
package com.jalnolia.uikit.common.ui.dialog;

public final class EasyAlertDialogHelper {

    private EasyAlertDialogHelper() {
    }

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }
}

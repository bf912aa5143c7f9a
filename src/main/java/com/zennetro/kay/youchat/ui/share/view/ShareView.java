/*
 * Empty view contract for the share screen; it declares no methods.
 */
package com.zennetro.kay.youchat.ui.share.view;

public interface ShareView {
}

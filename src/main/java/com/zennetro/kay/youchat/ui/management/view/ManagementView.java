/*
 * Callbacks that the presenter's result actions use to update the manager list screen; Management
 * implements them.
 */
package com.zennetro.kay.youchat.ui.management.view;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public interface ManagementView {
    void showManagers(List<OtherInfo> managerList);

    void onRemoveResult(int status, int position);

    void showError();
}

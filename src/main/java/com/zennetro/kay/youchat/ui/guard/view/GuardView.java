/*
 * Callbacks for loaded guard data, implemented by GuardActivity, which hands itself to the
 * presenter through attachView.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.anchor.Status;

import java.util.List;

public interface GuardView {
    void showGuardList(List<OtherInfo> list);

    void setStatus(Status status);

    void setTargetInfo(OtherInfo info);

    void setGuardInfo(OtherInfo info);
}

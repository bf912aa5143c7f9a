/*
 * Callbacks the presenter uses to push list results, errors and follow-state changes back to the
 * concern screen.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public interface ConcernView {
  /**
   * 刷新列表
   */
  void showList(List<OtherInfo> list, int loadType);

  void showError();

  void updateFriendStatus();
}

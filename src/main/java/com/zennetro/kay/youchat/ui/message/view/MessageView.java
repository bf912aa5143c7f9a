/*
 * Callbacks a message screen implements to receive a list of OtherInfo items with a type and
 * value, and to hide loading.
 */
package com.zennetro.kay.youchat.ui.message.view;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public interface MessageView {
  void showOtherInfos(List<OtherInfo> infos, int type, String value);

  void hideLoading();
}

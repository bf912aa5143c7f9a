/*
 * Callbacks the presenter uses to reach the screen; showUsers gets a result list together with its
 * page number.
 */
package com.zennetro.kay.youchat.ui.search.view;

import com.zennetro.kay.youchat.bean.OtherInfo;

import java.util.List;

public interface SearchView {
    void showUsers(List<OtherInfo> list, int i);

    void hideLoading();
}

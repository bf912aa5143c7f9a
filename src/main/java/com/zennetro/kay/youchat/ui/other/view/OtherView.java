/*
 * Declares display callbacks that receive another user's data: an OtherBean, a tagged OtherBean,
 * one or many OtherInfo entries, or an empty state.
 */
package com.zennetro.kay.youchat.ui.other.view;

import com.zennetro.kay.youchat.bean.OtherInfo;
import com.jalnolia.uikit.bean.OtherBean;

import java.util.List;

public interface OtherView {

	void showOtherBean(OtherBean otherBean);

	void showOtherInfoList(List<OtherInfo> otherInfos);

	void showEmpty();
	/**
	 * 显示其他人资料
	 * @param otherInfo
	 */
	void addOtherInfo(OtherInfo otherInfo);

	void showOtherBeanWithTag(String type,OtherBean otherBean);

}

/*
 * Reads the integer stored under the "review" preference key. A value of 2 counts as pending and 0
 * as approved; any other value makes both methods return false.
 */
package com.zennetro.kay.youchat.ui.review;

import com.zennetro.kay.youchat.common.PreferenceUtil;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

/**
 * 审核状态辅助类
 */
public class ReviewStatusHelper {

    public static boolean isReviewPending() {
        return PreferenceUtil.getInt(ThirdPlatform.getInstance().getContext(), "review") == 2;
    }

    public static boolean isReviewApproved() {
        return PreferenceUtil.getInt(ThirdPlatform.getInstance().getContext(), "review") == 0;
    }
}

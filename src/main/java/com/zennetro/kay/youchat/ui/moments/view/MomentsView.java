/*
 * Display operations for the moments screen: a feed list, an empty state, a list of image URLs, or
 * a list of comments.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;

import java.util.List;

public interface MomentsView {
    void showFeeds(List<TimeLineFeed.ListBean> feeds);

    void showEmptyView();

    void showImages(List<String> imageUrlList);

    void showComments(List<TimeLineFeed.ListBean.NewCommentBean> newCommentBeenList);

}

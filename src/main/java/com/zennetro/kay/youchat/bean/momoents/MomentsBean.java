package com.zennetro.kay.youchat.bean.momoents;

import java.util.List;

/**
 * Answer of a comment: new_comment is the post's new comment list.
 */
public class MomentsBean {

    private int status;
    private List<TimeLineFeed.ListBean.NewCommentBean> new_comment;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TimeLineFeed.ListBean.NewCommentBean> getNew_comment() {
        return new_comment;
    }

    public void setNew_comment(List<TimeLineFeed.ListBean.NewCommentBean> new_comment) {
        this.new_comment = new_comment;
    }
}

package com.zennetro.kay.youchat.bean.momoents;

import java.util.List;

/**
 * Answer of the comment list of a post.
 */
public class AllCommentsBean {

    private int status;
    private List<TimeLineFeed.ListBean.NewCommentBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TimeLineFeed.ListBean.NewCommentBean> getList() {
        return list;
    }

    public void setList(List<TimeLineFeed.ListBean.NewCommentBean> list) {
        this.list = list;
    }
}

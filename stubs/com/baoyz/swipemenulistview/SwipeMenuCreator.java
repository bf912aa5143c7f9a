/*
 * Stand-in for the swipe-menu list library's menu creator: fills the menu of one row.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}

/*
 * Global layout listener that detects the soft keyboard by how much of the root view the visible
 * window frame leaves uncovered. When the keyboard opens, it scrolls the content so the anchor
 * view sits just above the keyboard, and it scrolls back when the keyboard closes. The activity's
 * isPrivateChatOn flag is shared state that lets each show or hide fire its hook only once. The
 * position value is passed through to both hooks.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zennetro.kay.youchat.common.DensityUtil;

class LiveBaseActivity$14
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    LiveBaseActivity$14(LiveBaseActivity livebaseactivity, View view, View view1, int i)
    {
        super();
        activity = livebaseactivity;
        contentView = view;
        anchorView = view1;
        position = i;
    }

    public void onGlobalLayout()
    {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when more than a third of the screen height lies below the
        // visible frame. For example, with root 1920, frame bottom 1100 and screen 1920, 820 >
        // 640.
        if (contentView.getRootView().getHeight() - rect.bottom > DensityUtil.getScreenHeight(activity) / 3)
        {
            int ai[] = new int[2];
            anchorView.getLocationInWindow(ai);
            // For example, anchor top 1000, height 150 and frame bottom 1100 give 50; the content
            // then scrolls up by that, less a 5 dp gap.
            int offset = (ai[1] + anchorView.getHeight()) - rect.bottom;
            int i = DensityUtil.dpToPx(activity, 5);
            // Layout passes repeat, so without this flag the content would scroll again and the
            // hook would fire more than once.
            if (!activity.isPrivateChatOn)
            {
                contentView.scrollTo(0, offset - i);
                activity.isPrivateChatOn = true;
                activity.onKeyboardShown(position);
            }
        } else
        if (activity.isPrivateChatOn)
        {
            contentView.scrollTo(0, 0);
            activity.isPrivateChatOn = false;
            activity.onKeyboardHidden(position);
            return;
        }
    }

    final LiveBaseActivity activity;
    final View anchorView;
    final View contentView;
    final int position;
}

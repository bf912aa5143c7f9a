/*
 * Rx tick action for XEntryAnimation. It removes the last queued entry, then either plays the new
 * last entry and reschedules, or, when the list is empty, hides the view and sets invisibleX_flag.
 * The list must hold at least one entry on each call.
 */
package com.zennetro.kay.youchat.widget;

import android.view.View;

class XEntryAnimation$1 implements rx.functions.Action1<Long>{
   XEntryAnimation entryAnimation;
   XEntryAnimation$1(XEntryAnimation entryAnimation){
       this.entryAnimation = entryAnimation;
   }

    @Override
    public void call(Long time) {
        entryAnimation.entryBuilderArrayList.remove(entryAnimation.entryBuilderArrayList.size() - 1);

        if (entryAnimation.entryBuilderArrayList.size() != 0) {
            entryAnimation.Animationplay(entryAnimation.entryBuilderArrayList.get(entryAnimation.entryBuilderArrayList.size() - 1));
            entryAnimation.schedule();
        } else {
            entryAnimation.setVisibility(View.GONE);
            entryAnimation.invisibleX_flag = true;
        }
    }
}

/*
 * Rx tick action for XEntryAnimation that calls schedule when invisibleX_flag is set and
 * scheduleInfinity otherwise.
 */
package com.zennetro.kay.youchat.widget;

class XEntryAnimation$2 implements rx.functions.Action1<Long>{
    XEntryAnimation entryAnimation;
    XEntryAnimation$2(XEntryAnimation entryAnimation){
        this.entryAnimation = entryAnimation;
    }

    @Override
    public void call(Long time){
        if(entryAnimation.invisibleX_flag){
            entryAnimation.schedule();
        }else{
            entryAnimation.scheduleInfinity();
        }
    }
}

/*
 * Animator listener that, when the animation ends, removes the child at the stored position from
 * XEntryAnimation and from its viewArrayList. The position is fixed at construction, so it must
 * still index the same view when the end fires. The other callbacks do nothing.
 */
package com.zennetro.kay.youchat.widget;

import android.animation.Animator;

class XEntryAnimation$3 implements Animator.AnimatorListener{
  XEntryAnimation entryAnimation;
  int position;

    XEntryAnimation$3(XEntryAnimation entryAnimation,int position){
        this.entryAnimation =  entryAnimation;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        entryAnimation.removeView(entryAnimation.viewArrayList.get(position));
        entryAnimation.viewArrayList.remove(position);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

/*
 * Animator listener that removes the given ImageView from XEntryAnimation when its animation ends.
 * Start, cancel and repeat are ignored, so cancelling does not remove the view.
 */
package com.zennetro.kay.youchat.widget;

import android.animation.Animator;
import android.widget.ImageView;

class XEntryAnimation$4 implements Animator.AnimatorListener{
    ImageView view;
    XEntryAnimation entryAnimation;
    XEntryAnimation$4(XEntryAnimation entryAnimation, ImageView view){
        this.entryAnimation = entryAnimation;
        this.view = view;
    }
    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        entryAnimation.removeView(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}

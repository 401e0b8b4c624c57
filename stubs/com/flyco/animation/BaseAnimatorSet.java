/*
 * Stand-in for FlycoAnimation's BaseAnimatorSet, which is not served: a subclass starts its
 * animation on the view given to setAnimation, and the dialogs call it when they show or dismiss.
 */
package com.flyco.animation;

import android.view.View;

public abstract class BaseAnimatorSet {

    public abstract void setAnimation(View view);
}

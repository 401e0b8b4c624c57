/*
 * Stand-in for FlycoDialog's button listener, which is not served: called when a NormalDialog
 * button is tapped.
 */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}

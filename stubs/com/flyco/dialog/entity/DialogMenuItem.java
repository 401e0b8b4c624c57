/*
 * Stand-in for FlycoDialog's menu item, which is not served: one row of a NormalListDialog, its
 * text and the drawable shown beside it.
 */
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}

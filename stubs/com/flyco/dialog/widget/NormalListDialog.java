/*
 * Stand-in for FlycoDialog's NormalListDialog, which is not served: a dialog that lists its
 * DialogMenuItems, each its text beside its icon, under an optional title.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;

import java.util.ArrayList;
import java.util.List;

public class NormalListDialog extends Dialog {
    private final TextView title;
    private final List<TextView> items = new ArrayList<>();
    private final GradientDrawable background = new GradientDrawable();

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> menuItems) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        background.setColor(Color.WHITE);
        root.setBackground(background);
        title = new TextView(context);
        title.setPadding(30, 24, 30, 24);
        root.addView(title);
        // Rows here are plain TextViews with no click handling, unlike FlycoDialog's
        // NormalListDialog, whose rows report a tap to its item click listener.
        for (DialogMenuItem menuItem : menuItems) {
            TextView item = new TextView(context);
            item.setText(menuItem.mOperName);
            item.setCompoundDrawablesWithIntrinsicBounds(menuItem.mResId, 0, 0, 0);
            item.setCompoundDrawablePadding(20);
            item.setPadding(30, 20, 30, 20);
            root.addView(item);
            items.add(item);
        }
        setContentView(root);
    }

    public NormalListDialog title(String text) {
        title.setText(text);
        return this;
    }

    public NormalListDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalListDialog titleTextSize_SP(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        title.setBackgroundColor(color);
        return this;
    }

    public NormalListDialog itemTextColor(int color) {
        for (TextView item : items) {
            item.setTextColor(color);
        }
        return this;
    }

    public NormalListDialog itemTextSize(float size) {
        for (TextView item : items) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public NormalListDialog cornerRadius(float radius) {
        background.setCornerRadius(radius);
        return this;
    }

    /**
     * Shows the dialog with the window animations of the given style.
     */
    public void show(int animStyle) {
        getWindow().setWindowAnimations(animStyle);
        show();
    }
}

/*
 * Stand-in for the LoadToast library, which is not served: a small progress toast laid over the
 * activity's content. show() shows it with its text; success() and error() end it.
 */
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner and text row laid over the activity's content frame, hidden until show() brings it to
 * the front; the constructor casts its Context to Activity, so it only works when given an
 * Activity.
 */
public class LoadToast {
    private final LinearLayout toast;
    private final ProgressBar progress;
    private final TextView text;

    public LoadToast(Context context) {
        toast = new LinearLayout(context);
        toast.setGravity(Gravity.CENTER_VERTICAL);
        toast.setPadding(24, 12, 24, 12);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        toast.addView(progress, new LinearLayout.LayoutParams(48, 48));
        text = new TextView(context);
        text.setPadding(16, 0, 0, 0);
        toast.addView(text);
        toast.setVisibility(View.GONE);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(toast, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public LoadToast setText(String message) {
        text.setText(message);
        return this;
    }

    public LoadToast setTextColor(int color) {
        text.setTextColor(color);
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        toast.setBackgroundColor(color);
        return this;
    }

    public LoadToast setProgressColor(int color) {
        progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public LoadToast setTranslationY(int pixels) {
        toast.setTranslationY(pixels);
        return this;
    }

    public LoadToast show() {
        toast.bringToFront();
        toast.setVisibility(View.VISIBLE);
        return this;
    }

    public void success() {
        toast.setVisibility(View.GONE);
    }

    public void error() {
        toast.setVisibility(View.GONE);
    }
}

/*
 * Test helpers shared by the Robolectric tests. Each tap drains the main looper afterwards, so
 * posted UI work such as dialogs and started activities has run before the test asserts. idleUntil
 * drains it again and again while waiting on other threads.
 */
package com.eltavik.oil;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Finds views by their text, taps them, and waits for work that other threads post. */
final class Views {

    /**
     * A depth-first search, root included, returns the first TextView whose whole text equals
     * text; buttons and other TextView subclasses match too. It gives null when none does.
     */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // Idling the main looper runs what the click posted, so its results are ready to assert.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out so that its rows are bound. */
    static void layout(View view) {
        // Exactly 1080 by 1920 pixels, so RecyclerView creates and binds the rows that fit in that
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The condition is checked after each drain, so results that other threads posted have
        // run. At most 200 rounds with 50 ms sleeps gives about 10 s before failing.
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    private Views() {
    }
}

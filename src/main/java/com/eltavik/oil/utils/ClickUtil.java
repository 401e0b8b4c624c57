/*
 * Logs an analytics SELECT_CONTENT event through Firebase, tagged with the caller's label under
 * the "origin" key.
 */
package com.eltavik.oil.utils;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ClickUtil {
    private FirebaseAnalytics mfire;

    public void click(Activity activity, String s){
        // The Firebase instance is fetched again on every call, so the field only holds the most
        // recent one.
        mfire=FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("origin",s);
        mfire.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
    }
}

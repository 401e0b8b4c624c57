/*
 * Logs an analytics SELECT_CONTENT event through Firebase, tagged with the caller's label under
 * the "origin" key.
 */
package com.eltavik.oil.utils;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClickUtil {
    private FirebaseAnalytics mfire;

    public void click(Activity activity, String s){
        // The Firebase instance is fetched again on every call, so the field only holds the most
        // recent one.
        mfire=FirebaseAnalytics.getInstance(activity);
        SimpleDateFormat df = new SimpleDateFormat("yyyy+MM+dd  HH:mm:SS");// 设置日期格式
        df.format(new Date());
        Bundle bundle = new Bundle();
        bundle.putString("origin",s);
        mfire.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
    }
}

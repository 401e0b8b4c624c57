/*
 * Feedback screen: its button sends the user's feedback by mail through AlertUtil.gotoEmail.
 */
package com.eltavik.oil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.utils.AlertUtil;
import com.eltavik.oil.utils.ClickUtil;

public class FeedbackActivity extends BaseActivity {
    /**
     * Filled on the first getBannerViewContainer call and reused afterwards, so the view is looked
     * up once per activity instance.
     */
    private LinearLayout bannerViewContainer;
    private FirebaseAnalytics mfire;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is handed to ClickUtil with this label first, and gotoEmail then runs
                // with the activity as its context.
                new ClickUtil().click(FeedbackActivity.this, "问题反馈-发送邮件");
                AlertUtil.gotoEmail(FeedbackActivity.this);
            }
        });
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        // If the layout has no banner_view_container, the field stays null and the lookup repeats
        // on every call.
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen name is reported each time this screen returns to
        // the front, not just once.
        mfire = FirebaseAnalytics.getInstance(this);
        mfire.setCurrentScreen(this, "FeedbackActivity", null);
    }
}

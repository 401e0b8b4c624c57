/*
 * Settings screen with rows to rate the app, send feedback and share the app, plus a version
 * label. Each tap goes to an AlertUtil helper or a share intent, and every click is then reported
 * as an analytics event. Interstitial ads are turned off here, and leaving via the back key takes
 * two presses within two seconds.
 */
package com.eltavik.oil;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.utils.AlertUtil;
import com.eltavik.oil.utils.ClickUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingActivity extends BaseActivity implements
        View.OnClickListener {
    private RelativeLayout img_next_rateus, img_next_faceback, img_next_share_app;// 去评价,// 去反馈
    private TextView tv_current_version; //版本信息
    private TextView navLayout;

    private static boolean isShow = false;
    /**
     * This holds the time of the last back press that did not finish the screen. It starts at 0,
     * so the first press only records a time.
     */
    private long preMillis;

    @Override
    protected ViewGroup getBannerViewContainer() {
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }


    @Override
    protected boolean shouldAutoPresentInterstitialAd() {
        return false;
    }

    @Override
    protected boolean shouldShowInterstitialAdWhenApplicationEnterForeground() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The first press sets preMillis to t. A second press before t+2000 ms finishes the
        // screen, and a later press just restarts the two-second window.
        if (System.currentTimeMillis() - preMillis > 2000) {
            preMillis = System.currentTimeMillis();

        } else {
            finish();

        }
    }


    private LinearLayout bannerViewContainer;
    private FirebaseAnalytics mfire;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        init();
    }

    private void init() {
        img_next_rateus = findViewById(R.id.setting_message_rateus);
        img_next_faceback = findViewById(R.id.setting_message_faceback);
        img_next_share_app = findViewById(R.id.setting_message_share_app);
        tv_current_version = findViewById(R.id.setting_message_tv_current_version);
        navLayout = findViewById(R.id.nav_back);
        navLayout.setOnClickListener(this);
        img_next_rateus.setOnClickListener(this);
        img_next_faceback.setOnClickListener(this);
        img_next_share_app.setOnClickListener(this);
        // The version label text comes from AlertUtil.getVersion.
        tv_current_version.setText(AlertUtil.getVersion(this));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                new ClickUtil().click(this, "设置-返回");
                finish();
                break;
            case R.id.setting_message_rateus:
                AlertUtil.showAlertDialog(this);
                new ClickUtil().click(this, "设置-评分");
                break;
            case R.id.setting_message_faceback:
                AlertUtil.gotoFeedback(this);
                new ClickUtil().click(this, "设置-问题反馈");
                break;
            case R.id.setting_message_share_app:
                shareApp();
                new ClickUtil().click(this, "设置-分享应用");
                break;
            default:
                break;

        }
        // This runs after the switch for every click, including unmatched ids, and logs
        // "select_content" with a formatted time and a fixed value of 9.99. mfire is assigned in
        // onResume.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy+MM+dd  HH:mm:ss");
        String date = dateFormat.format(new Date());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.START_DATE, date);
        params.putDouble(FirebaseAnalytics.Param.VALUE, 9.99);
        mfire.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    private void shareApp() {
        // A plain-text ACTION_SEND intent with the app name appended is started directly, without
        // a chooser.
        Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
        shareAppIntent.setType("text/plain");
        shareAppIntent.putExtra(Intent.EXTRA_TEXT, "需要分享的文字内容，自行国际化和替换 " + getString(R.string.app_name));
        startActivity(shareAppIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Firebase Analytics instance is fetched on each resume, and onClick uses it to log
        // events.
        mfire = FirebaseAnalytics.getInstance(this);
        mfire.setCurrentScreen(this, "SettingActivity", null);
    }
}

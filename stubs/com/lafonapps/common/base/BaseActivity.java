/*
 * Stand-in for the base screen of the maker's ad library, which is not served: an
 * AppCompatActivity that shows no ads. Screens still name their banner container and may turn
 * the interstitial ads off.
 */
package com.lafonapps.common.base;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract ViewGroup getBannerViewContainer();

    protected boolean shouldAutoPresentInterstitialAd() {
        return true;
    }

    protected boolean shouldShowInterstitialAdWhenApplicationEnterForeground() {
        return true;
    }
}

/*
 * Stand-in for the rating helper of the maker's library, which is not served: it opens the app's
 * page in the store.
 */
package com.lafonapps.common.rate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

    public void goRating(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

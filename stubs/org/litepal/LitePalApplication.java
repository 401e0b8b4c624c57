/*
 * Stand-in for the LitePal ORM's Application class (LitePal is not served by any registry here).
 * The manifest names it, so it starts with the app and hands its Context to the replacement
 * DataSupport in org.litepal.crud.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}

/*
 * Hosts the app's rating and feedback flows, each taking the calling Activity for strings and for
 * starting screens. showAlertDialog opens a custom dialog with two choices. The positive choice
 * closes it and opens a second dialog that can go to rating through AppRater; the negative choice
 * closes it and starts FeedbackActivity via gotoFeedback. gotoEmail builds a mail intent whose
 * subject combines the app name, the version from getVersion, the device model and the OS release.
 */
package com.eltavik.oil.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.lafonapps.common.rate.AppRater;
import com.eltavik.oil.FeedbackActivity;
import com.eltavik.oil.R;
import com.eltavik.oil.views.CustomDialog;

public class AlertUtil {

    public static void showAlertDialog(final Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.comment_message));
        builder.setPositiveButton(activity.getString(R.string.nice),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first dialog is dismissed before the follow-up is built, so only one
                        // is on screen at a time.
                        dialog.dismiss();

                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        builder.setMessage(activity.getString(R.string.comment_nice));
                        // On the second dialog the positive slot only dismisses, and the negative
                        // slot carries the go-to-rating action.
                        builder.setPositiveButton(activity.getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setNegativeButton(activity.getString(R.string.goto_comment),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        new AppRater().goRating(activity);
                                    }
                                });
                        // The follow-up uses nice_dialog_layout, while the first dialog is built
                        // from comment_dialog_layout below.
                        CustomDialog ratingDialog = builder.create(R.layout.nice_dialog_layout);
                        ratingDialog.show();
                    }
                });

        builder.setNegativeButton(activity.getString(R.string.terrible),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AlertUtil.gotoFeedback(activity);
                    }
                });

        CustomDialog ratingDialog = builder.create(R.layout.comment_dialog_layout);

        ratingDialog.show();
    }

    /**
     * Reads the installed versionName from PackageManager; if the lookup throws, the stack trace
     * is printed and the default "1.0" is returned instead.
     */
    public static String getVersion(Context context) {
        String version = "1.0";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void gotoEmail(Activity activity) {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:feedback@mail.example"));
        String app = activity.getString(R.string.app_name) + "(" + getVersion(activity) + ")";
        String device = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        data.putExtra(Intent.EXTRA_SUBJECT, app + "-" + device + "-" + systemVersion);
        activity.startActivity(data);
    }

    public static void gotoFeedback(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Checks the settings and rating flows in Robolectric. It covers each tab's settings icon opening
 * SettingActivity, what SettingActivity shows and starts, its two-press back, the rating dialogs
 * leading to the store or to feedback, and the feedback mail's subject. nextStarted takes started
 * intents from the activity's shadow instead of launching them. visible finds a view in whichever
 * fragment is not hidden.
 */
package com.eltavik.oil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.eltavik.oil.views.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.eltavik.oil.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsIconOfEachTabOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each nextStarted call takes one intent off the queue, so each assertion sees only the
        // intent started by the tap just before it.
        Views.click(main.findViewById(R.id.iv_2_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        Views.click(main.findViewById(R.id.fl_iv_2));
        Views.click(main.findViewById(R.id.iv_chart_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        Views.click(main.findViewById(R.id.fl_iv_3));
        Views.click(main.findViewById(R.id.iv_4_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void settingsShowVersionAndOpenRatingFeedbackAndShare() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 1.0 is the version the screen shows; the feedback subject below expects the same 1.0.
        assertEquals("1.0", text(settings, R.id.setting_message_tv_current_version));

        Views.click(settings.findViewById(R.id.setting_message_rateus));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);

        Views.click(settings.findViewById(R.id.setting_message_faceback));
        assertEquals(FeedbackActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        Views.click(settings.findViewById(R.id.setting_message_share_app));
        Intent share = nextStarted(settings);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, so anything may come before the app name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("油耗记录"));

        Views.click(settings.findViewById(R.id.nav_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsBackTwiceFinishes() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One press leaves the screen open; only the second finishes it.
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void goodRatingLeadsToTheStoreAndBadRatingToFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of the three tabs has its own fl_pinglun. The reset clears the dialog record, so
        // each check sees only the dialog this tap opened.
        for (int tab : new int[]{R.id.fl_iv_3, R.id.fl_iv_2, R.id.fl_iv_1}) {
            Views.click(main.findViewById(tab));
            ShadowDialog.reset();
            Views.click(visible(main, R.id.fl_pinglun));
            assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        }

        // This is the rating dialog from the last tab in the loop, fl_iv_1.
        Dialog first = ShadowDialog.getLatestDialog();
        Views.clickText(first.getWindow().getDecorView(), "好评");
        // 好评 closes the rating dialog and opens a second one with the store message and a 去评分
        // button.
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("感谢您的支持，去应用商店给我们一个好评吧！", text(second.getWindow().getDecorView(), R.id.message));
        Views.clickText(second.getWindow().getDecorView(), "去评分");
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.eltavik.oil", store.getDataString());

        // Looked up from the activity, this returns the first fl_pinglun in the view tree,
        // whichever fragment holds it.
        Views.click(main.findViewById(R.id.fl_pinglun));
        Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "差评");
        assertEquals(FeedbackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void feedbackSendsAMailWithAppVersionAndDevice() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        Views.click(feedback.findViewById(R.id.btn_feedback));

        Intent mail = nextStarted(feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The subject joins the app name with version 1.0 in brackets, the device model and the
        // Android release, separated by dashes.
        assertEquals("油耗记录(1.0)-" + Build.MODEL + "-" + Build.VERSION.RELEASE,
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Returns the view from the first fragment, in getFragments order, that is not hidden, and
     * fails the test when every fragment is hidden.
     */
    private static View visible(MainActivity main, int id) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no fragment shown");
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

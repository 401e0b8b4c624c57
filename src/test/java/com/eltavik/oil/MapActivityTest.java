/*
 * Checks two flows in Robolectric. The first is that the main screen's fl_iv_5 button starts
 * MapActivity, whose search then ends in an error toast and a log line. The second is that
 * ToastUtil's short toast shows the newer text when it is called twice in a row.
 */
package com.eltavik.oil;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.eltavik.oil.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * AMap's service can't be reached here: the search fails on the unknown host and reports
     * 1804, which ToastUtil.showerror shows and logs.
     */
    @Test
    public void mapTabOpensMapAndReportsFailedSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The started intent is taken from the shadow rather than launched, so the map screen is
        // built from it by hand next.
        Views.click(main.findViewById(R.id.fl_iv_5));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(MapActivity.class, intent).setup();
        // The search answers on another thread, so the main looper is drained over and over until
        // a toast appears, or until idleUntil fails after 200 tries 50 ms apart.
        Views.idleUntil(() -> ShadowToast.getLatestToast() != null);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ToastUtil.TAG)) {
            logged.add(item.msg);
        }
        // Passing the whole list as the failure message shows every line ToastUtil logged when the
        // code is missing.
        assertTrue(logged.toString(), logged.contains("错误码: 1804"));
        assertEquals("未知主机 - UnKnowHostException", ShadowToast.getTextOfLatestToast());
    }

    /** A second short toast while the first still stands shows the second text. */
    @Test
    public void shortToastShowsTheNewestText() {
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第一条");
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第二条");
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the toast's own view, so this checks what is shown rather than
        // what was requested.
        assertEquals("第二条", ((TextView) toast.getView()).getText().toString());
        assertFalse(shadowOf(toast).isCancelled());
    }
}

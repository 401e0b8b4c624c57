/*
 * Runs MainActivity under Robolectric and checks its first start, the bottom tabs, recreation, the
 * back key, the car detail dialog, a saved car id that matches no row, and the article tiles.
 * First start is expected to fill the brand table and three sample fuel records, and a second
 * start must leave both counts as they were. The helpers read which fragment is visible, which
 * drawable an icon came from and a label's colour. The two text helpers are package-visible and
 * are also used by CarPickTest.
 */
package com.eltavik.oil;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltavik.oil.fragments.FirstFragment;
import com.eltavik.oil.fragments.FourthFragment;
import com.eltavik.oil.fragments.SecondFragment;
import com.eltavik.oil.model.CarBrandBean;
import com.eltavik.oil.model.DataBean;
import com.flyco.dialog.widget.NormalListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startFillsBrandsAndSampleRecordsOnceAndShowsDefaultCar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int brands = DataSupport.findAll(CarBrandBean.class).size();

        // Over a hundred brands show that the embedded list was stored, not just a few rows.
        assertTrue(brands > 100);
        assertEquals("一汽-大众奥迪", text(activity, R.id.tv_brand));
        assertEquals("奥迪A3两厢", text(activity, R.id.tv_series));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        Views.layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is the earliest sample: 0 km, 40 L and 300 yuan on 2016-01-07.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0km", text(first, R.id.item_licheng));
        assertEquals("40L", text(first, R.id.item_ranyou));
        assertEquals("300元", text(first, R.id.item_jine));
        assertEquals("2016-01-07", text(first, R.id.item_time));

        // A second start on the same database must add neither brands nor records.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(brands, DataSupport.findAll(CarBrandBean.class).size());
        assertEquals(3, DataSupport.findAll(DataBean.class).size());
    }

    @Test
    public void tabsSwapFragmentIconAndLabelColourAndMapOpensMapActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Views.click(activity.findViewById(R.id.fl_iv_2));
        assertTrue(shown(activity) instanceof SecondFragment);
        // The chosen tab gets its _selected icon and the #5776e0 label colour, while the tab left
        // behind reverts to _nor and #808080.
        assertEquals(R.drawable.ic_chart_selected, icon(activity, R.id.iv_2));
        assertEquals(R.drawable.ic_fuelconsumption_nor, icon(activity, R.id.iv_1));
        assertEquals(Color.parseColor("#5776e0"), colour(activity, R.id.tv_2));
        assertEquals(Color.parseColor("#808080"), colour(activity, R.id.tv_1));

        // fl_iv_3 drives iv_4 and tv_4, so frame and icon numbers differ from here on.
        Views.click(activity.findViewById(R.id.fl_iv_3));
        assertTrue(shown(activity) instanceof FourthFragment);
        assertEquals(R.drawable.ic_information_selected, icon(activity, R.id.iv_4));
        assertEquals(Color.parseColor("#5776e0"), colour(activity, R.id.tv_4));

        Views.click(activity.findViewById(R.id.fl_iv_1));
        assertTrue(shown(activity) instanceof FirstFragment);
        assertEquals(R.drawable.ic_fuelconsumption_selected, icon(activity, R.id.iv_1));
        // Leaving the information tab turns its label grey again.
        assertEquals(Color.parseColor("#808080"), colour(activity, R.id.tv_4));

        // fl_iv_5 starts MapActivity instead of switching fragments.
        Views.click(activity.findViewById(R.id.fl_iv_5));
        assertEquals(MapActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A recreated activity (a rotation) holds one fuel tab, not the old tabs under a new one. */
    @Test
    public void recreatedActivityShowsOnlyTheFuelTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening a second tab first leaves two fragments for recreate to restore.
        Views.click(controller.get().findViewById(R.id.fl_iv_3));

        controller.recreate();
        MainActivity activity = controller.get();
        // shown also asserts that at most one fragment is visible, which catches old tabs lying
        // under the new fuel tab.
        assertTrue(shown(activity) instanceof FirstFragment);
        // Tabs still switch after recreation.
        Views.click(activity.findViewById(R.id.fl_iv_2));
        assertTrue(shown(activity) instanceof SecondFragment);
    }

    @Test
    public void backOnceToastsAndTwiceFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press follows at once, so it counts as the repeat.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brandOrSeriesShowsTheCarsSevenDetailRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tapping the series, or the brand, opens a NormalListDialog that lists the car's seven
        // detail rows.
        Views.click(activity.findViewById(R.id.tv_series));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NormalListDialog);
        View content = dialog.getWindow().getDecorView();
        // Each row is matched as exact text, spaces included, and the padding is not the same in
        // every row.
        assertNotNull(Views.findText(content, "品牌              一汽-大众奥迪"));
        assertNotNull(Views.findText(content, "车系              奥迪A3两厢"));
        assertNotNull(Views.findText(content, "上市年份              2017年"));
        assertNotNull(Views.findText(content, "变速箱 7挡双离合"));
        assertNotNull(Views.findText(content, "级别              紧凑型车"));
        assertNotNull(Views.findText(content, "发动机              110kW(1.4L涡轮增压)"));
        assertNotNull(Views.findText(content, "动力类型                  汽油机"));
    }

    @Test
    public void fuelTabShowsNoCarWhenTheSavedIdIsGone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // No car has id 99. tv_brand is blanked so the value left from the first start cannot hide
        // what resume writes.
        activity.getSharedPreferences("data", 0).edit().putInt("id", 99).commit();
        ((TextView) activity.findViewById(R.id.tv_brand)).setText("");

        controller.pause().resume();

        assertEquals("", text(activity, R.id.tv_brand));
    }

    @Test
    public void articleTileOpensItsArticleAndATapClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(activity.findViewById(R.id.fl_iv_3));

        View tile = activity.findViewById(R.id.fl_12);
        Views.click(tile);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The same intent builds the article screen, so it receives the extras the tile set.
        assertEquals(9, intent.getIntExtra("position", -1));
        XiangqingActivity article = Robolectric.buildActivity(XiangqingActivity.class, intent).setup().get();

        assertEquals("夏季保养", text(article, R.id.tv_xiangqing_title));
        // The tile shows the same title as the article it opens.
        assertNotNull(Views.findText(tile, "夏季保养"));
        // More than 100 characters shows the body text was filled in, not left empty.
        assertTrue(text(article, R.id.tv_xiangqing).length() > 100);

        // A tap anywhere on the scroll view closes the article.
        Views.click(article.findViewById(R.id.scrollView));
        assertTrue(article.isFinishing());
    }

    /**
     * Returns the one fragment that is not hidden, or null if all are hidden; a second visible
     * fragment fails the test.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static int icon(MainActivity activity, int id) {
        // getCreatedFromResId tells which drawable resource the icon was set from, so icons
        // compare by resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int colour(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * The id must name a TextView, as the cast shows; CarPickTest imports these text helpers
     * statically.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

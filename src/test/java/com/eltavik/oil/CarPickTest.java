/*
 * Drives NewCarAddActivity, opened from the fuel tab's car_add, against a local HTTP server that
 * CarDataServer fills from stubs/showapi/cars.tsv. setUp starts that server on a free port, stores
 * its address under "api" in the "data" preferences, and only then builds MainActivity, whose
 * default car sits in the LitePal tables the tests read back. Each test taps views through the
 * Views helpers. Brand, series and detail lookups answer asynchronously, so each test waits with
 * Views.idleUntil for the text or adapter change before asserting. Saving is checked through the
 * CarBean rows and the "id" preference that marks the current car.
 */
package com.eltavik.oil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltavik.oil.adapter.SeriesAdapter;
import com.eltavik.oil.model.CarBean;
import com.eltavik.oil.model.CarBrandBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import showapi.CarDataServer;

import static com.eltavik.oil.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking the car model from the fuel tab, against the local car-data server. */
@RunWith(RobolectricTestRunner.class)
public class CarPickTest {

    private HttpServer server;
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress
        // below.
        server = CarDataServer.start(0, "stubs/showapi/cars.tsv");
        // Read by NewCarAddActivity.init() in onCreate, so it must be there before the picker opens.
        prefs().edit().putString("api", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        // setup runs create, start and resume, so the fuel tab already shows the default car.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void searchNarrowsBrandsAndBackRestoresThem() {
        NewCarAddActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.recycle_brand);

        // Matching is by substring, not prefix: 北汽绅宝 and 欧宝 hold 宝 at their end and are listed
        // too.
        search(picker, "宝");
        assertEquals(Arrays.asList("宝马", "宝骏", "宝沃", "北汽绅宝", "欧宝"), rows(list));

        search(picker, "没有这个牌子");
        // A query with no match empties the list and shows noResult plus the tv_back link instead.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(picker.getString(R.string.noResult), text(picker, R.id.tv_brand));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_back).getVisibility());

        Views.click(picker.findViewById(R.id.tv_back));
        // Back refills the list with every stored brand, hides tv_back and clears the query.
        assertEquals(DataSupport.findAll(CarBrandBean.class).size(), list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.tv_back).getVisibility());
        assertEquals("", text(picker, R.id.editText));
    }

    @Test
    public void pickedSeriesIsSavedShownOnFuelTabAndOnReopening() throws Exception {
        assertEquals("一汽-大众奥迪", text(main, R.id.tv_brand));
        assertEquals("奥迪A3两厢", text(main, R.id.tv_series));
        NewCarAddActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.recycle_brand);

        // With a car saved the screen opens on it; tapping the text field brings up every brand.
        Views.click(picker.findViewById(R.id.editText));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(DataSupport.findAll(CarBrandBean.class).size(), list.getAdapter().getItemCount());

        pickBrand(picker, "奥迪");
        // Only the two series the stub server lists for 奥迪 appear, so the list now comes from the
        // server, not from the stored brands.
        assertEquals(Arrays.asList("奥迪A4L", "奥迪Q5L"), rows(list));

        pickSeries(picker, "奥迪Q5L");
        // The series tap sets tv_CarSeries at once, but the brand and details come back later, so
        // this waits for tv_brand.
        waitForText(picker, R.id.tv_brand, "奥迪");
        assertAudiQ5LShown(picker);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_gone).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        Views.click(picker.findViewById(R.id.tv_CarAdd_finish));
        List<CarBean> cars = DataSupport.findAll(CarBean.class);
        // The default car stays first and the new one follows it, so the saved row is at index 1.
        assertEquals(2, cars.size());
        CarBean saved = cars.get(1);
        assertEquals("奥迪", saved.getCarName());
        assertEquals("奥迪Q5L", saved.getModel());
        assertEquals(Arrays.asList("2018", "7挡双离合", "中型SUV", "185kW(2.0L涡轮增压)", "汽油机"),
                Arrays.asList(saved.getSsnf(), saved.getBsx(), saved.getJb(), saved.getFbj(), saved.getDllx()));
        // The preference now names the new row, which makes it the car the fuel tab reads.
        assertEquals(saved.getId(), prefs().getInt("id", -1));
        assertTrue(picker.isFinishing());

        // Pausing and resuming makes the fuel tab read the current car again.
        mainController.pause().resume();
        assertEquals("奥迪", text(main, R.id.tv_brand));
        assertEquals("奥迪Q5L", text(main, R.id.tv_series));

        NewCarAddActivity reopened = openPicker();
        assertAudiQ5LShown(reopened);
        // A reopened picker starts on the saved car, with the nowBrand label and the brand list
        // hidden.
        assertEquals(picker.getString(R.string.nowBrand), text(reopened, R.id.tv_xuanze));
        assertEquals(View.GONE, reopened.findViewById(R.id.recycle_brand).getVisibility());
    }

    @Test
    public void finishBeforeAnyDetailsOnlyAsksToChoose() {
        NewCarAddActivity picker = openPicker();

        // Nothing has been chosen yet, so finish must refuse.
        assertFinishRefused(picker);
    }

    /** Picked after a series whose details were found, a series without details still blocks saving. */
    @Test
    public void seriesWithoutDetailsShowsNoResultAndCannotBeSaved() throws Exception {
        NewCarAddActivity picker = openPickerOnSeriesAfterAFoundOne();

        pickSeries(picker, "宝马i3");
        waitForText(picker, R.id.tv_brand, picker.getString(R.string.noResult));
        // The worker posts its callbacks one after the other: let every one of them run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After a lookup without details the detail block is hidden again, though the earlier 宝马X1
        // lookup had filled it.
        assertEquals(View.GONE, picker.findViewById(R.id.ll_gone).getVisibility());

        assertFinishRefused(picker);
    }

    /** A success code over an empty data array is a lookup that found nothing. */
    @Test
    public void detailsWithNoEntriesShowNoResult() throws Exception {
        // Replaces the details answer with a success code over an empty data array. It is set
        // before the picker opens, so the 宝马X1 lookup gets it.
        server.createContext("/1467-3", exchange -> {
            byte[] body = "{\"showapi_res_code\":0,\"showapi_res_body\":{\"ret_code\":\"0\",\"data\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body, which is what
            // sendResponseHeaders expects.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        NewCarAddActivity picker = openPicker();
        Views.click(picker.findViewById(R.id.editText));
        pickBrand(picker, "宝马");
        pickSeries(picker, "宝马X1");
        waitForText(picker, R.id.tv_brand, picker.getString(R.string.noResult));

        assertFinishRefused(picker);
    }

    /** With the server gone, each request ends its loading toast and the picker stays usable. */
    @Test
    public void networkFailureEndsTheLoadingToastAndKeepsThePickerUsable() throws Exception {
        NewCarAddActivity picker = openPickerOnSeriesAfterAFoundOne();
        RecyclerView list = picker.findViewById(R.id.recycle_brand);
        // Stopped only after the series list is on screen, so the next two lookups fail rather
        // than the setup ones.
        server.stop(0);

        pickSeries(picker, "宝马3系");
        waitForLoadToastGone(picker);
        assertFinishRefused(picker);
        Views.click(picker.findViewById(R.id.editText));
        assertEquals(View.VISIBLE, list.getVisibility());

        // A brand tap needs the server too, and its loading toast must also end.
        tapRow(list, "宝马");
        waitForLoadToastGone(picker);
    }

    /** Taps the fuel tab's car_add and starts the screen it asks for. */
    private NewCarAddActivity openPicker() {
        // Robolectric records the started intent instead of launching it, so the picker is built
        // from that intent by hand.
        Views.click(main.findViewById(R.id.car_add));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("car_add started nothing", intent);
        assertEquals(NewCarAddActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewCarAddActivity.class, intent).setup().get();
    }

    /** Opens the picker, picks 宝马X1, whose details are found, then lists 宝马's series again. */
    private NewCarAddActivity openPickerOnSeriesAfterAFoundOne() throws Exception {
        NewCarAddActivity picker = openPicker();
        Views.click(picker.findViewById(R.id.editText));
        pickBrand(picker, "宝马");
        pickSeries(picker, "宝马X1");
        waitForText(picker, R.id.tv_brand, "宝马");
        // The field tap and a second 宝马 pick bring back 宝马's series list after a lookup that did
        // find details.
        Views.click(picker.findViewById(R.id.editText));
        pickBrand(picker, "宝马");
        return picker;
    }

    private static void search(NewCarAddActivity picker, String query) {
        ((EditText) picker.findViewById(R.id.editText)).setText(query);
        // The search runs when searchView is tapped, using whatever the text field holds.
        Views.click(picker.findViewById(R.id.searchView));
    }

    private static void pickBrand(NewCarAddActivity picker, String brand) throws Exception {
        final RecyclerView list = picker.findViewById(R.id.recycle_brand);
        tapRow(list, brand);
        // Waits until the series adapter has replaced the brand adapter and the list is visible,
        // since the series arrive from the server.
        Views.idleUntil(() -> list.getAdapter() instanceof SeriesAdapter && list.getVisibility() == View.VISIBLE);
    }

    private static void pickSeries(NewCarAddActivity picker, String model) {
        tapRow(picker.findViewById(R.id.recycle_brand), model);
        // The series label is set by the tap itself, so no waiting is needed here.
        assertEquals(model, text(picker, R.id.tv_CarSeries));
    }

    /** The click listener sits on the row (ll_click), not on its text. */
    private static void tapRow(RecyclerView list, String text) {
        // Laying out first binds the rows, since findText only sees views that exist.
        Views.layout(list);
        TextView row = Views.findText(list, text);
        assertNotNull("no row shows " + text, row);
        Views.click((View) row.getParent());
    }

    /** Texts of the bound rows; the lists checked with it are short enough to be bound whole. */
    private static List<String> rows(RecyclerView list) {
        Views.layout(list);
        // If some rows were left unbound, this count check fails instead of returning a partial
        // list.
        assertEquals("rows bound", list.getAdapter().getItemCount(), list.getChildCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_car)).getText().toString());
        }
        return texts;
    }

    private static void waitForText(NewCarAddActivity picker, int id, String expected) throws Exception {
        Views.idleUntil(() -> expected.equals(text(picker, id)));
    }

    private static void waitForLoadToastGone(NewCarAddActivity picker) throws Exception {
        // The toast view is found once by its qingqiuzhong text, and its parent is then polled
        // until it is hidden.
        View toast = (View) Views.findText(picker.getWindow().getDecorView(),
                picker.getString(R.string.qingqiuzhong)).getParent();
        Views.idleUntil(() -> toast.getVisibility() == View.GONE);
    }

    /** Brand, series and the five detail fields of 奥迪Q5L as cars.tsv gives them. */
    private static void assertAudiQ5LShown(NewCarAddActivity picker) {
        assertEquals("奥迪", text(picker, R.id.tv_brand));
        assertEquals("奥迪Q5L", text(picker, R.id.tv_CarSeries));
        assertEquals("2018", text(picker, R.id.tv_ssnf));
        assertEquals("7挡双离合", text(picker, R.id.tv_bsx));
        assertEquals("中型SUV", text(picker, R.id.tv_jb));
        assertEquals("185kW(2.0L涡轮增压)", text(picker, R.id.tv_fdj));
        assertEquals("汽油机", text(picker, R.id.tv_dllx));
    }

    /** Finish only toasts: the default car stays the only one and stays current. */
    private static void assertFinishRefused(NewCarAddActivity picker) {
        Views.click(picker.findViewById(R.id.tv_CarAdd_finish));
        assertEquals("请先选择车型", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataSupport.findAll(CarBean.class).size());
        assertEquals(1, prefs().getInt("id", -1));
        assertFalse(picker.isFinishing());
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; "data" is the file that holds the api address and the
        // current car id.
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
    }
}

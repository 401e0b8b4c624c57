/*
 * Drives the fuel record screens in Robolectric against the LitePal table: adding from
 * XinzengActivity, editing from XiugaiActivity, and deleting checked rows in MainActivity's edit
 * mode. The three records that most tests count on appear once MainActivity is set up;
 * addNeedsTheAmountAndTheMileage never builds it and finds the table empty. The indexes show their
 * contents: the first has total 300 and unit price 40, and the second has total 200, mileage 300,
 * unit price 27 and date 2016-04-09. checkBox lays the list out before it looks up a row, and type
 * sets an EditText's text directly.
 */
package com.eltavik.oil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.eltavik.oil.model.DataBean;
import com.flyco.dialog.widget.NormalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.eltavik.oil.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void addSavesAFilledFormAndTheListShowsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Views.click(main.get().findViewById(R.id.fab_addCar));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        XinzengActivity add = Robolectric.buildActivity(XinzengActivity.class, intent).setup().get();
        // The form starts on today's date in yyyy-MM-dd form. The test formats the same clock, so
        // it can only disagree if it runs across midnight.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(add, R.id.tv_xinzeng_time));

        ((Spinner) add.findViewById(R.id.sp_xinzeng)).setSelection(2);
        // Values go in as strings and come back from the bean as strings, so "250" is compared as
        // text, not as a number.
        type(add, R.id.et_xinzeng_totalPrice, "250");
        type(add, R.id.et_xinzeng_unitPrice, "35");
        type(add, R.id.et_xinzeng_mile, "900");
        type(add, R.id.et_xinzeng_remark, "高速");
        Views.click(add.findViewById(R.id.tv_xinzeng_save));

        // Saving finishes the form. The new record is the fourth, get(3), after the three that
        // MainActivity's setup left.
        assertTrue(add.isFinishing());
        DataBean saved = DataSupport.findAll(DataBean.class).get(3);
        assertEquals("250", saved.getTotalPrice());
        assertEquals("35", saved.getUnitPrice());
        assertEquals("900", saved.getMile());
        assertEquals("高速", saved.getRemark());
        // The spinner's position 2 is what the bean stores as its number.
        assertEquals(2, saved.getNumber());
        // The list is read only after the main screen goes through pause and resume, as it would
        // on return from the form.
        main.pause().resume();
        RecyclerView list = main.get().findViewById(R.id.rv_list);
        // Without this layout no holders are bound and findViewHolderForAdapterPosition would give
        // null.
        Views.layout(list);
        assertEquals(4, list.getAdapter().getItemCount());
        // Mileage 900 shows in the fourth row with a km suffix, as 900km.
        assertEquals("900km", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.item_licheng));
    }

    @Test
    public void addNeedsTheAmountAndTheMileage() {
        // Built with no intent and without MainActivity, so the table starts empty.
        XinzengActivity add = Robolectric.buildActivity(XinzengActivity.class).setup().get();

        type(add, R.id.et_xinzeng_mile, "900");
        Views.click(add.findViewById(R.id.tv_xinzeng_save));
        // With only the mileage filled, the amount is the one reported.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_xinzeng_totalPrice, "250");
        // Clearing the mileage after filling the amount gives the second message, so each field is
        // required on its own.
        type(add, R.id.et_xinzeng_mile, "");
        Views.click(add.findViewById(R.id.tv_xinzeng_save));
        assertEquals("请输入里程", ShadowToast.getTextOfLatestToast());

        assertFalse(add.isFinishing());
        // Neither failed save finished the form or stored a row.
        assertTrue(DataSupport.findAll(DataBean.class).isEmpty());
    }

    @Test
    public void rowTapEditsThatRecord() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        Views.layout(list);
        // Tapping the second row passes that record's database id under "id". The fallback of -1
        // makes a missing extra fail the comparison.
        Views.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        int id = DataSupport.findAll(DataBean.class).get(1).getId();
        assertEquals(id, intent.getIntExtra("id", -1));

        XiugaiActivity edit = Robolectric.buildActivity(XiugaiActivity.class, intent).setup().get();
        assertEquals("200", text(edit, R.id.et_xiugai_totalPrice));
        assertEquals("300", text(edit, R.id.et_xiugai_mile));
        assertEquals("27", text(edit, R.id.et_xiugai_unitPrice));
        // The edit form is filled from the stored record, date included.
        assertEquals("2016-04-09", text(edit, R.id.tv_xiugai_time));
        type(edit, R.id.et_xiugai_totalPrice, "210");
        Views.click(edit.findViewById(R.id.tv_xiugai_save));

        assertTrue(edit.isFinishing());
        DataBean updated = DataSupport.find(DataBean.class, id);
        assertEquals("210", updated.getTotalPrice());
        // Only the total changed. The date is kept, and the first record keeps its 300.
        assertEquals("2016-04-09", updated.getTime());
        assertEquals("300", DataSupport.findAll(DataBean.class).get(0).getTotalPrice());
    }

    @Test
    public void editBackAsksOnlyWhenANumberChanged() {
        Robolectric.buildActivity(MainActivity.class).setup();
        int id = DataSupport.findAll(DataBean.class).get(0).getId();
        Intent intent = new Intent().putExtra("id", id);

        XiugaiActivity unchanged = Robolectric.buildActivity(XiugaiActivity.class, intent).setup().get();
        // 300.0 over 300 plus a new remark still lets back finish at once, so the check compares
        // the numbers as values and ignores the remark.
        type(unchanged, R.id.et_xiugai_totalPrice, "300.0");
        type(unchanged, R.id.et_xiugai_remark, "只改备注");
        Views.click(unchanged.findViewById(R.id.iv_xiugai_back));
        assertTrue(unchanged.isFinishing());

        XiugaiActivity changed = Robolectric.buildActivity(XiugaiActivity.class, intent).setup().get();
        // Clearing the unit price counts as a change, so back opens an AlertDialog instead of
        // finishing.
        type(changed, R.id.et_xiugai_unitPrice, "");
        Views.click(changed.findViewById(R.id.iv_xiugai_back));
        assertFalse(changed.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("返回", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button, 返回, closes the dialog but keeps the form open.
        Views.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(changed.isFinishing());

        Views.click(changed.findViewById(R.id.iv_xiugai_back));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("直接退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button, 直接退出, leaves without saving, so the stored unit price is still 40.
        Views.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(changed.isFinishing());
        assertEquals("40", DataSupport.find(DataBean.class, id).getUnitPrice());
    }

    @Test
    public void deleteAsksAndRemovesOnlyTheCheckedRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<DataBean> before = DataSupport.findAll(DataBean.class);
        // tv_bianji enters edit mode, which shows the ll_hide bar and the row checkboxes.
        Views.click(main.findViewById(R.id.tv_bianji));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_hide).getVisibility());
        Views.click(checkBox(main, 1));
        Views.click(main.findViewById(R.id.tv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NormalDialog);
        // Cancelling the NormalDialog removes nothing but still leaves edit mode and hides the
        // bar, so the second pass taps tv_bianji again.
        Views.clickText(dialog.getWindow().getDecorView(), "取消");
        assertEquals(3, DataSupport.findAll(DataBean.class).size());
        assertEquals(View.GONE, main.findViewById(R.id.ll_hide).getVisibility());

        Views.click(main.findViewById(R.id.tv_bianji));
        Views.click(checkBox(main, 1));
        Views.click(main.findViewById(R.id.tv_delete));
        Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        assertEquals(2, DataSupport.findAll(DataBean.class).size());
        // Only the checked second record is gone; its id was taken before anything was deleted.
        assertNull(DataSupport.find(DataBean.class, before.get(1).getId()));
    }

    /** A checked row keeps its check when its holder is reused and when it is bound again. */
    @Test
    public void checkedRowScrolledOutOfSightIsStillDeleted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sixty more records, 63 in all, so that scrolling ten steps of 300 px down and then 3000
        // px back can take the first row out of sight and bring it back in a reused holder.
        for (int i = 0; i < 60; i++) {
            new DataBean("2017-01-01", "100", String.valueOf(i), "10").save();
        }
        int first = DataSupport.findAll(DataBean.class).get(0).getId();
        Views.click(main.findViewById(R.id.tv_bianji));
        Views.click(checkBox(main, 0));
        RecyclerView list = main.findViewById(R.id.rv_list);
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 300);
        }
        list.scrollBy(0, -3000);
        // checkBox lays out again and reads the box of whatever holder is now bound at position 0.
        assertTrue(checkBox(main, 0).isChecked());

        Views.click(main.findViewById(R.id.tv_delete));
        Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNull(DataSupport.find(DataBean.class, first));
        // 63 records less the one checked leaves 62.
        assertEquals(62, DataSupport.findAll(DataBean.class).size());
    }

    @Test
    public void selectAllChecksEveryRowAndAgainNone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(main.findViewById(R.id.tv_bianji));

        // tv_all toggles its label between 全选 and 全不选 together with the checks on every row.
        Views.click(main.findViewById(R.id.tv_all));
        assertEquals("全不选", text(main, R.id.tv_all));
        assertTrue(checkBox(main, 0).isChecked() && checkBox(main, 1).isChecked() && checkBox(main, 2).isChecked());
        Views.click(main.findViewById(R.id.tv_all));
        assertEquals("全选", text(main, R.id.tv_all));
        assertFalse(checkBox(main, 0).isChecked() || checkBox(main, 1).isChecked() || checkBox(main, 2).isChecked());

        // Select all, then delete and confirm, empties the table.
        Views.click(main.findViewById(R.id.tv_all));
        Views.click(main.findViewById(R.id.tv_delete));
        Views.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(DataSupport.findAll(DataBean.class).isEmpty());
    }

    /**
     * Row holders exist only after a layout, so the list is laid out before position row is looked
     * up.
     */
    private static CheckBox checkBox(MainActivity main, int row) {
        RecyclerView list = main.findViewById(R.id.rv_list);
        Views.layout(list);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cb_select);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(android.app.Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}

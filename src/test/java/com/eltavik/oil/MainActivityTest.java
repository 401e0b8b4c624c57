package com.eltavik.oil;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eltavik.oil.model.CarBrandBean;
import com.eltavik.oil.model.DataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startFillsBrandsAndSampleRecordsAndShowsDefaultCar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(DataSupport.findAll(CarBrandBean.class).size() > 100);
        assertEquals(3, DataSupport.findAll(DataBean.class).size());
        assertEquals("一汽-大众奥迪", ((TextView) activity.findViewById(R.id.tv_brand)).getText().toString());
        assertEquals("奥迪A3两厢", ((TextView) activity.findViewById(R.id.tv_series)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}

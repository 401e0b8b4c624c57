/*
 * Runs the app's main screen: four tap areas, three of which swap fragments inside one container
 * while the fourth opens MapActivity. onCreate finds the views, wires the clicks and seeds the
 * local LitePal database before it adds FirstFragment as the starting tab. Seeding has two parts:
 * three DataBean rows, guarded by a SharedPreferences flag, and a car brand table parsed from
 * built-in JSON whenever that table is empty. onClick keeps each tab's icon and label colour in
 * step with the fragment it shows, and it shares the fm/ft fields and the f1, f2 and f4 references
 * with onCreate. The back key must be pressed twice within two seconds to close the activity, and
 * onResume reports the screen to Firebase Analytics on every resume.
 */
package com.eltavik.oil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.fragments.FirstFragment;
import com.eltavik.oil.fragments.FourthFragment;
import com.eltavik.oil.fragments.SecondFragment;
import com.eltavik.oil.model.CarBrandBean;
import com.eltavik.oil.model.DataBean;
import com.eltavik.oil.utils.ClickUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * The activity is its own click listener, so initClick can hand the same instance to every tap
 * area and onClick tells them apart by view id. getBannerViewContainer overrides a BaseActivity
 * hook and returns the layout's banner container.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Both onCreate and onClick reassign this manager before they use it, and each reassignment
     * fetches the same support fragment manager, so the field only saves passing it between
     * statements.
     */
    FragmentManager fm;
    /**
     * The transaction being built at the moment. A FragmentTransaction can be committed only once,
     * so onCreate and every tab tap begin a new one and never reuse the one left here from an
     * earlier call.
     */
    FragmentTransaction ft;
    /**
     * Tab labels. The selected tab's label is set to #5776e0 and the others to #808080. tv_4
     * belongs to the tab that fl_iv_3 selects, the same tab that shows f4.
     */
    private TextView tv_1;
    private TextView tv_2;

    private TextView tv_4;
    /**
     * Tab icons. Each tab switches its icon between a _selected drawable and a _nor drawable, and
     * every tab case in onClick sets all three icons so that exactly one of them looks selected.
     */
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_4;
    /**
     * Tap areas found in initUI and wired in initClick. fl_iv_1, fl_iv_2 and fl_iv_3 switch
     * fragments, and fl_iv_5 starts MapActivity.
     */
    FrameLayout fl_iv_1;
    FrameLayout fl_iv_2;
    FrameLayout fl_iv_3;
    /**
     * Fragment for the first tab. onClick replaces it with a new instance on every tap of that
     * tab, so this field always points at the most recently added FirstFragment.
     */
    private FirstFragment f1;
    /**
     * Fragment for the second tab. Like f1, it is rebuilt on each tap of its tab, and the field
     * keeps the newest instance so the other tabs can hide it.
     */
    private SecondFragment f2;

    /**
     * Fragment for the tab selected through fl_iv_3. It is created on the first tap and reused
     * afterwards, so it is the only tab fragment whose state lasts across tab switches.
     */
    private FourthFragment f4;
    FrameLayout fl_iv_5;
    /**
     * Holds the banner container once getBannerViewContainer has looked it up. It stays null until
     * the first successful lookup.
     */
    private LinearLayout bannerViewContainer;
    /**
     * initData sets this to false and stores it under flagResult once the sample rows are saved.
     * On the next launch the stored value, not this field, stops the rows from being inserted
     * again.
     */
    private boolean firstRun = true;
    /**
     * Brand beans parsed from the built-in JSON. initCarData fills this list, and it runs only
     * when the brand table is empty, so on most launches the list stays null.
     */
    private List<CarBrandBean> carlist;
    /**
     * Every CarBrandBean row that LitePal returns in onCreate. A size of zero is the only case
     * that triggers seeding the table.
     */
    private List<CarBrandBean> carData;
    /**
     * Raw JSON text of the built-in brand list. It is assigned and parsed only inside initCarData.
     */
    private String data;
    /**
     * Firebase Analytics instance. It is fetched again on each onResume before the screen name is
     * reported.
     */
    private FirebaseAnalytics mfire;

    /**
     * Window in milliseconds. A second back press within this time of the last toast closes the
     * activity.
     */
    long waitTime = 2000;
    /**
     * Wall-clock time of the back press that last showed the toast. Because it starts at 0,
     * current time minus 0 is far above 2000, so the first press always shows the toast rather
     * than closing.
     */
    long touchTime = 0;

    /**
     * Only key-down events for the back key get special handling, and every other key or action
     * goes to the default handling. Worked trace: a press at 10,000 ms shows the toast and stores
     * 10,000. A press at 11,500 gives 1,500 < 2,000 and calls finish(). A press at 12,500 instead
     * gives 2,500, shows the toast again and moves the window to start at 12,500.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                long currentTime = System.currentTimeMillis();
                // The comparison is >=, so a second press exactly 2,000 ms later still counts as
                // too late. The first branch shows the prompt to press again and restarts the
                // window.
                if ((currentTime - touchTime) >= waitTime) {
                    Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    touchTime = currentTime;
                } else {
                    finish();
                }

                // Returning true marks the back press as handled in both branches, so
                // super.onKeyDown never sees it and cannot close the activity on a single press.
                b = true;
            } else {
                // Keys other than back keep the default behaviour of the base class.
                b = super.onKeyDown(keyCode, event);
            }
        } else {
            // Events that are not ACTION_DOWN are passed through unchanged.
            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }

    /**
     * Startup order matters. Views are looked up first, then listeners are attached, then the
     * database is seeded, and only after that is the first fragment added, so every field that the
     * later steps touch is already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The fragments are not restored: the fields track only those that onCreate and the tabs add.
        super.onCreate(null);

        setContentView(R.layout.activity_main);
        // initUI must come first. initClick and the tv_1 colouring below dereference the views it
        // looks up and would throw a NullPointerException if they were still null.
        initUI();
        initClick();
        // Inserts the three sample DataBean rows on first launch only. It is independent of the
        // brand seeding that follows.
        initData();
        // The brand table is read back in full. Its size then decides whether the built-in list is
        // written, so the list is inserted once and is not duplicated on every launch.
        carData = DataSupport.findAll(CarBrandBean.class);

        // Seeding happens only when the count is exactly zero. A table that already holds any
        // rows, even fewer than the built-in list, is left as it is.
        if (carData.size() == 0) {
            initCarData();
            for (CarBrandBean c : carlist
            ) {
                // Each save() inserts one row. The beans are saved one at a time in list order, so
                // an exception partway through leaves the rows saved so far, and the next launch
                // skips seeding because the count is then above zero.
                c.save();
            }

        }


        // 开启Fragment事务
        fm = getSupportFragmentManager();
        // A new transaction is needed for the first fragment. It is committed at the end of
        // onCreate.
        ft = fm.beginTransaction();
        // On a newly created activity f1 is still null here, so FirstFragment is added to
        // fl_container and its label is coloured as selected, which matches the selected icon that
        // initUI set.
        if (f1 == null) {
            f1 = new FirstFragment();

            ft.add(R.id.fl_container, f1);
            tv_1.setTextColor(Color.parseColor("#5776e0"));
        } else {
            ft.show(f1);
        }


        // commit() schedules the transaction rather than running it at once, so FirstFragment is
        // attached after onCreate returns and not at this line.
        ft.commit();


    }

    /**
     * Inserts three sample rows once per install, guarded by the flagResult boolean in the private
     * "flag" preferences file. The default of true makes a missing key count as first run. Trace:
     * on first launch the key is absent, so getBoolean returns true, the rows are saved and false
     * is stored. Every later launch reads false and skips the whole block.
     */
    private void initData() {
        SharedPreferences pref = getSharedPreferences("flag", MODE_PRIVATE);
        boolean result = pref.getBoolean("flagResult", true);
        if (result) {
            // Each row is a date string followed by three numeric strings. The rows are saved
            // before the flag is cleared, and if the flag were never written, each launch would
            // insert the same three rows again.
            new DataBean("2016-01-07", "300", "0", "40").save();
            new DataBean("2016-04-09", "200", "300", "27").save();
            new DataBean("2016-06-11", "168", "530", "22").save();
            firstRun = false;
            // This opens the same "flag" file that pref reads, so the false written here is what
            // getBoolean returns on the next launch.
            SharedPreferences.Editor ed = getSharedPreferences("flag", MODE_PRIVATE).edit();

            ed.putBoolean("flagResult", firstRun);

            // apply() queues the write to disk in the background and reports no result. The new
            // value is visible to later reads in this process straight away.
            ed.apply();
        }
    }

    /**
     * All four tap areas share this activity as their listener, and onClick branches on view id.
     * The method relies on initUI having filled these fields; otherwise setOnClickListener would
     * be called on null.
     */
    private void initClick() {
        fl_iv_1.setOnClickListener(this);
        fl_iv_2.setOnClickListener(this);
        fl_iv_3.setOnClickListener(this);
        fl_iv_5.setOnClickListener(this);


    }

    /**
     * Looks up every tab view and tap area from activity_main and stores them in fields for
     * onCreate and onClick. Any id missing from the layout leaves its field null, and later calls
     * would then throw.
     */
    private void initUI() {
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);

        iv_4 = findViewById(R.id.iv_4);


        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);

        tv_4 = findViewById(R.id.tv_4);

        fl_iv_1 = findViewById(R.id.fl_iv_1);
        fl_iv_5 = findViewById(R.id.fl_iv_5);
        fl_iv_2 = findViewById(R.id.fl_iv_2);

        fl_iv_3 = findViewById(R.id.fl_iv_3);


        // Only the first icon is set here, to its selected drawable. Together with the tv_1 colour
        // set in onCreate, it marks the first tab as the starting selection.
        iv_1.setImageResource(R.drawable.ic_fuelconsumption_selected);


    }

    /**
     * Fills carlist from a constant JSON document shaped like an API response. The brand array
     * sits under showapi_res_body.data. The status fields showapi_res_code, showapi_res_error and
     * msg are never read.
     */
    private void initCarData() {
        // Each array element has an initial, a brand_id and a brand name. Most elements are listed
        // in order of initial, but the last thirteen are appended out of order (Y, H, Y, B, D, L,
        // W, Y, C, N, S, W, X). The parsed list keeps this order, so list position alone does not
        // group brands by initial.
        data = "{\n" +
                "  \"showapi_res_error\": \"\",\n" +
                "  \"showapi_res_code\": 0,\n" +
                "  \"showapi_res_body\": {\n" +
                "    \"ret_code\": \"0\",\n" +
                "    \"data\": [\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3e03909537bc22d9f38\",\n" +
                "        \"brand\": \"奥迪\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3eb3909537bc22d9f6b\",\n" +
                "        \"brand\": \"阿斯顿·马丁\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3ee3909537bc22d9f7c\",\n" +
                "        \"brand\": \"阿尔法·罗密欧\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3ee3909537bc22d9f81\",\n" +
                "        \"brand\": \"艾康尼克\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3ee3909537bc22d9f85\",\n" +
                "        \"brand\": \"Alpina\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"A\",\n" +
                "        \"brand_id\": \"59c4d3ef3909537bc22d9f89\",\n" +
                "        \"brand\": \"ARCFOX\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d3ef3909537bc22d9f8d\",\n" +
                "        \"brand\": \"宝马\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d3fb3909537bc22d9fca\",\n" +
                "        \"brand\": \"奔驰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4093909537bc22da011\",\n" +
                "        \"brand\": \"本田\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d40f3909537bc22da02e\",\n" +
                "        \"brand\": \"别克\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4133909537bc22da047\",\n" +
                "        \"brand\": \"标致\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4183909537bc22da061\",\n" +
                "        \"brand\": \"比亚迪\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4203909537bc22da086\",\n" +
                "        \"brand\": \"宝骏\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4223909537bc22da095\",\n" +
                "        \"brand\": \"奔腾\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4243909537bc22da09f\",\n" +
                "        \"brand\": \"宝沃\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4253909537bc22da0a5\",\n" +
                "        \"brand\": \"北京\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4263909537bc22da0af\",\n" +
                "        \"brand\": \"北汽绅宝\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4293909537bc22da0bd\",\n" +
                "        \"brand\": \"北汽幻速\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d42c3909537bc22da0cd\",\n" +
                "        \"brand\": \"比速汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d42d3909537bc22da0d3\",\n" +
                "        \"brand\": \"北汽新能源\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4303909537bc22da0e5\",\n" +
                "        \"brand\": \"北汽威旺\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4343909537bc22da0f4\",\n" +
                "        \"brand\": \"北汽制造\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4363909537bc22da102\",\n" +
                "        \"brand\": \"北汽道达\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4373909537bc22da106\",\n" +
                "        \"brand\": \"保时捷\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d4393909537bc22da113\",\n" +
                "        \"brand\": \"宾利\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d43a3909537bc22da11a\",\n" +
                "        \"brand\": \"布加迪\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59c4d43a3909537bc22da11e\",\n" +
                "        \"brand\": \"巴博斯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d43c3909537bc22da127\",\n" +
                "        \"brand\": \"长城\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d4403909537bc22da13c\",\n" +
                "        \"brand\": \"长安汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d4453909537bc22da156\",\n" +
                "        \"brand\": \"长安欧尚\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d44b3909537bc22da173\",\n" +
                "        \"brand\": \"长安轻型车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d44d3909537bc22da17e\",\n" +
                "        \"brand\": \"昌河\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d44f3909537bc22da18b\",\n" +
                "        \"brand\": \"成功汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"59c4d4503909537bc22da193\",\n" +
                "        \"brand\": \"长江EV\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4503909537bc22da197\",\n" +
                "        \"brand\": \"大众\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d45f3909537bc22da1de\",\n" +
                "        \"brand\": \"DS\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4603909537bc22da1ea\",\n" +
                "        \"brand\": \"东南\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4633909537bc22da1f7\",\n" +
                "        \"brand\": \"道奇\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4643909537bc22da1ff\",\n" +
                "        \"brand\": \"东风\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4663909537bc22da20d\",\n" +
                "        \"brand\": \"东风风行\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d46a3909537bc22da220\",\n" +
                "        \"brand\": \"东风风神\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d46d3909537bc22da232\",\n" +
                "        \"brand\": \"东风启辰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4703909537bc22da240\",\n" +
                "        \"brand\": \"东风风度\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4703909537bc22da246\",\n" +
                "        \"brand\": \"东风风光\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"59c4d4723909537bc22da250\",\n" +
                "        \"brand\": \"东风小康\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d4763909537bc22da264\",\n" +
                "        \"brand\": \"丰田\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d47d3909537bc22da28b\",\n" +
                "        \"brand\": \"福特\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d4843909537bc22da2af\",\n" +
                "        \"brand\": \"菲亚特\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d4853909537bc22da2ba\",\n" +
                "        \"brand\": \"福田\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d48a3909537bc22da2d3\",\n" +
                "        \"brand\": \"法拉利\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d48d3909537bc22da2e2\",\n" +
                "        \"brand\": \"福迪\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d48f3909537bc22da2ed\",\n" +
                "        \"brand\": \"风诺\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d48f3909537bc22da2f1\",\n" +
                "        \"brand\": \"福汽启腾\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"F\",\n" +
                "        \"brand_id\": \"59c4d4903909537bc22da2f8\",\n" +
                "        \"brand\": \"Faraday Future\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d4903909537bc22da2fc\",\n" +
                "        \"brand\": \"观致\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d4923909537bc22da306\",\n" +
                "        \"brand\": \"广汽传祺\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d4963909537bc22da31b\",\n" +
                "        \"brand\": \"广汽吉奥\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d49a3909537bc22da330\",\n" +
                "        \"brand\": \"GMC\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d49b3909537bc22da337\",\n" +
                "        \"brand\": \"光冈\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"G\",\n" +
                "        \"brand_id\": \"59c4d49c3909537bc22da33d\",\n" +
                "        \"brand\": \"国金汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d49c3909537bc22da341\",\n" +
                "        \"brand\": \"哈弗\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d49f3909537bc22da353\",\n" +
                "        \"brand\": \"海马\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4a53909537bc22da371\",\n" +
                "        \"brand\": \"华泰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4a83909537bc22da380\",\n" +
                "        \"brand\": \"华泰新能源\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4a83909537bc22da387\",\n" +
                "        \"brand\": \"华颂\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4a93909537bc22da38b\",\n" +
                "        \"brand\": \"红旗\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4ab3909537bc22da396\",\n" +
                "        \"brand\": \"汉腾\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4ac3909537bc22da39e\",\n" +
                "        \"brand\": \"哈飞\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4ae3909537bc22da3a9\",\n" +
                "        \"brand\": \"黄海\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4b13909537bc22da3b9\",\n" +
                "        \"brand\": \"海格\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4b23909537bc22da3c3\",\n" +
                "        \"brand\": \"汇众\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4b33909537bc22da3c7\",\n" +
                "        \"brand\": \"华骐\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4b33909537bc22da3cb\",\n" +
                "        \"brand\": \"华普\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59c4d4b33909537bc22da3d0\",\n" +
                "        \"brand\": \"恒天\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"I\",\n" +
                "        \"brand_id\": \"59c4d4b43909537bc22da3d6\",\n" +
                "        \"brand\": \"Icona\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4b53909537bc22da3da\",\n" +
                "        \"brand\": \"吉利\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4bd3909537bc22da405\",\n" +
                "        \"brand\": \"江淮\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4c53909537bc22da42e\",\n" +
                "        \"brand\": \"Jeep\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4c83909537bc22da43d\",\n" +
                "        \"brand\": \"捷豹\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4ca3909537bc22da44a\",\n" +
                "        \"brand\": \"金杯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d03909537bc22da46b\",\n" +
                "        \"brand\": \"江铃\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d23909537bc22da47a\",\n" +
                "        \"brand\": \"江铃集团轻汽\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d33909537bc22da480\",\n" +
                "        \"brand\": \"江铃集团新能源\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d43909537bc22da488\",\n" +
                "        \"brand\": \"金龙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d53909537bc22da48d\",\n" +
                "        \"brand\": \"金旅\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d53909537bc22da491\",\n" +
                "        \"brand\": \"九龙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"J\",\n" +
                "        \"brand_id\": \"59c4d4d63909537bc22da498\",\n" +
                "        \"brand\": \"君马汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4d73909537bc22da49c\",\n" +
                "        \"brand\": \"凯迪拉克\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4da3909537bc22da4ae\",\n" +
                "        \"brand\": \"克莱斯勒\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4db3909537bc22da4b6\",\n" +
                "        \"brand\": \"凯翼\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4dc3909537bc22da4c1\",\n" +
                "        \"brand\": \"开瑞\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4df3909537bc22da4cf\",\n" +
                "        \"brand\": \"康迪全球鹰电动汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4e03909537bc22da4d6\",\n" +
                "        \"brand\": \"卡威\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4e13909537bc22da4dd\",\n" +
                "        \"brand\": \"卡升\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4e23909537bc22da4e6\",\n" +
                "        \"brand\": \"卡尔森\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4e33909537bc22da4eb\",\n" +
                "        \"brand\": \"科尼赛克\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"K\",\n" +
                "        \"brand_id\": \"59c4d4e33909537bc22da4f0\",\n" +
                "        \"brand\": \"KTM\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4e43909537bc22da4f4\",\n" +
                "        \"brand\": \"雷克萨斯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4e73909537bc22da505\",\n" +
                "        \"brand\": \"铃木\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4ec3909537bc22da521\",\n" +
                "        \"brand\": \"雷诺\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4ef3909537bc22da533\",\n" +
                "        \"brand\": \"路虎\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4f23909537bc22da545\",\n" +
                "        \"brand\": \"林肯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4f33909537bc22da54e\",\n" +
                "        \"brand\": \"陆风\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4f53909537bc22da55a\",\n" +
                "        \"brand\": \"力帆\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4fa3909537bc22da575\",\n" +
                "        \"brand\": \"猎豹汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4fe3909537bc22da588\",\n" +
                "        \"brand\": \"理念\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4fe3909537bc22da58c\",\n" +
                "        \"brand\": \"领克\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d4ff3909537bc22da592\",\n" +
                "        \"brand\": \"陆地方舟\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5003909537bc22da599\",\n" +
                "        \"brand\": \"雷丁\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5013909537bc22da5a0\",\n" +
                "        \"brand\": \"劳斯莱斯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5023909537bc22da5a8\",\n" +
                "        \"brand\": \"兰博基尼\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5033909537bc22da5ae\",\n" +
                "        \"brand\": \"路特斯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5043909537bc22da5b5\",\n" +
                "        \"brand\": \"领志\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5043909537bc22da5b9\",\n" +
                "        \"brand\": \"朗世\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5053909537bc22da5bd\",\n" +
                "        \"brand\": \"莲花汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"59c4d5063909537bc22da5c4\",\n" +
                "        \"brand\": \"Lucid Motors\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5063909537bc22da5c8\",\n" +
                "        \"brand\": \"马自达\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d50b3909537bc22da5e4\",\n" +
                "        \"brand\": \"MG\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d50d3909537bc22da5f0\",\n" +
                "        \"brand\": \"MINI\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5103909537bc22da600\",\n" +
                "        \"brand\": \"玛莎拉蒂\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5113909537bc22da608\",\n" +
                "        \"brand\": \"迈凯伦\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5133909537bc22da614\",\n" +
                "        \"brand\": \"明君汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5133909537bc22da618\",\n" +
                "        \"brand\": \"摩根\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"M\",\n" +
                "        \"brand_id\": \"59c4d5153909537bc22da622\",\n" +
                "        \"brand\": \"迈巴赫\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"N\",\n" +
                "        \"brand_id\": \"59c4d5153909537bc22da626\",\n" +
                "        \"brand\": \"纳智捷\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"O\",\n" +
                "        \"brand_id\": \"59c4d5173909537bc22da630\",\n" +
                "        \"brand\": \"讴歌\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"O\",\n" +
                "        \"brand_id\": \"59c4d51b3909537bc22da642\",\n" +
                "        \"brand\": \"欧朗\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"O\",\n" +
                "        \"brand_id\": \"59c4d51c3909537bc22da648\",\n" +
                "        \"brand\": \"欧宝\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"P\",\n" +
                "        \"brand_id\": \"59c4d51d3909537bc22da652\",\n" +
                "        \"brand\": \"帕加尼\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Q\",\n" +
                "        \"brand_id\": \"59c4d51e3909537bc22da656\",\n" +
                "        \"brand\": \"起亚\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Q\",\n" +
                "        \"brand_id\": \"59c4d5243909537bc22da676\",\n" +
                "        \"brand\": \"奇瑞\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Q\",\n" +
                "        \"brand_id\": \"59c4d52c3909537bc22da6a1\",\n" +
                "        \"brand\": \"奇点汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"R\",\n" +
                "        \"brand_id\": \"59c4d52d3909537bc22da6a5\",\n" +
                "        \"brand\": \"日产\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"R\",\n" +
                "        \"brand_id\": \"59c4d5333909537bc22da6c8\",\n" +
                "        \"brand\": \"荣威\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"R\",\n" +
                "        \"brand_id\": \"59c4d5363909537bc22da6db\",\n" +
                "        \"brand\": \"瑞麒\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"R\",\n" +
                "        \"brand_id\": \"59c4d5383909537bc22da6e4\",\n" +
                "        \"brand\": \"如虎\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5383909537bc22da6e9\",\n" +
                "        \"brand\": \"斯柯达\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d53c3909537bc22da6ff\",\n" +
                "        \"brand\": \"三菱\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5403909537bc22da715\",\n" +
                "        \"brand\": \"斯巴鲁\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5423909537bc22da721\",\n" +
                "        \"brand\": \"smart\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5433909537bc22da728\",\n" +
                "        \"brand\": \"双龙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5453909537bc22da734\",\n" +
                "        \"brand\": \"SWM斯威汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5463909537bc22da739\",\n" +
                "        \"brand\": \"上汽大通\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5473909537bc22da742\",\n" +
                "        \"brand\": \"思铭\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5473909537bc22da746\",\n" +
                "        \"brand\": \"双环\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5483909537bc22da74b\",\n" +
                "        \"brand\": \"首望\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5493909537bc22da750\",\n" +
                "        \"brand\": \"萨博\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d5493909537bc22da756\",\n" +
                "        \"brand\": \"世爵\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d54a3909537bc22da75a\",\n" +
                "        \"brand\": \"陕汽通家\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"59c4d54a3909537bc22da75e\",\n" +
                "        \"brand\": \"SPIRRA\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"T\",\n" +
                "        \"brand_id\": \"59c4d54a3909537bc22da762\",\n" +
                "        \"brand\": \"TESLA\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"T\",\n" +
                "        \"brand_id\": \"59c4d54b3909537bc22da769\",\n" +
                "        \"brand\": \"腾势汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"T\",\n" +
                "        \"brand_id\": \"59c4d54c3909537bc22da76d\",\n" +
                "        \"brand\": \"泰克鲁斯·腾风\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d54c3909537bc22da771\",\n" +
                "        \"brand\": \"沃尔沃\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5513909537bc22da78e\",\n" +
                "        \"brand\": \"五菱\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5533909537bc22da79a\",\n" +
                "        \"brand\": \"五十铃\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5543909537bc22da7a2\",\n" +
                "        \"brand\": \"潍柴\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5553909537bc22da7ac\",\n" +
                "        \"brand\": \"WEY\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5563909537bc22da7b3\",\n" +
                "        \"brand\": \"蔚来\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5573909537bc22da7b8\",\n" +
                "        \"brand\": \"威兹曼\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5583909537bc22da7bd\",\n" +
                "        \"brand\": \"W Motors\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5583909537bc22da7c1\",\n" +
                "        \"brand\": \"威麟\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"59c4d5593909537bc22da7c8\",\n" +
                "        \"brand\": \"瓦滋汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"59c4d5593909537bc22da7cc\",\n" +
                "        \"brand\": \"雪佛兰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"59c4d55e3909537bc22da7e8\",\n" +
                "        \"brand\": \"现代\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"59c4d5653909537bc22da80d\",\n" +
                "        \"brand\": \"雪铁龙\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"59c4d56a3909537bc22da825\",\n" +
                "        \"brand\": \"西雅特\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"59c4d56b3909537bc22da82d\",\n" +
                "        \"brand\": \"新凯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d56b3909537bc22da832\",\n" +
                "        \"brand\": \"英菲尼迪\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d56f3909537bc22da846\",\n" +
                "        \"brand\": \"一汽\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d5753909537bc22da868\",\n" +
                "        \"brand\": \"野马汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d5783909537bc22da878\",\n" +
                "        \"brand\": \"永源\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d5793909537bc22da87e\",\n" +
                "        \"brand\": \"依维柯\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d57a3909537bc22da886\",\n" +
                "        \"brand\": \"云度\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59c4d57a3909537bc22da88b\",\n" +
                "        \"brand\": \"御捷\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Z\",\n" +
                "        \"brand_id\": \"59c4d57b3909537bc22da88f\",\n" +
                "        \"brand\": \"众泰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Z\",\n" +
                "        \"brand_id\": \"59c4d5823909537bc22da8b1\",\n" +
                "        \"brand\": \"中华\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Z\",\n" +
                "        \"brand_id\": \"59c4d5873909537bc22da8c9\",\n" +
                "        \"brand\": \"中兴汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Z\",\n" +
                "        \"brand_id\": \"59c4d5893909537bc22da8da\",\n" +
                "        \"brand\": \"知豆\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Z\",\n" +
                "        \"brand_id\": \"59c4d58a3909537bc22da8e0\",\n" +
                "        \"brand\": \"之诺\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59d55a01eb232e330d1cf1a2\",\n" +
                "        \"brand\": \"游侠\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"H\",\n" +
                "        \"brand_id\": \"59e8c509eb23ff69ec4406ee\",\n" +
                "        \"brand\": \"Hennessey\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"59e8c50eeb23ff69ec440777\",\n" +
                "        \"brand\": \"裕路汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"B\",\n" +
                "        \"brand_id\": \"59eee6a1f1892e4e4330accb\",\n" +
                "        \"brand\": \"铂骏\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"D\",\n" +
                "        \"brand_id\": \"5a0ea11dd17f0244b6670772\",\n" +
                "        \"brand\": \"电咖汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"L\",\n" +
                "        \"brand_id\": \"5a0ea1bcd17f0244b66708e7\",\n" +
                "        \"brand\": \"零跑汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"5a0ea20dd17f0244b667096f\",\n" +
                "        \"brand\": \"威蒙积泰\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"Y\",\n" +
                "        \"brand_id\": \"5a0ea230d17f0244b6670990\",\n" +
                "        \"brand\": \"御捷新能源\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"C\",\n" +
                "        \"brand_id\": \"5a3b53109484eb3ff3a202a4\",\n" +
                "        \"brand\": \"车和家\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"N\",\n" +
                "        \"brand_id\": \"5a3b53159484eb3ff3a202c2\",\n" +
                "        \"brand\": \"NEVS\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"S\",\n" +
                "        \"brand_id\": \"5a3b53179484eb3ff3a202ca\",\n" +
                "        \"brand\": \"赛麟\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"W\",\n" +
                "        \"brand_id\": \"5a3b53179484eb3ff3a202ce\",\n" +
                "        \"brand\": \"威马汽车\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"initial\": \"X\",\n" +
                "        \"brand_id\": \"5a3b53189484eb3ff3a202d2\",\n" +
                "        \"brand\": \"小鹏汽车\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"msg\": \"查询成功！\"\n" +
                "  }\n" +
                "}";
        // fastjson parses the whole text into a tree of JSONObject and JSONArray values. Malformed
        // text would throw a JSONException here, before carlist is assigned.
        JSONObject jsonObject = JSON.parseObject(data);
        // The body object is cast to JSONObject, the type fastjson uses for JSON objects.
        // getString on the array value returns its JSON text, which is then parsed a second time.
        // A missing showapi_res_body key would return null and make this call throw a
        // NullPointerException.
        String data1 = ((JSONObject) jsonObject.get("showapi_res_body")).getString("data");
        // Builds one CarBrandBean per array element, in array order, by matching the JSON keys to
        // the bean's properties. onCreate then saves each bean.
        carlist = JSON.parseArray(data1, CarBrandBean.class);
    }

    /**
     * Reports the screen each time the activity resumes, including on return from MapActivity, so
     * every return counts as a new view of MainActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mfire = FirebaseAnalytics.getInstance(this);
        // The screen name is the fixed string "MainActivity". The class override is null, so no
        // other class name is reported in its place.
        mfire.setCurrentScreen(this, "MainActivity", null /* class override */);
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        // The lookup runs on the first call and its result is cached. If the layout has no
        // banner_view_container, findViewById returns null, and every later call looks again
        // because the cache check is on null.
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }

    /**
     * Each tab case sets all three icons and labels, hides the other two fragments if they exist,
     * puts its own fragment into fl_container and commits. fl_iv_5 only starts MapActivity and
     * leaves every tab view and fragment as it was.
     */
    @Override
    public void onClick(View view) {
        fm = getSupportFragmentManager();
        // A new transaction is begun on every tap, because the one in ft may already have been
        // committed by onCreate or by an earlier tap.
        ft = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.fl_iv_1:

                new ClickUtil().click(this, "主界面");
                iv_1.setImageResource(R.drawable.ic_fuelconsumption_selected);

                tv_1.setTextColor(Color.parseColor("#5776e0"));
                tv_2.setTextColor(Color.parseColor("#808080"));
                tv_4.setTextColor(Color.parseColor("#808080"));
                iv_2.setImageResource(R.drawable.ic_chart_nor);
                iv_4.setImageResource(R.drawable.ic_information_nor);
                // The other fragments are hidden, not removed, so they stay attached with their
                // views and state. The null checks cover tabs that have not been opened yet.
                if (f2 != null) {
                    ft.hide(f2);

                }
                if (f4 != null) {
                    ft.hide(f4);
                }
                // The first tab is rebuilt on every tap. The first time, f1 is added. After that,
                // the old instance is removed and a new one added, so even a tap on the tab that
                // is already selected gives FirstFragment a fresh start.
                if (f1 == null) {
                    f1 = new FirstFragment();
                    ft.add(R.id.fl_container, f1);

                } else {
                    ft.remove(f1);
                    f1 = new FirstFragment();
                    ft.add(R.id.fl_container, f1);
                }

                // f1 is newly added in both branches, so the fragment is already visible, and
                // show() only confirms it. The transaction is then committed like the others.
                ft.show(f1);

                ft.commit();
                break;
            case R.id.fl_iv_2:
                new ClickUtil().click(this, "图表");
                iv_1.setImageResource(R.drawable.ic_fuelconsumption_nor);
                iv_2.setImageResource(R.drawable.ic_chart_selected);
                iv_4.setImageResource(R.drawable.ic_information_nor);
                tv_1.setTextColor(Color.parseColor("#808080"));
                tv_2.setTextColor(Color.parseColor("#5776e0"));
                tv_4.setTextColor(Color.parseColor("#808080"));

                // The first and third tab fragments are hidden and kept, as in the first tab's
                // case, so switching back to the third tab finds f4 as it was left.
                if (f1 != null) {
                    ft.hide(f1);
                }
                if (f4 != null) {
                    ft.hide(f4);
                }

                // Whatever state f2 was in, the transaction ends with a newly built SecondFragment
                // in fl_container, and the field points at it. The chart tab's content is
                // therefore rebuilt on every tap of the tab.
                if (f2 == null) {

                    f2 = new SecondFragment();
                    ft.add(R.id.fl_container, f2);

                }
                ft.remove(f2);
                f2 = new SecondFragment();
                ft.add(R.id.fl_container, f2);


                // There is no show() call, because a fragment added in this transaction is visible
                // as soon as the transaction runs.
                ft.commit();
                break;

            case R.id.fl_iv_5:
                // Opens MapActivity as a separate screen on top of this one. When the user
                // returns, the current tab, its fragment and the bar colours are as they were.
                Intent intent = new Intent(this, MapActivity.class);
                startActivity(intent);
                break;
            // This tap area drives iv_4, tv_4 and f4. Unlike the first two tabs, it keeps a single
            // fragment instance for the life of the activity.
            case R.id.fl_iv_3:
                new ClickUtil().click(this, "资讯");
                iv_1.setImageResource(R.drawable.ic_fuelconsumption_nor);
                iv_2.setImageResource(R.drawable.ic_chart_nor);
                iv_4.setImageResource(R.drawable.ic_information_selected);
                tv_1.setTextColor(Color.parseColor("#808080"));
                tv_2.setTextColor(Color.parseColor("#808080"));
                tv_4.setTextColor(Color.parseColor("#5776e0"));
                if (f2 != null) {
                    ft.hide(f2);

                }
                if (f1 != null) {
                    ft.hide(f1);
                }

                // FourthFragment is created and added only on the first tap of this tab. Later
                // taps find f4 set and skip straight to show(), so the fragment's state and scroll
                // position last across tab switches.
                if (f4 == null) {
                    f4 = new FourthFragment();
                    ft.add(R.id.fl_container, f4);

                }

                // show() undoes the hide() from an earlier switch to another tab. On the first tap
                // the fragment is newly added, so the call leaves it visible.
                ft.show(f4);
                ft.commit();


                break;

        }

    }
}

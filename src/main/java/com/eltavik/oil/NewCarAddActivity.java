/*
 * Lets the user pick a car by brand, then by series, fetches that series' specification, and saves
 * the result as a CarBean row. Brands come from the local LitePal table and can be narrowed with a
 * substring search. The public setBrand and setSeries methods each start a worker-thread HTTP
 * request, and the parsed reply is posted back to the UI thread to update the views. The flags
 * isSearch, isBackBrand, fuzhi and noResult are shared between the click handlers and these
 * callbacks, and they decide which clicks take effect. Saving writes the new row id into the
 * "data" preferences, and init reads it back on the next launch to show the current car.
 */
package com.eltavik.oil;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.adapter.BrandAdapter;
import com.eltavik.oil.adapter.SeriesAdapter;
import com.eltavik.oil.model.CarBean;
import com.eltavik.oil.model.CarBrandBean;
import com.eltavik.oil.model.CarSeriesBean;
import com.eltavik.oil.model.JBCSBean;
import com.eltavik.oil.utils.ClickUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.steamcrafted.loadtoast.LoadToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.crud.DataSupport;

public class NewCarAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The specification values are parsed in setDetail from the keys ssnf, bsx, jb, fdj and dllx,
     * and are passed to the CarBean constructor on save. fbj holds the value of the "fdj" key.
     */
    private String dllx;

    private String fbj;

    private String jb;

    private String bsx;

    private String ssnf;

    /**
     * The toast is shown when a request starts and ends with success() or error(), posted from the
     * response callbacks.
     */
    private LoadToast loadToast;

    private ImageView iv_CarAdd_back;
    private ImageView iv_delete;

    private EditText editText;
    private TextView searchView;
    private TextView tv_back;
    private RecyclerView recycle_brand;
    /**
     * initRecycleSecond assigns this to the same view as recycle_brand, so both fields name one
     * list and hiding either hides it.
     */
    private RecyclerView recycle_second;

    private InputMethodManager imm;


    private TextView tv_brand;
    private TextView tv_CarSeries;
    private TextView tv_ssnf;
    private TextView tv_bsx;
    private TextView tv_jb;
    private TextView tv_fdj;
    private TextView tv_dllx;
    private TextView tv_CarAdd_finish;
    private TextView tv_xuanze;


    private List<CarBrandBean> carData;                        //所有品牌数据
    private List<CarBrandBean> carSearch;                      //品牌搜索结果
    private List<CarSeriesBean> series = new ArrayList<>();   //车系数据

    private LinearLayout ll_gone;
    /**
     * setBrand fills brand, and setSeries fills the other three. The worker threads read these
     * fields when they build request URLs, so they must be set before the request starts.
     */
    private String brand, model, detailSerieId, detailBrandId;

    private String brand_id;

    /**
     * Base address of the car-data API, read in init from the "api" value of the "data"
     * preferences.
     */
    private String api;

    /**
     * This is set true only in the UI callback after a detail response, and false after a failed
     * lookup. The save button refuses to save while it is false.
     */
    private boolean fuzhi = false;  //是否可以保存

    private LinearLayout bannerViewContainer;
    private FirebaseAnalytics mfire;
    /**
     * ret_code is written on the worker thread in setDetail and read again inside the runnable
     * that setDetail posts.
     */
    private String ret_code;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        // initUI must run first, because init, initRecycle and initClick all dereference the view
        // fields it assigns.
        initUI();
        init();
        // The full brand list is kept so that the edit-text click and the back button can restore
        // it after a search has narrowed the list.
        carData = DataSupport.findAll(CarBrandBean.class);
        initRecycle(carData);
        initClick();
        initLoadToast();

    }


    /**
     * This becomes true on a successful detail response and false again on a failed one.
     */
    private boolean noResult = false;  //是否已查到车型详情

    private boolean isBackBrand = false;  //是否回退品牌选择

    /**
     * This is false while the series list is displayed, so clicks on the edit text and the search
     * button do nothing until a detail response arrives or the user goes back.
     */
    private boolean isSearch = true; //是否可以搜索

    private void init() {
        SharedPreferences sharedata = getSharedPreferences("data", MODE_PRIVATE);
        // A value of -1 means no car has been saved yet. Any other value is the CarBean row id
        // that the finish handler stored.
        int carId = sharedata.getInt("id", -1);
        api = sharedata.getString("api", "https://route.showapi.com");

        if (carId == -1) {
            tv_xuanze.setText(getResources().getString(R.string.pleaseSelectBrand));

        } else {

            // The saved car's fields are shown and the brand list is hidden, so the screen opens
            // on the current selection instead of the picker.
            CarBean carBean = DataSupport.find(CarBean.class, carId);
            recycle_brand.setVisibility(View.GONE);
            tv_brand.setText(carBean.getCarName());
            tv_xuanze.setText(getResources().getString(R.string.nowBrand));
            ll_gone.setVisibility(View.VISIBLE);
            tv_CarSeries.setText(carBean.getModel());
            tv_ssnf.setText(carBean.getSsnf());
            tv_bsx.setText(carBean.getBsx());
            tv_jb.setText(carBean.getJb());
            tv_fdj.setText(carBean.getFbj());
            tv_dllx.setText(carBean.getDllx());
        }
    }

    private void initLoadToast() {
        loadToast = new LoadToast(this);
        loadToast.setText(getResources().getString(R.string.qingqiuzhong));
        loadToast.setTextColor(Color.parseColor("#e7ecfd")).setBackgroundColor(Color.parseColor("#5776e0"))
                .setProgressColor(Color.parseColor("#F5F6F8"));
        // This moves the toast 400 pixels down from its default position.
        loadToast.setTranslationY(400);
    }

    private void initUI() {
        recycle_brand = findViewById(R.id.recycle_brand);

        editText = findViewById(R.id.editText);
        searchView = findViewById(R.id.searchView);
        tv_brand = findViewById(R.id.tv_brand);
        iv_CarAdd_back = findViewById(R.id.iv_CarAdd_back);
        iv_delete = findViewById(R.id.iv_delete);
        tv_CarAdd_finish = findViewById(R.id.tv_CarAdd_finish);

        tv_CarSeries = findViewById(R.id.tv_CarSeries);

        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        tv_ssnf = findViewById(R.id.tv_ssnf);
        tv_bsx = findViewById(R.id.tv_bsx);
        tv_jb = findViewById(R.id.tv_jb);
        tv_fdj = findViewById(R.id.tv_fdj);
        tv_dllx = findViewById(R.id.tv_dllx);
        tv_xuanze = findViewById(R.id.tv_xuanze);
        tv_back = findViewById(R.id.tv_back);
        // The back text stays hidden until a series list or an empty search result gives the user
        // something to go back from.
        tv_back.setVisibility(View.GONE);

        ll_gone = findViewById(R.id.ll_gone);

    }

    private void initRecycle(List<CarBrandBean> c) {
        recycle_brand.setLayoutManager(new LinearLayoutManager(this));
        recycle_brand.setAdapter(new BrandAdapter(c, this));
    }

    /**
     * This reuses the brand RecyclerView with a SeriesAdapter over the current series list instead
     * of inflating a second view.
     */
    private void initRecycleSecond() {
        recycle_second = findViewById(R.id.recycle_brand);
        recycle_second.setLayoutManager(new LinearLayoutManager(this));
        recycle_second.setAdapter(new SeriesAdapter(series, this));

    }


    /**
     * Called with a picked brand. It hides the brand list and then requests that brand's series;
     * the result arrives asynchronously through initSeriesJson.
     */
    public void setBrand(String brand, String brand_id) {
        tv_brand.setText(brand);
        editText.setCursorVisible(false);  //光标不可见
        recycle_brand.setVisibility(View.GONE);
        this.brand = brand;
        this.brand_id = brand_id;
        ll_gone.setVisibility(View.GONE);
        tv_xuanze.setText(getResources().getString(R.string.pleaseSelectSeries));
        tv_brand.setText("");
        // The request runs on its own thread and returns immediately, so the toast shown next is
        // displayed while the network call is in flight.
        sendRequestHttp();
        loadToast.show();
    }

    /**
     * execute() blocks, so the call runs on a new thread, because Android rejects network calls on
     * the main thread. brand_id and brand are concatenated into the query as they are. An
     * IOException is printed and ends the loading toast with an error, as a failure code does.
     */
    private void sendRequestHttp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(api + "/1467-2?brandId=" + brand_id + "&brandName=" + brand + "&showapi_appid=YOUR_SHOWAPI_APPID&showapi_test_draft=false&showapi_sign=YOUR_SHOWAPI_SIGN")
                            .build();
                    Response response = client.newCall(request).execute();
                    String re = response.body().string();
                    initSeriesJson(re);

                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadToast.error();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * This runs on the worker thread. A showapi_res_code of "0" is treated as success; any other
     * code only posts loadToast.error().
     */
    private void initSeriesJson(String re) {

        JSONObject json = JSON.parseObject(re);
        String code = json.getString("showapi_res_code");
        if ("0".equals(code)) {
            JSONObject json_results = (JSONObject) json.get("showapi_res_body");
            String data = json_results.getString("data");
            // series is reassigned before posting, so initRecycleSecond on the UI thread builds
            // the adapter over the new list.
            series = JSON.parseArray(data, CarSeriesBean.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initRecycleSecond();
                    recycle_second.setVisibility(View.VISIBLE);
                    tv_back.setVisibility(View.VISIBLE);
                    tv_back.setText(getResources().getString(R.string.backBrand));
                    // isBackBrand lets the back text restore the brand list. Clearing isSearch
                    // blocks searching while a series is being picked.
                    isBackBrand = true;
                    loadToast.success();
                    isSearch = false;
                }
            });


        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadToast.error();
                }
            });
        }


    }

    //外界调用
    public void setSeries(String model, String detailBrandId, String detailSerieId) {
        tv_CarSeries.setText(model);
        this.model = model;
        this.detailBrandId = detailBrandId;
        this.detailSerieId = detailSerieId;
        ll_gone.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        // Like the series request, this only starts a thread. The list is hidden and the toast is
        // shown while the detail request runs.
        sendDetails();
        recycle_second.setVisibility(View.GONE);
        loadToast.show();
    }

    private void sendDetails() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    // The timestamp is 14 digits: a four-digit year followed by two digits each
                    // for month, day, hour, minute and second. It is sent as showapi_timestamp.
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
                    String date = df.format(new Date());
                    Request request = new Request.Builder()
                            .url(api + "/1467-3?brandId=" + detailBrandId + "&serieId=" + detailSerieId + "&showapi_appid=YOUR_SHOWAPI_APPID&showapi_test_draft=false&showapi_timestamp=" + date + "&showapi_sign=YOUR_SHOWAPI_SIGN")
                            .build();
                    Response response = client.newCall(request).execute();
                    String re = response.body().string();
                    setDetail(re);

                } catch (IOException e) {
                    e.printStackTrace();
                    // As on a failed lookup: no saving, searching again, and the toast ends.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fuzhi = false;
                            isSearch = true;
                            loadToast.error();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * This runs on the worker thread. The status is ret_code inside showapi_res_body, not the
     * top-level code that initSeriesJson checks.
     */
    private void setDetail(String re) {
        JSONObject json_body = (JSONObject) JSON.parseObject(re).get("showapi_res_body");
        ret_code = json_body.getString("ret_code");

        // On failure, or a success code with no entries, saving is disabled, searching is
        // re-enabled, and the brand label shows the no-result text.
        if (!"0".equals(ret_code) || JSON.parseArray(json_body.getString("data")).isEmpty()) {
            noResult = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fuzhi = false;
                    isSearch = true;
                    loadToast.error();
                    ll_gone.setVisibility(View.GONE);
                    tv_brand.setText(getResources().getString(R.string.noResult));
                }
            });

        } else {
            noResult = true;
            String data1 = json_body.getString("data");
            // Only the first entry of the data array is used. Its jbcs field is itself a JSON
            // string, so it is parsed a second time to read the five specification keys.
            JBCSBean jb1 = JSON.parseArray(data1, JBCSBean.class).get(0);
            String jbcs = jb1.getJbcs();
            JSONObject json1 = JSON.parseObject(jbcs);
            ssnf = json1.getString("ssnf");
            bsx = json1.getString("bsx");
            jb = json1.getString("jb");
            fbj = json1.getString("fdj");
            dllx = json1.getString("dllx");
        }

        if (noResult) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ret_code is a field read when the runnable executes, so this branch follows
                    // whatever value that field holds at that moment.
                    if ("0".equals(ret_code)) {
                        loadToast.success();
                        ll_gone.setVisibility(View.VISIBLE);
                        editText.setCursorVisible(false);  //光标不可见
                        tv_xuanze.setText(getResources().getString(R.string.nowBrand));
                        tv_brand.setText(brand);
                        tv_ssnf.setText(ssnf);
                        tv_bsx.setText(bsx);
                        tv_jb.setText(jb);
                        tv_fdj.setText(fbj);
                        tv_dllx.setText(dllx);
                    } else {
                        // This fills all five fields with the R.string.wu text. fuzhi still
                        // becomes true below, so a save from this state stores those strings.
                        loadToast.error();
                        ssnf = getResources().getString(R.string.wu);
                        bsx = getResources().getString(R.string.wu);
                        jb = getResources().getString(R.string.wu);
                        fbj = getResources().getString(R.string.wu);
                        dllx = getResources().getString(R.string.wu);
                    }
                    // Searching is re-enabled and saving is unlocked once a detail response has
                    // been handled.
                    isSearch = true;
                    fuzhi = true;
                }
            });

        }
    }

    @Override
    protected ViewGroup getBannerViewContainer() {
        // The view is looked up once and cached, so repeated calls do not repeat findViewById.
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mfire = FirebaseAnalytics.getInstance(this);
        // The screen name is reported to Firebase Analytics on every resume, not only on first
        // creation.
        mfire.setCurrentScreen(this, "CarAddActivity", null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_CarAdd_back:
                new ClickUtil().click(this, "车型选择的返回");
                finish();
                break;
            case R.id.tv_CarAdd_finish:
                new ClickUtil().click(this, "车型选择的保存");
                // A save is allowed only after a detail response has set fuzhi. Otherwise a toast
                // asks the user to choose first.
                if (fuzhi) {
                    CarBean carBean = new CarBean(brand, model, ssnf, bsx, jb, fbj, dllx);
                    // LitePal assigns the row id during save(), so getId() below returns the new
                    // row's id. init reads that id on the next launch.
                    carBean.save();
                    finish();
                    // finish() only schedules the activity to close, so the preference writes
                    // below still run.
                    SharedPreferences.Editor edit = getSharedPreferences("data", MODE_PRIVATE).edit();
                    edit.putBoolean("isCkecked", true);
                    edit.putInt("id", carBean.getId());
                    edit.apply();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.qingxianxuanze), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.editText:
                new ClickUtil().click(this, "车型选择的输入框");
                // Clicking the edit text brings back the full brand list, but only while searching
                // is allowed.
                if (isSearch) {
                    initRecycle(carData);
                    recycle_brand.setVisibility(View.VISIBLE);
                    tv_xuanze.setText(getResources().getString(R.string.pleaseSelectBrand));
                    tv_brand.setText("");
                    tv_back.setVisibility(View.GONE);
                    editText.setCursorVisible(true);  //光标可见
                }
                break;
            case R.id.iv_delete:
                editText.setText("");
                break;
            case R.id.searchView:
                new ClickUtil().click(this, "车型选择的搜索按钮");
                if (isSearch) {
                    String s = editText.getText().toString();
                    recycle_brand.setVisibility(View.VISIBLE);
                    editText.setCursorVisible(false);  //光标不可见
                    tv_xuanze.setText(getResources().getString(R.string.pleaseSelectBrand));
                    tv_brand.setText("");
                    ll_gone.setVisibility(View.GONE);
                    // The query matches any brand containing the typed text: for "ab" the pattern
                    // is "%ab%", and empty text yields "%%", which matches every brand. The text
                    // is not escaped, so a typed % or _ acts as a wildcard.
                    carSearch = DataSupport.where("brand like ?", "%" + s + "%").find(CarBrandBean.class);
                    initRecycle(carSearch);
                    // With no match, the no-result text is shown and the back text is armed so the
                    // user can return to the full list.
                    if (carSearch.size() == 0) {
                        tv_brand.setText(getResources().getString(R.string.noResult));
                        tv_back.setVisibility(View.VISIBLE);
                        tv_xuanze.setText(getResources().getString(R.string.pleaseSelectBrand));
                        isBackBrand = true;
                    }
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
                }
                break;
            case R.id.tv_back:
                new ClickUtil().click(this, "车型选择的返回按钮");
                // Going back restores the full brand list, clears the search text, and re-enables
                // searching.
                if (isBackBrand) {
                    initRecycle(carData);
                    isSearch = true;
                    tv_xuanze.setText(getResources().getString(R.string.pleaseSelectBrand));
                    recycle_brand.setVisibility(View.VISIBLE);
                    isBackBrand = false;
                    editText.setText("");
                    tv_back.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Every clickable view routes to onClick, which switches on the view id.
     */
    private void initClick() {
        tv_back.setOnClickListener(this);
        editText.setOnClickListener(this);
        iv_CarAdd_back.setOnClickListener(this);
        searchView.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        tv_CarAdd_finish.setOnClickListener(this);
    }
}

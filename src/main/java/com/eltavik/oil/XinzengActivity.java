/*
 * Collects a new fuel record from a form and stores it as a DataBean. onCreate inflates the
 * layout, binds the views through initUI, stamps today's date and attaches the spinner and click
 * listeners. The spinner index goes straight into the shared db bean, while the text fields are
 * copied into it only when save is tapped. Save needs a non-empty total price and mileage, then
 * persists the bean and closes the screen; back closes without saving. onResume reports the screen
 * name to Firebase Analytics.
 */
package com.eltavik.oil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.model.DataBean;
import com.eltavik.oil.utils.ClickUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XinzengActivity extends BaseActivity implements View.OnClickListener{

    private EditText et_xinzeng_totalPrice;
    private EditText et_xinzeng_unitPrice, et_xinzeng_mile, et_xinzeng_remark;
    private TextView tv_xinzeng_save;
    private ImageView iv_xinzeng_back;
    /**
     * One bean is shared by the spinner listener and the save handler, so the last spinner
     * position chosen is the number that gets saved.
     */
    DataBean db = new DataBean();
    /**
     * Computed once in onCreate and used both for display and as the saved time, so a form opened
     * before midnight and saved after it keeps the earlier day.
     */
    private String format;
    private TextView tv_xinzeng_time;
    private Spinner sp_xinzeng;
    private LinearLayout bannerViewContainer;
    private FirebaseAnalytics mfire;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xinzeng);
        // Must run before any listener or setText call below, because those views are still null
        // until initUI looks them up.
        initUI();
        //键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        format = df.format(new Date());
        // The 0-based position of the chosen item is written into db at once; nothing else is read
        // from the spinner at save time.
        sp_xinzeng.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                db.setNumber(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        tv_xinzeng_time.setText(format);
        tv_xinzeng_save.setOnClickListener(this);
        iv_xinzeng_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xinzeng_back:
                finish();
                // finish() only schedules the close, so this logging call still runs afterwards.
                new ClickUtil().click(this, "新增数据的返回");
                break;
            case R.id.tv_xinzeng_save:
                new ClickUtil().click(this, "新增数据的保存");
                // Only empty text is rejected; any non-empty text is stored as typed, since every
                // value is kept as a String.
                if ("".equals(et_xinzeng_totalPrice.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.qingshurujine), Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(et_xinzeng_mile.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.qingshurulicheng), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unit price and remark are optional and may be saved as empty strings.
                db.setTime(format);
                db.setTotalPrice(et_xinzeng_totalPrice.getText().toString());
                db.setMile(et_xinzeng_mile.getText().toString());
                db.setRemark(et_xinzeng_remark.getText().toString());
                db.setUnitPrice(et_xinzeng_unitPrice.getText().toString());
                // The bean is saved once and the screen closes right after, so it is not saved a
                // second time.
                db.save();
                finish();
                break;
        }
    }

    private void initUI() {
        et_xinzeng_totalPrice = findViewById(R.id.et_xinzeng_totalPrice);
        et_xinzeng_unitPrice = findViewById(R.id.et_xinzeng_unitPrice);
        et_xinzeng_mile = findViewById(R.id.et_xinzeng_mile);
        et_xinzeng_remark = findViewById(R.id.et_xinzeng_remark);
        tv_xinzeng_save = findViewById(R.id.tv_xinzeng_save);
        iv_xinzeng_back = findViewById(R.id.iv_xinzeng_back);
        tv_xinzeng_time = findViewById(R.id.tv_xinzeng_time);
        sp_xinzeng = findViewById(R.id.sp_xinzeng);
        //设置输入数字和小数点
        et_xinzeng_totalPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_xinzeng_unitPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_xinzeng_mile.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
    @Override
    protected ViewGroup getBannerViewContainer() {
        // The view is looked up on the first call and cached, so later calls reuse it.
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The instance is fetched on every resume so the screen name is reported each time the
        // user returns here.
        mfire = FirebaseAnalytics.getInstance(this);
        mfire.setCurrentScreen(this, "XinZengActivity", null);
    }
}

/*
 * Edits an existing fuel record whose id arrives in the "id" intent extra. onCreate loads that
 * record with DataSupport.find, keeps its original values in fields, fills the form and installs
 * the save and back handlers. Save logs a Firebase event and writes the edited text, the spinner
 * index and the unchanged time back with DataSupport.update on the same id. The on-screen back
 * icon compares the form with the loaded values through sameNumber and asks for confirmation only
 * when total price, mileage or unit price differ. mfire is assigned in onResume, which runs before
 * the user can tap anything.
 */
package com.eltavik.oil;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lafonapps.common.base.BaseActivity;
import com.eltavik.oil.model.DataBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.litepal.crud.DataSupport;

public class XiugaiActivity extends BaseActivity {
    private EditText et_xiugai_totalPrice;
    private EditText et_xiugai_unitPrice,et_xiugai_mile,et_xiugai_remark;
    private TextView tv_xiugai_save,tv_xiugai_time;
    private ImageView iv_xiugai_back;
    /**
     * Values as loaded from the record; the back handler compares the form against them, and time
     * is written back unchanged because this screen never edits it.
     */
    private String totalPrice;
    private String mile;
    private String time;
    private String unitPrice;
    private String remark;
    private int number;
    /**
     * Starts at 0 and changes only through the spinner listener; this, not number, is what save
     * writes to the number column.
     */
    private int selectedNumber;
    private Spinner sp_xiugai;
    private LinearLayout bannerViewContainer;
    private FirebaseAnalytics mfire;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiugai);
        //键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initUI();//初始化控件

        Intent intent = getIntent();
        // A missing extra yields id 0.
        int ID = intent.getIntExtra("id", 0);
        DataBean d = DataSupport.find(DataBean.class, ID);

        totalPrice = d.getTotalPrice();
        mile = d.getMile();
        time = d.getTime();
        unitPrice = d.getUnitPrice();
        remark = d.getRemark();
        number = d.getNumber();
        // The stored index is selected before the listener is attached.
        sp_xiugai.setSelection(number);
        sp_xiugai.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedNumber = i;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        et_xiugai_totalPrice.setText(totalPrice);
        et_xiugai_unitPrice.setText(unitPrice);
        et_xiugai_mile.setText(mile);
        et_xiugai_remark.setText(remark);
        tv_xiugai_time.setText(time);

        // Puts the cursor after the existing mileage text so typing appends to it.
        et_xiugai_mile.setSelection(et_xiugai_mile.getText().length());//设置游标目前位置为末尾
        tv_xiugai_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event carries the current time as START_DATE and a fixed VALUE; it is sent
                // before the record is updated.
                SimpleDateFormat dateFormat =   new SimpleDateFormat("yyyy+MM+dd  HH:mm:ss");
                String date =   dateFormat.format(new Date());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.START_DATE,date);
                bundle.putDouble(FirebaseAnalytics.Param.VALUE,9.99);
                mfire.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);

                // Keys must match DataBean's column names, and update touches only these columns
                // of the row with this ID.
                ContentValues cv = new ContentValues();
                cv.put("totalPrice", et_xiugai_totalPrice.getText().toString());
                cv.put("unitPrice", et_xiugai_unitPrice.getText().toString());
                cv.put("mile", et_xiugai_mile.getText().toString());
                cv.put("remark", et_xiugai_remark.getText().toString());
                cv.put("number", selectedNumber);
                cv.put("time",time);
                DataSupport.update(DataBean.class, cv, ID);
                finish();
            }
        });
        iv_xiugai_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the current and original total price under the tag "test".
                Log.i("test",et_xiugai_totalPrice.getText().toString());
                Log.i("test",totalPrice);
                // Only these three fields are compared, so a change to the remark or spinner alone
                // closes the screen without a prompt; "12.0" against a stored "12" counts as
                // unchanged.
                if (sameNumber(et_xiugai_totalPrice.getText().toString(), totalPrice)
                        && sameNumber(et_xiugai_mile.getText().toString(), mile)
                        && sameNumber(et_xiugai_unitPrice.getText().toString(), unitPrice)) {
                    finish();
                } else {
                    AlertDialog.Builder operation = new AlertDialog.Builder(XiugaiActivity.this);
                    operation.setTitle(getResources().getString(R.string.tishi));
                    operation.setMessage(getResources().getString(R.string.neironggaibian));
                    // Not cancelable, so the user must pick one of the two buttons.
                    operation.setCancelable(false);
                    operation.setNegativeButton(getResources().getString(R.string.zhijietuichu), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    // The empty handler just lets the dialog close, leaving the user on the form
                    // with their edits.
                    operation.setPositiveButton(getResources().getString(R.string.fanhui), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    operation.show();
                }
            }
        });
    }

    //按数值比较输入与原值，无法解析为数字时（如空值）按文本比较
    private boolean sameNumber(String input, String saved) {
        // Compares as floats, so "12.50" and "12.5" match; an empty string throws
        // NumberFormatException and falls through to the text check.
        try {
            return Float.parseFloat(input) == Float.parseFloat(saved);
        } catch (NumberFormatException e) {
            // Example: "" against a stored "30" gives false, so the back icon shows the prompt.
            return input.equals(saved);
        }
    }

    private void initUI() {
        et_xiugai_totalPrice = findViewById(R.id.et_xiugai_totalPrice);
        et_xiugai_unitPrice = findViewById(R.id.et_xiugai_unitPrice);
        et_xiugai_mile = findViewById(R.id.et_xiugai_mile);
        et_xiugai_remark = findViewById(R.id.et_xiugai_remark);
        tv_xiugai_save = findViewById(R.id.tv_xiugai_save);
        tv_xiugai_time =findViewById(R.id.tv_xiugai_time);
        iv_xiugai_back = findViewById(R.id.iv_xiugai_back);
        sp_xiugai = findViewById(R.id.sp_xiugai);
        //设置输入数字和小数点
        et_xiugai_totalPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_xiugai_unitPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_xiugai_mile.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
    @Override
    protected ViewGroup getBannerViewContainer() {
        // Looked up once and cached for later calls.
        if (bannerViewContainer == null) {
            bannerViewContainer = findViewById(R.id.banner_view_container);
        }
        return bannerViewContainer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the only place mfire is set; the save handler relies on it.
        mfire = FirebaseAnalytics.getInstance(this);
        mfire.setCurrentScreen(this, "XiuGaiActivity", null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

/*
 * Shows the main list screen: a header with the selected car's brand and series, a RecyclerView of
 * DataBean rows loaded through LitePal, and an edit mode for selecting and deleting rows. On each
 * onResume, check() reads the selected car id from the "data" SharedPreferences and seeds a
 * default CarBean when the table is empty. It then fills the header and builds the car dialog
 * items through listData(), and isHide() returns the list to normal mode. The flags ishide and
 * allSelect are shared by the click handlers and recycle(), which rebuilds the adapter from
 * scratch with their current values each time it runs. Every view click handler here also passes a
 * label to ClickUtil.
 */
package com.eltavik.oil.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.flyco.dialog.widget.NormalListDialog;
import com.eltavik.oil.NewCarAddActivity;
import com.eltavik.oil.R;
import com.eltavik.oil.SettingActivity;
import com.eltavik.oil.XinzengActivity;
import com.eltavik.oil.adapter.ListAdapter;
import com.eltavik.oil.model.CarBean;
import com.eltavik.oil.model.DataBean;
import com.eltavik.oil.utils.AlertUtil;
import com.eltavik.oil.utils.ClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FirstFragment extends Fragment {
    private FrameLayout car_add;
    private TextView tv_series;
    private TextView tv_brand;
    private ImageView iv_2_setting;
    private TextView tv_bianji;
    private RecyclerView rv_list;
    private LinearLayoutManager linearLayoutManager;
    private FloatingActionButton fab_addCar;
    private List<DataBean> datalist;
    /**
     * Replaced on every recycle() call, so showDeleteDialog() always acts on the adapter built by
     * the most recent rebuild.
     */
    private ListAdapter listAdapter;
    /**
     * Filled by listData() only when check() finds a car; showCarDialog() hands this list to the
     * dialog as it stands.
     */
    private ArrayList<DialogMenuItem> mMenuItems;
    /**
     * Set by check() and read by listData(), so listData() may only run after check() has found a
     * non-null car.
     */
    private CarBean carBean;
    private LinearLayout ll_hide;
    private FrameLayout fl_pinglun;
    private TextView tv_all;
    private TextView tv_delete;
    private TextView tv_back;
    /**
     * Picks the branch of the next isHide() call: true enters edit mode, false leaves it;
     * recycle() also passes its current value to ListAdapter, so when recycle() runs relative to
     * changes of this flag matters.
     */
    private boolean ishide = true;//隐藏、恢复
    /**
     * Row id read from SharedPreferences "data" under key "id"; it is 1 when nothing is stored.
     */
    private int checkedId;
    private List<CarBean> carBeanList;
    /**
     * Passed to ListAdapter by recycle(); set true only by the select-all button, and cleared by
     * the edit button, onResume and a confirmed delete.
     */
    private boolean allSelect;  //点击编辑的点击全选时的初始-ture
    private boolean carExists;   //判断车型是否存在
    /**
     * True while the next tv_all click should select all; every tv_all click flips it.
     */
    private boolean notAll = true;  //点击点击全选时的初始状态
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUI must run before initClick, because the listeners are attached to the fields
        // initUI fills, and the layout must contain every id initUI looks up.
        View view = inflater.inflate(R.layout.first_fragment, container, false);
        initUI(view);
        initClick();
        return view;
    }

    /*
     * 初始化控件
     * */
    private void initUI(View view) {
        car_add = view.findViewById(R.id.car_add);
        tv_series = view.findViewById(R.id.tv_series);
        tv_brand = view.findViewById(R.id.tv_brand);
        iv_2_setting = view.findViewById(R.id.iv_2_setting);
        tv_bianji = view.findViewById(R.id.tv_bianji);
        rv_list = view.findViewById(R.id.rv_list);
        fab_addCar = view.findViewById(R.id.fab_addCar);
        ll_hide = view.findViewById(R.id.ll_hide);
        tv_all = view.findViewById(R.id.tv_all);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_back = view.findViewById(R.id.tv_back);
        fl_pinglun = view.findViewById(R.id.fl_pinglun);
    }

    /*
     * 给控件设置点击事件
     * */
    private void initClick() {
        fl_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtil.showAlertDialog(getActivity());
                new ClickUtil().click(getActivity(),"主页-评分");
            }
        });
        car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewCarAddActivity.class);
                getActivity().startActivity(intent);
                new ClickUtil().click(getActivity(),"设置车型");
            }
        });
        iv_2_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
                new ClickUtil().click(getActivity(),"打开设置");
            }
        });
        fab_addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), XinzengActivity.class);
                getActivity().startActivity(intent);
                new ClickUtil().click(getActivity(),"添加数据");
            }
        });
        tv_series.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCarDialog();
                new ClickUtil().click(getActivity(),"展示车型信息");
            }
        });
        tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCarDialog();
                new ClickUtil().click(getActivity(),"展示车型信息");
            }
        });
        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all leaves ishide true, so without this reset the edit button would enter
                // edit mode again instead of leaving it; clearing allSelect also makes the rebuilt
                // list unselected.
                if (allSelect){
                    ishide = false;
                    allSelect =false;
                }
                isHide();
                new ClickUtil().click(getActivity(),"编辑");
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First click: rebuild with allSelect true and ishide true, the same ishide value
                // recycle() gets when edit mode opens. ishide stays true afterwards, which the
                // edit and cancel handlers must take into account.
                if (notAll){
                    allSelect = true;
                    ishide =true;
                    tv_all.setText(getResources().getString(R.string.notAll));
                    recycle();
                    notAll = false;
                }else {
                    // Second click: rebuild with ishide true but nothing selected, then set ishide
                    // back to false so the next isHide() call leaves edit mode, matching the state
                    // right after entering it.
                    allSelect =false;
                    ishide =true;
                    tv_all.setText(getResources().getString(R.string.all));
                    recycle();
                    ishide = false;
                    notAll = true;
                }
                new ClickUtil().click(getActivity(),"全选");
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
                new ClickUtil().click(getActivity(),"删除");
            }
        });
    }

    /*
     * 是否隐藏回退到编辑模式还是勾选状态 因为是隐藏回退所以逻辑有些乱
     * */
    private void isHide() {
        // Entering edit mode: recycle() runs while ishide is still true, so the adapter is built
        // with true; only then is the flag set to false so the next call takes the other branch.
        if (ishide) {
            ll_hide.setVisibility(View.VISIBLE);
            fab_addCar.setVisibility(View.GONE);
            recycle();
            tv_bianji.setText(getResources().getString(R.string.not));
            tv_bianji.setTextColor(Color.RED);
            ishide = false;
        } else {
            // Leaving edit mode: recycle() runs with ishide false, then the flag becomes true so
            // the next edit click enters edit mode again.
            ll_hide.setVisibility(View.GONE);
            fab_addCar.setVisibility(View.VISIBLE);
            recycle();
            tv_bianji.setText(getResources().getString(R.string.bianji));
            tv_bianji.setTextColor(Color.WHITE);
            ishide = true;
        }
    }

    /*
     * 重新加载数据
     * */
    @Override
    public void onResume() {
        // Order matters: check() refreshes the header and dialog items first. Forcing both flags
        // false then makes isHide() take the leaving branch, so returning from another activity
        // shows the normal list reloaded from the database with the edit bar hidden.
        super.onResume();
        check();
        ishide = false;
        allSelect = false;
        isHide();
    }

    /*
     * 查找数据库的数据
     * */
    private void recycle() {
        // Each call queries every DataBean row again and replaces both the layout manager and the
        // adapter. Rows added in another activity therefore appear, and any selection held by the
        // previous adapter is dropped; the adapter only sees flag changes through this rebuild.
        datalist = DataSupport.findAll(DataBean.class);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(linearLayoutManager);
        listAdapter = new ListAdapter(datalist, ishide, allSelect, getContext());
            rv_list.setAdapter(listAdapter);
    }

    /*
     * 检查车辆品牌是否存在
     * */
    private void check() {
        // Example: with no "id" stored, checkedId is 1 and the else branch looks up row 1.
        checkedId = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).getInt("id", 1);
        carBeanList = DataSupport.findAll(CarBean.class);
            // An empty CarBean table is seeded with one default car and the stored id is set to 1;
            // the new object itself, not a lookup by id, becomes carBean.
            if (carBeanList.size() == 0) {
                carBean = new CarBean("一汽-大众奥迪","奥迪A3两厢","2017","7挡双离合","紧凑型车","110kW(1.4L涡轮增压)","汽油机");
                carBean.save();
                SharedPreferences.Editor ed = getContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                ed.putInt("id",1);
                ed.commit();
            } else {
                carBean = DataSupport.find(CarBean.class, checkedId);
            }
        // When find yields null for checkedId, the header labels and mMenuItems keep whatever they
        // held before.
        if ( carBean == null) {
            carExists = false;
        } else {
            tv_brand.setText(carBean.getCarName());
            tv_series.setText(carBean.getModel());
            listData();
            carExists = true;
        }
    }

    /*
     * 弹出选择对话框
     * */
    private void showCarDialog() {
        // mMenuItems is the list built by listData() during check() in onResume.
        NormalListDialog dialog = new NormalListDialog(getContext(), mMenuItems);
        dialog.title("请选择")
                .isTitleShow(false)
                .titleTextSize_SP(12)
                .titleBgColor(Color.parseColor("#f6f8ff"))
                .itemTextColor(Color.parseColor("#5776e0"))
                .itemTextSize(12)
                .cornerRadius(3)
                .show(R.style.myDialogAnim);
    }

    /*
     * 实例化对话框数据
     * */
    private void listData() {
        mMenuItems = new ArrayList<>();
        // Each item joins a resource label, space padding and one car field. The transmission line
        // (c3) uses a single space, and the year line appends 年.
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.pinpai) + "              " + carBean.getCarName(), R.drawable.ic_brand));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c1) + "              " + carBean.getModel(), R.drawable.ic_series));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c2) + "              " + carBean.getSsnf() + "年", R.drawable.ic_year));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c3) + " " + carBean.getBsx(), R.drawable.ic_clutch));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c4) + "              " + carBean.getJb(), R.drawable.ic_model));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c5) + "              " + carBean.getFbj(), R.drawable.ic_turbine));
        mMenuItems.add(new DialogMenuItem(getResources().getString(R.string.c6) + "                  " + carBean.getDllx(), R.drawable.ic_gasoline));

    }
    /*
     * 弹出删除确认对话框
     * */
    private void showDeleteDialog() {
        // Both animators load a view animation resource and start it on the dialog's view; the
        // dialog runs dialogIn when shown and dialogOut when dismissed.
        BaseAnimatorSet dialogIn = new BaseAnimatorSet() {
            @Override
            public void setAnimation(View view) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.base_dialog_in);
                view.startAnimation(animation);
            }
        };

        BaseAnimatorSet dialogOut = new BaseAnimatorSet() {
            @Override
            public void setAnimation(View view) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.base_dialog_out);
                view.startAnimation(animation);
            }
        };
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#ffffff"))
                .cornerRadius(5)
                .content(getResources().getString(R.string.suredelete))
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#383838"))
                .dividerColor(Color.parseColor("#222222"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#383838"), Color.parseColor("#383838"))
                .btnPressColor(Color.parseColor("#2B2B2B"))
                .widthScale(0.85f)
                .showAnim(dialogIn)
                .dismissAnim(dialogOut)
                .show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {//left btn
                        @Override
                        public void onBtnClick() {
                            // Cancel toggles through isHide(). With ishide false, as right after
                            // entering edit mode, the list leaves edit mode. After select-all
                            // ishide is true, so the list is rebuilt still in edit mode with
                            // allSelect unchanged.
                            isHide();
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {//right btn
                        @Override
                        public void onBtnClick() {
                            // initDelete() runs on the adapter from the last recycle(). Both flags
                            // are then forced false so isHide() always leaves edit mode and
                            // recycle() reloads the rows from the database.
                            listAdapter.initDelete();
                        ishide = false;
                        allSelect =false;
                        isHide();
                            dialog.dismiss();
                        }
                    }
            );
    }
}

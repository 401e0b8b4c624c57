/*
 * Shows eighteen FrameLayout tiles plus settings and rating buttons, all routed to one onClick
 * switch on the clicked view's id. initUI looks up each view and registers the fragment itself as
 * its listener. A view added to the layout therefore needs both a lookup there and a case in the
 * switch. A tile click starts XiangqingActivity with an int extra "position", and each branch
 * passes a label to ClickUtil.
 */
package com.eltavik.oil.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eltavik.oil.R;
import com.eltavik.oil.SettingActivity;
import com.eltavik.oil.XiangqingActivity;
import com.eltavik.oil.utils.AlertUtil;
import com.eltavik.oil.utils.ClickUtil;

/**
 * 资讯页实现类
 * */
public class FourthFragment extends Fragment implements View.OnClickListener{
    /**
     * Tiles fl_1 to fl_18; these fields are only used inside initUI, where each gets this fragment
     * as its click listener.
     */
    private FrameLayout fl_1;
    private FrameLayout fl_2;
    private FrameLayout fl_3;
    private FrameLayout fl_4;
    private FrameLayout fl_5;
    private FrameLayout fl_6;
    private FrameLayout fl_7;
    private FrameLayout fl_8;
    private FrameLayout fl_9;
    private FrameLayout fl_10;
    private FrameLayout fl_11;
    private FrameLayout fl_12;
    private FrameLayout fl_13;
    private FrameLayout fl_14;
    private FrameLayout fl_15;
    private FrameLayout fl_16;
    private FrameLayout fl_17;
    private FrameLayout fl_18;
    private ImageView iv_4_setting;
    private FrameLayout fl_pinglun;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUI both finds views and attaches listeners, so it must run on the freshly inflated
        // view before that view is returned.
        View view = inflater.inflate(R.layout.fourth_fragment, container, false);
        initUI(view);
        return view;
    }

    /*
     * 初始化控件
     * */
    private void initUI(View v) {
        // If any of these twenty lookups returned null, the matching setOnClickListener call below
        // would throw, so the layout must contain every id.
        fl_1 = v.findViewById(R.id.fl_1);
        fl_2 = v.findViewById(R.id.fl_2);
        fl_3 = v.findViewById(R.id.fl_3);
        fl_4 = v.findViewById(R.id.fl_4);
        fl_5 = v.findViewById(R.id.fl_5);
        fl_6 = v.findViewById(R.id.fl_6);
        fl_7 = v.findViewById(R.id.fl_7);
        fl_8 = v.findViewById(R.id.fl_8);
        fl_9 = v.findViewById(R.id.fl_9);
        fl_10 = v.findViewById(R.id.fl_10);
        fl_11 = v.findViewById(R.id.fl_11);
        fl_12 = v.findViewById(R.id.fl_12);
        fl_13 = v.findViewById(R.id.fl_13);
        fl_14 = v.findViewById(R.id.fl_14);
        fl_15 = v.findViewById(R.id.fl_15);
        fl_16 = v.findViewById(R.id.fl_16);
        fl_17 = v.findViewById(R.id.fl_17);
        fl_18 = v.findViewById(R.id.fl_18);
        fl_pinglun = v.findViewById(R.id.fl_pinglun);
        iv_4_setting = v.findViewById(R.id.iv_4_setting);
        fl_1.setOnClickListener(this);
        fl_2.setOnClickListener(this);
        fl_3.setOnClickListener(this);
        fl_4.setOnClickListener(this);
        fl_5.setOnClickListener(this);
        fl_6.setOnClickListener(this);
        fl_7.setOnClickListener(this);
        fl_8.setOnClickListener(this);
        fl_9.setOnClickListener(this);
        fl_10.setOnClickListener(this);
        fl_11.setOnClickListener(this);
        fl_12.setOnClickListener(this);
        fl_13.setOnClickListener(this);
        fl_14.setOnClickListener(this);
        fl_15.setOnClickListener(this);
        fl_16.setOnClickListener(this);
        fl_17.setOnClickListener(this);
        fl_18.setOnClickListener(this);
        iv_4_setting.setOnClickListener(this);
        fl_pinglun.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Switching on R.id values needs compile-time constants. They are constants in an
        // application module, but in an Android library module the ids are not final and this
        // switch would not compile.
        switch (view.getId()){
            // Same rating and settings actions as FirstFragment's header buttons, with the same
            // ClickUtil labels.
            case R.id.fl_pinglun:
                AlertUtil.showAlertDialog(getActivity());
                new ClickUtil().click(getActivity(),"主页-评分");
                break;
            case R.id.iv_4_setting:
                // Starts SettingActivity through the host activity, while the tiles call the
                // fragment's own startActivity with an intent built from getContext().
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
                new ClickUtil().click(getActivity(),"打开设置");
                break;
            // Tile numbers do not map in order to the position extra: fl_2 sends 2, fl_3 sends 1,
            // fl_7 sends 12. Across all tiles the values are 0 to 16 and 18, each used once.
            // Changing what a tile opens means editing its extra, while its ClickUtil label
            // follows the tile number.
            case R.id.fl_1:
                Intent i1 = new Intent(getContext(), XiangqingActivity.class);
                i1.putExtra("position",0);
                // fl_1 and fl_2 start the activity before calling ClickUtil; every other tile
                // calls ClickUtil first.
                startActivity(i1);
                new ClickUtil().click(getActivity(),"资讯1");
                break;
            case R.id.fl_2:
                Intent i2 = new Intent(getContext(), XiangqingActivity.class);
                i2.putExtra("position",2);
                startActivity(i2);
                new ClickUtil().click(getActivity(),"资讯2");
                break;
            case R.id.fl_3:
                Intent i3 = new Intent(getContext(), XiangqingActivity.class);
                i3.putExtra("position",1);
                new ClickUtil().click(getActivity(),"资讯3");
                startActivity(i3);
                break;
            case R.id.fl_4:
                Intent i4 = new Intent(getContext(), XiangqingActivity.class);
                i4.putExtra("position",3);
                new ClickUtil().click(getActivity(),"资讯4");
                startActivity(i4);
                break;
            case R.id.fl_5:
                Intent i5 = new Intent(getContext(), XiangqingActivity.class);
                // Tiles 5 and 6 swap positions the same way as tiles 2 and 3: fl_5 sends 5 and
                // fl_6 sends 4.
                i5.putExtra("position",5);
                new ClickUtil().click(getActivity(),"资讯5");
                startActivity(i5);
                break;
            case R.id.fl_6:
                Intent i6 = new Intent(getContext(), XiangqingActivity.class);
                i6.putExtra("position",4);
                new ClickUtil().click(getActivity(),"资讯6");
                startActivity(i6);
                break;
            case R.id.fl_7:
                Intent i7 = new Intent(getContext(), XiangqingActivity.class);
                i7.putExtra("position",12);
                new ClickUtil().click(getActivity(),"资讯7");
                startActivity(i7);
                break;
            case R.id.fl_8:
                Intent i8 = new Intent(getContext(), XiangqingActivity.class);
                i8.putExtra("position",13);
                new ClickUtil().click(getActivity(),"资讯8");
                startActivity(i8);
                break;
            case R.id.fl_9:
                Intent i9 = new Intent(getContext(), XiangqingActivity.class);
                i9.putExtra("position",16);
                new ClickUtil().click(getActivity(),"资讯9");
                startActivity(i9);
                break;
            case R.id.fl_10:
                Intent i10 = new Intent(getContext(), XiangqingActivity.class);
                i10.putExtra("position",6);
                new ClickUtil().click(getActivity(),"资讯10");
                startActivity(i10);
                break;
            case R.id.fl_11:
                Intent i11 = new Intent(getContext(), XiangqingActivity.class);
                i11.putExtra("position",7);
                new ClickUtil().click(getActivity(),"资讯11");
                startActivity(i11);
                break;
            case R.id.fl_12:
                Intent i12 = new Intent(getContext(), XiangqingActivity.class);
                i12.putExtra("position",9);
                new ClickUtil().click(getActivity(),"资讯12");
                startActivity(i12);
                break;
            case R.id.fl_13:
                Intent i13 = new Intent(getContext(), XiangqingActivity.class);
                i13.putExtra("position",8);
                new ClickUtil().click(getActivity(),"资讯13");
                startActivity(i13);
                break;
            case R.id.fl_14:
                Intent i14 = new Intent(getContext(), XiangqingActivity.class);
                i14.putExtra("position",10);
                new ClickUtil().click(getActivity(),"资讯14");
                startActivity(i14);
                break;
            case R.id.fl_15:
                Intent i15 = new Intent(getContext(), XiangqingActivity.class);
                i15.putExtra("position",11);
                new ClickUtil().click(getActivity(),"资讯15");
                startActivity(i15);
                break;
            case R.id.fl_16:
                Intent i16 = new Intent(getContext(), XiangqingActivity.class);
                i16.putExtra("position",14);
                new ClickUtil().click(getActivity(),"资讯16");
                startActivity(i16);
                break;
            case R.id.fl_17:
                Intent i17 = new Intent(getContext(), XiangqingActivity.class);
                i17.putExtra("position",15);
                new ClickUtil().click(getActivity(),"资讯17");
                startActivity(i17);
                break;
            case R.id.fl_18:
                Intent i18 = new Intent(getContext(), XiangqingActivity.class);
                // The last tile sends 18 rather than 17.
                i18.putExtra("position",18);
                new ClickUtil().click(getActivity(),"资讯18");
                startActivity(i18);
                break;

        }
    }
}

/*
 * Shows car brands in a RecyclerView and reports a tapped brand to the screen that hosts the list.
 * Each bound row gets a click listener that passes the brand name and brand_id to
 * NewCarAddActivity.setBrand, then logs a Firebase select event. The context given to the
 * constructor is cast to NewCarAddActivity on every click, so the adapter only works when hosted
 * by that activity.
 */
package com.eltavik.oil.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eltavik.oil.NewCarAddActivity;
import com.eltavik.oil.R;
import com.eltavik.oil.model.CarBrandBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    /**
     * Held by reference, so changes to the list show only after the caller notifies the adapter.
     */
    List<CarBrandBean> carBrandBeen;
    Context context;
    private FirebaseAnalytics mfire;

    public BrandAdapter(List<CarBrandBean> carBrandBeen, Context context) {
        this.carBrandBeen = carBrandBeen;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_pop_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener captures this row's bean; the listener is set again on each
        // bind, so a recycled holder always reports its current item.
        final CarBrandBean carb = carBrandBeen.get(position);
        holder.item_tv_car.setText(carb.brand);
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A context that is not a NewCarAddActivity throws ClassCastException here.
                NewCarAddActivity m= (NewCarAddActivity) context;
                mfire = FirebaseAnalytics.getInstance(context);
                // The brand is handed over before the event is logged.
                m.setBrand(carb.getBrand(),carb.getBrand_id());
                SimpleDateFormat dateFormat =   new SimpleDateFormat("yyyy+MM+dd  HH:mm:ss");
                String date =   dateFormat.format(new Date());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.START_DATE,date);
                bundle.putDouble(FirebaseAnalytics.Param.VALUE,9.99);
                mfire.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
            }

        });
    }

    @Override
    public int getItemCount() {
        return carBrandBeen.size();
    }

    /**
     * Caches the row's text and click area so binding skips repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_car;
        LinearLayout ll_click;


        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_car = itemView.findViewById(R.id.item_tv_car);
            ll_click = itemView.findViewById(R.id.ll_click);
        }
    }
}

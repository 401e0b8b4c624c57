/*
 * Lists car series for display in a RecyclerView and reports a tapped one to its host screen. Each
 * bound row shows the series model name, and its click passes the model, brand_id and series_id to
 * NewCarAddActivity.setSeries. It uses the same row layout as BrandAdapter, and the context must
 * be that activity, since every click casts it.
 */
package com.eltavik.oil.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltavik.oil.NewCarAddActivity;
import com.eltavik.oil.R;
import com.eltavik.oil.model.CarSeriesBean;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    /**
     * Read by position when binding.
     */
    List<CarSeriesBean> carSeriesBeen;
    Context context;

    public SeriesAdapter(List<CarSeriesBean> carSeriesBeen, Context context) {
        this.carSeriesBeen = carSeriesBeen;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_pop_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener keeps this row's bean; rebinding a recycled holder replaces
        // the listener.
        final CarSeriesBean carb = carSeriesBeen.get(position);
        holder.item_tv_car.setText(carb.getModel());
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other context type throws ClassCastException on the first tap.
                NewCarAddActivity m= (NewCarAddActivity) context;
                m.setSeries(carb.getModel(),carb.getBrand_id(),carb.getSeries_id());
            }

        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing the list.
        return carSeriesBeen.size();
    }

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

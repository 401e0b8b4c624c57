/*
 * Shows saved fuel records in a RecyclerView and tracks which ones are checked for deletion.
 * showCheckBox switches between browse mode, where tapping a row opens XiugaiActivity for that
 * record, and selection mode, where checkboxes show and row taps do nothing. allSelect sets the
 * starting check state of every bound row. checkedMap maps record id to checked state; it is
 * filled as rows are bound and as checkboxes change, and initDelete removes every id mapped to
 * true from the database.
 */
package com.eltavik.oil.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltavik.oil.R;
import com.eltavik.oil.XiugaiActivity;
import com.eltavik.oil.model.DataBean;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private List<DataBean> datalist;
    /**
     * Keyed by the record id, not the list position; an id appears only after its row has been
     * bound in selection mode or its checkbox has changed.
     */
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    private boolean showCheckBox, allSelect;
    private Context context;

    public ListAdapter(List<DataBean> datalist, boolean showCheckBox, boolean allSelect, Context context) {
        this.datalist = datalist;
        this.showCheckBox = showCheckBox;
        this.allSelect = allSelect;
        checkedMap.clear();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        init(holder, position);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    private void init(@NonNull final ViewHolder holder, int position) {
        // The record's database id, not the position, drives the colour, the selection map and the
        // edit screen.
        DataBean dataBean = datalist.get(position);
        final int ID = dataBean.getId();

        // Colour comes from id modulo 3: id 4 gives 1 (orange), id 5 gives 2 (purple), id 6 gives
        // 0 (blue), so a record keeps its colour when others are deleted.
        if (ID % 3 == 1) {
            holder.color.setBackgroundColor(Color.parseColor("#f9a11a"));
        }
        if (ID % 3 == 2) {
            holder.color.setBackgroundColor(Color.parseColor("#9013fe"));
        }
        if (ID % 3 == 0) {
            holder.color.setBackgroundColor(Color.parseColor("#51a1ff"));
        }

        // The unit strings come from resources; the unit price field is shown with an "L" suffix.
        holder.item_licheng.setText(dataBean.getMile() + context.getResources().getString(R.string.mile));
        holder.item_ranyou.setText(dataBean.getUnitPrice() + "L");
        holder.item_jine.setText(dataBean.getTotalPrice() + context.getResources().getString(R.string.rmb));
        holder.item_time.setText(dataBean.getTime());
        // On every bind in selection mode the box and its map entry are set from the row's entry,
        // or from allSelect on its first bind. A recycled holder still carries its previous row's
        // listener, so it is dropped first.
        holder.cb_select.setOnCheckedChangeListener(null);
        if (showCheckBox) {
            holder.cb_select.setVisibility(View.VISIBLE);
            if (checkedMap.containsKey(ID) ? checkedMap.get(ID) : allSelect) {
                holder.cb_select.setChecked(true);
                checkedMap.put(ID, true);
            } else {
                holder.cb_select.setChecked(false);
                checkedMap.put(ID, false);
            }
        } else {
            holder.cb_select.setVisibility(View.GONE);
        }
        // Listeners are reinstalled on each bind so they capture this row's ID.
        initClick(holder, position, ID);

    }

    /**
     * Deletes from the database only; datalist still holds the deleted beans until the caller
     * reloads it and refreshes the adapter.
     */
    public void initDelete() {
        for (Integer key : checkedMap.keySet()) {
            // Values are only ever put as booleans, so unboxing here does not meet a null.
            if (checkedMap.get(key)) {
                DataSupport.delete(DataBean.class, key);
            }
        }
    }

    private void initClick(@NonNull final ViewHolder holder, int position, final int ID) {
        // Fires for any change to the box, including setChecked calls, and records it under this
        // row's id.
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedMap.put(ID, b);
            }
        });
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In selection mode a row tap is ignored and only the checkbox changes state.
                if (!showCheckBox) {
                    Intent intent = new Intent(view.getContext(), XiugaiActivity.class);
                    // Sent as the "id" extra, which XiugaiActivity reads to load the record.
                    intent.putExtra("id", ID);
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the row's views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_time;
        TextView item_licheng;
        TextView item_ranyou;
        TextView item_jine;
        TextView color;
        LinearLayout ll_container;
        CheckBox cb_select;

        public ViewHolder(View itemView) {
            super(itemView);
            item_time = itemView.findViewById(R.id.item_time);
            item_licheng = itemView.findViewById(R.id.item_licheng);
            item_ranyou = itemView.findViewById(R.id.item_ranyou);
            item_jine = itemView.findViewById(R.id.item_jine);
            color = itemView.findViewById(R.id.color);
            ll_container = itemView.findViewById(R.id.ll_container);
            cb_select = itemView.findViewById(R.id.cb_select);
        }
    }
}

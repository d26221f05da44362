/*
 * Shows the name of each Farm in the given list, one per row, and passes the tapped row's position
 * to an optional listener. The list is stored as passed and read on every count and bind. After
 * changing it, the caller must notify the adapter for the rows to update.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.Farm;
import com.junmu.zy.R;

import java.util.List;

/**
 * 农场名称列表（公司数据页底部的农场格子），点击回传行号
 */
public class FarmListAdapter extends RecyclerView.Adapter<FarmListAdapter.ViewHolder> {
    private List<Farm> farms;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public FarmListAdapter(List<Farm> farms, Context context) {
        this.farms = farms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return farms.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_farm_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The name is set as is. A null name shows as empty text, because TextView treats null
        // text as empty.
        holder.farmNameTv.setText(farms.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reads the current position at click time rather than the bound position, so
                    // the index stays right after earlier rows are inserted or removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.farm_name_tv)
        TextView farmNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

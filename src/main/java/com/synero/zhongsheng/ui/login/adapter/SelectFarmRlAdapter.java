/*
 * Lists Farm objects as single-text rows in a RecyclerView, showing each farm's name, and reports
 * a tapped row's Farm through an optional OnItemClickListen. setOnItemClickListener must be called
 * before rows are bound, because onBindViewHolder attaches click handling only when a listener
 * already exists. ViewHolder gets its text view from ButterKnife binding.
 */
package com.synero.zhongsheng.ui.login.adapter;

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

public class SelectFarmRlAdapter extends RecyclerView.Adapter<SelectFarmRlAdapter.ViewHolder> {
    private List<Farm> farms;
    private final LayoutInflater inflater;

    public SelectFarmRlAdapter(List<Farm> farms, Context context) {
        this.farms = farms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return farms.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= inflater.inflate(R.layout.item_single_text_operate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is captured once, so the click callback reports the farm that was at this
        // position when the row was bound.
        final int adapterPosition = holder.getAdapterPosition();
        holder.itemSingleText.setText(farms.get(adapterPosition).getName());
        //item的点击事件
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(farms.get(adapterPosition));
                }
            });
        }
    }
    /**
     * Takes effect only for rows bound after this call, since binding reads the field.
     */
    public void setOnItemClickListener(OnItemClickListen onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    private OnItemClickListen itemClickListener;
    public interface OnItemClickListen{
        void onItemClick(Farm farm);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //恢复上下间距
            itemSingleText.setPadding(0, 10, 0, 10);
        }
    }
}

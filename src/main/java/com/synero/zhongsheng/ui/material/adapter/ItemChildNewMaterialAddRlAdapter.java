/*
 * Lists ClassicBean names in a RecyclerView. The final position is drawn as an add icon, and every
 * earlier position is drawn as the name with a delete icon. Taps on add or delete and long presses
 * on any row go to an optional OnItemClickedListener, each with the position read when the row was
 * bound. The last list entry is still read for its name, but only the add icon is visible for it.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.junmu.zy.R;

import java.util.List;

public class ItemChildNewMaterialAddRlAdapter extends RecyclerView.Adapter<ItemChildNewMaterialAddRlAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<ClassicBean> items;

    public ItemChildNewMaterialAddRlAdapter(List<ClassicBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_child_new_add_material_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured once at bind time, so every handler below reports this value rather than
        // reading the position when the tap happens.
        final int adapterPosition = holder.getAdapterPosition();
        ClassicBean item = items.get(position);
        holder.tv.setText(item.getName());
        // The last item acts as the "add" button
        if (adapterPosition == (items.size() - 1)) {
            // Both visibilities are set in each branch because a recycled holder may have shown
            // the other form before. For example, with three items, position 2 shows only addIv,
            // while positions 0 and 1 show contentLinear.
            holder.contentLinear.setVisibility(View.GONE);
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickedListener) {
                        itemClickedListener.onAddClick(adapterPosition);
                    }
                }
            });
        }else {
            holder.contentLinear.setVisibility(View.VISIBLE);
            holder.addIv.setVisibility(View.GONE);
            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickedListener)
                        itemClickedListener.onDeleteClick(adapterPosition);
                }
            });
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != itemClickedListener) {
                    itemClickedListener.onItemLongClick(adapterPosition);
                }
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });
    }

    public void setOnItemClickedListener(OnItemClickedListener clickedListener) {
        this.itemClickedListener = clickedListener;
    }

    /**
     * Null until setOnItemClickedListener is called; every handler checks it at the moment it
     * fires.
     */
    private OnItemClickedListener itemClickedListener;
    public interface OnItemClickedListener{

        void onAddClick(int position);

        void onItemLongClick(int position);

        void onDeleteClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.content_linear)
        LinearLayout contentLinear;
        @BindView(R.id.add_iv)
        ImageView addIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

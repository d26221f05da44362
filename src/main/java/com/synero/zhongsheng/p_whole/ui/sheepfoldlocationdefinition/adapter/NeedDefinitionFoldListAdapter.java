/*
 * Shows folds as rounded, gray-outlined text chips, each showing the fold's name, and reports taps
 * through an optional listener. The fold list given to the constructor is read directly for size
 * and contents. Item ids are simply positions.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.junmu.zy.R;

import java.util.List;

/**
 * 待定义栏杆列表
 */

public class NeedDefinitionFoldListAdapter extends RecyclerView.Adapter<NeedDefinitionFoldListAdapter.ViewHolder> {

    private List<Fold> folds;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This field is public and is also set through setOnItemClickListener. It is read when a tap
     * happens, and while it is null taps do nothing.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Every onCreateViewHolder call replaces this, so it refers to the most recently created
     * holder, not to any particular row.
     */
    private NeedDefinitionFoldListAdapter.ViewHolder lastViewHolder;

    public NeedDefinitionFoldListAdapter(List<Fold> folds, Context context) {
        this.folds = folds;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final NeedDefinitionFoldListAdapter.ViewHolder holder, final int position) {
        Fold foldsVo = folds.get(position);
        // setPadding takes raw pixels, so this is 5 px left and right and 3 px top and bottom,
        // whatever the screen density.
        holder.itemSingleText.setPadding(5, 3, 5, 3);

        // The drawable is applied again on every bind, so a recycled row always gets the chip
        // outline.
        holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.line_gray_round_rect_shape));
        holder.itemSingleText.setText(foldsVo.getFoldName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // This reports the position given to this bind, and it only changes when the
                    // row is bound again.
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }


    @Override
    public NeedDefinitionFoldListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new NeedDefinitionFoldListAdapter.ViewHolder(inflater.inflate(R.layout.item_single_text, parent, false));
        return lastViewHolder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public long getItemId(int position) {
        // Each id equals its position, which only matters if stable ids are turned on for this
        // adapter.
        return position;
    }

}

/*
 * Lists plain strings, one text row each, with centered or left alignment fixed at construction.
 * Every bind resets padding, text, gravity and a 15sp text size, so reused rows carry nothing
 * over. A tap on a row reports its position to an optional listener.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class SattusDisListAdapter extends RecyclerView.Adapter<SattusDisListAdapter.ViewHolder> {
    /**
     * Most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private ViewHolder lastViewHolder;
    private LayoutInflater inflater;
    private List<String> items;
    private final int alignMode; // 2: center, otherwise left
    public OnItemClickListener itemClickListener;

    public SattusDisListAdapter(List<String> items, Context context,int alignMode) {
        this.items = items;
        this.alignMode = alignMode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SattusDisListAdapter.ViewHolder holder, final int position) {
        // Padding is set in raw pixels (5 horizontal, 3 vertical), so its visible size depends on
        // screen density.
        String title = items.get(position);
        // 设置水平方向和垂直方向的内边距
        holder.itemSingleText.setPadding(5, 3, 5, 3);
        holder.itemSingleText.setText(title);

        // 根据 alignMode 设置对齐方式
        if (alignMode == 2) {
            // Any alignMode other than 2, such as 0 or 1, falls back to left alignment.
            holder.itemSingleText.setGravity(Gravity.CENTER);
        } else {
            holder.itemSingleText.setGravity(Gravity.LEFT);
        }

        holder.itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        // 设置父容器的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is captured at bind time, so the listener gets the index the
                    // row had when it was last bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public SattusDisListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_single_text, parent, false);
        lastViewHolder = new SattusDisListAdapter.ViewHolder(v);
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 点击事件接口
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int position);
    }
}

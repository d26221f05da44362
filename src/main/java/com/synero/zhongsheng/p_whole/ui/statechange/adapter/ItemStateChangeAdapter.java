/*
 * Shows a flat list of per-fold state-change entries, one row for each item, with the fold text
 * and the operator name. onCreateViewHolder inflates the row layout, and ButterKnife binds its two
 * text views. onBindViewHolder then fills them from the item at that position. The list is held by
 * reference, so it must not be null, and changes to it show only after the adapter is told.
 */
package com.synero.zhongsheng.p_whole.ui.statechange.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2NameFoldStateChangeVo;
import com.junmu.zy.R;

import java.util.List;

public class ItemStateChangeAdapter extends RecyclerView.Adapter<ItemStateChangeAdapter.ViewHolder> {

    private List<V2NameFoldStateChangeVo> items;
    private LayoutInflater inflater;

    private final Context context;

    public ItemStateChangeAdapter(Context context, List<V2NameFoldStateChangeVo> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V2NameFoldStateChangeVo item = items.get(position);
        holder.itemItemStateChangeContent.setText(item.getFoldName());
        // Both branches set text, colour and visibility because a recycled row may still hold the
        // values of the item it showed before. For example, a row that showed a named operator and
        // is reused for an item with an empty name becomes hidden.
        if (!TextUtils.isEmpty(item.getUserName())) {
            holder.itemItemStateChangeOperator.setText(item.getUserName());
            holder.itemItemStateChangeOperator.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.itemItemStateChangeOperator.setVisibility(View.VISIBLE);
        } else {
            // With no user name the operator view is hidden, so the fallback text and primary
            // colour set next stay unseen while it is gone.
            holder.itemItemStateChangeOperator.setVisibility(View.GONE);
            holder.itemItemStateChangeOperator.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.itemItemStateChangeOperator.setText("系统");
        }
    }

    @Override
    public ItemStateChangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_item_state_change_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_item_state_change_content)
        TextView itemItemStateChangeContent;
        @BindView(R.id.item_item_state_change_operator)
        TextView itemItemStateChangeOperator;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

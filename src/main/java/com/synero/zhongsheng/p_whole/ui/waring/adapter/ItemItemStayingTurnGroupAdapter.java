/*
 * Adapter that shows each V2ShedVo as a checkbox labelled with its shed name followed by its fold
 * name, and remembers which rows are checked. The ticks live in checkedStates, keyed by adapter
 * position rather than by item, so they follow positions if the list changes. Every bind restores
 * the box from that map, so a recycled view does not carry another row's tick. A click stores the
 * box's new state and rebinds all rows.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseBooleanArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.junmu.zy.R;

import java.util.List;

public class ItemItemStayingTurnGroupAdapter extends RecyclerView.Adapter<ItemItemStayingTurnGroupAdapter.ViewHolder> {

    private List<V2ShedVo> shedVos;
    private LayoutInflater inflater;
    /**
     * Absent keys read as false, so every row starts unchecked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public ItemItemStayingTurnGroupAdapter(Context context, List<V2ShedVo> shedVos) {
        this.inflater = LayoutInflater.from(context);
        this.shedVos = shedVos;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        V2ShedVo shedVo = shedVos.get(i);
        if (shedVo != null) {
            holder.itemitemStayingTurnGroup.setText(shedVo.getShedName() + shedVo.getFoldName());
        }
        // Must be set on every bind because a recycled view may still show the state of another
        // position.
        holder.itemitemStayingTurnGroup.setChecked(checkedStates.get(i));

        holder.itemitemStayingTurnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when this listener runs, so isChecked gives the
                // new state to store for this row.
                checkedStates.put(holder.getAdapterPosition(), holder.itemitemStayingTurnGroup.isChecked());
                if (holder.itemitemStayingTurnGroup.isChecked()) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_item_staying_turn_group, null, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shedVos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemitem_staying_turn_group)
        AppCompatCheckBox itemitemStayingTurnGroup;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

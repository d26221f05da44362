/*
 * Shows a list of dead sheep records in a RecyclerView, one row per record, with an ear tag view
 * and an optional shed-and-fold label. The list passed to the constructor is kept by reference, so
 * later changes to it appear only after a notify call on this adapter. Clicks and long clicks on a
 * row go to an optional listener set through setListener, with the row's position at bind time.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.delivery.V2DeliverAllDeathSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class DeathLambEweListAdapter extends RecyclerView.Adapter<DeathLambEweListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemClickedListener listener;
    private List<V2DeliverAllDeathSheep> sheepList;

    public DeathLambEweListAdapter(Context context, List<V2DeliverAllDeathSheep> sheeps) {
        inflater = LayoutInflater.from(context);
        sheepList = sheeps;
    }

    @Override
    public DeathLambEweListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_death_lamb_ewe_layout, parent, false);
        return new DeathLambEweListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeathLambEweListAdapter.ViewHolder holder, final int position) {
        // The position is read from the holder and captured by both click handlers, so a click
        // reports the index this row had when it was last bound.
        final int adapterPosition = holder.getAdapterPosition();
        V2DeliverAllDeathSheep sheep = sheepList.get(adapterPosition);

        holder.weakLambEar.setCopyState(false);
        holder.weakLambEar.setTextClickable();
        holder.weakLambEar.setDefaultText("       ");
        holder.weakLambEar.setEarTag(EarTag.fromString(sheep.getSheepCode()));

        // The label shows the shed name followed directly by the fold name; for example, shed "A"
        // and fold "5" give "A5". An empty or null shed name hides the label entirely.
        if (!TextUtils.isEmpty(sheep.getShedName())) {
            holder.foldTv.setText(sheep.getShedName() + sheep.getFoldName());
            holder.foldTv.setVisibility(View.VISIBLE);
        } else {
            holder.foldTv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(adapterPosition);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(adapterPosition);
                }
                // Returning true consumes the long press, so the click handler does not also fire
                // for it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.weak_lamb_ear)
        EarTagView weakLambEar;
        @BindView(R.id.shed_fold_tv)
        TextView foldTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }
}

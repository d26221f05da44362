/*
 * Shows a list of FarmVo rows, each with the farm name, a fixed label when the farm is locked, and
 * a selection icon chosen by its checked flag. The adapter only reads the list. Tapping a row's
 * icon passes its position to the registered listener, and the icon changes only after the list's
 * flags are changed and the row is bound again.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.FarmVo;
import com.junmu.zy.R;

import java.util.List;

public class LockStockFarmInAdapter extends RecyclerView.Adapter<LockStockFarmInAdapter.ViewHolder> {
    private List<FarmVo> farmList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; clicks are then ignored.
     */
    public OnItemClickListener itemClickListener;

    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the newest holder.
     */
    private ViewHolder lastViewHolder;

    public LockStockFarmInAdapter(List<FarmVo> farmList, Context context) {
        this.farmList = farmList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is read once per bind and captured in p, so a click reports the index this
        // row had when it was last bound.
        final int p = holder.getAdapterPosition();
        FarmVo farmVo = farmList.get(p);
        holder.companyTv.setText(farmVo.getFarmName());
        // An unlocked farm gets an empty label, which also clears text left in a recycled holder.
        String s = "";
        if (farmVo.isLockingIs()) {
            s = "已锁定";
        }
        holder.stateTv.setText(s);
        if (farmVo.isCheck()) {
            holder.selectCb.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.selection_on_icon));
        } else {
            holder.selectCb.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.selection_def_icon));
        }

        holder.selectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks.
                OnItemClickListener itemClickListener1 = LockStockFarmInAdapter.this.itemClickListener;
                if (itemClickListener1!=null) {
                    itemClickListener1.onItemClick(p);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_lock_farm_in_layout,parent,false));
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return farmList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.select_cb)
        ImageView selectCb;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists ParallelShed entries, showing shed and fold names joined into one line. When an entry asks
 * for it, a fold state description looked up from its state code is also shown. Tapping a row's
 * delete icon hands that row's position to the listener; the adapter itself removes nothing.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.p_whole.model.ParallelShed;
import com.junmu.zy.R;

import java.util.List;

public class NeedShedListAdapter extends RecyclerView.Adapter<NeedShedListAdapter.ViewHolder> {
    private List<ParallelShed> shedList;
    private LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    private ViewHolder lastViewHolder;

    public NeedShedListAdapter(List<ParallelShed> shedList, Context context) {
        this.shedList = shedList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ParallelShed parallelShed = shedList.get(position);

        // The names are joined with no separator: shed "A" and fold "3" show as "A3".
        holder.sheepFoldContent.setText(parallelShed.getShedName() + parallelShed.getFoldName());

        // When no state is needed the view is set to GONE, taking no space. Both branches set
        // visibility, so a recycled row does not keep the previous row's state.
        if (parallelShed.isNeedState()) {
            // The code returned by getFoldState is mapped through SheepFoldStatus.fromCode to the
            // text shown.
            holder.sheepFoldState.setText(SheepFoldStatus.fromCode(parallelShed.getFoldState()).getDescription());
            holder.sheepFoldState.setVisibility(View.VISIBLE);
        } else {
            holder.sheepFoldState.setVisibility(View.GONE);
        }

        holder.deleteMiddlePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener itemClickListener1 = NeedShedListAdapter.this.itemClickListener;
                if(itemClickListener1 != null) {
                    // position is the bind-time parameter, so after list changes that do not
                    // rebind this row, the reported index can differ from the row's current one.
                    itemClickListener1.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_parallel_need_shed,parent, false));
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return shedList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_fold_content)
        TextView sheepFoldContent;
        @BindView(R.id.sheep_fold_state)
        TextView sheepFoldState;
        @BindView(R.id.delete_middle_path)
        ImageView deleteMiddlePath;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

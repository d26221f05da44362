/*
 * Adapter that shows each V2ShedVo as one line of text: shed name, fold name and sheep category
 * name joined with no separators. It has no click handling and reads the caller's list by
 * reference, so the caller must notify it after changes.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.junmu.zy.R;

import java.util.List;

public class ItemItemStayingTrialEstrusAdapter extends RecyclerView.Adapter<ItemItemStayingTrialEstrusAdapter.ViewHolder> {

    private List<V2ShedVo> shedVos;
    private LayoutInflater inflater;

    public ItemItemStayingTrialEstrusAdapter(Context context,List<V2ShedVo> shedVos){
        this.inflater=LayoutInflater.from(context);
        this.shedVos=shedVos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        V2ShedVo shedVo = shedVos.get(i);
        // A null entry is skipped instead of throwing, and its row gets no new text.
        if (shedVo != null) {
            // For example, shed "A", fold "1" and category "Ewe" give "A1Ewe".
            holder.itemFoldDistribution.setText(shedVo.getShedName()+shedVo.getFoldName()+shedVo.getFoldSheepCategoryName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the row's layout parameters from
        // the item layout.
        View view = inflater.inflate(R.layout.item_fold_distribution_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shedVos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_fold_distribution)
        TextView itemFoldDistribution;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists sheep folds with their pedigree and sheep count, highlights checked entries and passes a
 * tapped row's index to one listener. The caller's list of FoldPedigreeWitCount is held by
 * reference. onCreateViewHolder inflates a row that ButterKnife binds into ViewHolder, and
 * onBindViewHolder copies one item's fields into it. Click handlers are attached only to rows
 * bound after a listener has been set.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.FoldPedigreeWitCount;
import com.junmu.zy.R;

import java.util.List;

public class PedigreeQueryBreedingFoldRLAdapter extends RecyclerView.Adapter<PedigreeQueryBreedingFoldRLAdapter.ViewHolder>{

    private List<FoldPedigreeWitCount> items;
    private final LayoutInflater inflater;

    public PedigreeQueryBreedingFoldRLAdapter(List<FoldPedigreeWitCount> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is read from the bind position, so the list must not shrink without the adapter
        // being notified.
        FoldPedigreeWitCount foldPedigreeWitCount = items.get(position);
        // Shed and fold names are joined with no separator, for example "Shed2" and "Fold5" become
        // "Shed2Fold5".
        holder.itemPedigreeFoldTv.setText(foldPedigreeWitCount.getShedName()+foldPedigreeWitCount.getFoldName());
        // Appending "" turns the count into text, for example 12 becomes "12".
        holder.foldSheepNumTv.setText(foldPedigreeWitCount.getCount()+"");
        holder.foldSheepUnitTv.setText("只");
        holder.pedigreeCodeTv.setText(foldPedigreeWitCount.getPedigree());
        // A background is set in both branches, so recycled rows lose the highlight of their
        // previous item.
        if(foldPedigreeWitCount.isCheck()){
            holder.itemView.setBackgroundResource(R.drawable.check_bg_shape);
        }else{
            holder.itemView.setBackgroundResource(R.color.white);
        }
        // With no listener at bind time the row gets no handler; setting one later does not affect
        // rows already bound.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, not the row's current position.
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public PedigreeQueryBreedingFoldRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_pedigree_breeding_rl_layout, null);
        return new ViewHolder(inflate);
    }
    /**
     * Null until setOnItemClickListen is called; onBindViewHolder checks it before use.
     */
    private OnItemClickListen listener;

    public void setOnItemClickListen(OnItemClickListen listener){
        this.listener = listener;
    }

    public interface OnItemClickListen{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pedigree_fold_tv)
        TextView itemPedigreeFoldTv;
        @BindView(R.id.fold_sheep_num_tv)
        TextView foldSheepNumTv;
        @BindView(R.id.fold_sheep_unit_tv)
        TextView foldSheepUnitTv;
        @BindView(R.id.pedigree_code_tv)
        TextView pedigreeCodeTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

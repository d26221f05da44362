/*
 * Shows sheep, each with an ear tag and a pedigree code, in a RecyclerView and reports row taps to
 * one listener. The caller's list is held by reference, and the listener is set through
 * setOnItemClickListen. onCreateViewHolder inflates a row and ButterKnife binds its two views into
 * ViewHolder. onBindViewHolder fills those views and marks checked items with a highlighted
 * background. It attaches click handlers only when a listener is already present.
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

import com.synero.zhongsheng.model.other.PedigreeWithSheepCode;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class NoBreedingSheepRLAdapter extends RecyclerView.Adapter<NoBreedingSheepRLAdapter.ViewHolder>{

    /**
     * Held by reference, so changes made by the caller appear once the adapter is notified.
     */
    private List<PedigreeWithSheepCode> items;
    private final LayoutInflater inflater;

    public NoBreedingSheepRLAdapter(List<PedigreeWithSheepCode> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position is read once here and captured by both click handlers below, so a tap
        // reports the index the row had at its last bind.
        final int p = holder.getAdapterPosition();
        PedigreeWithSheepCode pedigreeWithSheepCode = items.get(p);
        holder.earCodeTv.setTextClickable();
        EarTag earTag = EarTag.fromString(pedigreeWithSheepCode.getSheepCode());
        holder.earCodeTv.setEarTag(earTag);
        holder.pedigreeCodeTv.setText(pedigreeWithSheepCode.getPedigree());
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before.
        if(pedigreeWithSheepCode.isCheck()){
            holder.itemView.setBackgroundResource(R.drawable.check_bg_shape);
        }else{
            holder.itemView.setBackgroundResource(R.color.white);
        }
        // Handlers are attached only when a listener exists at bind time. Rows bound before
        // setOnItemClickListen is called stay without handlers until they are bound again.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(p);
                }
            });holder.earCodeTv.getTvTag().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(p);
                }
            });
        }
    }

    @Override
    public NoBreedingSheepRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_pedigree_sheep_layout, null);
        return new ViewHolder(inflate);
    }
    /**
     * Null until setOnItemClickListen is called; onBindViewHolder checks it before using it.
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
        @BindView(R.id.ear_code_tv)
        EarTagView earCodeTv;
        @BindView(R.id.pedigree_code_tv)
        TextView pedigreeCodeTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

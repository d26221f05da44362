/*
 * Lists pedigrees with their sheep counts, highlights checked entries, and on a tap passes the
 * tapped item itself to one listener. The caller's list is held by reference. onCreateViewHolder
 * inflates a row and ButterKnife binds it into ViewHolder, and onBindViewHolder fills that row.
 * Rows get a click handler only if a listener was set before they were bound.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.PedigreeWithCountVo;
import com.junmu.zy.R;

import java.util.List;

public class PedigreeQueryTopBotoomRLAdapter extends RecyclerView.Adapter<PedigreeQueryTopBotoomRLAdapter.ViewHolder>{

    /**
     * Held by reference; the click handler also reads from it, so both bind and click see the
     * caller's current contents.
     */
    private List<PedigreeWithCountVo> items;
    private final LayoutInflater inflater;

    public PedigreeQueryTopBotoomRLAdapter(List<PedigreeWithCountVo> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int p) {
        PedigreeWithCountVo pedigreeWithCountVo = items.get(p);
        // TextUtils.isEmpty is true for both null and "", so either shows the fixed unknown label
        // instead of a blank.
        if(TextUtils.isEmpty(pedigreeWithCountVo.getPedigree())){
            holder.pedigreeTv.setText("未知");
        }else {
            holder.pedigreeTv.setText(pedigreeWithCountVo.getPedigree());
        }
        // The count is followed by a fixed unit, for example a count of 12 shows "12只".
        holder.pedigreeNumTv.setText(pedigreeWithCountVo.getCount()+"只");
        // Both branches set a background, so a recycled row does not keep the previous highlight.
        if(pedigreeWithCountVo.isCheck()){
            holder.itemView.setBackgroundResource(R.drawable.check_bg_shape);
        }else{
            holder.itemView.setBackgroundResource(R.color.white);
        }
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is fetched when the tap happens, using the index p captured at bind
                    // time.
                    listener.onItemClick(items.get(p));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the row's layout params from
        // the parent and lets RecyclerView add the view itself.
        View inflate = inflater.inflate(R.layout.item_query_pedigree_tb_layout,
                parent, false);
        return new ViewHolder(inflate);
    }
    private OnItemClickListen listener;

    public void setOnItemClickListen(OnItemClickListen listener){
        this.listener = listener;
    }

    public interface OnItemClickListen{
        void onItemClick(PedigreeWithCountVo pedigreeWithCountVo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pedigree_tv)
        TextView pedigreeTv;
        @BindView(R.id.pedigree_num_tv)
        TextView pedigreeNumTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

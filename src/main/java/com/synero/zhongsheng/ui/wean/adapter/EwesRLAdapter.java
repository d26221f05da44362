/*
 * Lists ear tag strings as rows of EarTagView and parses each string with EarTag.fromString when
 * its row is bound. The caller's list is kept as given, so the row count and row content follow
 * that list's current entries.
 */
package com.synero.zhongsheng.ui.wean.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class EwesRLAdapter  extends RecyclerView.Adapter<EwesRLAdapter.ViewHolder>{

    private final LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so entries added or removed by the caller need an
     * adapter notification before they show.
     */
    private List<String> earTags;
    private OnItemClickListen listener;

    public interface OnItemClickListen{

    }

    public EwesRLAdapter(List<String> earTags,Context context) {
        this.earTags = earTags;
        inflater=LayoutInflater.from(context);
    }

    /**
     * 设置耳号的控件
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind makes the tag text clickable, sets it to 12sp, shows the parsed tag and turns
        // on the view's info click. These steps run again on every rebind because holders are
        // reused.
        holder.earTagView.setTextClickable();
        holder.earTagView.getTvTag().setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        holder.earTagView.setEarTag(EarTag.fromString(earTags.get(position)));
        holder.earTagView.enableInfoClick();
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_sheepinfo_child_single_eartagview,null,false));
    }

    @Override
    public int getItemCount() {
        return earTags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_ear_tag)
        EarTagView earTagView;
        ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}

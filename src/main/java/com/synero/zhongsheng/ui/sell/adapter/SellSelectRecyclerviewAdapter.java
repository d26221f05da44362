/*
 * Shows a list of WaitSellSheep as rows, each with an ear tag and a checkbox that mirrors the
 * sheep's isSelected. Clicking a checkbox passes that sheep and the box's new state to
 * OnItemClickListen. The adapter never writes isSelected itself, so the listener must update the
 * model for a rebind to show the same tick.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class SellSelectRecyclerviewAdapter extends RecyclerView.Adapter<SellSelectRecyclerviewAdapter.ViewHolder>{

    private List<WaitSellSheep> sheeps;
    private final LayoutInflater inflater;

    public SellSelectRecyclerviewAdapter(List<WaitSellSheep> sheeps, Context context) {
        this.sheeps=sheeps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.singleCheckTv.setEarTag(EarTag.fromString(sheeps.get(position).getSheepCode()));
        holder.singleCheckTv.enableInfoClick();
        // The box is set from the model on every bind, so a recycled row does not keep the
        // previous sheep's tick.
        holder.singleChckBox.setChecked(sheeps.get(position).isSelected()?true:false);
        // The position is stored on the checkbox because OnClick reads it back from the tag when
        // it is built below.
        holder.singleChckBox.setTag(position);
        if (itemClickListen!=null){
            // A new OnClick replaces the row's previous one on each bind while a listener is set.
            holder.singleChckBox.setOnClickListener(new OnClick(holder.singleChckBox));
        }
    }

    /**
     * Captures the row's position and checked state at bind time. On click it looks up the sheep
     * by that position and reports the box's state after the toggle; the captured checked flag is
     * only logged. Example: a row bound at position 3 with its box clear leads, on a tap, to
     * onSheepChecked(sheeps.get(3), true).
     */
    class OnClick implements View.OnClickListener{
        private int position;
        private boolean checked;

        public OnClick(CheckBox view) {
            // The cast holds because onBindViewHolder stores an int position as the tag just
            // before building this listener.
            this.position = (Integer) view.getTag();
            this.checked=view.isChecked();
        }

        @Override
        public void onClick(View view) {
            LogUtils.i("--OnClick=positon="+position+"=state="+checked+((CheckBox)view).isChecked());
            itemClickListen.onSheepChecked(sheeps.get(this.position),((CheckBox)view).isChecked());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=null;
        // Inflated against the parent without attaching it, so the root's layout parameters apply
        // and the RecyclerView still adds the row itself.
        view  = inflater.inflate(R.layout.item_single_text_checbox_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.single_check_tv)
        EarTagView singleCheckTv;
        @BindView(R.id.single_chck_box)
        CheckBox singleChckBox;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    private  OnItemClickListen itemClickListen;
    public void setItemClickListen(OnItemClickListen itemClickListen){
        this.itemClickListen=itemClickListen;
    }

    public interface OnItemClickListen{
        void  onSheepChecked(WaitSellSheep sheep,boolean isChecked);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return null!=sheeps?sheeps.size():0;
    }

}

/*
 * Shows a list of WaitSellSheep as ear-tag rows, each with a delete icon. Tapping the icon reports
 * the row's current adapter position to the OnItemClickListen the caller set. The adapter keeps
 * the caller's list by reference, so the caller must notify it of changes. The listener has to be
 * set before rows bind, because rows bound without one get no delete handler until they are
 * rebound.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class SellOnlySheepSelectRecyclerviewAdapter extends RecyclerView.Adapter<SellOnlySheepSelectRecyclerviewAdapter.ViewHolder>{

    /**
     * The caller's list, not a copy; a null list is shown as zero rows.
     */
    private List<WaitSellSheep> sheeps;
    private final LayoutInflater inflater;

    public SellOnlySheepSelectRecyclerviewAdapter(List<WaitSellSheep> sheeps, Context context) {
        this.sheeps=sheeps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row's ear tag is built from the sheep's code string.
        holder.gridItemEarTag.setEarTag(EarTag.fromString(sheeps.get(position).getSheepCode()));
        holder.gridItemEarTag.enableInfoClick();
        if (itemClickListen!=null){
            // A holder that is not yet attached to an adapter position is skipped.
            if (holder.getAdapterPosition()!=RecyclerView.NO_POSITION) {
                holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // so after rows above are added or removed the callback still gets this
                        // row's current index.
                        itemClickListen.onItemClick(holder.getAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=null;
        // Inflated with no parent, so the root element's layout parameters from the XML are not
        // applied.
        view  = inflater.inflate(R.layout.grid_item_ear_one_texttag, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.grid_item_ear_tag)
        EarTagView gridItemEarTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.grid_item_container)
        LinearLayout gridItemContainer;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Optional; while it is null, onBindViewHolder attaches no delete handler.
     */
    private  OnItemClickListen itemClickListen;
    public void setItemClickListen(OnItemClickListen itemClickListen){
        this.itemClickListen=itemClickListen;
    }

    public interface OnItemClickListen{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder never indexes it.
        return null!=sheeps?sheeps.size():0;
    }

}

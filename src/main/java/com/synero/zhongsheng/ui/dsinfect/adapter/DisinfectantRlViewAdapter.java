/*
 * Lists disinfectant entries from a fixed list of key-value items, showing each item's value as
 * the drug name and its note as the usage method. A long press on a row reports the row's current
 * adapter position to a listener that the caller sets. The list is held by reference, so changes
 * made to it by the caller show up after a notify call.
 */
package com.synero.zhongsheng.ui.dsinfect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class DisinfectantRlViewAdapter extends RecyclerView.Adapter<DisinfectantRlViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<EnumKeyValue> items;
    private OnItemClickedListener onItemClickedListener;

    public DisinfectantRlViewAdapter(Context context, List<EnumKeyValue> items) {
        inflater = LayoutInflater.from(context);
        this.items =items;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        EnumKeyValue value = items.get(position);
        holder.oneTv.setText("消毒药品名称："+value.getValue());
        holder.towTv.setText("使用方法："+value.getNote());


        // A new listener is set on each bind, replacing the one from the holder's earlier
        // position. The position is read when the press happens, not when the row is bound, so it
        // stays correct after items move.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // No listener set means the long press is ignored.
                if(onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so other handling of the same
                // event still runs.
                return false;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_one_four_tv_layout,
                parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }



    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.four_tv)
        TextView fourTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the first and second text views carry data here, so the other two are hidden
            // for every row at creation time.
            threeTv.setVisibility(View.GONE);
            fourTv.setVisibility(View.GONE);
        }

    }


    /**
     * Called with the adapter position of the long-pressed row.
     */
    public interface OnItemClickedListener{
        void onItemClicked(int position);
    }
}

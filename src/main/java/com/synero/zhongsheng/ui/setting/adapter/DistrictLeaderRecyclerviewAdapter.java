/*
 * Lists area members by user name only, one single-text row each. Taps and long presses go to an
 * optional listener as the row's current adapter position. Rows are inflated from the all-member
 * layout and bound through the holder. Listeners are rebuilt on every bind, so a recycled row
 * never keeps the previous member's handler. The member list is the caller's, held directly, and
 * must not be null because getItemCount reads its size.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.V2AreaMember;
import com.junmu.zy.R;

import java.util.List;

public class DistrictLeaderRecyclerviewAdapter extends RecyclerView.Adapter<DistrictLeaderRecyclerviewAdapter.ViewHolder> {

    private List<V2AreaMember> items;
    private LayoutInflater inflater;
    private OnItemClickListner listener;

    public DistrictLeaderRecyclerviewAdapter(List<V2AreaMember> mdata, Context mcontext){
        super();
        items = mdata;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public void onBindViewHolder(final DistrictLeaderRecyclerviewAdapter.ViewHolder holder, int position) {
        V2AreaMember bean = items.get(position);
        holder.itemSingleText.setText(bean.getUserName());

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(listener!=null){
                    // A long press on a row that is being removed yields NO_POSITION and is
                    // dropped, so it never reaches the listener as -1.
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemLongClick(holder.getAdapterPosition());
                }
                // False lets the ordinary click fire too when the long press ends.
                return false;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public DistrictLeaderRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_all_member_layout, parent, false));
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(int position);
        void onItemLongClick(int pos);
    }
    /**
     * May be called before or after binding, because the field is looked up on each tap.
     */
    public void setOnItemClickListener(OnItemClickListner listener)
    {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

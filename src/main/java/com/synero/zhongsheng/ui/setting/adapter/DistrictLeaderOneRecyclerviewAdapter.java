/*
 * Shows a list of area members, one row per member with the user name and the area name. Taps and
 * long presses are forwarded to an optional listener as adapter positions. onCreateViewHolder
 * inflates the row and the holder binds its text views; onBindViewHolder fills them from the
 * member at that position and attaches fresh listeners. The list is the caller's own, held by
 * reference, so the caller must follow any change to it with a notify call on the adapter.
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

public class DistrictLeaderOneRecyclerviewAdapter extends RecyclerView.Adapter<DistrictLeaderOneRecyclerviewAdapter.ViewHolder> {

    private List<V2AreaMember> items;
    private LayoutInflater inflater;
    /**
     * Read when the tap happens, so it may be set or replaced after rows are bound; while it is
     * null, taps do nothing.
     */
    private OnItemClickListner listener;

    public DistrictLeaderOneRecyclerviewAdapter(List<V2AreaMember> mdata, Context mcontext){
        super();
        items = mdata;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public void onBindViewHolder(final DistrictLeaderOneRecyclerviewAdapter.ViewHolder holder, int position) {
        V2AreaMember bean = items.get(position);
        holder.districtLeader.setText(bean.getUserName());
        holder.districtName.setText(bean.getAreaName());


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(listener!=null){
                    // The position is read at tap time instead of being captured at bind, so it
                    // stays correct after inserts or removals. NO_POSITION means the row is being
                    // removed or is not yet laid out.
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so the row's click listener
                // can also fire when the finger lifts.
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
    public DistrictLeaderOneRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_district_leader_layout, parent, false));
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.district_name)
        TextView districtName;
        @BindView(R.id.district_leader)
        TextView districtLeader;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(int position);
        void onItemLongClick(int pos);
    }
    public void setOnItemClickListener(OnItemClickListner listener)
    {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

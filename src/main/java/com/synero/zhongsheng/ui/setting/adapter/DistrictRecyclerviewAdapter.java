/*
 * Shows areas as cards with the area name and a shed-count line, and passes taps and long presses
 * to an optional listener by adapter position. The isFolded flag, fixed at construction, picks the
 * format of the count line: unfolded adds the area code in brackets, folded shows the count alone.
 * Each card's width is set in the holder's constructor, so it is set once per created row, not on
 * every bind.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class DistrictRecyclerviewAdapter extends RecyclerView.Adapter<DistrictRecyclerviewAdapter.ViewHolder> {

    private List<V2AreaWithPeople> items;
    private LayoutInflater inflater;
    private OnItemClickListner listener;
    /**
     * Final, so switching between folded and unfolded text means building a new adapter.
     */
    private final boolean isFolded;

    public DistrictRecyclerviewAdapter(List<V2AreaWithPeople> mdata, Context mcontext, boolean isFolded){
        super();
        items=mdata;
        this.isFolded = isFolded;
        inflater=LayoutInflater.from(mcontext);
    }

    @Override
    public void onBindViewHolder(final DistrictRecyclerviewAdapter.ViewHolder holder, int position) {
        V2AreaWithPeople v2AreaWithPeople = items.get(position);
        if(!isFolded){
            holder.districtNameTv.setText(v2AreaWithPeople.getAreaName());
            // An empty or null code still gets brackets, with 无 inside. For example, count 5 with
            // code A1 gives 共5舍(A1), and with no code it gives 共5舍(无).
            if(!TextUtils.isEmpty(v2AreaWithPeople.getAreaCode())){
                holder.districtShedTv.setText("共"+v2AreaWithPeople.getCount()+"舍("+v2AreaWithPeople.getAreaCode()+")");
            }
            else{
                holder.districtShedTv.setText("共"+v2AreaWithPeople.getCount()+"舍(无)");
            }
        }
        else{
            holder.districtNameTv.setText(v2AreaWithPeople.getAreaName());
            // Folded rows drop the brackets entirely, e.g. 共5舍.
            holder.districtShedTv.setText("共"+v2AreaWithPeople.getCount()+"舍");
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(listener!=null){
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onItemLongClick(holder.getAdapterPosition());
                }
                // True consumes the long press, so unlike the two leader adapters, no click
                // follows when the finger lifts.
                return true;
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
    public DistrictRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_district_layout, parent, false));
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.district_name_tv)
        TextView districtNameTv;
        @BindView(R.id.district_shed_tv)
        TextView districtShedTv;
        @BindView(R.id.card_view)
        CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The cast requires card_view's parent in the row layout to be a LinearLayout; any
            // other parent throws ClassCastException here.
            LinearLayout.LayoutParams linearParams =  (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // The cast truncates the product: a 1080-pixel screen width gives 216, and 1081 also
            // gives 216.
            linearParams.width = (int)(ScreenUtil.getScreenWidth(itemView.getContext())*0.2d);// card width is 20% of the screen width
            cardView.setLayoutParams(linearParams);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(int position);
        void onItemLongClick(int position);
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

/*
 * Lists growth-stage counts, one row per GrowthStatusCount, showing the combined big and small
 * stage label with ":" and then the count with "只". A row passes its item to the OnItemClickListen
 * only if that listener was set before the row was bound.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.List;

/**
 * 各生长阶段只数列表的适配器
 */
public class SheepFragmentListRecyclerviewAdapter extends RecyclerView.Adapter<SheepFragmentListRecyclerviewAdapter.ViewHolder> {

    //各阶段的统计数据
    private List<GrowthStatusCount> growthStatusList;

    /**
     * Made once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    private OnItemClickListen listener;

    /**
     * Affects only rows bound after this call, because the click handler is installed during
     * binding.
     */
    public void setOnItemClickListen(OnItemClickListen listener) {
        this.listener = listener;
    }

    public SheepFragmentListRecyclerviewAdapter(List<GrowthStatusCount> beastTypeList, Context context) {
        //赋值最外层的data,从外面传递进来
        this.growthStatusList = beastTypeList;
        //传递进来的Context确定之后，inflater的的值也就被初始化好了，
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is read once and captured by the click handler, which looks the item up
        // from the list again when clicked, so it reports whatever sits at that index at click
        // time.
        final int adapterPosition = holder.getAdapterPosition();
        String bigAndSmallGradeStrByType = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(growthStatusList.get(adapterPosition).getSheepBigType(),
                growthStatusList.get(adapterPosition).getSheepGrowthType());
        holder.itemSheepListName.setText(bigAndSmallGradeStrByType+":");
        holder.itemSheepListNum.setText(growthStatusList.get(adapterPosition).getCounts()+"只");
        //点击事件
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   //接口回调
                    //绑定的位置postion也就是点击的位置，
                    listener.onItemClicked(growthStatusList.get(adapterPosition));
                }
            });
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sheep_list_fragment,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return growthStatusList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; ButterKnife fills its two annotated
     * fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //在ViewHolder中绑定之后进行初始化的时候，就可以不用findViewID了

        @BindView(R.id.item_sheep_list_name)
        TextView itemSheepListName;
        @BindView(R.id.item_sheep_list_num)
        TextView itemSheepListNum;

        ViewHolder(View view) {
            super(view);
            // Fills itemSheepListName and itemSheepListNum from the row view by their ids.
            ButterKnife.bind(this, view);

        }
    }


    /***
     * 定义接口
     */
    public interface OnItemClickListen {
        /**
         * Receives the count entry of the row that was clicked.
         */
        void onItemClicked(GrowthStatusCount data);
    }

}

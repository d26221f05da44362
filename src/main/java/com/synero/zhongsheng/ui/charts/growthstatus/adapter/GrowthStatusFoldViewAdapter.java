/*
 * Shows a list of groups, where each group is a list of folds, and nests a
 * GrowthStatusFoldChildViewAdapter inside each row's vertical MyRecyclerview. Every bind builds a
 * new child adapter for that group. The child's fold clicks are forwarded to this adapter's own
 * listener, so a caller registers one listener that covers all groups.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

/**
 * 栏分组列表的适配器
 * 每一项放置子数据的适配器
 */
public class GrowthStatusFoldViewAdapter extends RecyclerView.Adapter<GrowthStatusFoldViewAdapter.ViewHolder> {
    /**
     * One entry per outer row; each inner list becomes one child adapter's data.
     */
    private List<List<SheepReportByFoldV2>> foldlist ;

    private LayoutInflater inflater;

    /**
     * Kept because child adapters are created in onBindViewHolder, where the constructor's context
     * is no longer at hand.
     */
    private final Context context;
    /**
     * 条目点击事件的回调
     */
    private OnItemClickedListener itemClickListener;

    public GrowthStatusFoldViewAdapter(Context context, List<List<SheepReportByFoldV2>> foldlist, int sheepId) {
        this.foldlist=foldlist;
        //保存context，创建子适配器时要用到
        this.context =context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里创建ViewHolder的时候，一定要注意inflater.Inflate的FlagRoot的绑定。容易出问题
        View inflate = inflater.inflate(R.layout.item_recyclerview_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<SheepReportByFoldV2> data = foldlist.get(position);
        // A new child adapter on every bind means a recycled row never shows the folds of the
        // group it held before.
        GrowthStatusFoldChildViewAdapter adapter = new GrowthStatusFoldChildViewAdapter(context,data);
        holder.itemRecyclerview.setAdapter(adapter);
        //点击事件回调
        adapter.setOnItemClickedListener(new GrowthStatusFoldChildViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(SheepReportByFoldV2 data) {
                // itemClickListener is read when a child row is clicked, so it may be set after
                // the rows are bound.
                if (itemClickListener != null){
                    //回调
                    itemClickListener.onItemClicked(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return foldlist.size();
    }


    /**
     * 创建Item点击的接口
     */
    public interface OnItemClickedListener{
        void onItemClicked(SheepReportByFoldV2 data);
    }

    /**
     * 设置GrowthStatusFoldChildViewAdapter中的Item点击事件的监听
     */
    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener){
        this.itemClickListener = itemClickedListener;
    }

    /**
     * The divider and the layout manager are set once when the holder is created, not on each
     * bind, because each addItemDecoration call adds one more decoration.
     */
    class  ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recyclerview)
        MyRecyclerview itemRecyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills itemRecyclerview by id, which must happen before the decoration and layout
            // manager are applied to it below.
            ButterKnife.bind(this,itemView);
            //设置分割线
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.divider_item_decoration_transparent_10dp_shape);
            DividerItemDecoration decoration = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(drawable);
            itemRecyclerview.addItemDecoration(decoration);
            itemRecyclerview.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}

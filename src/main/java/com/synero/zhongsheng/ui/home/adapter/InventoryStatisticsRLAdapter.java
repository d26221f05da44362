/*
 * Lists inventory summaries, one row per LiveStockShowData, each with a date heading, an icon, a
 * stock grid and a production area. Binding reads the item's show flag and type to decide which
 * sections appear, copies the day's restock entries into a SingleStatusAdapter, and nests an
 * InventoryProductionRLAdapter over a one-element list holding the same item. A listener given
 * through setListener receives the bound position when the row's tag layout is tapped.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.LiveStockShowData;
import com.synero.zhongsheng.ui.home.model.SheepRestockBasic;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class InventoryStatisticsRLAdapter extends RecyclerView.Adapter<InventoryStatisticsRLAdapter.ViewHolder> {
    private Context context;
    /**
     * Used as passed in, and both the row count and the bound items come from it directly.
     */
    private List<LiveStockShowData> dataList;
    /**
     * May stay null, in which case rows are bound without a click handler.
     */
    private OnItemClickListner listener;
    private LayoutInflater inflater;

    public interface OnItemClickListner{
        void  onItemClick(int position);
    }

    public InventoryStatisticsRLAdapter(List<LiveStockShowData> list, Context context) {
        this.dataList = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        return new ViewHolder(this.inflater.inflate(R.layout.item_inventory_date_layout, viewGroup, false), this.context);
    }

    /**
     * Affects only rows bound after this call, so rows already on screen get the listener on their
     * next bind.
     */
    public void setListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,final int position) {
        LiveStockShowData liveStockShowData = this.dataList.get(position);
        viewHolder.dateDesTv.setText(liveStockShowData.getTitleStr());
        // isShow() toggles both sections together, and the type check below then decides the stock
        // section again.
        if (liveStockShowData.isShow()) {
            viewHolder.productionLayout.setVisibility(View.VISIBLE);
            viewHolder.populationLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.productionLayout.setVisibility(View.GONE);
            viewHolder.populationLayout.setVisibility(View.GONE);
        }
        // Type 1 shows the stock section when isShow() is true. Types 2, 3 and 4 only pick the icon,
        // and any other type leaves the icon as it was.
        if (liveStockShowData.getType() == 1) {
            // For type 1 this repeats the visibility chosen above. For example, when isShow() is
            // false both sections stay hidden even for type 1.
            viewHolder.populationLayout.setVisibility(liveStockShowData.isShow() ? View.VISIBLE : View.GONE);
            viewHolder.productionTitleTv.setText("生产信息");
            viewHolder.populationTitleTv.setText("存栏信息");
        } else {
            // Any other type always hides the stock section, even when isShow() is true, and sets
            // no stock title.
            viewHolder.populationLayout.setVisibility(View.GONE);
            viewHolder.productionTitleTv.setText("生产信息");
            switch (liveStockShowData.getType()) {
                case 2:
                    viewHolder.dialyTagIv.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.daily_icon));
                    break;
                case 3:
                    viewHolder.dialyTagIv.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.weekly_icon));
                    break;
                case 4:
                    viewHolder.dialyTagIv.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.monthly_icon));
                    break;
            }
        }
        // A fresh list is built on each bind, so a missing result or restock list still gives the
        // grid an empty adapter instead of the previous row's data.
        List<SheepRestockBasic> restockList = new ArrayList<>();
        if (liveStockShowData.getLiveStockResult() != null && liveStockShowData.getLiveStockResult().getTodayRestockList() != null) {
            restockList.addAll(liveStockShowData.getLiveStockResult().getTodayRestockList());
        }
        viewHolder.populationRl.setAdapter(new SingleStatusAdapter(this.context, restockList, 1));
        List<LiveStockShowData> showDataList = new ArrayList<>();
        showDataList.add(liveStockShowData);
        // Wrapping the item in a one-element list makes the nested adapter draw exactly one
        // production card inside this row.
        viewHolder.productionRl.setAdapter(new InventoryProductionRLAdapter(showDataList, this.context));
        if (listener != null) {
            //为tagLayout设置监听器
            viewHolder.tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position is the value captured at bind time, so if rows move without
                    // being rebound, the reported index is still the one from that bind.
                    listener.onItemClick(position);
                }
            });
        }
    }


    /**
     * Its constructor configures the two nested lists once per holder, so binding only has to swap
     * adapters.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dialy_tag_iv)
        ImageView dialyTagIv;
        @BindView(R.id.date_des_tv)
        TextView dateDesTv;
        @BindView(R.id.population_title_tv)
        TextView populationTitleTv;
        @BindView(R.id.population_rl)
        MyRecyclerview populationRl;
        @BindView(R.id.population_layout)
        LinearLayout populationLayout;
        @BindView(R.id.production_title_tv)
        TextView productionTitleTv;
        @BindView(R.id.production_rl)
        MyRecyclerview productionRl;
        @BindView(R.id.production_layout)
        LinearLayout productionLayout;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Three columns with transparent horizontal (0) and vertical (1) dividers, with the
            // vertical one added first.
            this.populationRl.setLayoutManager(new GridLayoutManager(context, 3));
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(context, 0);
            horizontalDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(context, 1);
            verticalDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            this.populationRl.addItemDecoration(verticalDecoration);
            this.populationRl.addItemDecoration(horizontalDecoration);
            // The production area is a vertical linear list with the default divider between
            // cards, and here it holds one card per row.
            this.productionRl.setLayoutManager(new LinearLayoutManager(context));
            this.productionRl.addItemDecoration(new DividerItemDecoration(context, 1));
        }
    }

    @Override
    public int getItemCount() {
        // One row is shown per summary item.
        return this.dataList.size();
    }
}

/*
 * Renders production figures for each LiveStockShowData as a card of small grids: one list of the
 * day's product entries and five optional sections for turn-out, turn-in, death, sale and
 * elimination. Each ViewHolder builds its grid layout managers and transparent dividers once at
 * creation, and onBindViewHolder then only swaps in fresh SingleStatusAdapter instances. For each
 * section, binding sums the counts of its SheepRestockBasic entries, writes the total into the tag
 * text, and shows the section with its list only when the total is non-zero. An item with no live
 * stock result leaves the holder's views untouched.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.LiveStockShowData;
import com.synero.zhongsheng.ui.home.model.SheepRestockBasic;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class InventoryProductionRLAdapter extends RecyclerView.Adapter<InventoryProductionRLAdapter.ViewHolder> {
    /**
     * Read on every bind and sized by getItemCount. The list is kept as passed in, so changes to
     * it appear only after the adapter is notified.
     */
    private List<LiveStockShowData> dataList;
    private Context context;
    private LayoutInflater inflater;

    public InventoryProductionRLAdapter(List<LiveStockShowData> list, Context context) {
        this.dataList = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView adds rows itself. The context goes to the holder for building grid managers
        // and dividers.
        return new ViewHolder(this.inflater.inflate(R.layout.item_production_layout, viewGroup, false), this.context);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        LiveStockShowData item = this.dataList.get(i);
        if (item.getLiveStockResult() != null) {
            if (item.getLiveStockResult().getTodayProductList() != null) {
                // The product grid is replaced only when the list exists, and a null list leaves
                // whatever adapter the holder already had.
                viewHolder.oneRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getTodayProductList(), 2));
            }
            if (item.getLiveStockResult().getDeathDataList() != null) {
                // Example: death entries with counts 2 and 3 give a total of 5, so the section
                // shows and the tag reads 死亡(5只). An empty list, or entries all counting 0, give 0
                // and hide the section.
                int total = 0;
                for (SheepRestockBasic basic : item.getLiveStockResult().getDeathDataList()) {
                    total += basic.getCount();
                }
                LinearLayout deathLayout = viewHolder.deathLayout;
                if (total != 0) {
                    deathLayout.setVisibility(View.VISIBLE);
                    viewHolder.deathTag.setText("死亡(" + total + "只)");
                    viewHolder.deathRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getDeathDataList(), 3));
                } else {
                    // When the section is hidden only the tag is refreshed, and the list keeps its
                    // previous adapter.
                    deathLayout.setVisibility(View.GONE);
                    viewHolder.deathTag.setText("死亡(" + total + "只)");
                }
            } else {
                // A null list hides the section like a zero total, but it leaves the tag text
                // unchanged.
                viewHolder.deathLayout.setVisibility(View.GONE);
            }
            if (item.getLiveStockResult().getSaleDataList() != null) {
                // This follows the same count-and-toggle rule as the death section, using the sale
                // entries.
                int total = 0;
                for (SheepRestockBasic basic : item.getLiveStockResult().getSaleDataList()) {
                    total += basic.getCount();
                }
                if (total != 0) {
                    viewHolder.sellLayout.setVisibility(View.VISIBLE);
                    viewHolder.sellTag.setText("出售(" + total + "只)");
                    viewHolder.sellRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getSaleDataList(), 3));
                } else {
                    viewHolder.sellLayout.setVisibility(View.GONE);
                    viewHolder.sellTag.setText("出售(" + total + "只)");
                }
            } else {
                viewHolder.sellLayout.setVisibility(View.GONE);
            }
            if (item.getLiveStockResult().getEliminateDataList() != null) {
                int total = 0;
                for (SheepRestockBasic basic : item.getLiveStockResult().getEliminateDataList()) {
                    total += basic.getCount();
                }
                LinearLayout eliminLayout = viewHolder.eliminLayout;
                if (total != 0) {
                    eliminLayout.setVisibility(View.VISIBLE);
                    viewHolder.eliminTag.setText("淘汰(" + total + "只)");
                    // Each section passes its own third argument to SingleStatusAdapter: 3 for
                    // death and sale, 4 for eliminate, and 5 for both transfer sections.
                    viewHolder.eliminRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getEliminateDataList(), 4));
                } else {
                    eliminLayout.setVisibility(View.GONE);
                    viewHolder.eliminTag.setText("淘汰(" + total + "只)");
                }
            } else {
                viewHolder.eliminLayout.setVisibility(View.GONE);
            }
            if (item.getLiveStockResult().getSheepOutDataList() != null) {
                int total = 0;
                for (SheepRestockBasic basic : item.getLiveStockResult().getSheepOutDataList()) {
                    total += basic.getCount();
                }
                LinearLayout turnOutLayout = viewHolder.turnOutLayout;
                if (total != 0) {
                    turnOutLayout.setVisibility(View.VISIBLE);
                    viewHolder.turnOutTag.setText("转出(" + total + "只)");
                    viewHolder.outRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getSheepOutDataList(), 5));
                } else {
                    turnOutLayout.setVisibility(View.GONE);
                    viewHolder.turnOutTag.setText("转出(" + total + "只)");
                }
            } else {
                viewHolder.turnOutLayout.setVisibility(View.GONE);
            }
            // The turn-in section comes last so its visible case can return early. Every other
            // path, including a null list, falls through to the shared hide below.
            if (item.getLiveStockResult().getSheepInDataList() != null) {
                int total = 0;
                for (SheepRestockBasic basic : item.getLiveStockResult().getSheepInDataList()) {
                    total += basic.getCount();
                }
                if (total != 0) {
                    viewHolder.turnInLayout.setVisibility(View.VISIBLE);
                    viewHolder.turnInTag.setText("转入(" + total + "只)");
                    viewHolder.inRl.setAdapter(new SingleStatusAdapter(this.context, item.getLiveStockResult().getSheepInDataList(), 5));
                    return;
                }
                // With a zero total the tag is refreshed and control falls through to the hide
                // below.
                viewHolder.turnInTag.setText("转入(" + total + "只)");
            }
            viewHolder.turnInLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the product list, five count sections each made of a tag, a grid and a wrapper, and
     * the context used to build the grids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        @BindView(R.id.one_rl)
        MyRecyclerview oneRl;
        @BindView(R.id.turn_out_tag)
        TextView turnOutTag;
        @BindView(R.id.out_rl)
        MyRecyclerview outRl;
        @BindView(R.id.turn_out_layout)
        LinearLayout turnOutLayout;
        @BindView(R.id.turn_in_tag)
        TextView turnInTag;
        @BindView(R.id.in_rl)
        MyRecyclerview inRl;
        @BindView(R.id.turn_in_layout)
        LinearLayout turnInLayout;
        @BindView(R.id.death_tag)
        TextView deathTag;
        @BindView(R.id.death_rl)
        MyRecyclerview deathRl;
        @BindView(R.id.death_layout)
        LinearLayout deathLayout;
        @BindView(R.id.sell_tag)
        TextView sellTag;
        @BindView(R.id.sell_rl)
        MyRecyclerview sellRl;
        @BindView(R.id.sell_layout)
        LinearLayout sellLayout;
        @BindView(R.id.elimin_tag)
        TextView eliminTag;
        @BindView(R.id.elimin_rl)
        MyRecyclerview eliminRl;
        @BindView(R.id.elimin_layout)
        LinearLayout eliminLayout;

        ViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            // Binding must come first because it fills the fields that initRecyclerView
            // configures. The product grid gets two columns, and each of the five sections gets
            // three.
            ButterKnife.bind(this, view);
            initRecyclerView(this.oneRl, 2);
            initRecyclerView(this.deathRl, 3);
            initRecyclerView(this.sellRl, 3);
            initRecyclerView(this.eliminRl, 3);
            initRecyclerView(this.inRl, 3);
            initRecyclerView(this.outRl, 3);
        }

        /**
         * Gives a list a grid of i columns and two transparent dividers, of HORIZONTAL (0) and
         * VERTICAL (1) orientation, adding the vertical one first. It is called once per list from
         * the constructor, and each further call would add more decorations.
         */
        private void initRecyclerView(MyRecyclerview myRecyclerview, int i) {
            myRecyclerview.setLayoutManager(new GridLayoutManager(this.context, i));
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this.context, 0);
            horizontalDecoration.setDrawable(this.context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(this.context, 1);
            verticalDecoration.setDrawable(this.context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            myRecyclerview.addItemDecoration(verticalDecoration);
            myRecyclerview.addItemDecoration(horizontalDecoration);
        }
    }

    @Override
    public int getItemCount() {
        // One production card is drawn per data item.
        return this.dataList.size();
    }
}

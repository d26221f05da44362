/*
 * Shows a table of stock and plan figures, one row per MaybeItemBean, with each cell sized from
 * the screen width. The holder fixes column widths once when it is created. onBindViewHolder then
 * fills the text and picks a background. Depending on mode, it either hides the first two cells
 * and shows a nested list filled by MaybeSellPlanRLAdapter, or shows those cells and hides the
 * list. mode is fixed at construction and applies to every row.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.MaybeItemBean;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MaybeSellRLAdapter extends RecyclerView.Adapter<MaybeSellRLAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list by reference, so the initial empty list
     * is discarded; a null argument makes getItemCount throw.
     */
    private List<MaybeItemBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * onBindViewHolder branches only on the values 1 and 2.
     */
    private final int mode;
    private ViewHolder lastHolder;

    public MaybeSellRLAdapter(Context context, List<MaybeItemBean> items, int mode ) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.four_tv)
        TextView fourTv;
        @BindView(R.id.five_tv)
        TextView fiveTv;
        @BindView(R.id.type_restock_rl)
        MyRecyclerview typeRestockRl;

        /**
         * With a 1080-pixel screen, each of the six text cells gets 1080 / 6 = 180 and the nested
         * list 1080 / 3 = 360; integer division drops any remainder. The casts require each cell's
         * parent to be a LinearLayout, or a ClassCastException is thrown.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            int screenWidth = ScreenUtil.getScreenWidth(itemView.getContext());
            int average = screenWidth / 6;
            int average2 = screenWidth / 3;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) typeRestockRl.getLayoutParams();
            params.width = average2;
            typeRestockRl.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
            params2.width = average;
            typeTv.setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) oneTv.getLayoutParams();
            params3.width = average;
            oneTv.setLayoutParams(params3);
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) towTv.getLayoutParams();
            params4.width = average;
            towTv.setLayoutParams(params4);
            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) threeTv.getLayoutParams();
            params5.width = average;
            threeTv.setLayoutParams(params5);
            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) fourTv.getLayoutParams();
            params6.width = average;
            fourTv.setLayoutParams(params6);
            LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) fiveTv.getLayoutParams();
            params7.width = average;
            fiveTv.setLayoutParams(params7);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MaybeItemBean bean = items.get(position);
        holder.typeTv.setText(bean.getTypeName());
        holder.oneTv.setText(bean.getNowStock());
        holder.towTv.setText(bean.getCurrentMonthAlready());
        holder.threeTv.setText(bean.getCurrentMonthPlan());
        holder.fourTv.setText(bean.getNextMonthPlan());
        holder.fiveTv.setText(bean.getNextMonthPlanDate());
        holder.itemView.setTag(position);

        // Gray marks rows whose bean reports isCanSell, and only in mode 1; every other row is set
        // white explicitly so a recycled gray holder does not keep its color.
        if (mode == 1 && bean.isCanSell()) {
            holder.typeTv.setBackgroundColor(Color.GRAY);
            holder.oneTv.setBackgroundColor(Color.GRAY);
            holder.towTv.setBackgroundColor(Color.GRAY);
            holder.threeTv.setBackgroundColor(Color.GRAY);
            holder.fourTv.setBackgroundColor(Color.GRAY);
            holder.fiveTv.setBackgroundColor(Color.GRAY);
        } else {
            holder.typeTv.setBackgroundColor(Color.WHITE);
            holder.oneTv.setBackgroundColor(Color.WHITE);
            holder.towTv.setBackgroundColor(Color.WHITE);
            holder.threeTv.setBackgroundColor(Color.WHITE);
            holder.fourTv.setBackgroundColor(Color.WHITE);
            holder.fiveTv.setBackgroundColor(Color.WHITE);
        }
        // A new nested adapter and layout manager are created on every bind, so the inner list
        // always reflects this row's getTypeRestocks.
        if (mode == 1) {
            MaybeSellPlanRLAdapter adapter =
                    new MaybeSellPlanRLAdapter(context,bean.getTypeRestocks(),mode);
            holder.typeRestockRl.setLayoutManager(new LinearLayoutManager(context));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.typeRestockRl.getLayoutParams();
            int screenWidth = ScreenUtil.getScreenWidth(context);
            // Overrides the width set in the holder: 1080 * 0.3333 = 359.96 truncates to 359, one
            // pixel less than the 360 from integer division.
            params.width = (int) (screenWidth*0.3333 );
            holder.typeRestockRl.setLayoutParams(params);

            holder.typeRestockRl.setAdapter(adapter);
            // In mode 1 the nested list takes the place of these two cells; the mode 2 branch
            // shows them again and hides the list.
            holder.typeTv.setVisibility(View.GONE);
            holder.oneTv.setVisibility(View.GONE);
            holder.typeRestockRl.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.oneTv.setVisibility(View.VISIBLE);
            holder.typeRestockRl.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // false keeps the row from being attached to viewGroup, since RecyclerView adds it itself,
        // while the parent still supplies layout params for the row root.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_maybe_sell_layout, viewGroup, false));
        lastHolder = holder;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

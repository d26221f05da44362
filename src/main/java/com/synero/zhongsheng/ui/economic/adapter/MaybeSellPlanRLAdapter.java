/*
 * Lists sell-plan items, one row per MaybeItemBean, showing its type name and current stock. The
 * adapter-wide type, fixed at construction, decides whether rows are colored. With type 1, items
 * that can be sold get a gray background on both text views, and every other row gets -1. Each row
 * view is also tagged with its position.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.MaybeItemBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MaybeSellPlanRLAdapter extends RecyclerView.Adapter<MaybeSellPlanRLAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<MaybeItemBean> items = new ArrayList<>();
    private final int type;
    private ViewHolder lastViewHolder;


    public MaybeSellPlanRLAdapter(Context context, List<MaybeItemBean> items, int type) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MaybeItemBean itemBean = items.get(position);

        holder.typeTv.setText(itemBean.getTypeName());
        holder.oneTv.setText(itemBean.getNowStock());

        holder.itemView.setTag(position);

        // As an ARGB color int, -1 is 0xFFFFFFFF, opaque white. Both views are set on every bind,
        // so a recycled gray row turns back to white. Example: type 2 gives white for every item
        // regardless of isCanSell.
        int drawable = -1;
        if (type == 1){// 灰色部分
            if (itemBean.isCanSell()) {
                drawable = Color.GRAY;
            }
        }

        holder.typeTv.setBackgroundColor(drawable);
        holder.oneTv.setBackgroundColor(drawable);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_maby_sell_plan_layout, parent, false), context);
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.one_tv)
        TextView oneTv;


        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

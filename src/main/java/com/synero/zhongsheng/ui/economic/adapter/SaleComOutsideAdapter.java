/*
 * Shows one row per company, with its name in a fixed-width column beside a nested list of sale
 * situations. onBindViewHolder copies each company's situations into a new list and attaches an
 * AccessComTypeInsideAdapter and a vertical layout manager. It turns the inner adapter's two click
 * callbacks into one OnItemClickListener call carrying the outer position, the inner position and
 * a code for which callback fired. Rows without situations show only the name.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.CompanySaleSituation;
import com.synero.zhongsheng.model.sell.SaleSituation;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SaleComOutsideAdapter extends RecyclerView.Adapter<SaleComOutsideAdapter.ViewHolder> {

    private List<CompanySaleSituation> companySales;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    /**
     * Public and also set through setOnItemClickListener; it is read when a click happens, so a
     * listener set after binding still receives clicks.
     */
    public OnItemClickListener itemClickListener;

    public SaleComOutsideAdapter(List<CompanySaleSituation> companySales, Context context) {
        this.companySales = companySales;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CompanySaleSituation companySale = companySales.get(position);
        holder.itemFarmName.setText(companySale.getCompanyName());
        // Rows with a null or empty situation list stop after the name, and the inner adapter is
        // cleared here.
        if(companySale.getSaleSituations() == null || companySale.getSaleSituations().size() == 0) {
            holder.typeRl.setAdapter(null);
            return;
        }
        // Copying gives the inner adapter its own list, so later changes to the company's list
        // object do not reach it.
        List<SaleSituation> saleSituations = new ArrayList<>();
        saleSituations.addAll(companySale.getSaleSituations());
        AccessComTypeInsideAdapter companyTypeAdapter = new AccessComTypeInsideAdapter(saleSituations, context);
        holder.typeRl.setAdapter(companyTypeAdapter);
        holder.typeRl.setLayoutManager(new LinearLayoutManager(context));

        companyTypeAdapter.setOnItemClickListener(new AccessComTypeInsideAdapter.OnItemClickListener() {
            @Override
            public void onMarketableSheepClick(int subPosition) {
                if(itemClickListener != null) {
                    // The third argument is 1 for the marketable callback and 2 for the eliminate
                    // callback; position is the outer index captured when the row was bound.
                    itemClickListener.onItemClick(position, subPosition, 1);
                }
            }

            @Override
            public void onEliminateSheepClick(int subPosition) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(position, subPosition, 2);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_company_data_farm_out_layout, parent, false), context);
        return viewHolder;
    }

    /**
     * Uses the adapter position as the id, so an id follows the position rather than the company.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return companySales.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int subIndex, int marketableOrEliminate);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_farm_name)
        TextView itemFarmName;
        @BindView(R.id.type_rl)
        MyRecyclerview typeRl;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // The name column takes a fifth of the screen width, truncated to int: a screen 1080
            // pixels wide gives 216.
            int size = (int) (ScreenUtil.getScreenWidth(context) * 0.2f);
            // The cast requires the name view to sit in a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemFarmName.getLayoutParams();
            layoutParams.width = size;
            itemFarmName.setLayoutParams(layoutParams);
            itemFarmName.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }
}

/*
 * Shows one row per category of a sale or purchase breakdown: a title, the category's total money
 * with a fixed currency unit, and a nested list of its detail lines. onBindViewHolder picks the
 * title from the type code, then builds a SalePurchaseSmallClassicalRLAdapter for the details and
 * passes on the display mode given to the constructor.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SaleOrPurchaseRLAdapter extends RecyclerView.Adapter<SaleOrPurchaseRLAdapter.ViewHolder> {

    private List<TypeDetailList> details = new ArrayList<>();
    private ViewHolder viewHolder;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListen itemClickListener;
    /**
     * Not read in this adapter; it is forwarded unchanged to each inner adapter.
     */
    private final int displayMode;

    public SaleOrPurchaseRLAdapter(Context context, List<TypeDetailList> details, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.details = details;
        this.displayMode = mode;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TypeDetailList detail = details.get(position);

        String typeNameStr = "";
        // Codes 4 to 7 map to fixed titles; any other code, or a null type, uses the bean's own
        // type name, so type 9 named X shows X.
        if(detail.getType() != null) {
            switch (detail.getType()) {
                case 4:
                    typeNameStr = "原料辅料";
                    break;
                case 5:
                    typeNameStr = "生产物资";
                    break;
                case 6:
                    typeNameStr = "后勤保障";
                    break;
                case 7:
                    typeNameStr = "其他";
                    break;
                default:
                    typeNameStr = detail.getTypeName();
            }
        } else {
            typeNameStr = detail.getTypeName();
        }
        holder.titleTagTv.setText(typeNameStr);
        // String concatenation shows the total as it is, with none of the rounding the
        // reviewed-items adapter applies.
        holder.moneyNumTv.setText("" + detail.getTotalTypeMoney());
        holder.unitTv.setText("元");
        // The inner list is set when the detail list is non-null, and cleared otherwise.
        if (detail.getDetailLists() != null) {
            List<DetailList> detailLists = detail.getDetailLists();
            SalePurchaseSmallClassicalRLAdapter adapter = new SalePurchaseSmallClassicalRLAdapter(context, detailLists, displayMode);
            holder.classicalRl.setAdapter(adapter);
            // A fresh layout manager is set on each bind that has details.
            holder.classicalRl.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.classicalRl.setAdapter(null);
        }

        // The click handler is attached only if a listener exists when the row is bound, and it
        // reports the position captured at that bind.
        if(itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_sale_purchase_layout, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tag_tv)
        TextView titleTagTv;
        @BindView(R.id.money_num_tv)
        TextView moneyNumTv;
        @BindView(R.id.unit_tv)
        TextView unitTv;
        @BindView(R.id.classical_rl)
        MyRecyclerview classicalRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type for row clicks, receiving the adapter position of the bound row.
     */
    public interface OnItemClickListen {
        void onItemClick(int position);
    }
}

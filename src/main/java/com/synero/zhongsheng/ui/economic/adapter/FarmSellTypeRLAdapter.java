/*
 * Shows one row per sale record: the type name with unit suffixes stripped, the quantity sold
 * followed by a unit chosen from the type code, and the money total. RecyclerView takes the size
 * from getItemCount, onCreateViewHolder inflates item_small_class_layout and binds its views
 * through ButterKnife, and onBindViewHolder fills the row from the record at that position. The
 * constructor keeps a reference to the caller's list, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SalePlanType;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FarmSellTypeRLAdapter extends RecyclerView.Adapter<FarmSellTypeRLAdapter.ViewHolder> {
    /**
     * The constructor replaces this with its argument; a null list passed in would make
     * getItemCount throw.
     */
    private List<V3SaleDataList> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public FarmSellTypeRLAdapter(Context context, List<V3SaleDataList> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V3SaleDataList saleDataList = dataList.get(position);
        // The sheep type is narrowed to a byte before the lookup. A null description would throw
        // at the first replace below.
        String typeByCode = SalePlanType.getDescriptionByCode(saleDataList.getSheepType().byteValue());
        // The three literal suffixes are stripped, so a description like "X(kg)" shows as "X". The
        // unit is appended to the quantity instead.
        typeByCode = typeByCode.replace("(只)", "");
        typeByCode = typeByCode.replace("(kg)", "");
        typeByCode = typeByCode.replace("(方)", "");
        holder.smallClassNameTv.setText(typeByCode);
        // The name column gets a fixed width of 70 dp, converted to pixels for the device density,
        // so it is the same in every row.
        holder.smallClassNameTv.setWidth(ScreenUtil.dp2px(context, 70.0F));
        // sheep type 9 is sold by weight, 10 by volume
        String unit = saleDataList.getSheepType().byteValue() == 9 ?
                "Kg" : "只";
        // The second test overrides the first only for code 10. Code 9 gives "Kg", 10 gives "方",
        // and any other code keeps "只".
        unit = saleDataList.getSheepType().byteValue() == 10 ?
                "方" : unit;
        // A null number prints as 0.0. Otherwise doubleValue() is shown, so a count of 12 of an
        // ordinary type reads "共出售： 12.0只".
        holder.smallClassTotalNumTv.setText("共出售： " + (saleDataList.getNumber() == null ? 0.0 : saleDataList.getNumber().doubleValue())+unit);

            // The money value follows the prefix in its default string form. Its unit goes in the
            // separate label set on the next line.
            holder.singleMoneyTv.setText("共 " + (saleDataList.getMoney() != 0 ? saleDataList.getMoney() : 0 ) + "");
        holder.singleMoneyUnitTv.setText("元");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder is also stored in the holder field, overwriting the previous one.
        holder = new ViewHolder(inflater.inflate(R.layout.item_small_class_layout, parent,
                false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Views of one row, filled by the ButterKnife.bind call in the constructor. onBindViewHolder
     * writes only the name, quantity, money and money-unit views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.small_class_name_tv)
        TextView smallClassNameTv;
        @BindView(R.id.small_class_total_des_tv)
        TextView smallClassTotalDesTv;
        @BindView(R.id.small_class_total_num_tv)
        TextView smallClassTotalNumTv;
        @BindView(R.id.small_class_total_unit_tv)
        TextView smallClassTotalUnitTv;
        @BindView(R.id.total_weight_tag_tv)
        TextView totalWeightTagTv;
        @BindView(R.id.total_weight_num_tv)
        TextView totalWeightNumTv;
        @BindView(R.id.total_weight_unit_tv)
        TextView totalWeightUnitTv;
        @BindView(R.id.singe_tag_tv)
        TextView singeTagTv;
        @BindView(R.id.single_money_tv)
        TextView singleMoneyTv;
        @BindView(R.id.single_money_unit_tv)
        TextView singleMoneyUnitTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies list rows for material batches, each showing product name, batch number, converted
 * stock and a stock warning value. getView reuses a row's ViewHolder through the view tag, fills
 * its text from the MaterialBranchListVo at that position and colours the whole row red or black.
 * Stock is converted by MaterialUnitConversionUtil into the targetUnit given to the constructor.
 * The warning value is divided by the batch's minimum storage unit and shown with three decimals
 * and the larger unit name. getCount follows the list passed in, so changes to that list show up
 * the next time the adapter is asked.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.MaterialBranchListVo;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * BaseAdapter for a ListView-style widget; rows are recycled by the widget and rebuilt in getView.
 */
public class BatchListAdapter extends BaseAdapter {

    /**
     * The list handed to the constructor is stored as is, not copied.
     */
    private List<MaterialBranchListVo> materialBranches;//数据
    private LayoutInflater inflater;//布局管理器
    /**
     * Unit name passed to the stock conversion for every row.
     */
    private String targetUnit;


    public BatchListAdapter(List<MaterialBranchListVo> materialBranches, Context context, String targetUnit) {
        this.materialBranches = materialBranches;
        this.targetUnit = targetUnit;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Throws if the constructor was given a null list.
        return materialBranches.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the MaterialBranchListVo at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BatchListAdapter.ViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored in the tag; otherwise the holder saved earlier is reused.
        if (view == null) {
            // Inflated with no parent, so layout parameters from the row's root are not applied
            // against the list.
            view = inflater.inflate(R.layout.item_batch_material_list_layout, null);
            holder = new BatchListAdapter.ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (BatchListAdapter.ViewHolder) view.getTag();
        }

        // Labels are set on every call because a recycled row may still show another batch's
        // values.
        holder.materialNameBrach.setText("产品名："+materialBranches.get(position).getGoodsName());
        holder.materialCodeTag.setText("编号：");
        holder.materialCode.setText(materialBranches.get(position).getBranchNum());
        holder.materialBranchStockTag.setText("库存：");
        //转化库存数量和库存单位
        holder.materialBranchStockNum.setText(MaterialUnitConversionUtil.unitConversion(
                materialBranches.get(position).getNum(),
                materialBranches.get(position).getMinimumStorageUnit(),
                materialBranches.get(position).getMaxUnitName(),
                materialBranches.get(position).getUnitName(),
                targetUnit));

        // Stock text above is computed by MaterialUnitConversionUtil from the raw number, the
        // minimum storage unit, both unit names and targetUnit.
        holder.warningTag.setText("库存预警值：");
        
        //预警值转换

        double alertNum = materialBranches.get(position).getAlertNum();
        // Divides the raw warning value by the minimum storage unit, passing 3 as the precision
        // argument; for example 1500 with a unit of 1000 gives 1.5.
        double materialWarnStockNum = DoubleUtil.div(
                alertNum,
                materialBranches.get(position).getMinimumStorageUnit(), 3);
        // The warning is always labelled with the larger unit, whatever targetUnit is.
        String materialWarnStockUnitName = materialBranches.get(position).getMaxUnitName();
        // Pattern #.000 always prints three decimals and drops a leading zero: 1.5 prints as 1.500
        // and 0.5 as .500.
        DecimalFormat df = new DecimalFormat("#.000");
        holder.warningTv.setText(df.format(materialWarnStockNum) + materialWarnStockUnitName);


        //当库存预警值大于库存时，标红显示
        if (alertNum > materialBranches.get(position).getNum()) {
            // Red is chosen when the raw warning value exceeds the raw stock number; both are
            // compared before any unit conversion.
            holder.materialNameBrach.setTextColor(Color.RED);
            holder.materialCodeTag.setTextColor(Color.RED);
            holder.materialCode.setTextColor(Color.RED);
            holder.materialBranchStockTag.setTextColor(Color.RED);
            holder.materialBranchStockNum.setTextColor(Color.RED);
            holder.warningTag.setTextColor(Color.RED);
            holder.warningTv.setTextColor(Color.RED);
        }else{
            // Every coloured view is reset to black, otherwise a recycled row that was red would
            // stay red for a batch that is above its warning value.
            holder.materialNameBrach.setTextColor(Color.BLACK);
            holder.materialCodeTag.setTextColor(Color.BLACK);
            holder.materialCode.setTextColor(Color.BLACK);
            holder.materialBranchStockTag.setTextColor(Color.BLACK);
            holder.materialBranchStockNum.setTextColor(Color.BLACK);
            holder.warningTag.setTextColor(Color.BLACK);
            holder.warningTv.setTextColor(Color.BLACK);
        }

        // Returns the reused or newly inflated row with the holder kept in its tag.
        return view;
    }


    /**
     * Holds the row's child views so getView does not search the layout again for each recycled
     * row.
     */
    static class ViewHolder {
        @BindView(R.id.material_name_brach)
        TextView materialNameBrach;
        @BindView(R.id.material_code_tag)
        TextView materialCodeTag;
        @BindView(R.id.material_code)
        TextView materialCode;
        @BindView(R.id.material_branch_stock_tag)
        TextView materialBranchStockTag;
        @BindView(R.id.material_branch_stock_num)
        TextView materialBranchStockNum;
        @BindView(R.id.material_expiration_date_tag)
        TextView materialExpirationDateTag;
        @BindView(R.id.material_expiration_date)
        TextView materialExpirationDate;
        @BindView(R.id.item_material_list_parent_layout)
        ConstraintLayout itemMaterialListParentLayout;
        @BindView(R.id.warning_tag)
        TextView warningTag;
        @BindView(R.id.warning_tv)
        TextView warningTv;

        /**
         * ButterKnife.bind fills the annotated fields from the row view, through the generated
         * binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

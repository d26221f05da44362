/*
 * Lists the materials of one sale or purchase record, one DetailList per row. Each row shows the
 * name, quantity with unit, unit price, total, the other party and, for type 1 only, a remark.
 * type is fixed at construction and chooses the labels and number format for every row.
 * onCreateViewHolder inflates sale_purchase_layout_item_item, and onBindViewHolder fills the bound
 * TextViews. Null amount, unit cost and money are shown as 0 instead of failing.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.FloatUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

//销售采购详情的物资的列表
public class SalePurchaseSmallClassicalRLAdapter extends RecyclerView.Adapter<SalePurchaseSmallClassicalRLAdapter.ViewHolder> {

    private List<DetailList> items = new ArrayList<>();
    /**
     * 1 selects the seller-info label with a visible remark. Any other value selects the
     * buyer-info label with the remark hidden.
     */
    private final int type;
    private LayoutInflater inflater;

    public SalePurchaseSmallClassicalRLAdapter(Context mContext, List<DetailList> data, int type ) {
        inflater = LayoutInflater.from(mContext);
        this.items = data;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            DetailList detailList = items.get(position);
            String name = StringUtils.StringByObejct(detailList.getMaterialName());
            // Unit suffixes in parentheses are stripped from the name, because the unit already
            // follows the quantity and price. For example, "X(kg)" shows "X".
            String replace = name.replace("(只)", "").replace("(kg)", "").replace("(方)", "");
            holder.classicalNameTv.setText(replace);
            float unitCost = 0.00f; 
            // Visibility of remarksInfom is set in both branches, so a recycled row never keeps
            // the other branch's state.
            if (type == 1) {
                holder.otherPartyInformTv.setText("销售方信息："+StringUtils.StringByObejct(detailList.getPlace()));
                holder.remarksInfom.setText("备注：" +StringUtils.StringByObejct(detailList.getQuality()));
                holder.remarksInfom.setVisibility(View.VISIBLE);//展示备注
                //展示数量
                unitCost = FloatUtil.floatFormatPlace((float) (detailList.getUnitCost() == null ? 0.00d : detailList.getUnitCost().doubleValue()), 3);
                // The amount goes through preventionScientificCounting with 2 and is followed by
                // the unit. A null amount shows "0" plus the unit.
                holder.numWeightTv.setText((detailList.getAmount() == null ? "0" :(DoubleUtil.preventionScientificCounting(detailList.getAmount() == null ? 0.00d :detailList.getAmount().doubleValue(), 2).toString())) + StringUtils.StringByObejct(detailList.getUnit()));
            }else {
                // A null place shows only the label instead of the text "null".
                holder.otherPartyInformTv.setText("购买方信息："+(detailList.getPlace() != null ? detailList.getPlace() : ""));
                holder.remarksInfom.setVisibility(View.GONE);//不展示备注
                //展示数量
                unitCost = FloatUtil.floatFormatPlace((float) (detailList.getUnitCost() == null ? 0.00d : detailList.getUnitCost().doubleValue()), 3);
                // A count in 只 is shown as an int after a zero-decimal conversion. Other units use
                // toPlainString so large values avoid exponent notation.
                if (TextUtils.equals(detailList.getUnit(), "只")){
                    int num = detailList.getAmount() == null ? 0 : DoubleUtil.preventionScientificCounting(detailList.getAmount() == null ? 0.00d : detailList.getAmount().doubleValue(), 0).intValue();
                    holder.numWeightTv.setText((detailList.getAmount() == null ?"0" :num) + StringUtils.StringByObejct(detailList.getUnit()));
                }else {
                    holder.numWeightTv.setText((detailList.getAmount() == null ? "0" : (DoubleUtil.preventionScientificCounting(detailList.getAmount() == null ? 0.00d: detailList.getAmount().doubleValue(), 0).toPlainString() )) + StringUtils.StringByObejct(detailList.getUnit()));
                }
            }
            //防止科学计数
        holder.unitPriceTv.setText((unitCost == 0 ? ("0元/"+ StringUtils.StringByObejct(detailList.getUnit())) : (unitCost + "元/"+ StringUtils.StringByObejct(detailList.getUnit()))));
        // Total money uses two decimals and toPlainString, followed by 元. A null total shows "0元".
        holder.totalPriceTv.setText((detailList.getMoney() == null ? "0元" :(DoubleUtil.preventionScientificCounting(detailList.getMoney() == null ? 0.00d: detailList.getMoney().doubleValue(), 2).toPlainString() + "元")));
    }


    private ViewHolder lastViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sale_purchase_layout_item_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        lastViewHolder = holder;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the six TextViews of one material row. They are filled by ButterKnife.bind from
     * itemView, so every id must be present in the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classical_name_tv)
        TextView classicalNameTv;
        @BindView(R.id.num_weight_tv)
        TextView numWeightTv;
        @BindView(R.id.unit_price_tv)
        TextView unitPriceTv;
        @BindView(R.id.total_price_tv)
        TextView totalPriceTv;
        @BindView(R.id.other_party_inform_tv)
        TextView otherPartyInformTv;
        @BindView(R.id.remarks_infom)
        TextView remarksInfom;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

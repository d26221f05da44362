/*
 * Lists medicines. Each row shows the medicine name, label/value rows for whichever vaccination
 * timing rules are filled in, and one text block for each linked stock item. onBindViewHolder
 * clears both containers and rebuilds their child views from the item each time, so a recycled row
 * keeps no views from an earlier item. A tap on a row hands the item itself to
 * OnItemClickedListener, but only if a listener was set before that row was bound.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.junmu.zy.R;

import java.util.List;

public class MedicineViewPAdapter extends RecyclerView.Adapter<MedicineViewPAdapter.ViewHolder> {

    /**
     * Used as given; getItemCount reads its size directly, so a null list fails.
     */
    private List<EpidemicWithMessageVo> messageList;
    private LayoutInflater inflater;
    private final Context context;

    public MedicineViewPAdapter(Context context,List<EpidemicWithMessageVo> messageList) {
        inflater = LayoutInflater.from(context);
        this.messageList = messageList;
        this.context = context;
    }

    // 生成一行由标签和值组成的 LinearLayout
    private LinearLayout createLabelRow(String labelText, String valueText) {
        // LinearLayout is horizontal by default, so the label and value sit side by side with
        // default text styling.
        LinearLayout linearLayout = new LinearLayout(context);
        TextView myLabel = new TextView(context);
        TextView myValue = new TextView(context);
        myLabel.setText(labelText);
        myValue.setText(valueText);

        linearLayout.addView(myLabel);
        linearLayout.addView(myValue);

        return linearLayout;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final EpidemicWithMessageVo epidemicWithMessageVo = messageList.get(i);
        holder.titleText.setText(epidemicWithMessageVo.getMedicineName());
        String str = "";
        StringBuilder stringBuilder = new StringBuilder(str);

        // Old children are removed first because holders are recycled; without this, rule rows
        // would pile up across binds.
        holder.ruleLayout.removeAllViews();
        // Each of the five rules gets a row only when its text is non-empty, always in this fixed
        // order; an item with only an age rule and a period rule gets exactly two rows.
        if (!TextUtils.isEmpty(epidemicWithMessageVo.getTimeAge())) {
            // 年龄防疫
            String ageLabel = "年龄防疫：";
            holder.ruleLayout.addView(createLabelRow(ageLabel, epidemicWithMessageVo.getTimeAge()));
            stringBuilder.append(epidemicWithMessageVo.getTimeAge());
        }

        if (!TextUtils.isEmpty(epidemicWithMessageVo.getTimeBeforeProduct())) {
            // 产前防疫
            String beforeProductLabel = "产前防疫：";
            holder.ruleLayout.addView(createLabelRow(beforeProductLabel, epidemicWithMessageVo.getTimeBeforeProduct()));
            stringBuilder.append(epidemicWithMessageVo.getTimeBeforeProduct());
        }

        if (!TextUtils.isEmpty(epidemicWithMessageVo.getTimeAfterProduct())) {
            // 产后防疫
            String afterProductLabel = "产后防疫：";
            holder.ruleLayout.addView(createLabelRow(afterProductLabel, epidemicWithMessageVo.getTimeAfterProduct()));
            stringBuilder.append(epidemicWithMessageVo.getTimeAfterProduct());
        }

        if (!TextUtils.isEmpty(epidemicWithMessageVo.getValidityPeriod())) {
            // 周期防疫
            String validityPeriodLabel = "周期防疫：";
            holder.ruleLayout.addView(createLabelRow(validityPeriodLabel, epidemicWithMessageVo.getValidityPeriod()));
            stringBuilder.append(epidemicWithMessageVo.getValidityPeriod());
        }

        if (!TextUtils.isEmpty(epidemicWithMessageVo.getTimeAfterBuy())) {
            // 购入后防疫
            String afterBuyLabel = "购入后防疫：";
            holder.ruleLayout.addView(createLabelRow(afterBuyLabel, epidemicWithMessageVo.getTimeAfterBuy()));
            stringBuilder.append(epidemicWithMessageVo.getTimeAfterBuy());
        }

        // Cleared for the same reason as the rule container, this time for the stock item views.
        holder.drugsLayout.removeAllViews();
        // Assumes the item's stock list is not null; an empty list leaves the container empty.
        for (EpidemicMessageVo epidemicMessageVo : epidemicWithMessageVo.getEpidemicMessageVoList()){
            TextView text2 = new TextView(context);
            StringBuilder epiStringBuilder = new StringBuilder(str);
            // The name, batch number and usage lines appear only when non-empty, and each ends
            // with a newline, so the stock line is always last.
            if (!TextUtils.isEmpty(epidemicMessageVo.getGoodsName())){
                epiStringBuilder.append(TextUtils.isEmpty(epidemicMessageVo.getGoodsName()) ? "" : epidemicMessageVo.getGoodsName() + '\n');
            }

            if (!TextUtils.isEmpty(epidemicMessageVo.getBatchNumber())){
                epiStringBuilder.append("批号：" + epidemicMessageVo.getBatchNumber() + '\n');
            }

            if (!TextUtils.isEmpty(epidemicMessageVo.getUseCase())){
                epiStringBuilder.append("用法用量：" + epidemicMessageVo.getUseCase() + '\n');
            }

            // A null count is shown as 0; for example, a stock item with only a batch number and
            // no count shows two lines: the batch line, then a stock line ending in 0.
            epiStringBuilder.append("库存："+(epidemicMessageVo.getAlertNum()==null?0:epidemicMessageVo.getAlertNum()));
            text2.setText(epiStringBuilder.toString());
            text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f); // 增加字体大小
            holder.drugsLayout.addView(text2);

        }

        // The handler is attached only if a listener exists at bind time; rows bound before
        // setOnItemClickedListener get no handler until they are bound again.
        if (onItemClickedListener != null) {
            holder.titleText.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the item captured in this bind, not a position.
                    onItemClickedListener.onItemClicked(epidemicWithMessageVo);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_medicine_p, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        private final LinearLayout ruleLayout;
        private final LinearLayout drugsLayout;

        /**
         * Views are looked up by id directly rather than through binding annotations, so all three
         * ids must exist in the inflated layout.
         */
        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text1);
            ruleLayout = itemView.findViewById(R.id.epidemic_rule);
            drugsLayout = itemView.findViewById(R.id.epidemic_drugs_linear);
        }
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(EpidemicWithMessageVo epidemicWithMessageVo);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }
}

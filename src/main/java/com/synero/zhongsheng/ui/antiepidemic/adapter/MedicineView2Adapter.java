/*
 * Shows medicines as cards in a RecyclerView. Each row gives the medicine name, a rule text joined
 * from its non-empty timing and validity fields, and one TextView per related goods entry with
 * name, batch number, usage and stock. When a listener has been set, tapping a row passes that
 * row's medicine to it. The list passed to the constructor is read by position.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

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

public class MedicineView2Adapter extends RecyclerView.Adapter<MedicineView2Adapter.ViewHolder> {
    private List<EpidemicWithMessageVo> items;
    private LayoutInflater inflater;
    private OnItemClickedListener listener;

    private final Context context;

    public MedicineView2Adapter(Context context, List<EpidemicWithMessageVo> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EpidemicWithMessageVo item = items.get(position);
        holder.titleView.setText(item.getMedicineName());
        StringBuilder sb = new StringBuilder();
        // Only non-empty fields are added, and each after the first is preceded by a newline. The
        // first field has no leading newline, so a missing timeAge makes the text start with a
        // blank line.
        if (!TextUtils.isEmpty(item.getTimeAge())) {
            sb.append(item.getTimeAge());
        }
        if (!TextUtils.isEmpty(item.getTimeBeforeProduct())) {
            sb.append("\n").append(item.getTimeBeforeProduct());
        }
        if (!TextUtils.isEmpty(item.getTimeAfterProduct())) {
            sb.append("\n").append(item.getTimeAfterProduct());
        }
        if (!TextUtils.isEmpty(item.getValidityPeriod())) {
            sb.append("\n").append(item.getValidityPeriod());
        }
        if (!TextUtils.isEmpty(item.getTimeAfterBuy())) {
            sb.append("\n").append(item.getTimeAfterBuy());
        }

        holder.ruleView.setText(sb.toString());

        // The holder may be recycled, so the previous item's goods views are removed before new
        // ones are added. Without this, views would accumulate across binds.
        holder.drugsLayout.removeAllViews();
        for (EpidemicMessageVo vo : item.getEpidemicMessageVoList()) {
            TextView tv = new TextView(context);
            StringBuilder  tvStringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(vo.getGoodsName())) {
                // Each present field ends with a newline and the stock line always comes last, so
                // the text never ends with a blank line. A null alertNum shows as stock 0.
                tvStringBuilder.append(TextUtils.isEmpty(vo.getGoodsName()) ? "" : vo.getGoodsName() + "\n");
            }
            if (!TextUtils.isEmpty(vo.getBatchNumber())) {
                tvStringBuilder.append("批号：" + vo.getBatchNumber() + "\n");
            }
            if (!TextUtils.isEmpty(vo.getUseCase())) {
                tvStringBuilder.append("用法用量：" + vo.getUseCase() + "\n");
            }
            tvStringBuilder.append("库存：" + (vo.getAlertNum() == null ? 0 : vo.getAlertNum()));
            tv.setText(tvStringBuilder.toString());
            // The text size is set in sp, so it follows the user's font scaling.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.drugsLayout.addView(tv);
        }

        // Rows bound while no listener is set get no click handler. The handler captures this
        // row's item and reads the listener field at tap time.
        if (listener != null) {
            holder.titleView.setClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(item);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_medicine_2, parent, false);
        return new ViewHolder(item);
    }

    public void setOnItemClickedListener(OnItemClickedListener l) {
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickedListener {
        void onItemClicked(EpidemicWithMessageVo epidemicWithMessageVo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        private final TextView ruleView;
        private final LinearLayout drugsLayout;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text1);
            ruleView = itemView.findViewById(R.id.epidemic_rule);
            drugsLayout = itemView.findViewById(R.id.epidemic_drugs_linear);
        }
    }
}

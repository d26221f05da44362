/*
 * Binds a list of BatchTurnoverMessage records to rows showing batch name, type, head count,
 * source, target, time and people, and reports row taps by position to an optional listener.
 * onBindViewHolder reads one message per row and turns each possibly null value into display text.
 * Through the text helper, null values show as empty strings rather than the word null. The list
 * is used as given, so size and contents follow the caller's list.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.BatchTurnoverMessage;
import com.synero.zhongsheng.util.FarmInsideTurnType;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 场内周转单列表：批次、羊只类型、数量、来源与目标场舍、时间及操作人；点击回传行号
 */
public class FarmInsideTurnAdapter extends RecyclerView.Adapter<FarmInsideTurnAdapter.ViewHolder> {
    private List<BatchTurnoverMessage> messages;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public FarmInsideTurnAdapter(List<BatchTurnoverMessage> messages, Context context) {
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_farm_inside_turn_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BatchTurnoverMessage message = messages.get(position);
        // Uses the turnover name when it is present. When that name is null or empty, it falls
        // back to the batch name, which shows empty if it is also null.
        holder.batchNameTv.setText(TextUtils.isEmpty(message.getBatchTurnoverName()) ? text(message.getBatchName()) : message.getBatchTurnoverName());
        // A null type gives an empty label; otherwise FarmInsideTurnType maps the value to its
        // display name.
        holder.typeTv.setText(message.getType() == null ? "" : FarmInsideTurnType.getTypeName(message.getType()));
        // The count is joined directly with the unit suffix; for example, 12 becomes 12只.
        holder.countTv.setText(message.getCount() + "只");
        // Area and factory number are joined by a space, and a null part becomes empty. For
        // example, area A with no number shows as A followed by a space.
        holder.sourceTv.setText(text(message.getSourceAreaName()) + " " + text(message.getSourceFactoryNumber()));
        holder.targetTv.setText(text(message.getTurnAreaName()) + " " + text(message.getTurnFarmBatchName()));
        // A null time shows blank. Other times are formatted as 24-hour yyyy-MM-dd HH:mm in the
        // device's default time zone.
        holder.timeTv.setText(message.getCreateTime() == null ? "" : DateFormatUtils.format(message.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The arrow and the receiving person appear only when the turn person is non-empty. For
        // example, A and B give A → B, while A alone stays A.
        holder.peopleTv.setText(text(message.getSourcePeople()) + (TextUtils.isEmpty(message.getTurnPeople()) ? "" : " → " + message.getTurnPeople()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reads the position at tap time, so the index still matches the list after
                    // earlier rows are inserted or removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private String text(String s) {
        // Maps null to an empty string so that string concatenation never prints null.
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.source_tv)
        TextView sourceTv;
        @BindView(R.id.target_tv)
        TextView targetTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.people_tv)
        TextView peopleTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

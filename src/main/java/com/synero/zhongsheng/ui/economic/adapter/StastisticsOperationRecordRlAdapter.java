/*
 * Shows a list of operation-log entries, one row per bean, each with an operation text, a shed
 * text and a remark icon. The icon's image and visibility depend on whether the entry has remarks
 * and whether it is flagged as an error. Rows are inflated once per holder and rebound by
 * position, and a callback registered through setOnItemClickListener reports the tapped position
 * back to the owner.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperateLogAndRemarkBean;
import com.synero.zhongsheng.model.other.RemarkClass;
import com.junmu.zy.R;

import java.util.List;

public class StastisticsOperationRecordRlAdapter extends RecyclerView.Adapter<StastisticsOperationRecordRlAdapter.ViewHolder> {

    /**
     * Held by reference, and getItemCount and onBindViewHolder read it directly, so it must be
     * non-null and changes to it need an adapter notification.
     */
    private List<OperateLogAndRemarkBean> purFoldStyleBeans;
    private final LayoutInflater inflater;
    private OnItemClickListen listener;

    public StastisticsOperationRecordRlAdapter(List<OperateLogAndRemarkBean> list, Context context) {
        this.purFoldStyleBeans = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StastisticsOperationRecordRlAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_operate_remark_layout, viewGroup, false);
        return new StastisticsOperationRecordRlAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final StastisticsOperationRecordRlAdapter.ViewHolder holder, final int position) {
        OperateLogAndRemarkBean purFruitStatisticsBean = purFoldStyleBeans.get(position);

        List<RemarkClass> remarkClasses = purFruitStatisticsBean.getRemarkClasses();
        // With remarks present the normal icon shows, or the red one when the entry is flagged.
        // With no remarks the icon is hidden unless the entry is flagged, in which case the red
        // icon still shows. A null remark list counts as empty.
        if (remarkClasses != null && purFruitStatisticsBean.getRemarkClasses().size() != 0) {
            holder.remarkIv.setVisibility(View.VISIBLE);
            if (!purFruitStatisticsBean.isErrorTurnOutInData()){
                holder.remarkIv.setImageResource(R.drawable.remark_icon);
            }else {
                holder.remarkIv.setImageResource(R.drawable.remar_red_icon);
            }
        } else {
            if (!purFruitStatisticsBean.isErrorTurnOutInData()){
                holder.remarkIv.setVisibility(View.GONE);
            }else {
                holder.remarkIv.setVisibility(View.VISIBLE);
                holder.remarkIv.setImageResource(R.drawable.remar_red_icon);
            }
          }
        holder.itemSingleText.setText(purFruitStatisticsBean.getOperatStr());
        holder.sheTvTag.setText(purFruitStatisticsBean.getShedOperatStr());
        // The row click is attached only if a listener is registered when the row binds; a
        // listener set afterwards reaches already-bound rows only once they rebind.
        if (null != listener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return purFoldStyleBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        @BindView(R.id.shed_tv_tag)
        TextView sheTvTag;
        @BindView(R.id.remark_iv)
        ImageView remarkIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one row per operation with its name, a count text and a nested list of that operation's
 * log entries, displayed by a fresh StastisticsOperationRecordRlAdapter created on every bind.
 * Clicks on inner rows are relayed to this adapter's own listener together with the outer row
 * position, so the owner receives both indices. Each holder sets up its inner list's layout
 * manager and divider once, when it is created.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.OperationType;
import com.synero.zhongsheng.model.other.OperateLogShedAndRemarkBean;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class StastisticsOperationShedRecordRlAdapter extends RecyclerView.Adapter<StastisticsOperationShedRecordRlAdapter.ViewHolder> {

    private List<OperateLogShedAndRemarkBean> list;
    private final LayoutInflater inflater;
    private Context context;



    public StastisticsOperationShedRecordRlAdapter(List<OperateLogShedAndRemarkBean> list,Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StastisticsOperationShedRecordRlAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.statoctocs_shed_operation_item, viewGroup, false);
        return new StastisticsOperationShedRecordRlAdapter.ViewHolder(view,context);
    }


    @Override
    public void onBindViewHolder(@NonNull final StastisticsOperationShedRecordRlAdapter.ViewHolder holder, final int position) {
        OperateLogShedAndRemarkBean bean = list.get(position);
        holder.opreationTvTag.setText(OperationType.getOperationName(bean.getOperateId().byteValue()));
        holder.numTvTag.setText(bean.getOperatStr());
        // A new inner adapter replaces the previous one on each bind, so the nested list always
        // shows this position's entries and rebuilds its rows each time.
        StastisticsOperationRecordRlAdapter purRecordRlAdapter = new StastisticsOperationRecordRlAdapter(bean.getOperateLogAndRemarkBean(),context);
        holder.operationMrl.setAdapter(purRecordRlAdapter);
        purRecordRlAdapter.setOnItemClickListener(new StastisticsOperationRecordRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int subposition) {
                // The outer listener is checked at click time, so one registered after binding
                // still receives clicks.
                if (null!=listener){
                    listener.onItemClick(subposition,position);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }
    private OnItemClickListen listener;
    public interface OnItemClickListen {
        void onItemClick(int subposition,int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.opreation_tv_tag)
        TextView opreationTvTag;
        @BindView(R.id.num_tv_tag)
        TextView numTvTag;
        @BindView(R.id.operation_mrl)
        MyRecyclerview operationMrl;
        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Done in the constructor rather than in onBindViewHolder so a recycled holder does
            // not collect another divider decoration on each bind.
            operationMrl.setLayoutManager(new LinearLayoutManager(context));
            operationMrl.addItemDecoration(new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL));
        }


    }
}

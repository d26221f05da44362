package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.monitor.model.WorkTrendBean;
import com.junmu.zy.R;

import java.util.List;

/**
 * Shows one row per entry in the list passed in. The adapter keeps that list itself, so the item
 * count follows later changes to it.
 */
public class WorkTrendsRLAdapter extends RecyclerView.Adapter<WorkTrendsRLAdapter.ViewHolder> {

    private List<WorkTrendBean> beans;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional. Rows bound while it is null get no click handler.
     */
    private OnItemClickListner onItemClickListener;
    public interface OnItemClickListner {
        void onItemClick(int position);
    }


    public WorkTrendsRLAdapter(List<WorkTrendBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_work_trends_layout, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkTrendBean bean = beans.get(position);
        holder.operationtv.setText("接产");
        holder.operationContentTv.setText("产羔25只（公羔10只、母羔15只），分娩母羊10只");
        holder.operationPersonTv.setText("张三");
        holder.operationTimeTv.setText("2020-8-26 18:45");
        // The handler is attached only if the listener was set before this row was bound.
        if (onItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null; a null list fails here.
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operationtv)
        TextView operationtv;
        @BindView(R.id.operation_content_tv)
        TextView operationContentTv;
        @BindView(R.id.operation_person_tv)
        TextView operationPersonTv;
        @BindView(R.id.operation_time_tv)
        TextView operationTimeTv;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            // Fills the four @BindView fields above from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of work trend records in a RecyclerView as rows of four text views: action name, a
 * count summary, the person's real name and a formatted time. The adapter keeps the list it was
 * given, not a copy, so the caller must notify it after changing that list. A row gets a click
 * handler only if a listener is set when it is bound, and that handler reports the row's position
 * at click time.
 */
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

import org.apache.commons.lang3.time.DateFormatUtils;

import java.util.List;

public class WorkTrendsRLAdapter extends RecyclerView.Adapter<WorkTrendsRLAdapter.ViewHolder> {

    private List<WorkTrendBean> beans;
    private Context context;
    private LayoutInflater inflater;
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
        // Inflating against parent with attachToRoot false gives the row its layout params but
        // leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_work_trends_layout, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkTrendBean bean = beans.get(position);
        holder.operationtv.setText(bean.getActionName());
        // As the employee log shows an action: "3次", "3次(2个栏)" or "3次(5只羊)".
        holder.operationContentTv.setText(bean.getCount() + "次" + (bean.getFoldCount() != 0 ? "(" + bean.getFoldCount() + "个栏)"
                : bean.getSheepCount() != 0 ? "(" + bean.getSheepCount() + "只羊)" : ""));
        holder.operationPersonTv.setText(bean.getRealName());
        // A time of 0 shows as blank; any other value is read as epoch milliseconds in the
        // device's default time zone, so 60000 shows as 1970-01-01 00:01 on a UTC device.
        holder.operationTimeTv.setText(bean.getTime() == 0 ? "" : DateFormatUtils.format(bean.getTime(), "yyyy-MM-dd HH:mm"));
        if (onItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, because rows can shift after binding; NO_POSITION means the holder no
                    // longer maps to an item, so the click is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(adapterPosition);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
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
            ButterKnife.bind(this, itemView);
        }
    }
}

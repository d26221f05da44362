/*
 * Shows a list of SchemeBean entries, one row each, with the start date, the scheme name and a
 * count, and reports taps and long presses back as adapter positions. The list is kept by
 * reference and getItemCount reads its size directly, so a caller that changes the list has to
 * notify the adapter itself. Click listeners are attached only while a row is bound and only if a
 * listener is already set, so rows bound before setOnItemClickListener is called get no listeners
 * until they are bound again.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SchemeBean;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class AddTestProjectDialogListAdapter extends RecyclerView.Adapter<AddTestProjectDialogListAdapter.ViewHolder> {
    private List<SchemeBean> beans;
    private LayoutInflater inflater;

    public AddTestProjectDialogListAdapter(List<SchemeBean> beans, Context activity) {
        this.beans = beans;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SchemeBean bean = beans.get(position);
        // A start time of 0 means unset, and the date text is left empty for it.
        if (bean.getStartTime() != 0) {
            holder.oneTv.setText(DateFormatUtils.format(bean.getStartTime(),"yyyy-MM-dd"));
        } else {
            holder.oneTv.setText("");
        }
        holder.towTv.setText(bean.getSchemeName());
        // The count is followed by the unit text, so a sheep count of 12 shows as "12 只 ".
        holder.rightTv.setText(bean.getSheepCount() + " 只 ");
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the callback gets the row's current place after inserts or
                    // removals. It can be -1 while the row is being removed.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onItemLongClick(holder.getAdapterPosition());
                    // Consuming the long press keeps it from also being delivered as a tap.
                    return true;
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_left_tv_right_arrow_layout, parent, false));
    }

    private OnItemClickListen onItemClickListener;

    public void setOnItemClickListener(OnItemClickListen onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Receives the current adapter position of the row that was tapped or long-pressed.
     */
    public interface OnItemClickListen {
        void onItemLongClick(int position);

        void onItemClick(int position);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.is_used)
        SwitchCompat isUsed;
        @BindView(R.id.right_tv)
        TextView rightTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row layout is shared with other lists and has a switch this list never uses, so
            // the switch is hidden once, when the holder is created.
            isUsed.setVisibility(View.GONE);
        }
    }
}

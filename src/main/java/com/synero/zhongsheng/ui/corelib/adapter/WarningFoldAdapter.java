/*
 * Shows one row per WarningBean, filling three TextViews from getOneStr, getTowStr and
 * getThreeStr, and reports row taps to an optional listener. WarningShedAdapter creates one of
 * these for each shed's child beans and shows it in a three-column grid.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.WarningBean;
import com.junmu.zy.R;

import java.util.List;

public class WarningFoldAdapter extends RecyclerView.Adapter<WarningFoldAdapter.ViewHodler> {
    /**
     * Stored by reference, not copied, so the caller's later edits to this list are what the
     * adapter reads on its next bind or count.
     */
    private List<WarningBean> warningBeans;
    private LayoutInflater inflater;

    public WarningFoldAdapter(Context context, List<WarningBean> warningBeans) {
        inflater = LayoutInflater.from(context);
        this.warningBeans = warningBeans;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(inflater.inflate(R.layout.item_warning_fold_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        // The item is read through holder.getAdapterPosition(); the position argument is not used.
        WarningBean warningBean = warningBeans.get(holder.getAdapterPosition());
        holder.warningFoldTv.setText(warningBean.getOneStr());
        holder.warningDayTv.setText(warningBean.getTowStr());
        holder.warningSheepNumTv.setText(warningBean.getThreeStr());
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // item. The position is read again when the tap happens, so it follows the row's current
        // place in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemClickListener is called, or after it is given null, are
                // ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private OnCLick onItemClickListener;

    public interface OnCLick {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnCLick listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return warningBeans.size();
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.warning_fold_tv)
        TextView warningFoldTv;
        @BindView(R.id.warning_day_tv)
        TextView warningDayTv;
        @BindView(R.id.warning_sheep_num_tv)
        TextView warningSheepNumTv;

        public ViewHodler(View itemView) {
            super(itemView);
            // Views are bound once per holder here and reused for every item the holder shows
            // later.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of WarningBean items as rows of three text fields and reports a tap on a row to an
 * optional listener as an adapter position. The adapter keeps the caller's list by reference, so
 * edits to that list show after the usual notify calls. WarningShedAdapter uses it as the adapter
 * of each shed's nested grid.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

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

    private List<WarningBean> beans;
    private LayoutInflater inflater;
    private OnCLick listener;

    public WarningFoldAdapter(Context context, List<WarningBean> beanList) {
        this.inflater = LayoutInflater.from(context);
        this.beans = beanList;
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        // The index comes from the holder rather than the position argument; both name the row
        // being bound.
        int adapterPosition = holder.getAdapterPosition();
        WarningBean warningBean = beans.get(adapterPosition);

        holder.warningFoldTv.setText(warningBean.getOneStr());
        holder.warningDayTv.setText(warningBean.getTowStr());
        holder.warningSheepNumTv.setText(warningBean.getThreeStr());



        // A new click listener replaces the old one on every bind, and it reads the holder's
        // position at click time, so a row that has moved since binding reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnItemClickListener is called, the listener is null and taps do
                // nothing.
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_warning_fold_layout, parent, false);
        return new ViewHodler(view);
    }

    /**
     * 暴露接口的方法
     *
     * @param listenerCode
     */
    public void setOnItemClickListener(OnCLick listenerCode) {
        this.listener = listenerCode;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here when the RecyclerView first asks for
        // the count.
        return beans.size();
    }

    public interface OnCLick {
        void onItemClick(int position);
    }

    /**
     * ButterKnife.bind fills the three annotated fields through the matching binding class, so
     * they are set before any bind call.
     */
    class ViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.warning_fold_tv)
        TextView warningFoldTv;
        @BindView(R.id.warning_day_tv)
        TextView warningDayTv;
        @BindView(R.id.warning_sheep_num_tv)
        TextView warningSheepNumTv;

        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

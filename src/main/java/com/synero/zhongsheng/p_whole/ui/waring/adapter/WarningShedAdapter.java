/*
 * Shows shed-level WarningBean rows, each with a header and a nested two-column grid of its child
 * beans, shown through WarningFoldAdapter. The grid is shown or hidden by the bean's isShow flag.
 * A tap on the header reports the outer position through onItemClick. A tap in the grid reports
 * the outer position and the child index through onChildItemClick. The one listener field serves
 * both, and each nested callback reads it at click time, so a listener set after binding still
 * takes effect.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class WarningShedAdapter extends RecyclerView.Adapter<WarningShedAdapter.ViewHodler> {


    private List<WarningBean> beans;
    private LayoutInflater inflater;
    private Context context;
    private OnCLick listener;

    public WarningShedAdapter(Context context, List<WarningBean> beanList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.beans = beanList;
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        int adapterPosition = position;
        WarningBean warningBean = beans.get(adapterPosition);

        holder.warningShedTv.setText(warningBean.getOneStr());
        holder.warningDayTv.setText(warningBean.getTowStr());
        holder.warningSheepNumTv.setText(warningBean.getThreeStr());

        // Only a rebind runs this check, so showing or hiding a shed means changing the bean's
        // flag and notifying that row.
        if (warningBean.isShow()){
            holder.foldRl.setVisibility(View.VISIBLE);
        }else{
            holder.foldRl.setVisibility(View.GONE);
        }

        // A fresh layout manager and adapter replace whatever a recycled holder showed, so each
        // bind rebuilds the shed's grid from its current children.
        if (warningBean.getChildBeans() != null){
            holder.foldRl.setLayoutManager(new GridLayoutManager(context, 2));
            WarningFoldAdapter adapter = new WarningFoldAdapter(context, warningBean.getChildBeans());
            holder.foldRl.setAdapter(adapter);

            adapter.setOnItemClickListener(new WarningFoldAdapter.OnCLick() {
                @Override
                public void onItemClick(int position) {
                    if (listener != null){
                        // The outer index comes from the holder at click time and the inner one
                        // from the fold adapter; a tap on the third child of the second shed gives
                        // (1, 2).
                        listener.onChildItemClick(holder.getAdapterPosition(), position);
                    }
                }
            });
        } else {
            // Clearing the adapter keeps a recycled holder from showing the previous shed's
            // children when this bean has none.
            holder.foldRl.setAdapter(null);
        }

        // The listener sits on the header layout, not on itemView, so taps inside the nested grid
        // go only to the child callback.
        holder.shedTagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_warning_shed_layout, parent, false);
        // The context is passed on so the holder can build its divider.
        return new ViewHodler(context, view);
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
        return beans.size();
    }




    public interface OnCLick {
        void onItemClick(int position);

        /**
         * position is the shed's row and childPosition the index within that shed's child list.
         */
        void onChildItemClick(int position, int childPosition);
    }

    class ViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.warning_shed_tv)
        TextView warningShedTv;
        @BindView(R.id.warning_day_tv)
        TextView warningDayTv;
        @BindView(R.id.warning_sheep_num_tv)
        TextView warningSheepNumTv;
        @BindView(R.id.fold_rl)
        MyRecyclerview foldRl;
        @BindView(R.id.shed_tag_layout)
        LinearLayout shedTagLayout;

        public ViewHodler(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The divider is added once per holder in the constructor; adding it on each bind
            // would stack one more divider every time a row is rebound.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.item_divider_30dp_shape));
            foldRl.addItemDecoration(itemDecoration);
        }
    }
}

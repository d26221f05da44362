/*
 * Lists sheds from WarningBean items. Each row shows three text values and, when the bean's isShow
 * flag is set, a nested three-column grid of its child beans rendered by WarningFoldAdapter. A tap
 * on a row's shedTagLayout reports the shed position, and a tap on a child reports both the shed
 * and the child position, through one optional listener. Each holder adds the nested list's
 * divider once, while its layout manager and adapter are replaced on every bind.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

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

    private List<WarningBean> warningBeans;
    private LayoutInflater inflater;
    private Context context;

    public WarningShedAdapter(Context context, List<WarningBean> warningBeans) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.warningBeans = warningBeans;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(context, inflater.inflate(R.layout.item_warning_shed_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        WarningBean warningBean = warningBeans.get(holder.getAdapterPosition());
        holder.warningShedTv.setText(warningBean.getOneStr());
        holder.warningDayTv.setText(warningBean.getTowStr());
        holder.warningSheepNumTv.setText(warningBean.getThreeStr());
        // Only visibility depends on isShow; the child adapter below is still built for hidden
        // rows whose bean has children.
        holder.foldRl.setVisibility(warningBean.isShow() ? View.VISIBLE : View.GONE);
        if (warningBean.getChildBeans() != null) {
            // A new layout manager and child adapter are created on each bind, so a recycled
            // holder never keeps the previous shed's children. With 3 columns, 7 child beans lay
            // out as rows of 3, 3 and 1.
            holder.foldRl.setLayoutManager(new GridLayoutManager(context, 3));
            WarningFoldAdapter adapter = new WarningFoldAdapter(context, warningBean.getChildBeans());
            holder.foldRl.setAdapter(adapter);
            // For example, tapping the child at index 4 inside the shed at adapter position 2
            // calls onChildClick(2, 4). The shed position is read at tap time, not at bind time.
            adapter.setOnItemClickListener(new WarningFoldAdapter.OnCLick() {
                @Override
                public void onItemClick(int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onChildClick(holder.getAdapterPosition(), position);
                    }
                }
            });
        } else {
            // Without this, a recycled holder whose previous shed had children would keep showing
            // them under a shed that has none.
            holder.foldRl.setAdapter(null);
        }

        // Only shedTagLayout reports shed taps, not the whole row.
        holder.shedTagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onShedClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private OnCLick onItemClickListener;

    public interface OnCLick {
        void onShedClick(int position);

        void onChildClick(int position, int childPosition);
    }

    public void setOnItemClickListener(OnCLick listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return warningBeans.size();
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

            // The divider is added in the constructor, not in onBindViewHolder, because item
            // decorations accumulate. Adding one per bind would stack another divider each time
            // the holder is reused.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.item_divider_30dp_shape));
            foldRl.addItemDecoration(decoration);
        }
    }
}

/*
 * Shows a list of TurnSiteShedBean entries. Each row has a shed label and a nested four-column
 * grid of that shed's folds, built by JudgeNeedFoldByShedAdapter. Taps go to
 * clickListener.onItemClick with the current position. When deletable is set, a long press removes
 * the entry from the list itself and then calls onItemDeleted. Removal edits the caller's list in
 * place, so the caller sees the entry gone without copying anything back.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.ui.util.adapter.JudgeNeedFoldByShedAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 转入羊舍列表：每行显示羊舍名称（可带羊只数），下面是该舍已选羊栏的四列格子。
 * deletable 为 true 时长按一行可将其移除；showCount 为 true 时舍名后显示羊只数。
 */
public class TurnSiteShedRLAdapter extends RecyclerView.Adapter<TurnSiteShedRLAdapter.ViewHolder> {
    /**
     * Used for the nested grid's divider drawables, its layout manager and its fold adapters.
     */
    private Context context;
    private List<TurnSiteShedBean> shedBeans;
    /**
     * Fixed at construction. Each bind checks it to decide whether to attach the long-press
     * remover.
     */
    private final boolean deletable;
    /**
     * When true, each shed label ends with the shed's sheep count.
     */
    private final boolean showCount;
    private OnClickListener clickListener;

    public TurnSiteShedRLAdapter(Context context, List<TurnSiteShedBean> shedBeans, boolean deletable, boolean showCount) {
        this.context = context;
        this.shedBeans = shedBeans;
        this.deletable = deletable;
        this.showCount = showCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;

        ViewHolder(View itemView) {
            // Decorations and the grid layout manager are set once per holder here, not in
            // onBindViewHolder. Setting them on every bind would add another pair of dividers to
            // each recycled row.
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The horizontal-orientation divider takes the v-shape drawable and the vertical one
            // takes the h-shape drawable, separating grid columns and grid rows.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration decoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            shedRl.addItemDecoration(decoration2);
            shedRl.addItemDecoration(decoration);
            // Four columns, so folds fill rows of four; for example, six folds take two rows, with
            // two cells in the second.
            shedRl.setLayoutManager(new GridLayoutManager(context, 4));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_turn_site_shed_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        TurnSiteShedBean bean = shedBeans.get(i);
        String shedName = "";
        // Without a shed, the label stays empty. A null shed name gives an empty name, but the
        // count suffix can still be appended.
        if (bean.getShed() != null) {
            shedName = bean.getShed().getShedName() == null ? "" : bean.getShed().getShedName();
            if (showCount) {
                // For example, shed S with count 5 becomes S（5只）.
                shedName = shedName + "（" + bean.getShed().getCount() + "只）";
            }
        }
        viewHolder.shedNameTv.setText(shedName);

        // A null fold list becomes an empty one, so the nested adapter always gets a non-null
        // list.
        List<Fold> folds = bean.getFoldList() == null ? new ArrayList<Fold>() : bean.getFoldList();
        // A new nested adapter is made on every bind, so a recycled row always shows this entry's
        // folds.
        viewHolder.shedRl.setAdapter(new JudgeNeedFoldByShedAdapter(context, folds));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });
        if (deletable) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read when the press happens. NO_POSITION means the row is
                    // already leaving the list, and then nothing is removed.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        shedBeans.remove(position);
                        // Rebinding every row also refreshes the positions that the click and
                        // long-press handlers read.
                        notifyDataSetChanged();
                        if (clickListener != null) {
                            // The position passed is the one just removed; it is already gone from
                            // shedBeans when the listener runs.
                            clickListener.onItemDeleted(position);
                        }
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        } else {
            // Removes any long-click handler, so long presses do nothing when entries may not be
            // deleted.
            viewHolder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return shedBeans.size();
    }

    /**
     * May be null; every use checks for null first.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives taps by position and, in deletable mode, the position of each entry removed by a
     * long press.
     */
    public interface OnClickListener {
        void onItemClick(int position);

        void onItemDeleted(int position);
    }
}

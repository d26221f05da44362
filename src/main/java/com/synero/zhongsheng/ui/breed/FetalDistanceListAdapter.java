/*
 * Shows one row per fetus-spacing record in a RecyclerView and forwards row events to one optional
 * listener. Each bind copies into the row the record's check flag, ear tag, growth grade, fetus
 * and abnormal counts, average spacing and category. It also shows or hides a nested list of
 * delivery and breeding entries according to the record's show flag. Click handlers report back
 * the record or the row position, so the listener can change the shared list and rebind; the
 * adapter itself never changes the list it was given.
 */
package com.synero.zhongsheng.ui.breed;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.breed.adapter.FetalDistanceRecyclerviewAdapter;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusSpacing;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class FetalDistanceListAdapter extends RecyclerView.Adapter<FetalDistanceListAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied. The row count and every bind read it directly, so
     * changes to it only show after a notify call.
     */
    private List<V2FetusSpacing> spacingList;

    private LayoutInflater inflater;
    private Context context;
    private OnItemClickedListener listener;

    public FetalDistanceListAdapter(Context context,
                                    List<V2FetusSpacing> spacingList) {
        this.inflater = LayoutInflater.from(context);
        this.spacingList = spacingList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_fetal_distance_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is read from the holder and captured by the click handlers below, so each
        // handler reports the position the row had when it was bound.
        final int p = holder.getAdapterPosition();
        final V2FetusSpacing spacing = spacingList.get(p);


        // Set on every bind so a recycled row does not keep the check state of its previous
        // record.
        if (spacing.isCheck())
            holder.checkItemCb.setChecked(true);
        else
            holder.checkItemCb.setChecked(false);


        holder.fetalDistanceSheepcode.setEarTag(EarTag.fromString(spacing.getSheepCode()));

        // Null grade values fall back to 0 before they are passed to the grade text helper.
        byte growthType = spacing.getSheepGrowthType() == null ? 0 : spacing.getSheepGrowthType();
        byte bigType = spacing.getSheepBigType() == null ? 0 : spacing.getSheepBigType();

        SheepGrowthTypeUtil.setBigAndSmallGradTextData(holder.sheepInfoGrowthStatus, bigType, growthType);

        // A null fetus count shows the unknown text. Otherwise, for example, a count of 3 shows as
        // "3次".
        holder.fetalNum.setText(spacing.getFetusTimes() == null ? "未知" : spacing.getFetusTimes() + "次");
        holder.abnormalFetalNum.setText(spacing.getAbnormalParity() + "次");

        holder.averageDistanceNum.setText(spacing.getAveragesSpacingParity() + "天");
        holder.sheepInfoCategory.setText(spacing.getSheepCategory());

        // The record's show flag decides both the nested list's visibility and the toggle label.
        if (spacingList.get(p).isShowState()) {
            holder.otherFetalDistanceLayout.setVisibility(View.VISIBLE);
            holder.showHideState.setText("点击收起   >>");
        } else {
            holder.otherFetalDistanceLayout.setVisibility(View.GONE);
            holder.showHideState.setText("显示详情   >>");
        }
        // A new nested adapter is built on every bind. When the list is null or empty, the nested
        // list's adapter is cleared.
        if (spacing.getDeliveryAndBreeding() != null && spacing.getDeliveryAndBreeding().size() != 0) {

            FetalDistanceRecyclerviewAdapter adapter = new FetalDistanceRecyclerviewAdapter(spacing.getDeliveryAndBreeding(),
                    spacing.getFirstParity(), context);
            holder.otherFetalDistanceLayout.setLayoutManager(new LinearLayoutManager(context));
            holder.otherFetalDistanceLayout.setAdapter(adapter);

        } else {
            holder.otherFetalDistanceLayout.setAdapter(null);
        }
        // The item click handler is attached only when a listener is already set at bind time. A
        // row bound earlier keeps its previous handler, or none, until it is bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(spacing);
                }
            });
        }


        // Unlike the item click, this handler is always attached and checks for a listener only
        // when clicked.
        holder.showHideState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShowHideClick(p);
                }
            }
        });

        // Reports the position stored in the item view's tag and the box state after the click.
        // The record's own check flag is not changed here, so the next bind shows the record's
        // flag.
        holder.checkItemCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FetalDistanceListAdapter.this.listener != null) {
                    FetalDistanceListAdapter.this.listener.onCheckChanged((Integer) holder.itemView.getTag(), holder.checkItemCb.isChecked());
                }
            }
        });

        // Stores the position that the check box handler reads. It is set on each bind so a
        // recycled row reports its current position.
        holder.itemView.setTag(p);
    }


    /**
     * Set this before rows are bound, or item clicks stay unwired until the rows are bound again.
     */
    public void setOnItemClickedListener(FetalDistanceListAdapter.OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return spacingList.size();
    }


    /**
     * Views of one row, filled by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fetal_distance_sheepcode)
        EarTagView fetalDistanceSheepcode;
        @BindView(R.id.fetal_distance_max_tag)
        TextView fetalDistanceMaxTag;
        @BindView(R.id.fetal_distance_max)
        TextView fetalDistanceMax;
        @BindView(R.id.category_tag)
        TextView categoryTag;
        @BindView(R.id.sheep_info_category)
        TextView sheepInfoCategory;
        @BindView(R.id.growth_state)
        TextView growthState;
        @BindView(R.id.sheep_info_growth_status)
        TextView sheepInfoGrowthStatus;
        @BindView(R.id.fetal_num)
        TextView fetalNum;
        @BindView(R.id.show_hide_state)
        TextView showHideState;
        @BindView(R.id.other_fetal_distance_layout)
        MyRecyclerview otherFetalDistanceLayout;

        @BindView(R.id.check_item_cb)
        AppCompatCheckBox checkItemCb;
        @BindView(R.id.abnormal_fetal_num_tag)
        TextView abnormalFetalNumTag;
        @BindView(R.id.abnormal_fetal_num)
        TextView abnormalFetalNum;
        @BindView(R.id.average_distance_tag)
        TextView averageDistanceTag;
        @BindView(R.id.average_distance_num)
        TextView averageDistanceNum;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after the bind call, which is what fills this field.
            fetalDistanceSheepcode.enableInfoClick();
        }

    }

    /**
     * Row event callbacks. Positions are adapter positions captured at bind time.
     */
    public interface OnItemClickedListener {
        void onItemClick(V2FetusSpacing spacing);

        void onShowHideClick(int p);

        void onCheckChanged(int pos, boolean checked);
    }


}

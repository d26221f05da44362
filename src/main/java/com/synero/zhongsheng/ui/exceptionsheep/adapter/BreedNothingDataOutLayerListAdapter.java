/*
 * Outer RecyclerView adapter for ewes after breeding or delivery. Each row shows the ear tag, days
 * since the event, and the current and previous shed and fold. It also has a collapsible inner
 * list of rams built with BreedNothingInLayerRecyclerviewAdapter. Whether that inner list is shown
 * depends only on each item's isShowState. Row and detail clicks report an adapter position to an
 * OnItemClickedListener; the position is read from the item view's tag, which is set at the end of
 * every bind.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.exceptionsheep.BreedNothingInLayerRecyclerviewAdapter;
import com.synero.zhongsheng.ui.exceptionsheep.model.BreedLaterNoDelivery;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

/**
 * 配种（或接产）后羊只的外层列表adapter，内层为配种公羊列表
 */
public class BreedNothingDataOutLayerListAdapter
        extends RecyclerView.Adapter<BreedNothingDataOutLayerListAdapter.ViewHolder> {
    private Context context;
    /**
     * When 2, the day label reads "接产后："; any other value gives "配种后：". It is also passed to each
     * inner adapter.
     */
    private int dataType = 0;
    private LayoutInflater inflater;
    private OnItemClickedListener listener; // item & detail listener
    /**
     * The caller's list is stored as given; getItemCount and onBindViewHolder read it directly.
     */
    private List<BreedLaterNoDelivery> items;

    public BreedNothingDataOutLayerListAdapter(Context context,
                                               List<BreedLaterNoDelivery> items, int pt) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.dataType = pt;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_breed_nothing_out_layer_layout, parent, false);
        return new ViewHolder(root, context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        BreedLaterNoDelivery item = items.get(position);
        holder.breedNothingEartag.setEarTag(EarTag.fromString(item.getEweSheepCode()));
        // Shed and fold names are joined with no separator, and empty or null parts are skipped.
        // For example, a shed "A1" with a null fold gives "A1"; if both are empty the result is ""
        // and the row shows "-".
        String sourceStr = "";
        String target = "";
        if (TextUtils.isEmpty(item.getSourceShedName())) {
            sourceStr = sourceStr + "";
        } else {
            sourceStr = sourceStr + item.getSourceShedName();
        }
        if (TextUtils.isEmpty(item.getSourceFoldName())) {
            sourceStr = sourceStr + "";
        } else {
            sourceStr = sourceStr + item.getSourceFoldName();
        }
        if (TextUtils.isEmpty(item.getTargetShedName())) {
            target = target + "";
        } else {
            target = target + item.getTargetShedName();
        }
        if (TextUtils.isEmpty(item.getTargetFoldName())) {
            target = target + "";
        } else {
            target = target + item.getTargetFoldName();
        }

        String day = "";
        if (dataType == 2) {
            day = "接产后：";
        } else {
            day = "配种后：";
        }

        // A null day count shows "-天"; for example, 5 with dataType 1 shows "配种后：5天".
        holder.breedAfterDayTv.setText(item.getBreedLaterDay() == null ? day + "-天" : day + item.getBreedLaterDay() + "天");
        holder.nowFoldShedTv.setText(TextUtils.isEmpty(target) ? "目前栏舍：" + "-" : "目前栏舍：" + target);
        holder.lastFoldShedTv.setText(TextUtils.isEmpty(sourceStr) ? "上次栏舍：" + "-" : "上次栏舍：" + sourceStr);
        // The holder is recycled, so visibility and label are set in both branches to match this
        // item's isShowState.
        if (items.get(position).isShowState()) {
            holder.breedNothingFormRl.setVisibility(View.VISIBLE);
            holder.breedNothingDetailTv.setText("点击收起   >>");
        } else {
            holder.breedNothingFormRl.setVisibility(View.GONE);
            holder.breedNothingDetailTv.setText("显示详情   >>");
        }
        // A new inner adapter is built on every bind from this item's ram list, so the inner rows
        // always match the current item.
        BreedNothingInLayerRecyclerviewAdapter breedNothingInLayerRecyclerviewAdapter = new BreedNothingInLayerRecyclerviewAdapter(item.getBreedRamList(), context, dataType);
        holder.breedNothingFormRl.setAdapter(breedNothingInLayerRecyclerviewAdapter);

        // Click handlers are attached only if a listener is registered at bind time; rows bound
        // before setOnItemClickedListener get none until they are bound again.
        if (listener != null) {
            holder.breedNothingDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag instead of the captured position, because a recycled holder
                    // may now show a different item; the tag is refreshed on every bind.
                    int position = (int) holder.itemView.getTag();
                    listener.onDetailClick(position);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.itemView.getTag();
                    listener.onItemClick(position);
                }
            });

        }

        // tag item
        holder.itemView.setTag(position);
    }

    // 设置item & detail click
    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Set up once per holder: binding, ear-tag info clicks, a vertical divider and a linear layout
     * manager for the inner list. These are not redone on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.breed_nothing_eartag)
        EarTagView breedNothingEartag;
        @BindView(R.id.breed_after_day_tv)
        TextView breedAfterDayTv;
        @BindView(R.id.breed_nothing_detail_tv)
        TextView breedNothingDetailTv;
        @BindView(R.id.now_fold_shed_tv)
        TextView nowFoldShedTv;
        @BindView(R.id.last_fold_shed_tv)
        TextView lastFoldShedTv;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;
        @BindView(R.id.breed_nothing_form_rl)
        MyRecyclerview breedNothingFormRl;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            breedNothingEartag.enableInfoClick();
            breedNothingFormRl.addItemDecoration
                    (new DividerItemDecoration
                            (context, DividerItemDecoration.VERTICAL));
            breedNothingFormRl.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    // click listener
    public interface OnItemClickedListener {
        void onItemClick(int position);

        void onDetailClick(int position);
    }
}

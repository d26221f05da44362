/*
 * Shows the outer list of flow groups, one row per `FlowBuildModel`: a title on the left, a record
 * count on the right, and a nested list built from the group's `TurnShedVo` records by a fresh
 * `SheepFlowListAdapter`. The nested list is shown or hidden by the model's `isShow()` flag.
 * Clicks on the title bar and on nested rows go to one `OnItemClickedListener`, tagged with the
 * group position and, for nested rows, the child position. The listener field is read only when a
 * click happens, so `setListener` also takes effect for rows that are already bound.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.FlowBuildModel;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * desc  : 流动
 */
public class ItemFlowTagTitleRecyclerviewListAdapter extends RecyclerView.Adapter<ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private final Context context;
    /**
     * Kept by reference, not copied; `getItemCount` reads its size on each call.
     */
    private List<FlowBuildModel> models;

    public ItemFlowTagTitleRecyclerviewListAdapter(Context context, List<FlowBuildModel> models) {
        inflater = LayoutInflater.from(context);
        this.models = models;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder holder, final int position) {
        FlowBuildModel model = models.get(position);
        // Expands or collapses the nested records on every bind, so a recycled row takes the state
        // of its new group.
        holder.bottomList.setVisibility(model.isShow() ? View.VISIBLE : View.GONE);
        if (model != null) {
            if (!TextUtils.isEmpty(model.getTitle())) {
                holder.itemTitleLeftTag.setText(model.getTitle());
            } else {
                // A null time shows the "unknown time" text; otherwise the epoch milliseconds are
                // formatted in the default time zone as two-digit month and day with their Chinese
                // unit characters.
                String timeString = model.getTime() == null ? "时间未知" : DateFormatUtils.format(model.getTime().longValue(), "MM月dd日");
                holder.itemTitleLeftTag.setText(timeString);
            }
            // With a null record list, the count and the nested adapter are cleared, so a
            // recycled row does not keep the previous group's values.
            if (model.getTurnShedVos() != null) {
                // The count is the size of the record list, e.g. 3 records give "3个单".
                holder.itemTitleRightTag.setText(model.getTurnShedVos().size() + "个单");
                // A new nested adapter is built on each bind; the click callbacks below capture
                // `position` as it was at bind time.
                SheepFlowListAdapter adapter = new SheepFlowListAdapter(model.getTurnShedVos(), context);
                adapter.setListener(new SheepFlowListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(int childPosition) {
                        if (listener != null) {
                            listener.onChildItemClicked(position, childPosition);
                        }
                    }

                    @Override
                    public void onClaimClicked(int childPosition) {
                        if (listener != null) {
                            listener.onChildItemLongClicked(position, childPosition);
                        }
                    }
                });
                holder.bottomList.setAdapter(adapter);
            } else {
                holder.itemTitleRightTag.setText("");
                holder.bottomList.setAdapter(null);
            }
        }
        // Replaced on each bind, so the handler always reports this row's bind-time position.
        holder.tagTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onTagTitleClicked(position);
                }
            }
        });
    }

    @Override
    public ItemFlowTagTitleRecyclerviewListAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Passing the parent with `false` gives the row the parent's layout params without
        // attaching it; the RecyclerView attaches it later.
        View inflatedView = inflater.inflate(R.layout.item_tagtitle_bottom_myrecyclerview_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflatedView);
        return holder;
    }

    /**
     * May be null; every callback checks it before forwarding.
     */
    private OnItemClickedListener listener;

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Receives group-level and child-level clicks, addressed by adapter positions.
     */
    public interface OnItemClickedListener {
        void onTagTitleClicked(int position);

        void onChildItemClicked(int groupPosition, int childPosition);

        void onChildItemLongClicked(int groupPosition, int childPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_left_tag)
        TextView itemTitleLeftTag;
        @BindView(R.id.item_title_right_tag)
        TextView itemTitleRightTag;
        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;
        @BindView(R.id.tag_title_layout)
        LinearLayout tagTitleLayout;
        @BindView(R.id.bottom_list)
        MyRecyclerview bottomList;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set up once per holder rather than per bind, so a reused holder never stacks extra
            // dividers or layout managers.
            bottomList.addItemDecoration(new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL));
            bottomList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

}

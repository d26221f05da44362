/*
 * Lists sheds by delivery status. Each row shows a title with the shed name and day range, a fold
 * count, and a nested four-column grid of folds that is shown or hidden per shed. Each bind builds
 * a fresh ItemTitleTagBottomRecyclerviewAdapter for that shed's fold list. Its clicks, together
 * with clicks on the title layout, go to one optional listener. The listener gets the shed
 * position for title clicks, and both shed and fold positions plus the fold's tag text for fold
 * clicks. The grid's visibility follows each shed's isShow flag at bind time.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedStatusVo;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.ItemTitleTagBottomRecyclerviewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

/**
 * title列表适配器
 */

public class ItemWeaningTagTitleRecyclerviewListAdapter extends RecyclerView.Adapter<ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemClickedListener listener;
    private List<V2ShedStatusVo> shedStatusList;
    /**
     * Kept for the nested grid adapter that each bind creates.
     */
    private final Context context;

    public ItemWeaningTagTitleRecyclerviewListAdapter(Context context, List<V2ShedStatusVo> shedStatusList) {
        inflater = LayoutInflater.from(context);
        this.shedStatusList = shedStatusList;
        this.context = context;
    }

    @Override
    public ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tagtitle_bottom_myrecyclerview_layout, parent, false);
        return new ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemWeaningTagTitleRecyclerviewListAdapter.ViewHolder holder, final int position) {
        V2ShedStatusVo v2ShedStatusVo = shedStatusList.get(position);
        // Visibility is set each time the row is bound, so expanding or collapsing a shed takes a
        // rebind of its row after its isShow flag changes.
        holder.bottomList.setVisibility(v2ShedStatusVo.isShow() ? View.VISIBLE : View.GONE);
        if (v2ShedStatusVo != null) {
            //设置title标签
            holder.itemTitleLeftTag.setText(v2ShedStatusVo.getShedName() + " 已分娩 " + v2ShedStatusVo.getStartDay() + "天--" + v2ShedStatusVo.getEndDay() + "天");
            // When the fold list is null, the right tag and the grid adapter are cleared.
            if (v2ShedStatusVo.getV2FoldVoList() != null) {
                // The right tag shows the fold count; for example, three folds give "3个栏".
                holder.itemTitleRightTag.setText(v2ShedStatusVo.getV2FoldVoList().size() + "个栏");
                //设置下面的recyclerview列表
                ItemTitleTagBottomRecyclerviewAdapter adapter = new ItemTitleTagBottomRecyclerviewAdapter(v2ShedStatusVo.getV2FoldVoList(), context);
                adapter.setOnItemClickListener(new ItemTitleTagBottomRecyclerviewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int positionChild, String tagText) {
                        if (listener != null) {
                            // position is the outer shed index captured at bind time;
                            // positionChild comes from the grid adapter.
                            listener.onFoldClick(position, positionChild, tagText);
                        }
                    }
                });
                holder.bottomList.setAdapter(adapter);
            } else {
                holder.itemTitleRightTag.setText("");
                // Clearing the adapter keeps a recycled holder from still showing the folds of the
                // shed it was last bound to.
                holder.bottomList.setAdapter(null);
            }
        }
        holder.tagTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shedStatusList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_left_tag)
        TextView itemTitleLeftTag;
        @BindView(R.id.item_title_right_tag)
        TextView itemTitleRightTag;
        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;
        @BindView(R.id.bottom_list)
        MyRecyclerview bottomList;
        @BindView(R.id.tag_title_layout)
        LinearLayout tagTitleLayout;

        ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager and dividers are set once per holder, not per bind, so repeated
            // binds do not stack extra dividers on the grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 4);
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.HORIZONTAL);
            verticalDecoration.setDrawable(view.getContext().getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
            horizontalDecoration.setDrawable(view.getContext().getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            bottomList.addItemDecoration(horizontalDecoration);
            bottomList.addItemDecoration(verticalDecoration);
            bottomList.setLayoutManager(gridLayoutManager);
        }
    }

    public interface OnItemClickedListener {
        void onTitleClick(int positionTitle);

        void onFoldClick(int positionTitle, int positionChild, String tagText);
    }

    public void setListener(ItemWeaningTagTitleRecyclerviewListAdapter.OnItemClickedListener listener) {
        this.listener = listener;
    }
}

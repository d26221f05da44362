/*
 * Shows pedigree groups as expandable title rows, each with a nested MyRecyclerview that lists the
 * group's rams through SheepPedigreeListAdapter. Each V2BreedingPedigreeCodeVo supplies the title
 * text, the ram count and the isShow flag that shows or hides the nested list. The adapter never
 * changes isShow or the list itself. Title clicks and long presses inside a nested list are only
 * passed on through OnItemClickedListener, as a group position or as a group and child position
 * pair.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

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

import com.synero.zhongsheng.model.breedingram.V2BreedingPedigreeCodeVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

/**
 * 家系耳标列表Adapter
 */
public class PedigreeTagTitleRecyclerviewListAdapter extends RecyclerView.Adapter<PedigreeTagTitleRecyclerviewListAdapter.ViewHolder> {



    private final Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference rather than copied, so outside edits are seen on the next bind, and any
     * change must be followed by a notify call.
     */
    private List<V2BreedingPedigreeCodeVo> pedigreeList;
    private OnItemClickedListener listener;

    public PedigreeTagTitleRecyclerviewListAdapter(Context context, List<V2BreedingPedigreeCodeVo> pedigreeList) {
        inflater=LayoutInflater.from(context);
        this.pedigreeList=pedigreeList;
        this.context=context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V2BreedingPedigreeCodeVo v2BreedingPedigreeCodeVo = pedigreeList.get(position);
        if (v2BreedingPedigreeCodeVo.isShow()) {
            holder.bottomList.setVisibility(View.VISIBLE);
        }else {
            holder.bottomList.setVisibility(View.GONE);
        }
        if (v2BreedingPedigreeCodeVo != null) {
            // An empty or null pedigree code shows "未知家系".
            if (!TextUtils.isEmpty(v2BreedingPedigreeCodeVo.getPedigreeCode())) {
                holder.itemTitleLeftTag.setText(v2BreedingPedigreeCodeVo.getPedigreeCode());
            }else{
                holder.itemTitleLeftTag.setText("未知家系");
            }
            // When the ram list is null, the count and the nested adapter are cleared on this
            // bind.
            if (v2BreedingPedigreeCodeVo.getV2BreedingRamVoList() != null) {
                // The count is the nested list size, e.g. three rams give "3只羊".
                holder.itemTitleRightTag.setText(v2BreedingPedigreeCodeVo.getV2BreedingRamVoList().size() + "只羊");
                // A new nested adapter is built on every bind, so a recycled holder never shows
                // another group's rams.
                SheepPedigreeListAdapter sheepListAdapter=new SheepPedigreeListAdapter(v2BreedingPedigreeCodeVo.getV2BreedingRamVoList(), context);
                // The nested adapter only reports long presses; they are passed on as
                // onItemClicked with the outer position and the index inside this group's list.
                sheepListAdapter.setOnItemClickListener(new SheepPedigreeListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemLongClick(int position1) {
                        if (listener!=null){
                            listener.onItemClicked(position,position1);
                        }
                    }
                });
                holder.bottomList.setAdapter(sheepListAdapter);
            } else {
                holder.itemTitleRightTag.setText("");
                holder.bottomList.setAdapter(null);
            }
        }
        // The listener is checked at click time, so clicks made before a listener is set are
        // ignored.
        holder.tagTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onTagTitleClicked(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every group uses the same row layout; the view type argument is not used.
        View view=inflater.inflate(R.layout.item_tagtitle_bottom_myrecyclerview_layout,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }
    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per group; a nested list adds no rows to this count.
        return pedigreeList.size();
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

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            // The layout manager and divider are set once, when the holder is created, so
            // rebinding does not stack another divider on the same nested list.
            bottomList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            bottomList.addItemDecoration(new DividerItemDecoration(view.getContext(),DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * group is the adapter position of the pedigree row, and child is the ram's index in that
     * group's list.
     */
    public interface OnItemClickedListener {
        void onTagTitleClicked(int position);
        void onItemClicked(int group, int child);
    }
}

/*
 * Shows sheep waiting for sale, grouped by fold, in an expandable list. Each fold is one group
 * whose header shows the fold name and its sheep count. Each group has exactly one child row,
 * which holds a nested RecyclerView listing all of that fold's sheep through
 * WaitSaleSheepseRecyclerviewAdapter. Both row kinds reuse recycled views through a holder kept in
 * the view's tag.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.sell.model.FoldWithSaleSheep;
import com.synero.zhongsheng.ui.sell.model.SaleSheep;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WaitChildExpandablListAdapter extends BaseExpandableListAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Fold list from the caller, held by reference and not copied; each entry's sale sheep list
     * feeds both the header count label and the child row.
     */
    private List<FoldWithSaleSheep> folds;

    public WaitChildExpandablListAdapter(Context context, List<FoldWithSaleSheep> folds) {
        this.context = context;
        this.folds = folds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return folds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The log shows the real sheep count, but one child is always reported, since a single
        // nested list shows all of the fold's sheep; a fold with 5 sheep still has 1 child.
        LogUtils.i("--childrencount=="+folds.get(groupPosition).getSaleSheepList().size());
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list view does not rely
        // on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is nothing to recycle, so a new header is inflated and its
        // holder is kept in the tag for later reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_parent, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.itemExpandablelistNameTag.setText(folds.get(groupPosition).getFoldName());
        // The count is the size of the fold's sheep list with the 只 suffix; for example, a fold of
        // 3 sheep shows as 3只.
        viewHolder.timeTv.setText(folds.get(groupPosition).getSaleSheepList().size()+"只");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        ViewHolderChild viewHolderChild;
        if (view == null) {
            view = inflater.inflate(R.layout.item_child_wait_sale_alyout, null);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        }else {
            viewHolderChild = (ViewHolderChild) view.getTag();
        }

        List<SaleSheep> saleSheepList = new ArrayList<>();
        // The sheep are copied into a new list, so the nested adapter does not share the fold's
        // list. A new adapter and a new layout manager replace the old ones on every call, even
        // for a recycled row.
        saleSheepList.addAll(folds.get(groupPosition).getSaleSheepList());
        WaitSaleSheepseRecyclerviewAdapter adapter = new WaitSaleSheepseRecyclerviewAdapter(saleSheepList,context);
        viewHolderChild.childList.setLayoutManager(new LinearLayoutManager(context));
        // A recycled row already has its divider, so it is added only once per row.
        if (viewHolderChild.childList.getItemDecorationCount() == 0) {
            viewHolderChild.childList.addItemDecoration( new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        viewHolderChild.childList.setAdapter(adapter);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the child row from being selected or clicked as a list item.
        return false;
    }

    static class ViewHolder {

        @BindView(R.id.item_expandablelist_name_tag)
        TextView itemExpandablelistNameTag;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView timeTv;

        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.item_expandblelist_content_tv)
        EarTagView itemExpandblelistContentTv;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView itemTimeTv;

        @BindView(R.id.child_my_cyclerview)
        MyRecyclerview childList;

        ViewHolderChild(View view){
            ButterKnife.bind(this,view);
        }
    }
}

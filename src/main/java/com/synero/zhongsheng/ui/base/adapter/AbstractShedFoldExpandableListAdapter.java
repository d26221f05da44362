/*
 * Builds a two-level expandable list in which each group is a shed and each group has exactly one
 * child row, which hosts another expandable list of that shed's folds. The group row shows the
 * shed name and a sheep total summed over its folds; the child row hides its own text views and
 * gives the nested list a fresh adapter supplied by the subclass. Subclasses supply a shed's name
 * and folds, a fold's sheep count and the nested adapter. Rows are recycled through view holders
 * kept in each view's tag.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊舍-羊栏两级列表：每组一个羊舍（名称和羊只数），唯一的子行内嵌该羊舍各羊栏的列表。
 * 子类给出羊舍的名称和羊栏、每栏的羊只数，以及羊栏列表的adapter。
 */
public abstract class AbstractShedFoldExpandableListAdapter<S, F> extends BaseExpandableListAdapter {

    /**
     * Kept so that it can be handed to createFoldAdapter for every child row.
     */
    private Context context;

    private LayoutInflater inflater;

    /**
     * The caller's list is kept as given, so its removals show after notifyDataSetChanged.
     */
    private List<S> sheds;

    public AbstractShedFoldExpandableListAdapter(Context context, List<S> sheds) {
        this.context = context;
        this.sheds = sheds;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract String getShedName(S shed);

    /**
     * 羊舍的羊栏，可为null
     */
    protected abstract List<F> getFolds(S shed);

    protected abstract int getSheepCount(F fold);

    protected abstract ExpandableListAdapter createFoldAdapter(Context context, List<F> folds);

    @Override
    public int getGroupCount() {
        return sheds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per shed, whether or not the shed has folds; that one child holds the
        // whole fold list, even when it is empty.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sheds.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The single child's data is the shed's fold list itself, which may be null.
        return getFolds(sheds.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not follow an item when the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so the layout params of the XML root are not applied
            // the way they would be if the parent were passed.
            view = inflater.inflate(R.layout.item_expandablelist_parent, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        S shed = sheds.get(groupPosition);
        // Example: folds with 3, 0 and 5 sheep show "8只"; a null fold list shows "0只".
        int count = 0;
        if (getFolds(shed) != null) {
            for (F fold : getFolds(shed)) {
                count += getSheepCount(fold);
            }
        }
        viewHolder.itemExpandablelistNameTag.setText(getShedName(shed));
        viewHolder.timeTv.setText(count + "只");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ViewHolderChild viewHolderChild;
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_child, null);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) view.getTag();
        }
        // Hidden on every bind, not only when the row is inflated, so a recycled row shows only
        // the nested list.
        viewHolderChild.itemExpandblelistContentTv.setVisibility(View.GONE);
        viewHolderChild.itemTimeTv.setVisibility(View.GONE);

        // A new list is copied on each bind, so the nested adapter never gets null and does not
        // see later changes to the shed's own list until the row is rebound.
        List<F> folds = new ArrayList<>();
        if (getFolds(sheds.get(groupPosition)) != null) {
            folds.addAll(getFolds(sheds.get(groupPosition)));
        }
        // A new adapter is set on each bind, so the nested list's expanded groups are reset
        // whenever this row is rebound.
        viewHolderChild.childEcpandablelist.setGroupIndicator(null);
        viewHolderChild.childEcpandablelist.setAdapter(createFoldAdapter(context, folds));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {

        @BindView(R.id.item_expandablelist_name_tag)
        TextView itemExpandablelistNameTag;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView timeTv;

        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.item_expandblelist_content_tv)
        EarTagView itemExpandblelistContentTv;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView itemTimeTv;

        @BindView(R.id.child_ecpandablelist)
        CustomExpandableListView childEcpandablelist;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

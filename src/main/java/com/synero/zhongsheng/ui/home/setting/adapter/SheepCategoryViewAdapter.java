/*
 * Shows sheep categories by name and lets the user select any number of them, tracking the
 * selection by category id. Selection is kept in a set that outlives view recycling. Each bind
 * sets the row's selected state from the set, and a tap toggles the id. Callers can seed the
 * selection with addSelectedIds and read it through getSelectedIds. The clear and remove2
 * overrides keep the set in step with the items.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.vo.category.CategoryIdAndName;
import com.junmu.zy.R;

import java.util.HashSet;
import java.util.Set;

public class SheepCategoryViewAdapter extends BaseArrayRecyclerViewAdapter<CategoryIdAndName, SheepCategoryViewAdapter.ViewHolder> {
    /**
     * Keyed by id strings, so two entries sharing an id are selected or cleared together.
     */
    private Set<String> selectedIds = new HashSet<>();

    public SheepCategoryViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        selectedIds.clear();
        super.clear();
    }

    /**
     * Returns the live set, not a copy, so caller changes alter the adapter's selection without
     * redrawing rows.
     */
    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    protected void onBindItem(ViewHolder holder, CategoryIdAndName category) {
        holder.nameText.setText(category.getName());
        // Recomputed on each bind because recycled rows keep their old selected state.
        boolean isSelected = selectedIds.contains(category.getSheepCategoryId());
        holder.itemView.setSelected(isSelected);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time so the toggle reflects changes made since bind, such as
                // addSelectedIds.
                boolean currentIsSelected = selectedIds.contains(category.getSheepCategoryId());
                if (currentIsSelected) {
                    selectedIds.remove(category.getSheepCategoryId());
                } else {
                    selectedIds.add(category.getSheepCategoryId());
                }
                // Only this row's view is updated, and the adapter is not notified.
                v.setSelected(!currentIsSelected);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sheep_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void remove2(CategoryIdAndName category) {
        // The id is removed before the item, so a category added back later starts unselected.
        selectedIds.remove(category.getSheepCategoryId());
        super.remove2(category);
    }

    /**
     * Adds to the current selection rather than replacing it. For example, {"a"} plus {"b"} gives
     * {"a","b"}, and the full notify then redraws the visible rows.
     */
    public void addSelectedIds(Set<String> ids) {
        this.selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * Finds its single text view with findViewById instead of field binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.item_sheep_category_name);
        }
    }
}

/*
 * A RecyclerView adapter, built on BaseArrayRecyclerViewAdapter, that lists FarmCategoryIdAndName
 * items by name, each row with a delete icon. Tapping the icon hands that row's item to an
 * optional ClickListener. The adapter also holds a selectedCategories set, which clear empties and
 * remove2 updates before delegating to the base class, so the set never keeps entries for items
 * removed through those two methods.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.vo.category.FarmCategoryIdAndName;
import com.junmu.zy.R;

import java.util.HashSet;
import java.util.Set;

public class AlreadyExistCategoryListAdapter extends BaseArrayRecyclerViewAdapter<FarmCategoryIdAndName, AlreadyExistCategoryListAdapter.ViewHolder> {
    /**
     * Membership depends on FarmCategoryIdAndName's equals and hashCode.
     */
    private Set<FarmCategoryIdAndName> selectedCategories = new HashSet<>();
    private ClickListener clickListener;

    public interface ClickListener {
        /**
         * Only reports the tap; taking the item out of the list, for example with remove2, is left
         * to the listener.
         */
        public void onItemDelete(FarmCategoryIdAndName category);
    }

    @Override
    public void clear() {
        // The set is emptied alongside the list, so no stale selection survives a clear.
        selectedCategories.clear();
        super.clear();
    }

    public AlreadyExistCategoryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, FarmCategoryIdAndName item) {

        holder.itemAlreadyCategory.setText(item.getName());
        // The item is captured per bind and the listener is replaced on every bind, so a recycled
        // row reports the item it currently shows.
        holder.deleteAlreadyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemDelete(item);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the XML layout params apply while the
        // RecyclerView itself adds the view.
        View convertView = inflater.inflate(R.layout.item_already_exist_category, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void remove2(FarmCategoryIdAndName item) {
        // The item is dropped from the selection set first, then from the list by the base class.
        selectedCategories.remove(item);
        super.remove2(item);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_already_category)
        TextView itemAlreadyCategory;
        @BindView(R.id.delete_already_category)
        ImageView deleteAlreadyCategory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

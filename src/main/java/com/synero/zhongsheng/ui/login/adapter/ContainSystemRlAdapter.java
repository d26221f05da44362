/*
 * Shows a list of SystemChecked items as checkbox rows and writes each checkbox change back into
 * the item's checked flag, so the list itself holds the user's choices. ViewHodler binds the row
 * layout and fixes the label size at 15sp; bindItem fills a row with the item's model string and
 * its stored checked state.
 */
package com.synero.zhongsheng.ui.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.base.BaseBindingAdapter;
import com.synero.zhongsheng.model.SystemChecked;
import com.junmu.zy.R;
import com.junmu.zy.databinding.ItemSystemtypeLayoutBinding;

import java.util.List;

/**
 * 切换系统适配器
 */

public class ContainSystemRlAdapter extends BaseBindingAdapter<ContainSystemRlAdapter.ViewHodler, SystemChecked> {

    private LayoutInflater inflater;
    private List<SystemChecked> systemItems;

    public ContainSystemRlAdapter(List<SystemChecked> systemItems, Context context) {
        super(systemItems, context);
        inflater = LayoutInflater.from(context);
        this.systemItems = systemItems;
    }

    @Override
    public void bindItem(ViewHodler holder, final int position) {
        holder.binding.systemTypeCheck.setText(systemItems.get(position).getModelStr());
        boolean chekc = systemItems.get(position).isChek();
        // The listener is replaced before setChecked runs. On a recycled holder the old listener
        // would otherwise fire and write this item's state into the previously bound position;
        // with the new listener in place, setChecked only writes the same value back to this item.
        holder.binding.systemTypeCheck.setOnCheckedChangeListener((box, checked) -> systemItems.get(position).setChek(checked));
        holder.binding.systemTypeCheck.setChecked(chekc);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_systemtype_layout, parent, false);
        return new ViewHodler(view);
    }


    class ViewHodler extends RecyclerView.ViewHolder {

        private ItemSystemtypeLayoutBinding binding;

        public ViewHodler(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.systemTypeCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        }
    }


}

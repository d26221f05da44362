/*
 * Lists materials for selection and filters them by text. addAll records each material both in
 * items2 and in the displayed list. The filter searches a snapshot of items2, and publishResults
 * replaces the displayed items with the matches. Each material's category code serves as its view
 * type: onCreateViewHolder picks the drug or feed layout from it, and onBindItem shows stock in
 * tonnes and kilograms for non-drug rows, or as a whole number with its unit for drugs.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MaterialSelectItemViewAdapter extends BaseArrayRecyclerViewAdapter<Material, RecyclerView.ViewHolder> implements Filterable {

    // 储存所有物料数据，用于过滤
    @SuppressWarnings("FieldCanBeLocal")
    private final List<Material> items2 = new ArrayList<>();

    public MaterialSelectItemViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void addAll(List<Material> items) {
        // The lock pairs with the snapshot in performFiltering, which Filter runs on a worker
        // thread, so a snapshot is never taken halfway through an append.
        synchronized (items2) {
            items2.addAll(items);
        }
        super.addAll(items);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Material> all;
                synchronized (items2) {
                    all = new ArrayList<>(items2);
                }
                // A null or empty constraint restores every material. A copy of items2 is passed
                // on.
                if (constraint == null || constraint.length() == 0) {
                    results.values = all;
                    results.count = all.size();
                } else {
                    constraint.toString();
                    List<Material> result = new ArrayList<>();

                    // Matching is a case-sensitive substring test. StringUtils.contains returns
                    // false for a null field, so a material with a null name can still match on
                    // another field; for example, the constraint "A1" keeps a material whose code
                    // is "XA12".
                    for (Material material : all) {
                        // 模糊搜索 物料名称、货名、批号、编号、供应商、饲料药剂备注
                        if (StringUtils.contains(material.getMaterialName(), constraint)
                                || StringUtils.contains(material.getGoodsName(), constraint)
                                || StringUtils.contains(material.getBitchNum(), constraint)
                                || StringUtils.contains(material.getMaterialCode(), constraint)
                                || StringUtils.contains(material.getSeller(), constraint)
                                || StringUtils.contains(material.getNote(), constraint)) {
                            result.add(material);
                        }
                    }
                    results.values = result;
                    results.count = result.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // update
                clear();
                // This calls the parent addAll rather than this class's override, so the filtered
                // subset is not appended to items2 again on every filter.
                MaterialSelectItemViewAdapter.super.addAll((List<Material>) results.values);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the category code lets onCreateViewHolder and onBindItem both get the category
        // back from the view type.
        return getItems().get(position).getMaterialCategory();
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder viewHolder, Material item) {
        // An unknown code falls back to FEED, the same way onCreateViewHolder does, so the branch
        // chosen here matches the holder type created there.
        MaterialCategory category = MaterialCategory.fromCode((byte) getItemViewType(viewHolder.getAdapterPosition()));
        if (category == null) {
            category = MaterialCategory.FEED;
        }
        // A null stock counts as zero and a blank unit becomes empty text, so the formatting below
        // never prints "null".
        Float currentNum = item.getCurrentNum();
        if (currentNum == null) {
            currentNum = 0f;
        }
        String unit = item.getUnit();
        if (StringUtils.isBlank(unit)) {
            unit = "";
        }
        // FEED has no case of its own and reaches the default branch along with SUNDRIES. The
        // instanceof checks skip binding when the holder does not match the branch.
        switch (category) {
            case SUNDRIES:
            default:
                if (viewHolder instanceof ViewHolderFeed) {
                    ViewHolderFeed holder = (ViewHolderFeed) viewHolder;
                    holder.code.setText(item.getMaterialCode());
                    holder.name.setText(item.getMaterialName());
                    // Whole tonnes come from integer truncation, and the remainder is shown in
                    // kilograms with two decimals. For 2345.6 this gives t = 2 and "2t 345.60kg";
                    // for 850.5 it gives t = 0 and only "850.50kg".
                    int t = (int) (currentNum / 1000);
                    StringBuilder s = new StringBuilder();
                    if (t != 0) {
                        s.append(t).append("t ");
                    }
                    s.append(String.format(Locale.CHINA, "%.2fkg", currentNum - t * 1000));
                    holder.currentNum.setText(s.toString());
                }
                break;
            case DRUG:
                if (viewHolder instanceof ViewHolderDrug) {
                    ViewHolderDrug holder = (ViewHolderDrug) viewHolder;
                    holder.code.setText(item.getMaterialCode());
                    holder.goodsName.setText(item.getGoodsName());
                    holder.name.setText(item.getMaterialName());
                    holder.bitchNum.setText(item.getBitchNum());
                    // Drug stock is rounded to a whole number with the unit appended directly, so
                    // 12.6 with unit "g" shows "13g".
                    holder.currentNum.setText(String.format(Locale.CHINA, "%.0f%s", currentNum, unit));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is narrowed to a byte for MaterialCategory.fromCode. Any code it does not
        // recognise gives null, which falls through to the feed layout.
        MaterialCategory category = MaterialCategory.fromCode((byte) viewType);
        if (category == null) {
            category = MaterialCategory.FEED;
        }
        View view;
        switch (category) {
            case DRUG:
                view = inflater.inflate(R.layout.item_material_drug_selector, parent, false);
                return new ViewHolderDrug(view);
            case SUNDRIES:
            case FEED:
            default:
                view = inflater.inflate(R.layout.item_material_feed_selector, parent, false);
                return new ViewHolderFeed(view);
        }
    }

    @SuppressWarnings("unused")
    static class ViewHolderFeed extends RecyclerView.ViewHolder {

        @BindView(R.id.item_material_selector_code)
        TextView code;
        @BindView(R.id.item_material_selector_name)
        TextView name;
        @BindView(R.id.item_material_selector_current_num)
        TextView currentNum;

        ViewHolderFeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @SuppressWarnings("unused")
    static class ViewHolderDrug extends RecyclerView.ViewHolder {

        @BindView(R.id.item_material_selector_code)
        TextView code;
        @BindView(R.id.item_material_selector_name)
        TextView name;
        @BindView(R.id.item_material_selector_current_num)
        TextView currentNum;
        @BindView(R.id.item_material_selector_goods_name)
        TextView goodsName;
        @BindView(R.id.item_material_selector_bitch_num)
        TextView bitchNum;

        /**
         * The drug holder binds two views that the feed holder lacks, which is why onBindItem
         * checks the holder type before casting.
         */
        ViewHolderDrug(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Shows one row per ram from a list of key–value analysis entries. The key becomes the ram's ear
 * tag. The value is a semicolon-separated string of counts, turned into bred-count, lambing-rate
 * and delivery-rate texts. An optional nested list of offspring pedigree entries appears in a
 * child list when the entry is checked. Taps on a row and taps inside its child list both go to
 * one OnItemClickedListener, which must be set before rows are bound to take effect.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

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

import com.synero.zhongsheng.model.analysis.EnumKeyValueRamAnalysis;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class RamFamilyAnalysisAdapter extends RecyclerView.Adapter<RamFamilyAnalysisAdapter.ViewHolder> {

    /**
     * Backing list, kept by reference; getItemCount reads its size directly, so the owner must
     * call a notify method after changing it for the rows to update.
     */
    private List<EnumKeyValueRamAnalysis> analysisList;
    private LayoutInflater inflater;
    private OnItemClickedListener itemClickListener;
    private final Context context;

    public RamFamilyAnalysisAdapter(final Context context, final List<EnumKeyValueRamAnalysis> analysisList) {
        inflater = LayoutInflater.from(context);
        this.analysisList = analysisList;
        this.context = context;
    }


    @Override
    public RamFamilyAnalysisAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.item_ram_family_layout, parent, false);
        return new RamFamilyAnalysisAdapter.ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final RamFamilyAnalysisAdapter.ViewHolder holder, final int position) {
        // The item is read at the position argument, which is valid in analysisList during the
        // bind.
        final int adapterPosition = position;
        final EnumKeyValueRamAnalysis enumKeyValue = analysisList.get(adapterPosition);

        holder.ramEartag.setEarTag(EarTag.fromString(enumKeyValue.getKey()));
        // Clearing first keeps a recycled holder from showing the previous ram's figures when this
        // entry's value is empty or has too few fields.
        holder.breedEweNumTv.setText("");
        holder.breedRate.setText("");
        holder.deliveryRate.setText("");
        final String rateStr = enumKeyValue.getValue();
        if (!TextUtils.isEmpty(rateStr)) {
            // String.split drops trailing empty fields, so "20;;" yields a single element and only
            // the bred count is shown.
            final String[] rateSplits = rateStr.split(";");
            if (rateSplits != null) {
                if (rateSplits.length >= 1 && !TextUtils.isEmpty(rateSplits[0])) {
                    holder.breedEweNumTv.setText("已配种：" + rateSplits[0] + "只");
                }
                if (rateSplits.length >= 3 && !TextUtils.isEmpty(rateSplits[1]) && !TextUtils.isEmpty(rateSplits[0])) {
                    // Lambing rate is the second field over the third, times 100. For "20;30;18"
                    // that is 30/18 ≈ 1.6667, shown as about 166.67%.
                    final double yieldRate = DoubleUtil.mul(DoubleUtil.div(DoubleUtil.stringIntToDouble(rateSplits[1]), DoubleUtil.stringIntToDouble(rateSplits[2]), 4), 100, 2);
                    holder.breedRate.setText("产羔率：" + yieldRate + "%");
                }
                if (rateSplits.length >= 3 && !TextUtils.isEmpty(rateSplits[2]) && !TextUtils.isEmpty(rateSplits[0])) {
                    // Delivery rate is the third field over the first, times 100. With "20;30;18"
                    // that is 18/20, shown as about 90%, next to the delivery count of 18.
                    final double ewerate = DoubleUtil.mul(DoubleUtil.div(DoubleUtil.stringIntToDouble(rateSplits[2]), DoubleUtil.stringIntToDouble(rateSplits[0]), 4), 100, 2);
                    holder.deliveryRate.setText("分娩数：" + rateSplits[2] + "只  分娩率：" + ewerate + "%");
                }
            }
        }

        // A new child adapter is made on every bind, so the nested list reflects this entry. A
        // null list clears the adapter, so a recycled holder does not keep another ram's
        // offspring.
        if (enumKeyValue.getRamBreedPedigreeMessageVoList() != null) {
            final ItemRamFGenerRlAdapter itemRamFGenerRlAdapter = new ItemRamFGenerRlAdapter(enumKeyValue.getRamBreedPedigreeMessageVoList(), context);
            holder.fGenerationRl.setAdapter(itemRamFGenerRlAdapter);
            itemRamFGenerRlAdapter.setOnItemClickListen(new ItemRamFGenerRlAdapter.OnItemClickListen() {
                @Override
                public void onSexSelected(final int pos1, final int pos2) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the reported row is correct
                        // even if rows have moved since this bind.
                        itemClickListener.onSubItemClick(holder.getAdapterPosition(), pos1, pos2);
                    }
                }
            });
        } else {
            holder.fGenerationRl.setAdapter(null);
        }
        // The child list shows only for entries whose check flag is set; because visibility is set
        // only here, a change to the flag needs the row to be rebound.
        holder.fGenerationRl.setVisibility(enumKeyValue.isCheck() ? View.VISIBLE : View.GONE);
        // The row listener is attached only when a listener exists at bind time; rows bound
        // earlier keep whatever click handler they already had.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickedListener(final OnItemClickedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ram_eartag)
        EarTagView ramEartag;
        @BindView(R.id.breed_relationship_layout)
        LinearLayout breedRelationshipLayout;
        @BindView(R.id.breed_rate)
        TextView breedRate;
        @BindView(R.id.breed_ewe_num_tv)
        TextView breedEweNumTv;
        @BindView(R.id.detail_tag_tv)
        TextView detailTagTv;
        @BindView(R.id.f_generation_rl)
        MyRecyclerview fGenerationRl;
        @BindView(R.id.delivery_rate)
        TextView deliveryRate;

        ViewHolder(final View view, final Context context) {
            super(view);
            ButterKnife.bind(this, view);
            ramEartag.setTextClickable();
            // Layout manager and divider are set once per holder here, because adding the
            // decoration on every bind would stack dividers.
            fGenerationRl.setLayoutManager(new LinearLayoutManager(context));
            fGenerationRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public int getItemCount() {
        return analysisList.size();
    }


    public interface OnItemClickedListener {
        void onItemClick(int position);

        void onSubItemClick(int position, int pos1, int pos2);
    }
}

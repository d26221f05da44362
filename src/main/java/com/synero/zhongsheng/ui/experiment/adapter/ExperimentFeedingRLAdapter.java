/*
 * Lists one row per experiment group for a feeding round, each with up to two number inputs whose
 * text is parsed and written back into that group's FeedingAndNum as the user types. The first
 * input holds the feeding value and the second the finish value. When lastSurplus is set, the
 * first input is hidden and the second is labelled as the trough remainder. Because holders are
 * recycled, each bind removes the watchers stored in the fields' tags, sets the text, and only
 * then attaches new watchers tied to the current item.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.FeedingAndNum;
import com.junmu.zy.R;

import java.util.List;

public class ExperimentFeedingRLAdapter extends RecyclerView.Adapter<ExperimentFeedingRLAdapter.ViewHolder> {

    /**
     * This flag is fixed for the adapter's lifetime, so it picks one layout for every row in the
     * list.
     */
    private final boolean lastSurplus;
    private LayoutInflater inflater;
    private List<FeedingAndNum> items;

    public ExperimentFeedingRLAdapter(List<FeedingAndNum> items, Context context, boolean lastSurplus) {
        this.items = items;
        this.lastSurplus = lastSurplus;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeedingAndNum feeding = items.get(position);
        // In a surplus list only the second input is shown, with its own label. Otherwise the
        // first input is shown and given its label.
        if (lastSurplus){
            holder.feedingOneLayout.setVisibility(View.GONE);
            holder.towTagTv.setText("  料槽余量：");
        }else {
            holder.oneTagTv.setText("前：");
            holder.feedingOneLayout.setVisibility(View.VISIBLE);
        }
        // The first input is enabled exactly when the enabled field is false, and false is that
        // field's default value.
        holder.feedingOneEt.setEnabled(!enabled);
        holder.itemFeedingGroupNameTv.setText(feeding.getExperimentGroupName());
        // Detach the watchers left on a recycled holder so they no longer write to the previous item
        TextWatcher oneWatcher = (TextWatcher) holder.feedingOneEt.getTag(R.id.text_watcher);
        TextWatcher huanYuanWatcher = (TextWatcher) holder.feedingTowEt.getTag(R.id.text_watcher_in);
        if (oneWatcher != null) {
            holder.feedingOneEt.removeTextChangedListener(oneWatcher);
        }
        if (huanYuanWatcher != null) {
            holder.feedingTowEt.removeTextChangedListener(huanYuanWatcher);
        }
        // The text is set while no watcher is attached, so filling the fields does not write back
        // into the item. A null value shows as an empty field, and 2.5f shows as "2.5".
        holder.feedingOneEt.setText(feeding.getFeedingValue() ==null ?"":feeding.getFeedingValue()+"");
        holder.feedingTowEt.setText(feeding.getFinishValue() ==null ?"":feeding.getFinishValue()+"");
        // A new watcher is made on each bind and captures this row's item, so edits reach only the
        // item it was bound with.
        TextWatcher feedingEdit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int couot) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Float finishValue;
                // Empty or unparsable text stores null instead of keeping the old value. For
                // example, "3.5" stores 3.5, while "", "abc" and a lone "-" typed before a
                // negative number all store null.
                if (TextUtils.isEmpty(editable.toString())) {
                    finishValue = null;
                } else {
                    try {
                        finishValue = Float.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        finishValue = null;
                    }
                }
                feeding.setFeedingValue(finishValue);
                if (feeding.getFinishValue() != null) {
                    Float finishAndValue = feeding.getFinishValue();
                    if (finishAndValue != null) {
                        finishAndValue.floatValue();
                    }
                    if (finishValue != null) {
                        finishValue.floatValue();
                    }
                }
            }
        };
        // This watcher parses text the same way as the first one, but it writes the result to the
        // finish value.
        TextWatcher finishEdit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int couot) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Float finishValue;
                if (TextUtils.isEmpty(editable.toString())) {
                    finishValue = null;
                } else {
                    try {
                        finishValue = Float.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        finishValue = null;
                    }
                }
                feeding.setFinishValue(finishValue);
                if (feeding.getFeedingValue() != null) {
                    Float actinueUseValue = feeding.getFeedingValue();
                    if (actinueUseValue != null) {
                        actinueUseValue.floatValue();
                    }
                    if (finishValue != null) {
                        finishValue.floatValue();
                    }
                }
            }
        };
        holder.feedingOneEt.addTextChangedListener(feedingEdit);
        // Each watcher is stored in its field's tag under a separate resource id key, which is how
        // the next bind of this holder finds it and removes it.
        holder.feedingOneEt.setTag(R.id.text_watcher, feedingEdit);
        holder.feedingTowEt.addTextChangedListener(finishEdit);
        holder.feedingTowEt.setTag(R.id.text_watcher_in, finishEdit);
        // The tag holds the position at bind time and is not updated after inserts or removals.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_feeding_experiment_layout, parent, false));
    }
    private boolean enabled;

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * The holder keeps only the bound views. All per-item state, including the watchers, is set in
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_feeding_group_name_tv)
        TextView itemFeedingGroupNameTv;
        @BindView(R.id.feeding_one_et)
        EditText feedingOneEt;
        @BindView(R.id.feeding_one_layout)
        LinearLayout feedingOneLayout;
        @BindView(R.id.feeding_tow_et)
        EditText feedingTowEt;
        @BindView(R.id.feeding_tow_layout)
        LinearLayout feedingTowLayout;
        @BindView(R.id.one_tag_tv)
        TextView oneTagTv;
        @BindView(R.id.tow_tag_tv)
        TextView towTagTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

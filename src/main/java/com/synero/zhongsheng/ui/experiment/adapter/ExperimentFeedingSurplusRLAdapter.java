/*
 * Shows one editable row per FeedingAndNum, with the group name and a numeric finish value, and
 * writes each edit straight back into that list item. onBindViewHolder fills the views for the
 * item and swaps the text watcher kept in the EditText's tag, so a recycled row never writes into
 * the item it showed before. setReadOnly only changes a flag read at bind time, so rows already on
 * screen keep their enabled state until they are bound again.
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

public class ExperimentFeedingSurplusRLAdapter extends RecyclerView.Adapter<ExperimentFeedingSurplusRLAdapter.ViewHolder> {
    private List<FeedingAndNum> feedingList;
    private LayoutInflater inflater;
    /**
     * Read in onBindViewHolder to disable the input; the default false leaves rows editable.
     */
    private boolean readOnly;


    public ExperimentFeedingSurplusRLAdapter(List<FeedingAndNum> feedingList, Context context) {
        this.feedingList = feedingList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeedingAndNum feeding = feedingList.get(position);
        holder.feedingOneEt.setEnabled(!readOnly);
        holder.itemFeedingGroupNameTv.setText(feeding.getExperimentGroupName());

        // The watcher from this holder's previous bind must come off before setText, otherwise
        // setText would fire it and copy this item's value into the old item.
        TextWatcher textWatcher = (TextWatcher) holder.feedingOneEt.getTag(R.id.text_watcher);
        if (textWatcher != null) {
            holder.feedingOneEt.removeTextChangedListener(textWatcher);
        }
        // A null finish value shows empty text; any other value is shown in its string form.
        holder.feedingOneEt.setText(feeding.getFinishValue() != null ? feeding.getFinishValue() + "" : "");
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                float num;
                try {
                    // Empty text stores 0. Text that does not parse, such as "-" or "1.2." while
                    // typing, returns early and leaves the stored value as it was. For example,
                    // "3.5" stores 3.5f.
                    num = TextUtils.isEmpty(s.toString()) ? 0 : Float.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                feeding.setFinishValue(num);
            }
        };
        holder.feedingOneEt.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this holder find it and
        // remove it.
        holder.feedingOneEt.setTag(R.id.text_watcher, textWatcher);
        holder.itemView.setTag(position);
    }

    @Override
    public ExperimentFeedingSurplusRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_surplus__feeding_layout, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return feedingList.size();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_feeding_group_name_tv)
        TextView         itemFeedingGroupNameTv;
        @BindView(R.id.feeding_one_et)
        EditText         feedingOneEt;
        @BindView(R.id.feeding_one_layout)
        LinearLayout     feedingOneLayout;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

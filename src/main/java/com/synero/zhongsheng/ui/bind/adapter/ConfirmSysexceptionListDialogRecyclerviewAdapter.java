/*
 * Lists sheep flagged with system exceptions. Each row shows the ear tag, the category name, the
 * shed name joined to the fold name, and a nested list of reason tags built from the sheep's
 * reason map. Every bind sets a fresh TagTextRecyclerviewAdapter and LinearLayoutManager on the
 * row's inner list, so nested state is rebuilt each time. The stored context is used to build
 * those nested objects. A null item list reads as zero rows.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmSysexceptionListDialogRecyclerviewAdapter extends RecyclerView.Adapter<ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder> {

    private Context context;
    private List<SystemExceptionSheepMessage> items;
    private final LayoutInflater inflater;

    public ConfirmSysexceptionListDialogRecyclerviewAdapter(List<SystemExceptionSheepMessage> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder's current adapter position, not the position argument, indexes every lookup
        // in this bind.
        int adapterPosition = holder.getAdapterPosition();
        holder.itemEarTag.enableInfoClick();

        // A null or empty code hides the tag with INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        if (!TextUtils.isEmpty(items.get(adapterPosition).getSheepCode())) {
            holder.itemEarTag.setVisibility(View.VISIBLE);
            holder.itemEarTag.setEarTag(EarTag.fromString(items.get(adapterPosition).getSheepCode()));
        } else {
            holder.itemEarTag.setVisibility(View.INVISIBLE);
        }
        holder.categryTv.setText(items.get(adapterPosition).getSheepCategoryName());
        // The names are joined with no separator; for example, shed "A" and fold "3" give "A3".
        String foldName = items.get(adapterPosition).getShedName() + items.get(adapterPosition).getFoldName();
        holder.shedFoldTv.setText(foldName);

        // Only non-null map keys become tags, but the whole map is handed to the child adapter.
        // When the map is null, the nested list is cleared.
        List<String> reasonlist = new ArrayList<>();
        if (items.get(adapterPosition).getReasonMap() != null) {
            // Keys appear in the order the map's entry set iterates, which depends on the map
            // implementation the item supplies.
            for (final Map.Entry<String, List<String>> entry : items.get(adapterPosition).getReasonMap().entrySet()) {
                if (entry.getKey() != null) {
                    reasonlist.add(entry.getKey());
                }
            }
            TagTextRecyclerviewAdapter tagTextRecyclerviewAdapter = new TagTextRecyclerviewAdapter(reasonlist, context,items.get(adapterPosition).getReasonMap());
            holder.myRecyclerview.setAdapter(tagTextRecyclerviewAdapter);
            // The manager is set after the adapter on every bind. A LinearLayoutManager built with
            // only a context lays out the tags vertically.
            LinearLayoutManager layoutManager= new LinearLayoutManager(context);
            holder.myRecyclerview.setLayoutManager(layoutManager);
        } else {
            holder.myRecyclerview.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return new ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_sys_exception_layout, parent, false));
    }

    public void setOnItemClickListen(final OnItemClickListen listen) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_ear_tag)
        EarTagView itemEarTag;
        @BindView(R.id.categry_tv)
        TextView categryTv;
        @BindView(R.id.shed_fold_tv)
        TextView shedFoldTv;
        @BindView(R.id.confirm_dialog_list)
        MyRecyclerview myRecyclerview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public interface OnItemClickListen {

    }

}

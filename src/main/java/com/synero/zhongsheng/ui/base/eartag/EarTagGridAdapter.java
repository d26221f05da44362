/*
 * Grid adapter of sheep ear tags that rejects duplicate sheep ids. In editable mode, which is the
 * default, tapping a cell removes that sheep from the list and calls an optional DataNotifycChange
 * listener. With editing off, the ear tag's info click is enabled instead. getSheeps returns the
 * live list.
 */
package com.synero.zhongsheng.ui.base.eartag;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EarTagGridAdapter extends RecyclerView.Adapter<EarTagGridAdapter.ViewHolder> {
    private ArrayList<Sheep> sheeps;
    private boolean editable;
    private EarTagGridAdapterChange.DataNotifycChange listener;

    public EarTagGridAdapter() {
        this.sheeps = new ArrayList<>();
        editable = true;
    }

    private boolean containsSheep(Sheep sheep) {
        for (Sheep item : sheeps) {
            // Two sheep count as the same when StringUtils.equals matches their ids, so a
            // different object with an id already in the list is ignored without any notification.
            if (StringUtils.equals(item.getSheepId(), sheep.getSheepId())) {
                return true;
            }
        }
        return false;
    }

    public void add(Sheep sheep) {
        if (containsSheep(sheep)) {
            return;
        }
        sheeps.add(sheep);
        // The new sheep is always last, so its index is the new size minus one.
        notifyItemInserted(sheeps.size() - 1);
    }

    public void addAll(List<Sheep> sheepList) {
        if (sheepList == null || sheepList.size() <= 0) {
            return;
        }
        for (Sheep sheep : sheepList) {
            // Each element goes through add, so duplicates within the list or against existing
            // items are skipped, and each accepted sheep gets its own insert notification.
            add(sheep);
        }
    }

    public void clear() {
        int size = sheeps.size();
        sheeps.clear();
        // The size is read before clearing so the removal range covers every former row; for an
        // empty list the range has length zero.
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    @Override
    public EarTagGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EarTagGridAdapter.ViewHolder holder, int position) {
        final Sheep sheep = sheeps.get(position);
        EarTag tag = EarTag.fromString(sheep.getSheepCode());
        holder.earTag.setEarTag(tag);
        // editable is read at bind time, and setEditable does not notify the adapter, so a change
        // affects only rows bound afterwards.
        if (editable) {
            // With the ear tag view not clickable, taps pass through to the container's removal
            // handler.
            holder.earTag.setClickable(false);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is found from the clicked view, and its current adapter position
                    // is used because the bound position may have shifted. A NO_POSITION result,
                    // for a row that is leaving or not yet laid out, makes the click do nothing.
                    RecyclerView.ViewHolder holder = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (holder != null) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The captured sheep is removed by object, and the holder's current
                            // position is announced.
                            sheeps.remove(sheep);
                            notifyItemRemoved(position);
                            if (listener != null) {
                                listener.onDataChanged();
                            }
                        }
                    }
                }
            });
        } else {
            holder.earTag.enableInfoClick();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTag;
        RelativeLayout container;

        ViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.grid_item_container);
            earTag = (EarTagView) itemView.findViewById(R.id.grid_item_ear_tag);
        }
    }

    /**
     * Returns the live list; changes made through it are not announced to RecyclerView.
     */
    public ArrayList<Sheep> getSheeps() {
        return sheeps;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * 移除数据选择的监听
     */
    public void setDataNotifyListener(EarTagGridAdapterChange.DataNotifycChange listener) {
        this.listener = listener;
    }
}

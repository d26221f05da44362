/*
 * Grid adapter of sheep ear tags in which each cell also shows the sheep's grade text and a delete
 * icon. Sheep are kept unique by id, and tapping a cell's delete icon removes that sheep. There is
 * no editable switch, so the delete handler is installed on every bind. Views are bound by
 * ButterKnife rather than looked up by hand.
 */
package com.synero.zhongsheng.ui.base.eartag;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepCore;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EarTagOneTextGridAdapter extends RecyclerView.Adapter<EarTagOneTextGridAdapter.ViewHolder> {
    private ArrayList<Sheep> sheeps;
    private EarTagGridAdapterChange.DataNotifycChange listener;

    public EarTagOneTextGridAdapter() {
        this.sheeps = new ArrayList<>();
    }

    /**
     * Matching is by sheep id through StringUtils.equals, not by object identity.
     */
    private boolean containsSheep(Sheep sheep) {
        for (Sheep item : sheeps) {
            if (StringUtils.equals(item.getSheepId(), sheep.getSheepId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A sheep with an id already present is skipped without notification; otherwise it is appended
     * and announced at the last index.
     */
    public void add(Sheep sheep) {
        if (containsSheep(sheep)) {
            return;
        }
        sheeps.add(sheep);
        notifyItemInserted(sheeps.size() - 1);
    }

    /**
     * Null or empty input does nothing; otherwise each element goes through add, so duplicates are
     * filtered one by one.
     */
    public void addAll(List<Sheep> sheepList) {
        if (sheepList == null || sheepList.size() <= 0) {
            return;
        }
        for (Sheep sheep : sheepList) {
            add(sheep);
        }
    }

    /**
     * The size is read before clearing so the removal range covers every former row.
     */
    public void clear() {
        int size = sheeps.size();
        sheeps.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    @Override
    public EarTagOneTextGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_one_texttag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EarTagOneTextGridAdapter.ViewHolder holder, int position) {
        final Sheep sheep = sheeps.get(position);
        EarTag tag = EarTag.fromString(sheep.getSheepCode());
        holder.gridItemEarTag.setEarTag(tag);
        // The grade comes from SheepCore.fromCode on the byte value of getCore; a code that
        // fromCode maps to null shows the fixed 等級未知 text. getCore must not be null.
        holder.oneTv.setText(SheepCore.fromCode(sheep.getCore().byteValue()) == null ? "等级未知" : SheepCore.fromCode(sheep.getCore().byteValue()).getDescription());
        // Only the delete icon removes a sheep; the rest of the cell gets no click handler here.
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is used because the bound position may
                // have shifted; NO_POSITION makes the click do nothing.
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

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_item_ear_tag)
        EarTagView gridItemEarTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.grid_item_container)
        LinearLayout gridItemContainer;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields, so they can be used from the next line
            // on.
            ButterKnife.bind(this, view);
            // setTextClickable is applied once per created holder, not on every bind, so it stays
            // in effect when the holder is recycled.
            gridItemEarTag.setTextClickable();
        }
    }

    /**
     * Returns the live list; changes made through it are not announced to RecyclerView.
     */
    public ArrayList<Sheep> getSheeps() {
        return sheeps;
    }


}

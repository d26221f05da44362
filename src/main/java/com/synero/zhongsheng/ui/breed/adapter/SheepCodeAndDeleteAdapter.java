/*
 * Lists sheep as ear-tag rows, each with a delete icon, and reports taps on that icon through an
 * optional DeleteListener. The list from the constructor is held and read directly by
 * onBindViewHolder and getItemCount. The adapter never removes items itself, so the listener's
 * owner must change the list and notify the adapter.
 */
package com.synero.zhongsheng.ui.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepCodeAndDeleteAdapter extends RecyclerView.Adapter<SheepCodeAndDeleteAdapter.ViewHolder>{
    /**
     * The initializer's empty list is replaced by whatever the constructor receives.
     */
    private List<Sheep> sheeps = new ArrayList<>();

    public SheepCodeAndDeleteAdapter(List<Sheep> sheeps, Context context) {
        this.sheeps = sheeps;
    }

    /**
     * Inner, not static. gradeTv is hidden once here and nothing in this adapter shows it again,
     * and the ear tag view is set up once per holder rather than on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_eartag_view)
        EarTagView singleEartagView;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            singleEartagView.setClickEnable(false);
            singleEartagView.setTextClickable();
            gradeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EarTag earTag = EarTag.fromString(sheeps.get(position).getSheepCode());
        holder.singleEartagView.setEarTag(earTag);
        // A new listener is attached on every bind, replacing the one the recycled row had before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the listener and getAdapterPosition are read at click time. A listener set
                // after binding still takes effect, and the index follows later inserts or
                // removals, though it can be RecyclerView.NO_POSITION (-1) while an update is
                // pending.
                if(deleteListener!=null)
                deleteListener.onDeleteClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cor_list_layout,parent,false);
        return new ViewHolder(v);
    }

    public interface DeleteListener{
        void onDeleteClick(int position);
    }

    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }
}

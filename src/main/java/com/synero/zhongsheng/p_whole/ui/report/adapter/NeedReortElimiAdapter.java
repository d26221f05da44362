/*
 * Lists sheep as ear tags built from each sheep's code. Both the whole row and its delete icon
 * report the same onItemClick with the holder's current position. The listener therefore cannot
 * tell the two taps apart and decides for itself what a tap means.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class NeedReortElimiAdapter extends RecyclerView.Adapter<NeedReortElimiAdapter.ViewHolder> {
    private List<Sheep> sheepList;
    private LayoutInflater inflater;
    /**
     * May be null; clicks are then dropped.
     */
    public OnItemClickListener itemClickListener;

    private ViewHolder lastViewHolder;

    public NeedReortElimiAdapter(List<Sheep> sheepList, Context context) {
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sheep sheep =sheepList.get(position);
        // The tag is parsed from the sheep code string with EarTag.fromString before display.
        holder.gridItemEarTag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.gridItemEarTag.setTextClickable();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it stays correct
                // after items above are inserted or removed. NO_POSITION, as when the item has
                // just been removed, skips the callback.
                if(itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        // The delete icon triggers the same callback as the row, with the same null and
        // NO_POSITION checks.
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the one grid_item_ear_one_texttag layout; viewType is not consulted.
        lastViewHolder =  new ViewHolder(inflater.inflate(R.layout.grid_item_ear_one_texttag,parent, false));
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of ear tag codes as ear tag rows, each with a delete icon that can be hidden, and
 * forwards two kinds of taps to separate listeners. onBindViewHolder parses each code with
 * EarTag.fromString, shows or hides the icon from showDelete and installs both click handlers. A
 * delete tap reports the row position; a tag tap reports the code and the position. Both listeners
 * are read when the tap happens, so they can be set or replaced at any time after binding.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

/**
 * 同胞号
 */
public class SheepInfoSiblingNumberRecyclerviewAdapter extends RecyclerView.Adapter<SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder> {

    private List<String> eartagCodes;

    private final LayoutInflater inflater;

    /**
     * Read only during binding, so after setShowDelete the caller must notify the adapter for rows
     * already on screen to change.
     */
    private boolean showDelete;

    public SheepInfoSiblingNumberRecyclerviewAdapter(List<String> eartagCodes, Context context) {
        this.eartagCodes = eartagCodes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder holder, final int position) {
        holder.singleEarTagView.setEarTag(EarTag.fromString(eartagCodes.get(position)));
        holder.singleEarTagView.enableInfoClick();
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        holder.delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListen != null) {
                    // Reports the position captured at bind time; after removing an entry the
                    // adapter must be notified so later rows are rebound with their new positions.
                    onItemClickListen.onDeleteClick(position);
                }
            }
        });
        holder.singleEarTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEartagClickListen != null) {
                    onItemEartagClickListen.onEartagClick(eartagCodes.get(position), position);
                }
            }
        });
    }

    @Override
    public SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the XML root are ignored.
        View view = inflater.inflate(R.layout.item_single_eartag_view, null);
        return new SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder(view);
    }

    public interface OnItemClickListen {
        void onDeleteClick(int position);
    }

    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemEartagClickListen {
        void onEartagClick(String eartagCode, int position);
    }

    private SheepInfoSiblingNumberRecyclerviewAdapter.OnItemEartagClickListen onItemEartagClickListen;

    public void setOnItemEartagClickListen(SheepInfoSiblingNumberRecyclerviewAdapter.OnItemEartagClickListen onItemEartagClickListen) {
        this.onItemEartagClickListen = onItemEartagClickListen;
    }

    @Override
    public int getItemCount() {
        return eartagCodes.size();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_eartag_view)
        EarTagView singleEarTagView;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

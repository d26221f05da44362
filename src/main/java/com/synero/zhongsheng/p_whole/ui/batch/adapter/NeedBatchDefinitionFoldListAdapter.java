/*
 * Shows a list of folds as single-text rows and reports taps by position to an optional listener.
 * The caller supplies the fold list and context; onCreateViewHolder inflates each row,
 * onBindViewHolder fills its label and rounded grey border, and getItemCount reads the same list,
 * so changes to that list need an adapter notify to show. Item ids are simply adapter positions.
 */
package com.synero.zhongsheng.p_whole.ui.batch.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.junmu.zy.R;

import java.util.List;

public class NeedBatchDefinitionFoldListAdapter extends RecyclerView.Adapter<NeedBatchDefinitionFoldListAdapter.ViewHolder> {
    private List<Fold> folds;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the holder created most
     * recently, not the one bound or tapped most recently.
     */
    private NeedBatchDefinitionFoldListAdapter.ViewHolder lastViewHolder;//最近创建的viewholder

    public NeedBatchDefinitionFoldListAdapter(List<Fold> folds, Context context) {
        this.folds = folds;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * TextView复用viewHodler
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Fold fold = folds.get(position);

        // Padding and background are set again on every bind because recycled rows come back with
        // whatever state they last had.
        holder.itemSingleText.setPadding(5,3,5,3);
        holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.line_gray_round_rect_shape));
        // The label joins shed name, fold name and ewe count, for example shed "A", fold "3" and
        // count 12 give "A3(12只)".
        holder.itemSingleText.setText(fold.getShedName()+fold.getFoldName() + "(" + fold.getEweCount() + "只)");
        // A new listener is attached on each bind and captures the position from that bind; a null
        // itemClickListener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }


    @Override
    public NeedBatchDefinitionFoldListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new NeedBatchDefinitionFoldListAdapter.ViewHolder(inflater.inflate(R.layout.item_single_text, parent, false));
        return lastViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(NeedBatchDefinitionFoldListAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Public and possibly null until setOnItemClickListener is called; onBindViewHolder checks it
     * on each click.
     */
    public NeedBatchDefinitionFoldListAdapter.OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return folds.size();
    }

    @Override
    public long getItemId(int position) {
        // Returning the position means an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }
}

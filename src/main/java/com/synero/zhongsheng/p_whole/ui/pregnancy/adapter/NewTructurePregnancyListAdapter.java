/*
 * Shows a list of ear-tag strings as EarTagView cells in a RecyclerView. Each bind parses the
 * string into an EarTag. It then wires three touch paths to the same onItemClick callback with the
 * row position: a long press on the container, a tap on the row, and a tap on the tag's text view.
 * Items are read from the list live on every bind and count.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.p_whole.ui.pregnancy.NewStructurePregnancyAddFragment;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class NewTructurePregnancyListAdapter extends RecyclerView.Adapter<NewTructurePregnancyListAdapter.ViewHolder>  {
    private List<String> items;
    private OnLongClickListener itemLongClickListener;

    public NewTructurePregnancyListAdapter(NewStructurePregnancyAddFragment newStructurePregnancyAddFragment, Context context, List<String> items) {
        super();
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The adapter position from the holder replaces the given position before the list is
        // indexed.
        position = holder.getAdapterPosition();

        String earTagString = items.get(position);

        // Each bind parses the string again, so the list holds only plain text.
        EarTag earTag = EarTag.fromString(earTagString);
        holder.earTag.setEarTag(earTag);
        holder.earTag.setTextClickable();
        holder.earTag.setClickable(false);
        // Handlers capture the position as it was at this bind, not the value at click time.
        final int finalPosition = position;
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null){
                    itemLongClickListener.onItemClick(finalPosition);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null){
                    itemLongClickListener.onItemClick(finalPosition);
                }
            }
        });

        final int finalPosition1 = position;
        holder.earTag.getTvTag().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null){
                    itemLongClickListener.onItemClick(finalPosition1);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent's context and not attached, because RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_tag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnItemListener(OnLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        EarTagView earTag;

        ViewHolder(View view) {
            super(view);
            // Views are found by ID and cast. A view of the wrong type fails the cast here, when
            // the holder is created.
            container = (RelativeLayout) view.findViewById(R.id.grid_item_container);
            earTag = (EarTagView) view.findViewById(R.id.grid_item_ear_tag);
        }
    }

    /**
     * Receives the row position for long presses and taps alike.
     */
    public interface OnLongClickListener {
        void onItemClick(int position);
    }
}

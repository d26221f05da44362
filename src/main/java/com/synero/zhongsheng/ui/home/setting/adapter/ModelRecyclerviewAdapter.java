/*
 * Lists V2CustomVo items as rows showing each item's custom name and one toggle, with selectMode
 * choosing which toggle. In select mode it is a checkbox; otherwise it is a switch, and the holder
 * constructor hides the other control. The toggle's checked state mirrors isAvailability. Row
 * clicks, long presses and toggle clicks go to a single listener with the holder's current adapter
 * position, and the toggle click also passes the new checked state. The adapter never changes the
 * items itself; updating the list is left to the listener.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.V2CustomVo;
import com.junmu.zy.R;

import java.util.List;

public class ModelRecyclerviewAdapter extends RecyclerView.Adapter<ModelRecyclerviewAdapter.ViewHolder> {
    private List<V2CustomVo> items;
    private LayoutInflater inflater;
    private OnItemClickListner listener;
    /**
     * Final, so the control each holder made visible when it was created always matches the branch
     * onBindViewHolder takes.
     */
    private final boolean selectMode;

    public ModelRecyclerviewAdapter(List<V2CustomVo> items, Context context,boolean selectMode) {
        this.items = items;
        this.selectMode =selectMode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final V2CustomVo item = items.get(position);
        holder.oneTv.setText(item.getCustomName());
        // Only the visible control is set. The hidden one keeps whatever state it had.
        if(selectMode){
            if (item.isAvailability()){
                holder.isSelectCb.setChecked(true);
            }else {
                holder.isSelectCb.setChecked(false);
            }
        }else{
            if (item.isAvailability()){
                holder.isUsed.setChecked(true);
            }else {
                holder.isUsed.setChecked(false);
            }
        }

        if (selectMode){
            // A click listener is used instead of a checked-change listener, so the setChecked
            // calls above do not report to the listener during binding. By the time onClick runs
            // the box has already toggled, so isChecked is the new state.
            holder.isSelectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // NO_POSITION means the holder has no adapter position, e.g. after removal,
                        // so the event is dropped.
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            listener.onItemCheckChange(holder.getAdapterPosition(),holder.isSelectCb.isChecked());
                        }

                    }
                }
            });
        }else {
            holder.isUsed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // The position is read at click time rather than captured at bind
                            // time, so it stays correct after items are inserted or moved without
                            // a rebind.
                            listener.onItemCheckChange(holder.getAdapterPosition(),holder.isUsed.isChecked());
                        }

                    }
                }
            });
        }

        // Clicking the row outside the toggle reports only the position, not a checked state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }

                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemLongClick(holder.getAdapterPosition());
                    }

                }
                // Returning true consumes the long press, so releasing it does not also
                // deliver onItemClick.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent (without attaching) applies the root's layout_* attributes from the XML.
        return new ViewHolder(inflater.inflate(R.layout.item_left_tv_right_arrow_layout, parent, false),selectMode);
    }

    /**
     * May be null or set later. Every handler checks it, so events before a listener is set are
     * dropped.
     */
    public void setListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Positions passed to these callbacks are adapter positions and are never NO_POSITION.
     */
    public interface OnItemClickListner {
        void onItemClick(int position);

        void onItemLongClick(int position);
        void onItemCheckChange(int position,boolean isCheck);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.right_tv)
        TextView rightTv;
        @BindView(R.id.is_used)
        SwitchCompat isUsed;
        @BindView(R.id.is_select_cb)
        CheckBox isSelectCb;

        /**
         * selectMode is passed in because visibility is fixed once per holder here and not
         * repeated in onBindViewHolder.
         */
        ViewHolder(View view,boolean selectMode) {
            super(view);

            // Must run before the visibility calls below, which use the fields it fills.
            ButterKnife.bind(this, view);
            if(selectMode){
                isSelectCb.setVisibility(View.VISIBLE);
                isUsed.setVisibility(View.GONE);
            }else {
                isSelectCb.setVisibility(View.GONE);
                isUsed.setVisibility(View.VISIBLE);
            }
        }
    }
}

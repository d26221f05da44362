/*
 * Shows one ear-tag row per sheep code from a list held by reference, and reports row taps by
 * adapter position. Each bind fills the tag view from the code and first replaces the row's click
 * listener with an empty one. If a listener is set, it then installs one that calls the
 * OnItemClickedListener. A listener set later reaches only rows bound after that point.
 */
package com.synero.zhongsheng.ui.matingplan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmMatingDialogTurnFoldRecyclerViewAdapter extends RecyclerView.Adapter<ConfirmMatingDialogTurnFoldRecyclerViewAdapter.ViewHolder>{

    private OnItemClickedListener listener;
    private LayoutInflater inflater;
    private List<String> sheepCodes;

    public ConfirmMatingDialogTurnFoldRecyclerViewAdapter(Context context, List<String> sheepCodes) {
        this.inflater = LayoutInflater.from(context);
        this.sheepCodes = sheepCodes;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {

        String sheepCode = sheepCodes.get(i);
        holder.earTag.setEarTag(EarTag.fromString(sheepCode));
        holder.earTag.enableInfoClick();

        // The empty listener replaces any handler left on a recycled row, so once the listener
        // field is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time rather than from i, so it stays correct
                    // after rows move. For a row that is no longer bound it is
                    // RecyclerView.NO_POSITION, which the receiver has to reject.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_confirm_mating_dialog_turn, viewGroup, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTag;

        /**
         * Only earTag is kept; the two fold TextViews are looked up but not stored.
         */
        ViewHolder(View itemView) {
            super(itemView);
            /*电子耳标,圈舍耳标,移动圈舍*/
            earTag = itemView.findViewById(R.id.item_turn_sheep_code);
            TextView turnFormTv = itemView.findViewById(R.id.item_turn_form_fold);
            TextView turnGotoTv = itemView.findViewById(R.id.item_turn_goto_fold);
        }
    }

    public void setOnItemClickListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the shared list, which callers refill and then notify.
        return sheepCodes.size();
    }
}

/*
 * Binds a shed-and-fold group header in a multi-type list. Each row shows the shed and fold names
 * and the group's sheep count. A tap on the row is passed to an optional listener together with
 * the group item. The listener may be set at any time, because it is read when the tap happens and
 * not when the row is bound.
 */
package com.synero.zhongsheng.ui.wean.lamb.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.weanlamb.ShedFoldWithWaitWeanLambs;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class FoldWithWaitWeanLambTitleViewBinder extends ItemViewBinder<ShedFoldWithWaitWeanLambs, FoldWithWaitWeanLambTitleViewBinder.ViewHolder> {
    private OnShedFoldClickListener listener;

    public void setOnShedFoldClickListener(OnShedFoldClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ShedFoldWithWaitWeanLambs item) {
        holder.item = item;

        Shed shed = item.getShed();
        Fold fold = item.getFold();
        // If either the shed or the fold is missing, the title is cleared.
        if (shed != null && fold != null) {
            // Names are joined with two spaces, so shed "A" and fold "3" give "A  3".
            holder.titleView.setText(shed.getShedName() + "  " + fold.getFoldName());
        } else {
            holder.titleView.setText("");
        }

        // The count is followed by a fixed unit suffix, so a count of 12 is shown as "12只".
        holder.countView.setText(item.getSheepCount() + "只");

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShedFoldClicked(v, item);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_title_fold, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public interface OnShedFoldClickListener {
        void onShedFoldClicked(View view, ShedFoldWithWaitWeanLambs shedFold);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;

        View itemView;

        ShedFoldWithWaitWeanLambs item;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.titleView = itemView.findViewById(R.id.item_category_title_fold);
            this.countView = itemView.findViewById(R.id.item_category_title_count);
        }
    }
}

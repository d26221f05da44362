/*
 * Binds ShedFold items as title rows in a MultiType list. Each row shows the combined shed and
 * fold name and an optional head count. A tap anywhere on the row is passed, with the view, to the
 * listener given through setShedFoldClickListener, if one is set.
 */
package com.synero.zhongsheng.ui.base.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.ShedFold;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class ShedFoldTitleViewBinder extends ItemViewBinder<ShedFold, ShedFoldTitleViewBinder.ViewHolder> {

    private OnShedFoldClickListener shedFoldClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_title_fold, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final ShedFold shedFold) {
        Shed shed = shedFold.getShed();
        Fold fold = shedFold.getFold();
        // The title is "shedName foldName" joined by one space, for example "A B". It is set only
        // when both shed and fold are non-null, and cleared otherwise.
        if (shed != null && fold != null) {
            holder.titleText.setText(shed.getShedName() + " " + fold.getFoldName());
        } else {
            holder.titleText.setText("");
        }

        // A null count clears the text rather than hiding the view, so recycled rows never keep an
        // old count; a count of 3 becomes "3只".
        Integer count = shedFold.getCount();
        holder.countText.setText(count == null ? "" : "" + count + "只");

        // Set anew on each bind so the captured shedFold is the item this recycled holder now
        // displays; with no listener set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shedFoldClickListener != null) {
                    shedFoldClickListener.onShedFoldClick(v, shedFold);
                }
            }
        });
    }

    public void setShedFoldClickListener(OnShedFoldClickListener listener) {
        this.shedFoldClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that is passed to the base constructor; this is the view that
         * onBindViewHolder attaches the row click to.
         */
        View itemView;
        TextView titleText;
        TextView countText;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = (TextView) itemView.findViewById(R.id.item_category_title_fold);
            countText = (TextView) itemView.findViewById(R.id.item_category_title_count);
        }
    }

    public interface OnShedFoldClickListener {
        void onShedFoldClick(View view, ShedFold shedFold);
    }

}

/*
 * Binds the header row for one shed-and-fold group of sheep waiting to be sold. The holder caches
 * the title view, the count view and the row root. onBindViewHolder fills the text from the item
 * and sets a click on the whole row that goes to an optional listener. One listener serves every
 * row this binder binds, and it is read at click time.
 */
package com.synero.zhongsheng.ui.sell.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.sell.ShedFoldWithWaitSellSheep;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class FoldWithWaitSellTitleViewBinder extends ItemViewBinder<ShedFoldWithWaitSellSheep, FoldWithWaitSellTitleViewBinder.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        View  rootView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView=itemView;
            titleView = itemView.findViewById(R.id.item_category_title_fold);
            countView = itemView.findViewById(R.id.item_category_title_count);
        }
    }


    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ShedFoldWithWaitSellSheep item) {
        Shed shed = item.getShed();
        Fold fold = item.getFold();
        // The title is written only when both the shed and the fold are present, as the shed label
        // and name followed by the fold label and name.
        if(shed != null && fold != null) {
            holder.titleView.setText("羊舍："+shed.getShedName()+"  羊栏："+fold.getFoldName());
        }

        List<WaitSellSheep> waitSellSheeps = item.getSheeps();
        // A null sheep list counts as zero, so the row shows "0只". A list of three sheep shows
        // "3只".
        int count = 0;
        if(waitSellSheeps != null) {
            count = waitSellSheeps.size();
        }

        holder.countView.setText(String.format(Locale.CHINA, "%d只", count));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is clicked, not when the row is bound, so a
                // listener set after binding still applies. If none is set, the click does
                // nothing.
                if(listener != null) {
                    listener.onFoldClick(v, item);
                }
            }
        });
    }

    public interface OnShedFoldClickListener {
        void onFoldClick(View view, ShedFoldWithWaitSellSheep month);
    }

    /**
     * Shared by every header row; null means header clicks are ignored.
     */
    private OnShedFoldClickListener listener;

    public void setOnShedFoldClickListener(OnShedFoldClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_category_title_fold, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }
}

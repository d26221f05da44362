/*
 * Shows one SheepFold as a row in a MultiType RecyclerView list. onCreateViewHolder inflates the
 * fold-count row, and the ViewHolder looks up its root and two text views once. onBindViewHolder
 * fills in the fold name and count and attaches a click handler. Clicks go to the single listener
 * set through setOnFoldClickListener, which is read at click time, so it may be set before or
 * after binding.
 */
package com.synero.zhongsheng.ui.breedingram.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.base.SheepFold;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class FoldViewBinder extends ItemViewBinder<SheepFold, FoldViewBinder.ViewHolder> {

    /**
     * Optional; while null, row clicks do nothing.
     */
    private OnFoldClickListener listener;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SheepFold sheepFold) {

        // Both text views are written on every branch, so a recycled holder never keeps the
        // previous item's name or count.
        Fold fold = sheepFold.getFold();
        if(fold!=null){
            holder.foldNameTv.setText(fold.getFoldName());
        }else{
            holder.foldNameTv.setText("");
        }
        List<Integer> list = sheepFold.getSheepList();
        if(list!=null&&!list.isEmpty()){
            // Only the first entry of the sheep list is shown as the count. For example, [12, 5]
            // displays "12". A null or empty list clears the count text.
            int count = list.get(0);
            // A fixed locale keeps the digits formatted the same way whatever the device language
            // is.
            holder.countTv.setText(String.format(Locale.CHINA,"%d",count));
        }else{
            holder.countTv.setText("");
        }
        // A new listener is attached on each bind, so the click reports the item now bound to this
        // recycled row and not the one it showed first.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onFoldClick(view,sheepFold);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.item_fold_count, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Keeps the row's views, found once at creation, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView foldNameTv,countTv;

        ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            foldNameTv = itemView.findViewById(R.id.item_fold_count_fold);
            countTv=itemView.findViewById(R.id.item_fold_count_count);
        }
    }
    public void setOnFoldClickListener(OnFoldClickListener listener){
        this.listener=listener;
    }
    public interface OnFoldClickListener{
        void onFoldClick(View view, SheepFold shedSheepCount);
    }
}

/*
 * Binds SheepShed items as shed title rows in a MultiType list. Each row shows the shed name and a
 * total head count, and a tap on the row is forwarded with the view to shedClickListener.
 */
package com.synero.zhongsheng.ui.base.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.vo.base.SheepShed;
import com.junmu.zy.R;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class ShedViewBinder extends ItemViewBinder<SheepShed, ShedViewBinder.ViewHolder> {

    /**
     * Checked at tap time; while it is null, taps on the row are ignored.
     */
    private OnShedClickListener shedClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_title_shed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final SheepShed sheepShed) {
        holder.shedText.setText(sheepShed.getShedName());
        // Formatting with Locale.CHINA keeps the number's form independent of the device locale; a
        // count of 12 gives "共12只".
        holder.countText.setText(String.format(Locale.CHINA, "共%d只", sheepShed.getCount()));
        // Replaced on every bind so a recycled holder reports the shed it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shedClickListener != null) {
                    shedClickListener.onShedClick(v, sheepShed);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView shedText;
        TextView countText;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            shedText = (TextView) itemView.findViewById(R.id.item_category_shed_shed);
            countText = (TextView) itemView.findViewById(R.id.item_category_shed_count);
        }
    }

    public interface  OnShedClickListener {

        void onShedClick(View view, SheepShed shed);

    }

}

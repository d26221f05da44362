/*
 * Binds SheepShed items into clickable title rows of a multitype RecyclerView list, inflated from
 * item_category_title_shed. ViewHolder caches the row root and the shed name view.
 * onBindViewHolder writes the shed name and attaches a click handler that passes the tapped view
 * and the shed to the registered OnShedFoldClickListener. Only the shed name is written to the
 * row.
 */
package com.synero.zhongsheng.ui.corelib.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.vo.base.SheepShed;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class CoreShedViewBinder extends ItemViewBinder<SheepShed, CoreShedViewBinder.ViewHolder> {

    private OnShedFoldClickListener shedFoldClickListener;

    /**
     * Replaces any earlier listener; the field is read when a row is clicked, so this works for
     * rows that are already bound.
     */
    public void setOnShedFoldClickListener(OnShedFoldClickListener listener) {
        this.shedFoldClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final SheepShed shed) {
        String shedName = shed.getShedName();
        // A null name clears the text so the holder's previous row does not show through.
        if (shedName != null) {
            holder.shedNameView.setText(shedName);
        } else {
            holder.shedNameView.setText("");
        }
        // Rebinding the click handler on every bind keeps a recycled row tied to the shed it
        // currently displays.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap is ignored rather than failing.
                if (null != shedFoldClickListener) {
                    shedFoldClickListener.onShedFoldClick(v, shed);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_title_shed, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Caches the row root, which receives the click handler, and the shed name text view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView shedNameView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            shedNameView = itemView.findViewById(R.id.item_category_shed_shed);
            // 数量先不显示
            TextView countView = itemView.findViewById(R.id.item_category_shed_count);
        }
    }

    public interface OnShedFoldClickListener {
        void onShedFoldClick(View view, SheepShed shed);
    }

}

/*
 * Binds SheepFold items into rows of a multitype RecyclerView list, each row inflated from
 * item_fold_count and showing the fold name and its count. onCreateViewHolder inflates the row and
 * caches its views in ViewHolder, and onBindViewHolder fills them. On each bind a click handler is
 * attached that forwards the tapped view and fold to the single registered OnFoldClickListener.
 * The listener field is read at click time, so registering it after rows are bound still takes
 * effect.
 */
package com.synero.zhongsheng.ui.corelib.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class CoreFoldViewBinder extends ItemViewBinder<SheepFold, CoreFoldViewBinder.ViewHolder> {

    private OnFoldClickListener onFoldClickListener;

    public interface OnFoldClickListener {
        void onFoldClick(View view, SheepFold fold);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final SheepFold fold) {
        String foldName = fold.getFoldName();
        // With a null name, the row shows an empty name.
        if (foldName != null) {
            holder.foldNameView.setText(foldName);
        } else {
            holder.foldNameView.setText("");
        }
        Long count = fold.getCount();
        // Locale.CHINA fixes how the digits are formatted, whatever the device locale is.
        holder.countView.setText(String.format(Locale.CHINA, "%d", count));
        // A fresh listener is attached on every bind so that a recycled row reports the fold it
        // shows now, not the one it showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be tapped harmlessly before any listener is registered.
                if (null != onFoldClickListener) {
                    onFoldClickListener.onFoldClick(v, fold);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fold_count, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the name and count views once per inflated row, so repeated binds do not call
     * findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView foldNameView;
        TextView countView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            foldNameView = itemView.findViewById(R.id.item_fold_count_fold);
            countView = itemView.findViewById(R.id.item_fold_count_count);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns fold taps into no-ops.
     */
    public void setOnFoldClickListener(OnFoldClickListener listener) {
        this.onFoldClickListener = listener;
    }

}

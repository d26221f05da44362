/*
 * Shows a list of EnumKeyValue entries as RecyclerView rows, one text per entry, and reports taps
 * as adapter positions to an optional listener. The list is held by reference, so the owner must
 * call a notify method after changing it.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class ProductReportExceptionIndexRlAdapter extends RecyclerView.Adapter<ProductReportExceptionIndexRlAdapter.ViewHolder> {

    private OnItemClickedListener onItemClickedListener;
    private List<EnumKeyValue> items;
    private LayoutInflater inflater;

    public ProductReportExceptionIndexRlAdapter(Context context, List<EnumKeyValue> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the value half of each key-value entry is shown.
        holder.exceptionContentTv.setText(items.get(position).getValue());
        // A new click listener is set on every bind, replacing the one left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind argument, so it
                // follows moved rows. NO_POSITION means the row is being removed or the data has
                // just changed, and then the tap is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_p_r_exception_index_layout, parent, false));
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exception_content_tv)
        TextView exceptionContentTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int pos);
    }
}

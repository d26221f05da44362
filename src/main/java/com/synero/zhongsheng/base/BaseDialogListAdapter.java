/*
 * RecyclerView adapter that shows a list of strings, one per row in the item_single_text layout,
 * and reports taps by adapter position. It keeps the list it is given rather than a copy, so
 * changes the caller makes to that list show after a notify call.
 */
package com.synero.zhongsheng.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class BaseDialogListAdapter extends RecyclerView.Adapter<BaseDialogListAdapter.ViewHolder> {

    private List<String> items;

    private LayoutInflater inflater;

    private OnItemClickListen itemClickListener;

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    public BaseDialogListAdapter(List<String> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_text, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null or empty string shows as blank, so a recycled row never keeps a previous item's
        // text.
        String item = items.get(position);

        if (!TextUtils.isEmpty(item))
            holder.itemSingleText.setText(item);
        else
            holder.itemSingleText.setText("");

        // The listener is attached at bind time, so one set later reaches only the rows bound
        // after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so it follows moves made since
                    // binding, and it is -1 if the row is no longer in the adapter.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}

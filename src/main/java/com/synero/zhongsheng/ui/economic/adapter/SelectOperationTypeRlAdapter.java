/*
 * Lists operation type names as single-line rows and reports the chosen name through
 * OnItemClickListen. The list passed in is stored as is. onCreateViewHolder inflates
 * item_single_text_operate. onBindViewHolder sets the text and, when a listener is set, a click
 * handler. The listener must be set before rows are bound to affect them.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

/**
 * 可选操作类型的列表
 */
public class SelectOperationTypeRlAdapter extends RecyclerView.Adapter<SelectOperationTypeRlAdapter.ViewHolder> {
    /**
     * Stored by reference from the constructor. Its size is the row count.
     */
    private List<String> items;
    private OnItemClickListen onItemClickListen;
    private final LayoutInflater inflater;


    /**
     * Receives the clicked item's text, not its index.
     */
    public interface OnItemClickListen {
        void onItemClick(String type);
    }

    public SelectOperationTypeRlAdapter(List<String> items, Context mContext) {
        this.items = items;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both the text and the click use the position the holder reports at bind time, kept final
        // for the click handler.
        final int adapterPosition = holder.getAdapterPosition();
        holder.itemSingleText.setText(items.get(adapterPosition));
        if (onItemClickListen != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the string at the captured position, e.g. a click on the second row
                    // passes items.get(1).
                    onItemClickListen.onItemClick(items.get(adapterPosition));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, so the row is not attached here.
        return new ViewHolder(inflater.inflate(R.layout.item_single_text_operate, parent, false));
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Binds a list of strings to grid cells in a RecyclerView, each cell a TextView forced to a fixed
 * pixel width and height given at construction. onCreateViewHolder inflates the cell layout and
 * the ViewHolder applies the size once per created view, while onBindViewHolder only sets the text
 * and, when a listener exists, a click handler. The list is kept by reference, so whoever changes
 * it must change it in place and then notify the adapter.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder>{

    private List<String> items;
    private final int itemWidth;
    private final int itemHeight;
    private OnItemClickListen itemClickListener;
    private LayoutInflater inflater;

    public ContentAdapter(List<String> itmes, Context context,int itemWidth,int itemHeight) {
        this.items = itmes;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String itemData = items.get(position);
        holder.textView.setText(itemData);
        // Rows bound before setItemClickListener is called get no click handler until they are
        // bound again, so the listener should be set before data is shown.
        if(null != itemClickListener){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows later inserts and moves; it can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_content_layout, parent, false),itemWidth,itemHeight);
    }

    public void setItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ViewHolder(View itemView,int itemWidth,int itemHeight) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_horizontal_tv);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.height = itemHeight;
            params.width = itemWidth;
            textView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface OnItemClickListen {
        void onItemClick(int position);
    }

}

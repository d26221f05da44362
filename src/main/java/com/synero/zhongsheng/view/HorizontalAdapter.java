/*
 * Binds a list of strings to a horizontal header row, each item a TextView forced to a fixed pixel
 * width given at construction while its height comes from the layout. The ViewHolder applies the
 * width once per created view, and binding sets only the text and, when a listener exists, a click
 * handler. The list is kept by reference, so its owner changes it in place and then notifies the
 * adapter.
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

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder>{

    private List<String> items;
    private final int itemWidth;
    private OnItemClickListen itemClickListener;
    private LayoutInflater inflater;

    public HorizontalAdapter(List<String> itmes, Context context,int itemWidth) {
        this.items = itmes;
        this.itemWidth = itemWidth;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String itemData = items.get(position);
        holder.textView.setText(itemData);
        // Rows bound while no listener is set get no click handler until they are bound again.
        if(null != itemClickListener){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects any moves since
                    // binding and can be RecyclerView.NO_POSITION during removal.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_horizontal_layout, parent, false),itemWidth);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ViewHolder(View itemView,int itemWidth) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_horizontal_tv);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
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

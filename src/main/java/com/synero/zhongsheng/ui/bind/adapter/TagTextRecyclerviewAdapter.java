/*
 * Shows a list of tag strings. Each row holds the tag text and a nested list of that tag's
 * reasons, looked up by the tag text in a map given at construction. Rows are inflated from one
 * item layout. Binding builds a fresh nested adapter for a row whenever the map has reasons for
 * its tag. An optional listener gets the tag text on a click and the row position on a long click.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;
import java.util.Map;

public class TagTextRecyclerviewAdapter extends RecyclerView.Adapter<TagTextRecyclerviewAdapter.ViewHolder> {
    private List<String> items ;
    private Context context ;
    private final LayoutInflater inflater ;
    private OnItemClickListen itemClickListener ;
    /**
     * Keyed by tag text, with each value being the reason list shown under that tag. It is read on
     * every bind and never changed here.
     */
    private final Map<String, List<String>> reasonsMap;


    public TagTextRecyclerviewAdapter(List<String> items, Context context, Map<String, List<String>> xanList) {
        this.items = items;
        this.context = context;
        this.reasonsMap = xanList;
        inflater = LayoutInflater.from(context) ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_tag_single_text,parent,false) ;
        return new ViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The position is read once and captured by the listeners below. A click therefore reports
        // the tag at bind time, even if the list later shifts without a rebind.
        final int adapterPosition = holder.getAdapterPosition();
        String text = items.get(adapterPosition);
        holder.itemSingleText.setText(text);
        holder.itemSingleText.setText(text);
        holder.itemView.setBackgroundColor(Color.WHITE);
        // A nested adapter is set only when the map has a non-empty list for this tag. A missing
        // or empty entry clears the nested list.
        if (reasonsMap.get(items.get(adapterPosition)) != null && reasonsMap.get(items.get(adapterPosition)).size() != 0) {
            ItemSingleTextRecyclerviewAdapter singleTextRecyclerviewAdapter = new ItemSingleTextRecyclerviewAdapter(reasonsMap.get(items.get(adapterPosition)), context);
            holder.resons_rlist.setAdapter(singleTextRecyclerviewAdapter);
            holder.resons_rlist.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.resons_rlist.setAdapter(null);
        }
        if (this.itemClickListener != null ){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   itemClickListener.onItemClick(items.get(adapterPosition));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so the view may still go
                    // on to deliver a normal click.
                    itemClickListener.onItemLongClick(adapterPosition);
                    return false;
                }
            });
        }
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        @BindView(R.id.resons_rlist)
        MyRecyclerview resons_rlist;

        ViewHolder(View item){
            super(item);
            ButterKnife.bind(this,item);
        }
    }

    public interface OnItemClickListen{
        void onItemClick(String name);

        void onItemLongClick(int position);
    }

}

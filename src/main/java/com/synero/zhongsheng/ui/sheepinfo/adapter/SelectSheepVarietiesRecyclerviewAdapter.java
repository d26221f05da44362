/*
 * Shows farm categories as single-line rows and reports the tapped row's category to a listener.
 * onCreateViewHolder inflates a row whose holder binds its text view, and onBindViewHolder writes
 * the category name and attaches the click handler. The list is held by reference, not copied, so
 * changes to it must be followed by a notify call.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.List;

public class SelectSheepVarietiesRecyclerviewAdapter extends RecyclerView.Adapter<SelectSheepVarietiesRecyclerviewAdapter.ViewHolder> {

    private List<FarmCategory> categories;

    private final LayoutInflater inflater;


    public SelectSheepVarietiesRecyclerviewAdapter(List<FarmCategory> categories, Context context) {
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SelectSheepVarietiesRecyclerviewAdapter.ViewHolder holder, final int position) {
        holder.itemSingleText.setText(categories.get(position).getCategoryName());
        // The listener is checked at bind time, so it must be set before rows are bound; rows
        // bound earlier get no click handler until they are bound again.
        if (onItemClickListen != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the list at the position captured when the row was bound, so a tap
                    // after an unnotified list change can pick the wrong item.
                    onItemClickListen.onItemClick(categories.get(position));
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public SelectSheepVarietiesRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_text, parent, false);
        return new SelectSheepVarietiesRecyclerviewAdapter.ViewHolder(view);
    }

    public interface OnItemClickListen {
        void onItemClick(FarmCategory item);
    }

    private SelectSheepVarietiesRecyclerviewAdapter.OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(SelectSheepVarietiesRecyclerviewAdapter.OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}

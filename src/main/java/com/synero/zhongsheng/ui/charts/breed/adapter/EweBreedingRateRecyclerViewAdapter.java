/*
 * Shows one row per string in a list of ewe breeding-rate entries, each with an ear tag view and
 * two text lines. Every bind sets the ear tag and both texts to fixed values; the string itself is
 * only handed to the click listener. The views are looked up with findViewById in the holder's
 * constructor, once per holder.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class EweBreedingRateRecyclerViewAdapter extends RecyclerView.Adapter<EweBreedingRateRecyclerViewAdapter.ViewHolder> {

    private List<String> items;

    private LayoutInflater layoutInflater;

    public EweBreedingRateRecyclerViewAdapter(Context context, List<String> items) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(
        final ViewHolder holder, int position) {
        // Declared final because the click callback captures it.
        final String item = items.get(position);
        holder.earTag.setEarTag(EarTag.fromString(""));
        holder.numTv.setText("配种  500只母羊");
        holder.rateTv.setText("效率 98%");
        // The click handler is attached only if a listener is already set when the row binds.
        // setOnItemClickedListener must therefore be called before rows are bound, or those rows
        // won't respond.
        if (onItemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickedListener.onItemClicked(item);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_ewe_breeding_rate, p, false);
        return new ViewHolder(view);
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTag;
        TextView numTv;
        TextView rateTv;
        ViewHolder(View itemView) {
            super(itemView);
            // The results are cast directly, so each id must exist in item_ewe_breeding_rate with
            // the matching view type. Otherwise the cast throws, or a null view fails later when
            // bound.
            earTag = (EarTagView) itemView.findViewById(R.id.item_ram_breeding_eartag);
            numTv = (TextView) itemView.findViewById(R.id.ram_breeding_num_ewe);
            rateTv = (TextView) itemView.findViewById(R.id.ram_breeding_rate);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(String item);
    }
}

/*
 * Supplies rows for a treatment-analysis list using the item_ram_breeding_layout row layout and
 * its view ids. onBindViewHolder puts the same ear tag and the same two texts into every row. The
 * row's own string from items is used only in the click callback. getItemCount follows the size of
 * the items list, so the number of rows depends on it.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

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

public class TreatmentAnalysisAdapter extends RecyclerView.Adapter<TreatmentAnalysisAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<String> items;
    private OnItemClickedListener listener;

    public TreatmentAnalysisAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public TreatmentAnalysisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_ram_breeding_layout row layout, so the ids looked up in ViewHolder must
        // exist in that layout.
        View view = inflater.inflate(R.layout.item_ram_breeding_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler can capture it, and the row's string is passed on unchanged.
        final String item = items.get(position);
        // EarTag.fromString parses the ear tag text into the value EarTagView displays.
        holder.earTag.setEarTag(EarTag.fromString("Y__FFY185635"));
        holder.eweCount.setText("生病15次  治疗4次");
        holder.breedingRate.setText("治疗时长 15h");
        // With no listener at bind time, the row gets no click handler.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(item);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Takes effect only for rows bound after this call, since the handler is attached in
     * onBindViewHolder.
     */
    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTag;
        TextView eweCount;
        TextView breedingRate;

        ViewHolder(View itemView) {
            super(itemView);
            earTag = itemView.findViewById(R.id.item_ram_breeding_eartag);
            eweCount = itemView.findViewById(R.id.ram_breeding_num_ewe);
            breedingRate = itemView.findViewById(R.id.ram_breeding_rate);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(String data);
    }

}

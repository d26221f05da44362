/*
 * Groups a sheep's reproduction records into year sections, one row per SheepReproductionWrap.
 * Each row shows a year heading and a vertical nested list, which an EweProductInfoViewAdapter
 * fills with that group's records. The reproductionType given to the constructor is passed
 * unchanged to every nested adapter.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.ui.sheepinfo.model.SheepReproductionWrap;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class EweProductInfoViewYearLineAdapter extends RecyclerView.Adapter<EweProductInfoViewYearLineAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<SheepReproductionWrap> wraps;
    private Context context;
    private OnItemClickedListener listener;
    /**
     * Stored once and handed to every nested EweProductInfoViewAdapter created in
     * onBindViewHolder.
     */
    private final int reproductionType;

    public EweProductInfoViewYearLineAdapter(Context context, List<SheepReproductionWrap> wraps, int reproductionType) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.wraps = wraps;
        this.reproductionType = reproductionType;
    }

    public interface OnItemClickedListener {
        void onItemClicked(SheepReproductionWrap reproduction);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SheepReproductionWrap wrap = wraps.get(position);
        // A group of type 3 has no year to show, so its heading reads 未知 ("unknown").
        if(wrap.getType() == 3){
            holder.yearText.setText("未知");
        }else {
            holder.yearText.setText(wrap.getYear());
        }
        // A new nested adapter is created on every bind for this group's records, and it replaces
        // whatever adapter the recycled row held.
        EweProductInfoViewAdapter ewe = new EweProductInfoViewAdapter(context,wrap.getSheepReproductions(),this.reproductionType);
        holder.yearRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Recycled rows keep their decorations, so the divider is added only once; adding it on
        // every bind would stack the dividers.
        if (holder.yearRecycler.getItemDecorationCount() == 0) {
            holder.yearRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        holder.yearRecycler.setAdapter(ewe);
        if(listener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(wrap);
                }
            });
        }

        }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_sheep_reproduction_year_line, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The number of rows is the number of year groups, not the number of individual records.
        return wraps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView yearText;
        private final MyRecyclerview yearRecycler;


        /**
         * The heading reuses the head_time_text id, which the single-record row layout also has.
         */
        ViewHolder(View view) {
            super(view);
            yearRecycler = view.findViewById(R.id.item_sheep_yaer_recycler);
            yearText = view.findViewById(R.id.head_time_text);

        }
    }
}

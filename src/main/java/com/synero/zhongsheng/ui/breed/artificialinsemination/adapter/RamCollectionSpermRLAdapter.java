/*
 * Shows ram collection records from a list of SemenRamSheep, one row each with an ear tag, a
 * formatted time, a semen amount and a name. The list passed to the constructor replaces the empty
 * ArrayList the field starts with. It is held by reference, so later changes by the caller show
 * after a notify. If the argument is null, getItemCount throws.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SemenRamSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class RamCollectionSpermRLAdapter extends RecyclerView.Adapter<RamCollectionSpermRLAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<SemenRamSheep> sheepList = new ArrayList<SemenRamSheep>();
    private ViewHolder lastHolder;

    public RamCollectionSpermRLAdapter(Context context, List<SemenRamSheep> lists) {
        inflater = LayoutInflater.from(context);
        sheepList = lists;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SemenRamSheep sheep = sheepList.get(position);
        holder.ramEartag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        // This is applied on every bind, so a recycled row keeps the ear tag text clickable.
        holder.ramEartag.setTextClickable();
        // A null date shows an empty string. Any other date is formatted as year-month-day
        // hour:minute in the default time zone.
        String collectionTime = sheep.getDate() != null ? DateFormatUtils.format(sheep.getDate(), "yyyy-MM-dd HH:mm") : "";
        holder.timeTv.setText(collectionTime);
        // In this conditional the int 0 is promoted to double. A null semen therefore shows 0.0ml,
        // and a semen of 12.5 shows 12.5ml.
        String sperm = (sheep.getSemen() == null ? 0 : sheep.getSemen().doubleValue()) + "ml";
        holder.spermWeightTv.setText(sperm);
        // A null name is passed straight to setText, and TextView shows it as empty text.
        holder.collectionPepoleTv.setText(sheep.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        lastHolder = new ViewHolder(inflater.inflate(R.layout.item_ram_collection_layout, viewGroup, false));

        return lastHolder;
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ram_eartag)
        EarTagView ramEartag;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.sperm_weight_tv)
        TextView spermWeightTv;
        @BindView(R.id.collection_pepole_tv)
        TextView collectionPepoleTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

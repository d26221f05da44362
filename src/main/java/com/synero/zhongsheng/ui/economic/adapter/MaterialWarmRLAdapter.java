/*
 * Lists material warnings with one inflated item_material_warm row per entry. The row count comes
 * from the warnings list, but onBindViewHolder only tags each row view with its position. The
 * bound text view and layout keep whatever the layout defines.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialWarmRLAdapter extends RecyclerView.Adapter<MaterialWarmRLAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<MaterialEarlyWarning> warnings = new ArrayList<>();

    private ViewHolder lastViewHolder;

    public MaterialWarmRLAdapter(Context context, List<MaterialEarlyWarning> warnings) {
        this.layoutInflater = LayoutInflater.from(context);
        // Keeps the caller's list object, and a null list would fail in getItemCount.
        this.warnings = warnings;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The tag lets code holding only the row view recover the adapter position it was bound
        // at.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_material_warm, parent, false));
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    /**
     * ButterKnife.bind fills both fields through the generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.other_layout)
        LinearLayout otherLayout;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

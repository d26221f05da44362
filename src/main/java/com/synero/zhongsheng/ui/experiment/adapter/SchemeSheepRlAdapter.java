/*
 * Shows a list of sheep schemes as rows, each with the sheep code rendered as an ear tag and the
 * scheme's serial number, and reports delete taps by adapter position to a DeleteListener. Each
 * holder is set up once when it is created: the delete icon is hidden and the ear tag is made
 * non-clickable. Rows are then filled per position in onBindViewHolder.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SheepScheme;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeSheepRlAdapter extends RecyclerView.Adapter<SchemeSheepRlAdapter.ViewHolder> {

    private List<SheepScheme> sheepSchemes = new ArrayList<>();
    private final Context context;

    public SchemeSheepRlAdapter(List<SheepScheme> sheepSchemeList, Context context) {
        // Keeps the caller's list itself rather than a copy, so the item count and rows follow
        // later changes to that list once the adapter is notified.
        sheepSchemes = sheepSchemeList;
        this.context = context;
    }

    @Override
    public SchemeSheepRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cor_list_layout, parent, false);
        return new SchemeSheepRlAdapter.ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final SchemeSheepRlAdapter.ViewHolder holder, int position) {
        SheepScheme sheepScheme = sheepSchemes.get(position);
        EarTag earTag = EarTag.fromString(sheepScheme.getSheepCode());
        holder.singleEartagView.setEarTag(earTag);
        // Prefixes the serial number, so serial 7 reads "No:7".
        holder.gradeTv.setText("No:" + sheepScheme.getSerialNumber());
        holder.gradeTv.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time with getAdapterPosition, so a row that has moved
                // since binding reports where it is now; the tap does nothing while deleteListener
                // is null.
                if (deleteListener != null) {
                    deleteListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return sheepSchemes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_eartag_view)
        EarTagView singleEartagView;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            delete.setVisibility(View.GONE);
            singleEartagView.setClickEnable(false);
            singleEartagView.setTextClickable();
            // Pads the ear tag by 5 left, 10 top, 0 right and 5 bottom, each value passed through
            // DensityUtil.dip2px with the given context.
            singleEartagView.setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 5));
        }
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    private DeleteListener deleteListener;


}

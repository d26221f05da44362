/*
 * Shows the semen collection logs of one pedigree group as rows, each with the ram's ear tag, the
 * remaining volume and the ram coefficient. The list given to the constructor is kept by reference
 * and read on every getItemCount and bind. onCreateViewHolder inflates a row, ViewHolder binds its
 * views, and onBindViewHolder fills them. A listener set through setOnItemClickedListener gets the
 * log and its position when the row or its ear tag is tapped.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.List;

public class CollectPedigreeListSpermAdapter extends RecyclerView.Adapter<CollectPedigreeListSpermAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<SemenCollectionLogWithSheepCode> semenLogs;

    /**
     * Callback for a tapped row; position is the adapter position the row had when it was bound,
     * not a fresh lookup.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(SemenCollectionLogWithSheepCode log, int position);
    }

    private OnItemClickedListener onItemClickListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pedigree_ram_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SemenCollectionLogWithSheepCode semenCollectionLogWithSheepCode = semenLogs.get(position);
        holder.earTag.setClickEnable(false);
        // A null or empty sheep code skips setEarTag and hides the tag, because the tag is only
        // built from a non-empty code.
        if (!TextUtils.isEmpty(semenCollectionLogWithSheepCode.getSheepCode())) {
            holder.earTag.setVisibility(View.VISIBLE);
            holder.earTag.setEarTag(EarTag.fromString(semenCollectionLogWithSheepCode.getSheepCode()));
        } else {
            holder.earTag.setVisibility(View.INVISIBLE);
        }
        // The pattern keeps two decimals and at least one integer digit, so a value of 2.5 shows
        // as 2.50 and 0.5 as 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        // A null remain shows 未知 (unknown) with no unit; the ml suffix is added only to a
        // formatted number, e.g. 2.5 becomes 2.50ml.
        holder.oneTv.setText(""+(semenCollectionLogWithSheepCode.getRemain()==null?"未知":decimalFormat.format(semenCollectionLogWithSheepCode.getRemain().floatValue())+"ml"));
        // A null coefficient leaves the text empty; otherwise it gets the 系数： prefix, so 1.2
        // becomes 系数：1.20.
        holder.towTv.setText(semenCollectionLogWithSheepCode.getRamCoefficient()==null?"":"系数："+ decimalFormat.format(semenCollectionLogWithSheepCode.getRamCoefficient().floatValue()));

        // Handlers are attached only if a listener is already set when the row binds, so
        // setOnItemClickedListener must be called before rows are bound for taps to be reported.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClicked(semenCollectionLogWithSheepCode, position);
                }
            });

            // The ear tag gets its own handler with the same callback, so a tap on it also reports
            // this row.
            holder.earTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClicked(semenCollectionLogWithSheepCode, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return semenLogs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CollectPedigreeListSpermAdapter(Context context, List<SemenCollectionLogWithSheepCode> semenLogs) {
        inflater = LayoutInflater.from(context);
        this.semenLogs = semenLogs;
    }
}

/*
 * Lists measured sheep folds, one row per SchemeFold. Each row shows the shed and fold name and
 * the number of sheep, and it can show the fold's sheep in a two-column grid. Whether the grid
 * shows comes from the fold's isShow flag on every bind, so a changed flag only appears once that
 * row is bound again. Taps are reported to a ClickListener as the row's current adapter position.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SchemeFold;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class AlreadyMeasureFoldRlAdapter extends RecyclerView.Adapter<AlreadyMeasureFoldRlAdapter.ViewHolder> {
    private final Context context;
    /**
     * The constructor always replaces this initial empty list with the list passed in, and keeps
     * that list by reference.
     */
    private List<SchemeFold> folds = new ArrayList<>();
    /**
     * This field is overwritten by every bind of a fold that has sheep, so it only ever holds the
     * nested adapter of the most recently bound such row.
     */
    private SchemeSheepRlAdapter sheepAdapter;

    public AlreadyMeasureFoldRlAdapter(List<SchemeFold> folds, Context context) {
        this.folds = folds;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SchemeFold schemeFold = this.folds.get(position);
        // The shed name and fold name are joined with no separator: for example, "Shed1" and
        // "Fold2" show as "Shed1Fold2".
        holder.oneTv.setText(schemeFold.getShedName()+schemeFold.getFoldName());

        if (schemeFold.getSheeps()!=null){
            holder.rightTv.setText(" "+schemeFold.getSheeps().size()+" 只");
            // A new nested adapter and grid manager are made on each bind, so a recycled holder
            // lists the sheep of the fold it is now showing.
            sheepAdapter = new SchemeSheepRlAdapter(schemeFold.getSheeps(), context);
            holder.foldSheepRl.setAdapter(sheepAdapter);
            holder.foldSheepRl.setLayoutManager(new GridLayoutManager(context, 2));
        }else {
            holder.rightTv.setText(" 0 只");
            // Clearing the adapter keeps a recycled holder from still listing the sheep of the
            // fold it showed before.
            holder.foldSheepRl.setAdapter(null);
        }
        // Visibility is set on every bind so a recycled row does not keep the expanded state of
        // its previous fold.
        holder.foldSheepRl.setVisibility(schemeFold.isShow() ? View.VISIBLE : View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the click happens, so one set after binding still
                // gets taps.
                if (clickListener != null) {
                    clickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_measure_fold_layout, parent, false);
        return new ViewHolder(inflate, context);
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }


    public interface ClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.right_tv)
        TextView rightTv;
        @BindView(R.id.fold_sheep_rl)
        MyRecyclerview foldSheepRl;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // The dividers are added once per holder here; adding them in onBindViewHolder would
            // stack another pair on every bind.
            foldSheepRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
            foldSheepRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }
}

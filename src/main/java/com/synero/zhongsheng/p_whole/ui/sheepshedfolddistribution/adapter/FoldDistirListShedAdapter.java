/*
 * Lists fold-status groups from a list of V2FoldStatus. Each group has a heading with the status
 * description and a count, and a four-column grid of its folds shown through
 * StateFoldDisListFoldAdapter. The grid's adapter and layout manager are replaced on every bind.
 * Divider decorations are added to a holder only once, and its dividersAdded flag records that.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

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

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.p_whole.model.V2FoldStatus;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class FoldDistirListShedAdapter extends RecyclerView.Adapter<FoldDistirListShedAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<V2FoldStatus> foldStatuses;
    private final Context context;
    public FoldDistirListShedAdapter(Context context, List<V2FoldStatus> foldStatuses) {
        inflater = LayoutInflater.from(context);
        this.foldStatuses = foldStatuses;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null status shows a fixed "no status" label. Otherwise the description comes from
        // SheepFoldStatus.fromCode on the byte value. In both cases the count follows in
        // full-width brackets, so a num of 3 gives "…（3个）".
        if (this.foldStatuses.get(position).getFoldStatus() == null) {
            holder.itemNameTag.setText("无状态栏（" + this.foldStatuses.get(position).getNum() + "个）");
        } else {
            holder.itemNameTag.setText(SheepFoldStatus.fromCode(this.foldStatuses.get(position).getFoldStatus().byteValue()).getDescription() + "（" + this.foldStatuses.get(position).getNum() + "个）");
        }

        // When the fold list is null, the grid's adapter is cleared in this bind.
        if (this.foldStatuses.get(position).getV2FoldList() != null) {
            // A new grid adapter and a four-column GridLayoutManager are built on each bind.
            StateFoldDisListFoldAdapter adapter = new StateFoldDisListFoldAdapter(this.foldStatuses.get(position).getV2FoldList(),context);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            // Both dividers use transparent shapes and only add spacing. They are built on every
            // bind but are attached only the first time.
            DividerItemDecoration divider2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            divider2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            // addItemDecoration appends a decoration on every call, so without this flag each
            // rebind of a recycled holder would add more spacing. If the first bind has a null
            // list, the dividers are added on the first later bind that has folds.
            if (!holder.dividersAdded) {
                holder.itemRecyclerview.addItemDecoration(divider);
                holder.itemRecyclerview.addItemDecoration(divider2);
                holder.dividersAdded = true;
            }
            holder.itemRecyclerview.setLayoutManager(layoutManager);
            holder.itemRecyclerview.setAdapter(adapter);
        } else {
            holder.itemRecyclerview.setAdapter(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fold_distri_shed_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return foldStatuses.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tag)
        TextView itemNameTag;
        @BindView(R.id.item_recyclerview)
        MyRecyclerview itemRecyclerview;
        /**
         * dividersAdded starts false for each new holder and is set once the two dividers are
         * attached.
         */
        boolean dividersAdded;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}

/*
 * Shows groups of functions, each row holding a tag label colored by position, a title, an
 * optional count and a nested four-column grid. Binding a row builds a new
 * ModelRecyclerviewAdapter from that group's function list. It passes along the same context, farm
 * id and dialog helper, so clicks inside the grid follow that adapter's rules. Each holder's
 * constructor sets the nested grid's layout manager and dividers once.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.NewModelHomeFuctionBean;
import com.synero.zhongsheng.ui.util.SelectOperationDialogUtil;
import com.junmu.zy.R;

import java.util.List;

public class ModelTagRecyclerviewAdapter extends RecyclerView.Adapter<ModelTagRecyclerviewAdapter.ViewHolder> {
    private List<NewModelHomeFuctionBean> items;
    private Context context;
    private LayoutInflater inflater;
    private final String farmId;
    private final SelectOperationDialogUtil operationDialogUtil;

    public ModelTagRecyclerviewAdapter(List<NewModelHomeFuctionBean> items, Context context, String farmId, SelectOperationDialogUtil operationDialogUtil) {
        this.items = items;
        this.context = context;
        this.farmId = farmId;
        this.operationDialogUtil = operationDialogUtil;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets the RecyclerView's
        // layout params while the RecyclerView itself adds the view.
        return new ViewHolder(inflater.inflate(R.layout.model_fragment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tagTitleTv.setText(items.get(position).getTitle());
        // A fresh inner adapter replaces the previous one on every bind, so a recycled row shows
        // the new group's functions.
        final ModelRecyclerviewAdapter adapter = new ModelRecyclerviewAdapter(items.get(position).getNewHomeFuctionBeanList(), context,farmId, operationDialogUtil);
        holder.tagRecyclerivew.setAdapter(adapter);

        holder.towLine.setVisibility(View.VISIBLE);

        // Order matters, because multiples of 4 are caught first. Positions 0, 4, 8 get the
        // sundries shape, and 2, 6, 10 the drugs manager shape. Positions 1, 3, 5 and the rest get
        // the plain tag shape, since the %3 branch picks the same drawable as the fallback.
        if (position % 4 == 0) {
            holder.tagTv.setBackgroundResource(R.drawable.sundries_tag_shape);
        } else if (position % 2 == 0) {
            holder.tagTv.setBackgroundResource(R.drawable.drugs_manager_tag_shape);
        } else if (position % 3 == 0) {
            holder.tagTv.setBackgroundResource(R.drawable.tag_shape);
        } else {
            holder.tagTv.setBackgroundResource(R.drawable.tag_shape);
        }

        // A group count of 0 hides the number; GONE also resets recycled rows that showed one.
        if (items.get(position).getNum() != 0) {
            holder.tagNumTv.setVisibility(View.VISIBLE);
            holder.tagNumTv.setText(items.get(position).getNum() + "");
        } else {
            holder.tagNumTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.tag_title_tv)
        TextView tagTitleTv;
        @BindView(R.id.tow_line)
        TextView towLine;
        @BindView(R.id.tag_num_tv)
        TextView tagNumTv;
        @BindView(R.id.tag_recyclerivew)
        RecyclerView tagRecyclerivew;
        @BindView(R.id.drugs_layout)
        LinearLayout drugsLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The constructor runs once per holder, so adding decorations here means rebinding a
            // recycled row does not stack more dividers.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(itemView.getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(itemView.getContext().getResources().getDrawable(R.drawable.divider_item_decoration_shape));
            tagRecyclerivew.addItemDecoration(dividerItemDecoration);
            DividerItemDecoration horiDividerItemDecoration = new DividerItemDecoration(itemView.getContext(),
                    DividerItemDecoration.HORIZONTAL);
            horiDividerItemDecoration.setDrawable(itemView.getContext().getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
            tagRecyclerivew.addItemDecoration(horiDividerItemDecoration);
            // The nested grid puts four items in each row.
            tagRecyclerivew.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));

        }
    }
}

/*
 * Lists sheds, each row showing the shed name above a four-column grid of its folds, which
 * JudgeNeedFoldByShedAdapter renders. On bind, the shed's fold messages are turned into Fold
 * objects and wrapped in a new grid adapter, so the grid reflects the ShedMessageVo currently
 * bound. Grid layout and spacing are set once, when a holder is created.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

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

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.ui.util.adapter.JudgeNeedFoldByShedAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class OutLayerTowShedRLAdapter extends RecyclerView.Adapter<OutLayerTowShedRLAdapter.ViewHolder> {
    private Context context;
    private List<ShedMessageVo> shedMessages;
    private OutLayerTowShedRLAdapter.OnClickListener clickListener;

    public OutLayerTowShedRLAdapter(Context context, List<ShedMessageVo> shedMessages) {
        this.context = context;
        this.shedMessages = shedMessages;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Four folds per grid row, so a fifth fold starts the second row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            // Two divider decorations, one per orientation, separate cells across and down the
            // grid, each drawn with its own drawable.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration decoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

            // Added here and not in onBindViewHolder because decorations accumulate: each bind
            // would add another pair.
            shedRl.addItemDecoration(decoration2);
            shedRl.addItemDecoration(decoration);
            shedRl.setLayoutManager(layoutManager);

        }

    }


    @Override
    public OutLayerTowShedRLAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_turn_site_shed_layout, viewGroup, false);
        return new OutLayerTowShedRLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OutLayerTowShedRLAdapter.ViewHolder viewHolder, final int i) {
        final ShedMessageVo shedMessage = shedMessages.get(i);
        // Concatenating with an empty string turns a null shed name into the text "null" rather
        // than passing null to setText.
        viewHolder.shedNameTv.setText("" + shedMessage.getShedName());


        // Reads the position from the tag at click time, so a recycled holder reports the row it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });


        // Each FoldMessageVo is copied into a new Fold carrying only name and id. A null list sets
        // no adapter, so the grid of a recycled holder is cleared.
        if (shedMessage.getFoldMessageVoList() != null) {
            List<Fold> folds = new ArrayList<>();
            for (FoldMessageVo foldMessageVo : shedMessage.getFoldMessageVoList()) {
                Fold fold = new Fold();
                fold.setFoldName(foldMessageVo.getFoldName());
                fold.setFoldId(foldMessageVo.getFoldId());
                folds.add(fold);
            }
            final JudgeNeedFoldByShedAdapter rvAdapter = new JudgeNeedFoldByShedAdapter(context, folds);
            viewHolder.shedRl.setAdapter(rvAdapter);

        } else {
            viewHolder.shedRl.setAdapter(null);
        }
        // Stores the row position that the click handler above reads.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return shedMessages.size();
    }

    /**
     * Receives the position of the clicked shed row.
     */
    public interface OnClickListener {
        void onItemClick(int i);
    }
}

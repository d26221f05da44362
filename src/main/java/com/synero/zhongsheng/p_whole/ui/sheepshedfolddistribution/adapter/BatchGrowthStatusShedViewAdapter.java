/*
 * Renders one card per shed from a list of V2BatchShedNumberVo. Each card shows a header with the
 * shed name and a total head count, an alias when one is present, and two nested lists. One list
 * shows batch stages through BatchDisListAdapter in a single column, and the other shows
 * growth-status lines through SattusDisListAdapter in a two-column grid. The total is the sum of
 * all report counts plus all batch residue counts. A tap on the card or on any row of either
 * nested list goes to the single OnItemClickedListener and passes the whole shed.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.BatchShedStage;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchNumber;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchShedNumberVo;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchGrowthStatusShedViewAdapter extends RecyclerView.Adapter<BatchGrowthStatusShedViewAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<V2BatchShedNumberVo> shedNumbers;
    private final Context context;
    private OnItemClickedListener itemClickedListener;

    public BatchGrowthStatusShedViewAdapter(Context context, List<V2BatchShedNumberVo> shedNumbers) {
        this.shedNumbers = shedNumbers;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These locals are final because the anonymous listeners below capture them, in particular
        // shedNumber.
        final V2BatchShedNumberVo shedNumber = shedNumbers.get(position);
        final List<SheepReportV2> sheepReportList = shedNumber.getSheepReportList();
        final List<V2BatchNumber> v2BatchNumberList = shedNumber.getV2BatchNumberList();
        List<String> statusList = new ArrayList<>();
        List<BatchShedStage> stageList = new ArrayList<>();
        // score collects the head count for the header, starting with the report counts.
        int score = 0;
        // The report list is looped over without a null check, so every shed must carry a non-null
        // list, which may be empty.
        for (SheepReportV2 report : sheepReportList) {
            int counts = report.getCounts().intValue();
            score = score + counts;
            // Each status line is the grade text, then the count, then a unit suffix; grade text
            // "X" with count 5 gives "X5只 ".
            statusList.add(SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(report.getSheepBigType(),report.getSheepGrowthType()) + report.getCounts()  + "只 ");
        }
        holder.itemGrowthIv.setImageResource(R.drawable.she_icon);
        int batchCounts = 0;
        // A null batch list is skipped, adds nothing to the total, and leaves the batch list
        // empty.
        if (v2BatchNumberList !=null) {
            for (int i = 0; i < v2BatchNumberList.size(); i++) {
                batchCounts = batchCounts + v2BatchNumberList.get(i).getBatchResidueCount();
                // Each batch becomes one BatchShedStage row with its name, stage name and residue
                // count, so BatchDisListAdapter can display it.
                BatchShedStage initResidueCountStage = new BatchShedStage();
                initResidueCountStage.setBatchNumber(v2BatchNumberList.get(i).getBatchName());
                initResidueCountStage.setStageStr(v2BatchNumberList.get(i).getStageName());
                initResidueCountStage.setNum(v2BatchNumberList.get(i).getBatchResidueCount());
                stageList.add(initResidueCountStage);
            }
        }

        // Adds the batch residues to the total. Reports of 5 and 3 plus one batch with 10 give 18,
        // so the header reads "<shed name> <18只>".
        score = score + batchCounts;

        //设置棚圈名称及总数
        holder.itemTagTv.setText(shedNumber.getShedName() + " <" + score + "只>");
        // TextUtils.isEmpty treats null and "" alike; either one hides the alias with GONE, and
        // otherwise the alias is shown in parentheses.
        if (!TextUtils.isEmpty(shedNumber.getGeneralName())) {
            holder.itemAliasTv.setText("(" + shedNumber.getGeneralName() + ")");
            holder.itemAliasTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemAliasTv.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind. Its row index is ignored, and any tap
        // reports the whole shed.
        com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter.BatchDisListAdapter batchDisListAdapter = new BatchDisListAdapter(stageList,context);
        batchDisListAdapter.setOnItemClickListener(new BatchDisListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                if (itemClickedListener != null) {
                    itemClickedListener.onItemClicked(shedNumber);
                }
            }
        });

        // Status rows are built the same way and report the shed on tap; the third argument here
        // is 1, whereas BatchStatusFoldViewAdapter passes 2.
        SattusDisListAdapter sattusDisListAdapter = new SattusDisListAdapter(statusList,context, 1);
        sattusDisListAdapter.setOnItemClickListener(new SattusDisListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemClickedListener != null) {
                    itemClickedListener.onItemClicked(shedNumber);
                }
            }
        });

        // Setting both adapters on each bind replaces whatever a recycled holder showed for an
        // earlier shed.
        holder.itemBatchMyrecycler.setAdapter(batchDisListAdapter);
        holder.itemStatusMyrecycler.setAdapter(sattusDisListAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickedListener != null) {
                    itemClickedListener.onItemClicked(shedNumber);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_batch_shed_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The field is read only when a tap happens, so a listener set after binding still applies to
     * cards already on screen.
     */
    public void setOnItemClickedListener(OnItemClickedListener listener){
        itemClickedListener = listener;
    }


    public interface OnItemClickedListener {
        void onItemClicked(V2BatchShedNumberVo shedNumber);
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must not be null.
        return shedNumbers.size();
    }

    /**
     * The holder is an inner class because its constructor uses the outer adapter's context to
     * build the layout managers.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        //棚圈名称logo
        @BindView(R.id.item_growth_iv)
        ImageView itemGrowthIv;
        @BindView(R.id.item_tag_tv)
        TextView itemTagTv;
        //棚圈别名
        @BindView(R.id.item_alias_tv)
        TextView itemAliasTv;
        @BindView(R.id.item_batcn_myrecycler)
        MyRecyclerview itemBatchMyrecycler;
        @BindView(R.id.item_status_myrecycler)
        MyRecyclerview itemStatusMyrecycler;
        @BindView(R.id.head_layout)
        RelativeLayout headLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Layout managers are set once per holder, not on each bind, so recycled holders keep
            // them: a two-column grid for statuses and a vertical list for batches.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            itemStatusMyrecycler.setLayoutManager(gridLayoutManager);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            itemBatchMyrecycler.setLayoutManager(linearLayoutManager);
        }
    }


}

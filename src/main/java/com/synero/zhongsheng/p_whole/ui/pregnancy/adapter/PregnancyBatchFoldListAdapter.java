/*
 * Shows one row per breeding batch with its pregnancy counts, a selection checkbox and two nested
 * lists: the batch's shed and fold entries, and the non-pregnant sheep with their times.
 * onBindViewHolder reads a BatchMessageWithSheepCode and derives the total, pregnant and
 * non-pregnant counts and a rate according to the foldType passed to the constructor. It also
 * attaches fresh nested adapters. Row and checkbox taps are forwarded as positions to an
 * OnItemClickListener set through setOnItemClickListener. The adapter itself never changes the
 * batch's check or show flags, so callers update the model and refresh the row.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCode;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.BatchEndNatrualShedFoldAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.List;

public class PregnancyBatchFoldListAdapter extends RecyclerView.Adapter<PregnancyBatchFoldListAdapter.ViewHolder>{
    private List<BatchMessageWithSheepCode> batchList;
    private Context context;
    private LayoutInflater inflater;

    //显示类型，1 和 2 的总计与未孕数量计算方式不同
    private final int foldType;

    /**
     * The list is held by reference, so later changes to it show only after the caller notifies
     * the adapter. The context is kept for the nested adapters and layout managers.
     */
    public PregnancyBatchFoldListAdapter(List<BatchMessageWithSheepCode> list, Context context,int foldType){
        this.batchList = list;
        this.context = context;
        this.foldType = foldType;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PregnancyBatchFoldListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_batch_fold_layout,parent,false);
        return lastViewHolder = new PregnancyBatchFoldListAdapter.ViewHolder(view);
    }

    private ViewHolder lastViewHolder;

    @Override
    public void onBindViewHolder(final PregnancyBatchFoldListAdapter.ViewHolder holder, final int position) {
        BatchMessageWithSheepCode batch = batchList.get(position);
        //设置批次号
        holder.batchNumberTv.setText(batch.getBatchName());
        //设置配怀时间
        holder.timeTv.setText("已配"+batch.getDay()+"天");

        //设置总计
        float total = 0;
        // foldType 1 subtracts only the returned count, while foldType 2 also subtracts
        // pregnancyOne. Example: totalNumber 20, pregnancyReturn 2 and pregnancyOne 3 give 18 for
        // type 1 and 15 for type 2. Any other foldType leaves total at 0.
        if (foldType == 1){
            total = batch.getTotalNumber() - batch.getPregnancyReturn();
        }else if (foldType == 2){
            total = batch.getTotalNumber() - batch.getPregnancyReturn()-batch.getPregnancyOne();
        }


        //设置已孕数量
        float pregnancy = total - batch.getPregnancyOne();
        batch.getPregnancyReturn();
        //未孕数量
        int noPregnancy=0;
        // Type 1 counts pregnancyOne as not pregnant. Every other type counts pregnancyTwo and
        // recomputes the pregnant count from it. With the numbers above and pregnancyTwo 1, type 1
        // shows 15 pregnant of 18 and type 2 shows 14 of 15.
        if (foldType == 1){
            noPregnancy = batch.getPregnancyOne();
        }else {
            noPregnancy = batch.getPregnancyTwo();
            pregnancy = total - batch.getPregnancyTwo();
        }

        // total and pregnancy are floats only for the rate division, and the casts drop the
        // fraction for display.
        holder.numTv.setText("总计："+(int)total+"只");
        holder.noPregnancyNumTv.setText("未孕 "+noPregnancy+"只");
        holder.pregnancyNumTv.setText("已孕 "+(int)pregnancy+"只");


        //怀孕率
        float prenancyRate = pregnancy/total;
        if (Float.isNaN(prenancyRate)){
            holder.pregnancyRateTv.setText("-");
        }else {
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String rate = decimalFormat.format(prenancyRate*100)+"%";
            holder.pregnancyRateTv.setText(rate);
        }


        if (batch.isCheck()) {
            holder.cehcbox.setChecked(true);
        } else {
            holder.cehcbox.setChecked(false);
        }

        //设置圈舍列表
        if(batch.isShow()){
            holder.foldShedRl.setVisibility(View.VISIBLE);
        }else {
            holder.foldShedRl.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind. Setting null when the list is missing keeps
        // a recycled row from showing the previous batch's entries.
        if (batch.getShedMessageVos() != null){
            BatchEndNatrualShedFoldAdapter adapter = new BatchEndNatrualShedFoldAdapter(context, batch.getShedMessageVos());
            holder.foldShedRl.setLayoutManager(new LinearLayoutManager(context));
            holder.foldShedRl.setAdapter(adapter);
        }else {
            holder.foldShedRl.setAdapter(null);
        }

        if(batch.getSheepCodeWithTimeList() != null) {
            NoPregancyTimeAdapter noPregancyTimeAdapter = new NoPregancyTimeAdapter(context, batch.getSheepCodeWithTimeList());
            holder.noPregrancySheepRl.setLayoutManager(new LinearLayoutManager(context));
            holder.noPregrancySheepRl.setAdapter(noPregancyTimeAdapter);
        }else {
            holder.noPregrancySheepRl.setAdapter(null);
        }
        // Both listeners capture the position given at bind time, so the index reported is the
        // row's position as of its last bind.
        holder.cehcbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckboxClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return batchList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_number_tv)
        TextView batchNumberTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.num_tv)
        TextView numTv;
        @BindView(R.id.pregnancy_num_tv)
        TextView pregnancyNumTv;
        @BindView(R.id.no_pregnancy_num_tv)
        TextView noPregnancyNumTv;
        @BindView(R.id.pregnancy_rate_tv)
        TextView pregnancyRateTv;
        @BindView(R.id.checkbox)
        CheckBox cehcbox;
        @BindView(R.id.fold_shed_rl)
        MyRecyclerview foldShedRl;
        @BindView(R.id.no_pregrancy_sheep_rl)
        MyRecyclerview noPregrancySheepRl;
        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
        void onCheckboxClick(int position);

    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

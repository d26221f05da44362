/*
 * Lists sheep flagged as abnormal, each row showing the ear tag, variety name, growth state, the
 * reason and a nested list of that sheep's abnormal records. It builds on
 * BaseArrayRecyclerViewAdapter, which supplies the inflater used in onCreateViewHolder and passes
 * each row's ExceptionSheep to onBindItem. For a sheep with a record list, onBindItem installs a
 * fresh CollectionRamExeceptionRecordAdapter filled with those records.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepMessage;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheep;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CollectionRamExeceptionAdapter extends BaseArrayRecyclerViewAdapter<ExceptionSheep,CollectionRamExeceptionAdapter.ViewHolder > {

    /**
     * Kept for the nested list's layout manager and record adapter, which each need a Context.
     */
    private final Context context;

    public CollectionRamExeceptionAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onBindItem(ViewHolder holder, ExceptionSheep sheep) {
        holder.sheepEartag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.sheepEartag.enableInfoClick();
        String catergryName = sheep.getCatergryName();
        holder.varietyTv.setText(catergryName);
        holder.execptionReason.setText(sheep.getExeceptionReason());
        // The state line is 状态： followed by the text SheepGrowthTypeUtil builds from the big type
        // and the growth type, both narrowed to byte.
        holder.stateTv.setText("状态："+SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheep.getSheepBigType().byteValue(), sheep.getSheepGrowthType().byteValue()));
        // A new record adapter is made on each bind, so records never carry over from one sheep to
        // another.
        if(sheep.getAbnormalSheepMessageList()!=null){
            BaseOneSelectRecyclerViewAdapter<AbnormalSheepMessage, CollectionRamExeceptionRecordAdapter.ViewHolder> recordAdapter= new CollectionRamExeceptionRecordAdapter(context);
            holder.exceptionRecord.setLayoutManager(new LinearLayoutManager(context));
            holder.exceptionRecord.setAdapter(recordAdapter);
            recordAdapter.addAll(sheep.getAbnormalSheepMessageList());
        } else {
            // Without records the nested adapter is removed, so a recycled row does not keep
            // showing the previous sheep's records.
            holder.exceptionRecord.setAdapter(null);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_collection_ram_excepton_sheep_layout, parent, false);
        return new ViewHolder(inflate);
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_eartag)
        EarTagView sheepEartag;
        @BindView(R.id.variety_tv)
        TextView varietyTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.execption_reason)
        TextView execptionReason;
        @BindView(R.id.exception_record)
        MyRecyclerview exceptionRecord;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

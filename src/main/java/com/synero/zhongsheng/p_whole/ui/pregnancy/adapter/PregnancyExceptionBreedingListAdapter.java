/*
 * Lists the breeding records tied to an abnormal pregnancy check, one
 * V2pregnancyReasonBreedingMessageVo per row, each with a date and either a ram ear tag or an
 * operator label. The operatorMode flag, set through setOperatorMode, decides which labels
 * onBindViewHolder writes. It should therefore be set before rows are bound, or be followed by a
 * refresh. Row taps go to the public onItemClickListener field, which has no setter and is
 * assigned directly by the caller.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonBreedingMessageVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 孕检异常配种记录列表
 */
public class PregnancyExceptionBreedingListAdapter extends RecyclerView.Adapter<PregnancyExceptionBreedingListAdapter.ViewHolder> {
    private List<V2pregnancyReasonBreedingMessageVo> dataList;
    private LayoutInflater inflater;

    public PregnancyExceptionBreedingListAdapter(List<V2pregnancyReasonBreedingMessageVo> dataList, Context context){
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PregnancyExceptionBreedingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_eartag_tv_eartag_layout,parent,false);
        return lastViewHolder = new PregnancyExceptionBreedingListAdapter.ViewHolder(view);
    }
    private PregnancyExceptionBreedingListAdapter.ViewHolder lastViewHolder;

    @Override
    public void onBindViewHolder(final PregnancyExceptionBreedingListAdapter.ViewHolder holder, final int position) {
        V2pregnancyReasonBreedingMessageVo model = dataList.get(position);

        // A non-empty ram code shows as plain operator text in operator mode, or otherwise as a
        // visible second ear tag after a ram label. An empty or null code hides the second tag and
        // shows an unknown label for the current mode.
        if (!TextUtils.isEmpty(model.getRamCode())) {
            if (operatorMode){
                holder.towTv.setText("操作人："+model.getRamCode());
                holder.towEarTag.setVisibility(View.GONE);

            }else {
                //配种异常记录就显示公羊
                holder.towTv.setText("公羊：");
                holder.towEarTag.setVisibility(View.VISIBLE);
                holder.towEarTag.setEarTag(EarTag.fromString(model.getRamCode()));

            }
        } else {
            holder.towEarTag.setVisibility(View.GONE);
            if (operatorMode){
                holder.towTv.setText("操作人：未知");
            }else {
                //配种异常记录就显示公羊
                holder.towTv.setText("公羊：未知");
            }
        }

        // A null time and a time of 0 ms since the epoch both count as unknown. The unknown label
        // reads as abortion time in operator mode and as breeding time otherwise, while a known
        // time shows as yyyy-MM-dd.
        if (model.getBreedingTime() != null && model.getBreedingTime().getTime() != 0) {
            holder.oneTv.setText( DateFormatUtils.format(model.getBreedingTime(), "yyyy-MM-dd"));
        } else {
            if (operatorMode){
                holder.oneTv.setText( "流产时间：未知");
            }else {
                holder.oneTv.setText( "配种时间：未知");
            }
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. -1, the no-position value returned for
                // example while the row is being removed, is skipped so the listener never gets an
                // invalid index.
                if (null != onItemClickListener && holder.getAdapterPosition() != -1) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private boolean operatorMode;

    public void setOperatorMode(boolean operatorMode) {
        this.operatorMode = operatorMode;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.tow_ear_tag)
        EarTagView towEarTag;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public OnItemClickListener onItemClickListener;

}

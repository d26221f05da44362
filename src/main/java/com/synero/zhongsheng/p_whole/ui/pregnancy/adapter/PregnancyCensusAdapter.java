/*
 * Lists pregnancy census records as rows showing the sheep's ear tag, its shed and fold, and the
 * pregnancy diagnosis time. onBindViewHolder reads one V2pregnancyMessageVo per position. The row
 * is display only: its click does nothing and the delete icon is hidden.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2pregnancyMessageVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PregnancyCensusAdapter extends RecyclerView.Adapter<PregnancyCensusAdapter.ViewHolder> {
    private List<V2pregnancyMessageVo> dataList;
    private LayoutInflater inflater;

    public PregnancyCensusAdapter(List<V2pregnancyMessageVo> dataList, Context context){
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PregnancyCensusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_eartag_3_tv_layout,parent,false);
        return lastViewHolder = new PregnancyCensusAdapter.ViewHolder(view);
    }

    private PregnancyCensusAdapter.ViewHolder lastViewHolder;

    @Override
    public void onBindViewHolder(PregnancyCensusAdapter.ViewHolder holder, final int position) {
        V2pregnancyMessageVo vo = dataList.get(position);
        // The sheep code is parsed into an EarTag for the tag view before enableInfoClick is
        // called on it.
        holder.earTag.setEarTag(EarTag.fromString(vo.getSheepCode()));
        holder.earTag.enableInfoClick();
        // Shed and fold names are joined with no separator, so shed A and fold 3 show as A3.
        holder.oneTv.setText(vo.getShedName()+vo.getFoldName());
        // The second text is set to 13sp on each bind. A missing diagnosis time shows an
        // unknown-time label instead of a yyyy-MM-dd HH:mm date.
        holder.towTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0f);
        if (vo.getPregnancyDiagnosisTime() != null){
            holder.towTv.setText(DateFormatUtils.format(vo.getPregnancyDiagnosisTime(),"yyyy-MM-dd HH:mm"));
        }else {
            holder.towTv.setText("时间：未知");

        }
        // Setting a listener that does nothing makes the row clickable with no action, and it
        // replaces any listener left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不处理
            }
        });
        holder.deleteIcon.setVisibility(View.GONE);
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
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

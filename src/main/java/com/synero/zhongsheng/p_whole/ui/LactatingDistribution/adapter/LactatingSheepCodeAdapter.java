/*
 * Lists one ear tag per lamb code, with a status label shown only for certain lambs.
 * LactatingFoldInfoViewAdapter creates it for each ewe's lamb list, which may be null. A null list
 * gives zero items, so onBindViewHolder is never called for it. Holder fields are filled by
 * ButterKnife through the generated binding class.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.LambCodeVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class LactatingSheepCodeAdapter extends RecyclerView.Adapter<LactatingSheepCodeAdapter.ViewHolder> {


    private List<LambCodeVo> lambCodes;
    private LayoutInflater layoutInflater;
    public LactatingSheepCodeAdapter(Context context,List<LambCodeVo> lambCodes) {
        this.lambCodes = lambCodes;
        layoutInflater=LayoutInflater.from(context);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public LactatingSheepCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_lactating_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LambCodeVo lambCodeVo=lambCodes.get(position);
        // A null or empty lamb code is passed on as an empty string.
        holder.earTag.setEarTag(EarTag.fromString(TextUtils.isEmpty(lambCodeVo.getLambCode()) ? "" : lambCodeVo.getLambCode()));
        holder.earTag.enableInfoClick();
        // The sale status is read only when the survival status is non-null and non-zero. A lamb
        // with survival status 0 or null has its label hidden, whatever its sale status.
        if(lambCodeVo.getSurvivalStatus()!=null && lambCodeVo.getSurvivalStatus()!=0){
            // The label is reset first, so a survival status other than 1 with no sale shows
            // nothing.
            holder.oneTv.setText("");
            holder.oneTv.setVisibility(View.GONE);
            if(lambCodeVo.getSurvivalStatus()!=null && lambCodeVo.getSurvivalStatus()==1){
                holder.oneTv.setVisibility(View.VISIBLE);
                holder.oneTv.setText("死羔");
            }
            // The sale check comes after the death check, so survival status 1 with sale status 2
            // shows "出售".
            if(lambCodeVo.getSaleStatus()!=null && lambCodeVo.getSaleStatus()==2){
                holder.oneTv.setVisibility(View.VISIBLE);
                holder.oneTv.setText("出售");
            }
        }else{
            holder.oneTv.setText("");
            holder.oneTv.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (lambCodes==null){
            return 0;
        }
        return lambCodes.size();
    }
}

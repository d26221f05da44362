/*
 * Shows one RecyclerView row per FeedingVo.FeedingVoBean from a list the caller supplies, with
 * goods name, branch number, a required amount and a current amount. MaterialUnitConversionUtil
 * turns both amounts into display text from the bean's minimum storage unit and unit names. A
 * warning icon appears when the current amount is below the required one. Taps on the out-material
 * view go to an optional OnItemClickListener with the row position, and that field is read only
 * when the tap happens.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.FeedingVo;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.junmu.zy.R;

import java.util.List;

public class FeedingTotalListAdapter extends RecyclerView.Adapter<FeedingTotalListAdapter.ViewHolder>{

    /**
     * Kept by reference, not copied, so the caller's list and this adapter see the same entries.
     */
    private List<FeedingVo.FeedingVoBean> beans;

    private LayoutInflater inflater;

    public OnItemClickListener itemClickListener;
    private ViewHolder lastViewHolder;

    public FeedingTotalListAdapter(List<FeedingVo.FeedingVoBean> beans, Context context) {
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FeedingTotalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_feeding_total_layout, null);
        lastViewHolder = new FeedingTotalListAdapter.ViewHolder(view);
        return lastViewHolder;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FeedingVo.FeedingVoBean bean = beans.get(position);

        holder.totalName.setText(bean.getGoodsName());
        holder.totalCode.setText(bean.getBranchNum());
        // Strictly less than: num 40 with content 50 shows the icon, while num 50 with content 50
        // hides it. Both branches set visibility because a recycled holder keeps the previous
        // row's state.
        if (bean.getNum() < bean.getContent()) {
            holder.warmingIcon.setVisibility(View.VISIBLE);
        }else {
            holder.warmingIcon.setVisibility(View.GONE);
        }
        holder.totalNeedNum.setText(MaterialUnitConversionUtil.unitConversion(bean.getContent(), bean.getMinimumStorageUnit(), bean.getMaxUnitName(), bean.getUnitName()));
        holder.totalCurrentNum.setText(MaterialUnitConversionUtil.unitConversion(bean.getNum(), bean.getMinimumStorageUnit(), bean.getMaxUnitName(), bean.getUnitName()));

        // Each bind installs a fresh listener that replaces the one from the holder's previous
        // row, so a tap reports the position passed to the latest bind.
        holder.outMateialTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener)
                    itemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position itself, so it follows the slot rather than the bean placed in it.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.total_name_tag)
        TextView totalNameTag;
        @BindView(R.id.total_name)
        TextView totalName;
        @BindView(R.id.total_code_tag)
        TextView totalCodeTag;
        @BindView(R.id.total_code)
        TextView totalCode;
        @BindView(R.id.total_need_num_tag)
        TextView totalNeedNumTag;
        @BindView(R.id.total_need_num)
        TextView totalNeedNum;
        @BindView(R.id.total_current_num_tag)
        TextView totalCurrentNumTag;
        @BindView(R.id.total_current_num)
        TextView totalCurrentNum;
        @BindView(R.id.warming_icon)
        ImageView warmingIcon;
        @BindView(R.id.out_material)
        TextView outMateialTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

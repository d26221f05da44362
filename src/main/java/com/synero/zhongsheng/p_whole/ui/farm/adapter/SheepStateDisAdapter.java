/*
 * Lists per-shed sheep counts. Each V2ShedSheepNumberVo becomes one row with a shed label and
 * seven counts: total, ram and ewe lambs, reserve rams and ewes, and breeding rams and ewes. Rows
 * are display-only, with no click handling. Null counts show as 0 through the count helper.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedSheepNumberVo;
import com.junmu.zy.R;

import java.util.List;

/**
 * 羊舍存栏分布：每行一个羊舍，按羊只类别显示数量
 */
public class SheepStateDisAdapter extends RecyclerView.Adapter<SheepStateDisAdapter.ViewHolder> {
    private List<V2ShedSheepNumberVo> sheds;
    private final LayoutInflater inflater;

    public SheepStateDisAdapter(List<V2ShedSheepNumberVo> sheds, Context context) {
        this.sheds = sheds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_fram_sheep_state_dis_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V2ShedSheepNumberVo vo = sheds.get(position);
        // With an area name, the label is area, a space, then shed name; for example, area B and
        // shed 3 give B 3. With a null area, only the shed name is shown.
        holder.shedNameTv.setText(vo.getAreaName() == null ? vo.getShedName() : vo.getAreaName() + " " + vo.getShedName());
        // Every count goes through count, so each cell shows a number even when the value object
        // leaves it null.
        holder.allCountTv.setText(count(vo.getAllCount()));
        holder.ramLambTv.setText(count(vo.getRamLambCount()));
        holder.eweLambTv.setText(count(vo.getEweLambCount()));
        holder.reserveRamTv.setText(count(vo.getReserveRamCount()));
        holder.reserveEweTv.setText(count(vo.getReserveEweCount()));
        holder.breedingRamTv.setText(count(vo.getBreedingRamCount()));
        holder.breedingEweTv.setText(count(vo.getBreedingEweCount()));
    }

    private String count(Integer num) {
        // Maps null to 0, so a missing count reads 0 instead of null; for example, count(null)
        // gives 0 and count(7) gives 7.
        return String.valueOf(num == null ? 0 : num);
    }

    @Override
    public int getItemCount() {
        return sheds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.all_count_tv)
        TextView allCountTv;
        @BindView(R.id.ram_lamb_tv)
        TextView ramLambTv;
        @BindView(R.id.ewe_lamb_tv)
        TextView eweLambTv;
        @BindView(R.id.reserve_ram_tv)
        TextView reserveRamTv;
        @BindView(R.id.reserve_ewe_tv)
        TextView reserveEweTv;
        @BindView(R.id.breeding_ram_tv)
        TextView breedingRamTv;
        @BindView(R.id.breeding_ewe_tv)
        TextView breedingEweTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Formats one sheep shearing record per row: the execution date, yields, weights, fibre measures,
 * horn shape, colour and stage. The base adapter supplies the inflater used in onCreateViewHolder,
 * and onBindItem receives the holder and the record for a row and writes every one of the thirteen
 * text views from it. Each Double or Float value that is null, and each string that is null or
 * empty, is shown as the same placeholder text, so a recycled row never keeps text from a
 * previously bound record.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepInfoCashmereBean;
import com.junmu.zy.R;

import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepCashmereCoreInfoAdapter extends BaseArrayRecyclerViewAdapter<SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean, SheepCashmereCoreInfoAdapter.ViewHolder> {
    public SheepCashmereCoreInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder viewHolder, SheepInfoCashmereBean.SheepShearingVoBean.ShearingWithDisplayNameListBean data) {
        //执行时间
        long execTime = data.getExecTime();
        // execTime is taken as epoch milliseconds and formatted in the device's default time zone,
        // so near midnight the printed day depends on that zone.
        viewHolder.itemCoreSheepInfoTime.setText(DateFormatUtils.format(execTime, "yyyy-MM-dd"));
        //产绒量
        Double netFleeceRate = data.getCashmereYield();
        viewHolder.itemCoreSheepInfoCashmere.setText(data.getDispalyName());
        // Two decimals with Locale.CHINA, which uses a dot separator: a yield of 123.456 gives
        // "123.46g", and a null yield gives the placeholder.
        viewHolder.itemCoreSheepInfoCashmere.setText(netFleeceRate == null ? "未测定" : String.format(Locale.CHINA, "%.2fg", netFleeceRate));
        //角型
        String appearance = data.getCornerShape();
        // TextUtils.isEmpty treats both null and "" as missing.
        viewHolder.itemCoreSheepInfoShape.setText(TextUtils.isEmpty(appearance) ? "未测定" : appearance);
        //剪绒前体重
        // The record carries no weight before shearing, so it shows as not measured.
        viewHolder.itemCoreSheepInfoBeforeWeight.setText("未测定");
        //剪绒后体重
        Double weightAfter = data.getWeightAfter();
        // The unit follows the two decimals: 52.3 gives "52.30kg".
        viewHolder.itemCoreSheepInfoAfterWeight.setText(weightAfter == null ? "未测定" : String.format(Locale.CHINA, "%.2fkg", weightAfter));
        //净绒率
        Double cashmereNetRate = data.getVelvetPercentage();
        // The percent sign is appended outside the format string because a bare % there would be
        // read as a conversion; 45.5 becomes "45.50%".
        viewHolder.itemCoreSheepInfoNetCashmere.setText(cashmereNetRate == null ? "未测定" : String.format(Locale.CHINA, "%.2f"
                , cashmereNetRate) + "%");
        //剪绒重量
        Double cutblowWeight = data.getWoolWeight();
        viewHolder.itemCoreSheepInfoShearing.setText(cutblowWeight == null ? "未测定" : String.format(Locale.CHINA, "%.2fg", cutblowWeight));
        //绒纤维细度
        Double cashmereFiber = data.getFlossLengthTice();
        // The micrometre unit is a literal inside the format string, so 15.6 prints as "15.60μm".
        viewHolder.itemCoreSheepInfoFuzz.setText(cashmereFiber == null ? "未测定" : String.format(Locale.CHINA, "%.2fμm", cashmereFiber));
        //毛纤维长度
        Double hairFiberLength = data.getWoolLength();
        viewHolder.itemCoreSheepHairLength.setText(hairFiberLength == null ? "未测定" : String.format(Locale.CHINA, "%.2fmm", hairFiberLength));
        //绒纤维长度
        Double cashmereFiberLength = data.getFlossLength();
        viewHolder.itemCoreSheepCashmereLength.setText(cashmereFiberLength == null ? "未测定" : String.format(Locale.CHINA, "%.2fmm", cashmereFiberLength));
        //自然长度
        Float naturalLength = data.getNaturalLengthRxw();
        // The natural length is a Float, which %.2f accepts the same as a Double: 30.0f gives
        // "30.00mm".
        viewHolder.itemCoreSheepCashmereLengthNatural.setText(naturalLength == null ? "未测定" : String.format(Locale.CHINA, "%.2fmm", naturalLength));
        //毛色
        String color = data.getWoolColor();
        viewHolder.itemCoreSheepInfoColor.setText(TextUtils.isEmpty(color) ? "未测定" : color);
        //阶段
        String stage = data.getDispalyName();
        // The stage comes from the record's display name; null or empty falls back to the
        // placeholder.
        viewHolder.itemCoreSheepInfoStage.setText(!TextUtils.isEmpty(stage) ? stage : "未测定");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row gets the RecyclerView's layout
        // params and the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_cashmere_list, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_core_sheep_info_time)
        TextView itemCoreSheepInfoTime;
        @BindView(R.id.item_core_sheep_info_cashmere)
        TextView itemCoreSheepInfoCashmere;
        @BindView(R.id.item_core_sheep_info_shape)
        TextView itemCoreSheepInfoShape;
        @BindView(R.id.item_core_sheep_info_before_weight)
        TextView itemCoreSheepInfoBeforeWeight;
        @BindView(R.id.item_core_sheep_info_net_cashmere)
        TextView itemCoreSheepInfoNetCashmere;
        @BindView(R.id.item_core_sheep_info_shearing)
        TextView itemCoreSheepInfoShearing;
        @BindView(R.id.item_core_sheep_info_fuzz)
        TextView itemCoreSheepInfoFuzz;
        @BindView(R.id.item_core_sheep_info_color)
        TextView itemCoreSheepInfoColor;
        @BindView(R.id.item_core_sheep_info_after_weight)
        TextView itemCoreSheepInfoAfterWeight;
        @BindView(R.id.item_core_sheep_info_stage)
        TextView itemCoreSheepInfoStage;
        @BindView(R.id.item_core_sheep_cashmere_length)
        TextView itemCoreSheepCashmereLength;
        @BindView(R.id.item_core_sheep_hair_length)
        TextView itemCoreSheepHairLength;
        @BindView(R.id.item_core_sheep_cashmere_length_natural)
        TextView itemCoreSheepCashmereLengthNatural;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

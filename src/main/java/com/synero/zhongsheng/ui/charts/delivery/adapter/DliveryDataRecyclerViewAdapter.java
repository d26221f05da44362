/*
 * Shows one row of lambing statistics for each production area in a RecyclerView list.
 * onCreateViewHolder inflates item_delivery_data_layout and the ViewHolder fills its TextView
 * fields through ButterKnife. onBindViewHolder then reads the V2ProductionArea at that position,
 * maps null counts to 0, and writes raw counts, one-decimal percentages and weight bands into
 * those views. Each percentage is checked for NaN and infinity, so a zero denominator prints a
 * placeholder instead of "NaN" or "Infinity".
 */
package com.synero.zhongsheng.ui.charts.delivery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.charts.delivery.SheepWeightVo;
import com.synero.zhongsheng.model.charts.delivery.V2ProductionArea;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DliveryDataRecyclerViewAdapter extends RecyclerView.Adapter<DliveryDataRecyclerViewAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Backing list with one row per element; getItemCount returns its size, so it must not be
     * null.
     */
    private List<V2ProductionArea> areas;

    /**
     * infos is stored as given, not copied, so the next bind and count calls see any changes the
     * caller makes to it.
     */
    public DliveryDataRecyclerViewAdapter(Context context, List<V2ProductionArea> infos) {
        inflater = LayoutInflater.from(context);
        this.areas = infos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and lies within 0 to getItemCount() minus 1 for the
        // current list.
        V2ProductionArea area = areas.get(position);
        holder.porductLambTag.setText(area.getAreaName());
        // Each nullable Integer count is mapped to 0 first, because unboxing a null into an int
        // would throw NullPointerException.
        int deliveryEweCount = area.getDeliveryEweCount() == null ? 0 : area.getDeliveryEweCount();
        holder.deliveryChartCountDeliveryEwe.setText("" + deliveryEweCount);
        int deliveryLambCount = area.getDeliveryLambCount() == null ? 0 : area.getDeliveryLambCount();
        // Live lambs are lambs born minus deaths, e.g. 40 born and 4 dead gives 36. This value is
        // the denominator for the weight-band percentages further down.
        int survivalNum = deliveryLambCount - (area.getDeliveryDeathCount() == null ? 0 : area.getDeliveryDeathCount()); //存活羊数
        holder.deliveryChartCountTotalLamb.setText("" + deliveryLambCount);
        // The all-death ewe count is shown as is and later reduces the denominator of the
        // excellent-lamb rate.
        int completeDeathCount = area.getDeliveryAllDeathLambEweCount() == 0 ? 0 : area.getDeliveryAllDeathLambEweCount();
        holder.allDeathLamb.setText("" + completeDeathCount);
        int deliveryRamLambCount = area.getDeliveryRamLambCount() == null ? 0 : area.getDeliveryRamLambCount();
        holder.deliveryChartCountRamLamb.setText("" + deliveryRamLambCount);
        int deliveryEweLambCount = area.getDeliveryEweLambCount() == null ? 0 : area.getDeliveryEweLambCount();
        holder.deliveryChartCountEweLamb.setText("" + deliveryEweLambCount);
        int deliveryWeakLambCount = area.getDeliveryWeakLambCount() == null ? 0 : area.getDeliveryWeakLambCount();
        // Dividing by a float means a lamb count of 0 gives Infinity, or NaN when the weak count
        // is also 0, instead of an ArithmeticException. The check below turns that into "0%（0）".
        // For example, 3 weak lambs out of 40 gives 7.5 and shows "7.5%（3）".
        float deliveryWeakLambPercent = deliveryWeakLambCount / (float) deliveryLambCount * 100;
        if (Float.isNaN(deliveryWeakLambPercent) || Float.isInfinite(deliveryWeakLambPercent)) {
            holder.deliveryChartCountWeakLambTv.setText("0%（0）");
        } else {
            // Locale.CHINA keeps '.' as the decimal mark whatever the device locale. The brackets
            // are full-width characters, as in every percentage view here.
            holder.deliveryChartCountWeakLambTv.setText(String.format(Locale.CHINA, "%.1f", deliveryWeakLambPercent) + "%（" + deliveryWeakLambCount + "）");
        }
        // Lambs per delivering ewe as a percentage, so it can exceed 100: 45 lambs from 30 ewes
        // gives 150.0 and shows "150.0%（45）".
        float deliveryEwePercent = deliveryLambCount / (float) deliveryEweCount * 100;
        if (Float.isNaN(deliveryEwePercent) || Float.isInfinite(deliveryEwePercent)) {
            holder.deliveryChartRatioDelivery.setText("0%（0）");
        } else {
            holder.deliveryChartRatioDelivery.setText(String.format(Locale.CHINA, "%.1f", deliveryEwePercent) + "%（" + deliveryLambCount + "）");
        }
        int deliveryDystociaCount = area.getDeliveryDystociaCount() == null ? 0 : area.getDeliveryDystociaCount();
        // Dystocia count over delivering ewes, written into the wait_delivery_ewe view, e.g. 3 of
        // 30 gives "10.0%（3）".
        float deliveryDystociaCountPercent = deliveryDystociaCount / (float) deliveryEweCount * 100;
        if (Float.isNaN(deliveryDystociaCountPercent) || Float.isInfinite(deliveryDystociaCountPercent)) {
            holder.deliveryChartCountWaitDeliveryEwe.setText("0%（0）");
        } else {
            holder.deliveryChartCountWaitDeliveryEwe.setText(String.format(Locale.CHINA, "%.1f", deliveryDystociaCountPercent) + "%（" + deliveryDystociaCount + "）");
        }
        // The same death count used for survivalNum above; the death rate divides it by lambs
        // born, e.g. 4 of 40 gives "10.0%（4）".
        int deliveryDeathCount = area.getDeliveryDeathCount() == null ? 0 : area.getDeliveryDeathCount();
        float deliveryDeathCountPercent = deliveryDeathCount / (float) deliveryLambCount * 100;
        if (Float.isNaN(deliveryDeathCountPercent) || Float.isInfinite(deliveryDeathCountPercent)) {
            holder.deliveryChartDeathRateTv.setText("0%（0）");
        } else {
            holder.deliveryChartDeathRateTv.setText(String.format(Locale.CHINA, "%.1f", deliveryDeathCountPercent) + "%（" + deliveryDeathCount + "）");
        }
        int allWeakLambEweCount = area.getDeliveryAllWeakLambEweCount() == null ? 0 : area.getDeliveryAllWeakLambEweCount();
        // Excellent lambs are lambs born minus deaths minus weak lambs, e.g. 40 − 4 − 3 = 33.
        int productNum = deliveryLambCount - deliveryDeathCount - deliveryWeakLambCount;
        // The denominator is delivering ewes minus the all-death and all-weak ewe counts, e.g. 30
        // − 2 − 1 = 27, giving 33 / 27 × 100 ≈ 122.2. A difference of 0 falls into the placeholder
        // branch.
        float productNumPercent = productNum / (float) (deliveryEweCount - completeDeathCount - allWeakLambEweCount) * 100;
        if (Float.isNaN(productNumPercent) || Float.isInfinite(productNumPercent)) {
            holder.dliveryProExcellentLamb.setText("0%（0）");
        } else {
            holder.dliveryProExcellentLamb.setText(String.format(Locale.CHINA, "%.1f", productNumPercent) + "%（" + productNum + "）");
        }
        // Single, twin and triplet births share one pattern: count over delivering ewes,
        // percentage first and count in brackets, e.g. 12 of 30 gives "40.0%（12）".
        int deliveryOneCount = area.getDeliveryOneCount() == null ? 0 : area.getDeliveryOneCount();
        float deliveryOneCountPercent = deliveryOneCount / (float) deliveryEweCount * 100;
        if (Float.isNaN(deliveryOneCountPercent) || Float.isInfinite(deliveryOneCountPercent)) {
            holder.deliveryChartSingleLamb.setText("0%（0）");
        } else {
            holder.deliveryChartSingleLamb.setText(String.format(Locale.CHINA, "%.1f", deliveryOneCountPercent) + "%（" + deliveryOneCount + "）");
        }
        int deliveryTwoCount = area.getDeliveryTwoCount() == null ? 0 : area.getDeliveryTwoCount();
        float deliveryTwoCountPercent = deliveryTwoCount / (float) deliveryEweCount * 100;
        if (Float.isNaN(deliveryTwoCountPercent) || Float.isInfinite(deliveryTwoCountPercent)) {
            holder.deliveryChartDoubleLamb.setText("0%（0）");
        } else {
            holder.deliveryChartDoubleLamb.setText(String.format(Locale.CHINA, "%.1f", deliveryTwoCountPercent) + "%（" + deliveryTwoCount + "）");
        }
        int deliveryThreeCount = area.getDeliveryThreeCount() == null ? 0 : area.getDeliveryThreeCount();
        float deliveryThreeCountPercent = deliveryThreeCount / (float) deliveryEweCount * 100;
        if (Float.isNaN(deliveryThreeCountPercent) || Float.isInfinite(deliveryThreeCountPercent)) {
            holder.deliveryChartThreeLamb.setText("0%（0）");
        } else {
            holder.deliveryChartThreeLamb.setText(String.format(Locale.CHINA, "%.1f", deliveryThreeCountPercent) + "%（" + deliveryThreeCount + "）");
        }

        //产品正品羊
        float fineProductPercent = productNum / (float) deliveryLambCount * 100f;
        // Unlike the other views, this one puts the count first and the percentage in brackets,
        // and its placeholder follows that order; 33 of 40 lambs shows "33（82.5%）".
        if (Float.isNaN(fineProductPercent) || Float.isInfinite(fineProductPercent)) {
            holder.excellentLamb.setText("0（0%）");
        } else {
            holder.excellentLamb.setText(productNum + "（" + String.format(Locale.CHINA, "%.1f", fineProductPercent) + "%）");
        }

        // The weight views are written only inside this branch, so an area with no weight object
        // leaves them untouched by this bind.
        if (area.getSheepWeightVo() != null) {
            SheepWeightVo vo = area.getSheepWeightVo();
            // Each weight is shown rounded to one decimal, e.g. 3.46 shows "最大：3.5kg".
            float max = vo.getMaxWeight();
            holder.maxWeight.setText("最大：" + String.format(Locale.CHINA, "%.1f", max) + "kg");
            float min = vo.getMinWeight();
            holder.minWeight.setText("最小：" + String.format(Locale.CHINA, "%.1f", min) + "kg");
            float average = vo.getAverageWeight();
            holder.averageWeight.setText("平均：" + String.format(Locale.CHINA, "%.1f", average) + "kg");
            // With no band data, all five percentage slots show "-%(0只)". The five band label
            // views are cleared first.
            holder.oneTv.setText("");
            holder.towTv.setText("");
            holder.threeTv.setText("");
            holder.fourTv.setText("");
            holder.fiveTv.setText("");
            if (vo.getMap() == null || vo.getMap().size() == 0) {
                holder.deliveryWeightFive.setText("-%(0只)");
                holder.deliveryWeightFour.setText("-%(0只)");
                holder.deliveryWeightThree.setText("-%(0只)");
                holder.deliveryWeightTow.setText("-%(0只)");
                holder.deliveryWeightOne.setText("-%(0只)");
            } else {
                // Map entries fill slots one to five in the map's own iteration order. Entries
                // past the fifth are skipped, and slots past the map's size are cleared first.
                holder.deliveryWeightOne.setText("-%(0只)");
                holder.deliveryWeightTow.setText("-%(0只)");
                holder.deliveryWeightThree.setText("-%(0只)");
                holder.deliveryWeightFour.setText("-%(0只)");
                holder.deliveryWeightFive.setText("-%(0只)");
                // count is the 1-based slot for the current entry and goes up after every entry,
                // matched or not.
                int count = 1;
                for (Map.Entry<String, Object> entry : vo.getMap().entrySet()) {
                    switch (count) {
                        case 1:
                            holder.oneTv.setText(entry.getKey());
                            // The cast unboxes through Double, so each value must be a Double or
                            // null, with null read as 0; an Integer or another Number type throws
                            // ClassCastException.
                            double oneDouble = entry.getValue() == null ? 0 : (double) entry.getValue();
                            // Share of live lambs in this band: 9 out of survivalNum 36 gives 25.0
                            // and shows "25.0%(9只)". When survivalNum is 0 the result is Infinity
                            // or NaN and only the count is shown, as "-%(9只)". The int cast
                            // truncates the count, so 9.7 shows as 9.
                            double deliveryWeightPercent = oneDouble / (float) survivalNum * 100;
                            if (Float.isNaN((float) deliveryWeightPercent) || Float.isInfinite((float) deliveryWeightPercent)) {
                                holder.deliveryWeightOne.setText("-%(" + (int) oneDouble + "只)");
                            } else {
                                holder.deliveryWeightOne.setText(String.format(Locale.CHINA, "%.1f", deliveryWeightPercent) + "%(" + (int) oneDouble + "只)");
                            }
                            break;
                        case 2:
                            holder.towTv.setText(entry.getKey());
                            double towDouble = entry.getValue() == null ? 0 : (double) entry.getValue();
                            double deliveryWeightPercent1 = towDouble / (float) survivalNum * 100;
                            if (Float.isNaN((float) deliveryWeightPercent1) || Float.isInfinite((float) deliveryWeightPercent1)) {
                                holder.deliveryWeightTow.setText("-%(" + (int) towDouble + "只)");
                            } else {
                                holder.deliveryWeightTow.setText(String.format(Locale.CHINA, "%.1f", deliveryWeightPercent1) + "%(" + (int) towDouble + "只)");
                            }
                            break;
                        case 3:
                            holder.threeTv.setText(entry.getKey());
                            double threeDouble = entry.getValue() == null ? 0 : (double) entry.getValue();
                            // Slots three and four compute through DoubleUtil.div with 3 as its
                            // last argument and then scale by 100; the result goes through the
                            // same NaN and infinity check as the other slots.
                            double deliveryWeightPercent2 = DoubleUtil.div(threeDouble, survivalNum, 3) * 100;

                            if (Float.isNaN((float) deliveryWeightPercent2) || Float.isInfinite((float) deliveryWeightPercent2)) {
                                holder.deliveryWeightThree.setText("-%(" + (int) threeDouble + "只)");
                            } else {
                                holder.deliveryWeightThree.setText(String.format(Locale.CHINA, "%.1f", deliveryWeightPercent2) + "%(" + (int) threeDouble + "只)");
                            }
                            break;
                        case 4:
                            holder.fourTv.setText(entry.getKey());
                            double fourDouble = entry.getValue() == null ? 0 : (double) entry.getValue();
                            double deliveryWeightPercent3 = DoubleUtil.div(fourDouble, survivalNum, 3) * 100;
                            if (Float.isNaN((float) deliveryWeightPercent3) || Float.isInfinite((float) deliveryWeightPercent3)) {
                                holder.deliveryWeightFour.setText("-%(" + (int) fourDouble + "只)");
                            } else {
                                holder.deliveryWeightFour.setText(String.format(Locale.CHINA, "%.1f", deliveryWeightPercent3) + "%(" + (int) fourDouble + "只)");
                            }
                            break;
                        case 5:
                            holder.fiveTv.setText(entry.getKey());
                            double fiveDouble = entry.getValue() == null ? 0 : (double) entry.getValue();
                            // Slot five uses plain division by the float survivalNum, as slots one
                            // and two do.
                            double deliveryWeightPercent4 = fiveDouble / (float) survivalNum * 100;
                            if (Float.isNaN((float) deliveryWeightPercent4) || Float.isInfinite((float) deliveryWeightPercent4)) {
                                holder.deliveryWeightFive.setText("-%(" + (int) fiveDouble + "只)");
                            } else {
                                holder.deliveryWeightFive.setText(String.format(Locale.CHINA, "%.1f", deliveryWeightPercent4) + "%(" + (int) fiveDouble + "只)");
                            }
                            break;
                    }
                    count++;
                }
            }
        }

        // A click handler is attached only when a listener is set at bind time, and the callback
        // always receives an empty string rather than any area data.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked("");
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent supplies only the layout params and RecyclerView adds
        // the view to the list itself.
        View view = inflater.inflate(R.layout.item_delivery_data_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per area, so an empty list shows no rows.
        return areas.size();
    }

    /**
     * Read on each bind; only rows bound while it is non-null get a click handler.
     */
    private DliveryDataRecyclerViewAdapter.OnItemClickedListener listener;

    /**
     * Callback for a tap on a row, given a string id.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(String id);
    }

    /**
     * Holds the row's TextViews. The fields are not private because the generated binding class
     * assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each id here must match the id the binding class looks up for the same field.
         */
        @BindView(R.id.porduct_lamb_tag)
        // 标签,例:小产圈
        TextView porductLambTag;
        @BindView(R.id.delivery_chart_count_delivery_ewe)//应产母羊
        TextView deliveryChartCountDeliveryEwe;
        @BindView(R.id.delivery_chart_count_total_lamb)//总羔羊
        TextView deliveryChartCountTotalLamb;
        @BindView(R.id.delivery_chart_count_ram_lamb)//公羔
        TextView deliveryChartCountRamLamb;
        @BindView(R.id.delivery_chart_count_ewe_lamb)//母羔
        TextView deliveryChartCountEweLamb;
        @BindView(R.id.delivery_chart_count_weak_lamb_tv)  //羸弱羔羊数
        TextView deliveryChartCountWeakLambTv;
        @BindView(R.id.delivery_chart_ratio_delivery)  //产羔率
        TextView deliveryChartRatioDelivery;
        @BindView(R.id.delivery_chart_count_wait_delivery_ewe)  // 难产率
        TextView deliveryChartCountWaitDeliveryEwe;
        @BindView(R.id.delivery_chart_death_rate_tv)  // 死亡率
        TextView deliveryChartDeathRateTv;
        @BindView(R.id.delivery_chart_single_lamb)  //单胎数
        TextView deliveryChartSingleLamb;
        @BindView(R.id.delivery_chart_double_lamb)  //双胎数
        TextView deliveryChartDoubleLamb;
        @BindView(R.id.delivery_chart_three_lamb)  //三胎数
        TextView deliveryChartThreeLamb;

        @BindView(R.id.average_weight)
        TextView averageWeight;
        @BindView(R.id.max_weight)
        TextView maxWeight;
        @BindView(R.id.min_weight)
        TextView minWeight;

        @BindView(R.id.delivery_weight_one)
        TextView deliveryWeightOne;
        @BindView(R.id.delivery_weight_tow)
        TextView deliveryWeightTow;
        @BindView(R.id.delivery_weight_three)
        TextView deliveryWeightThree;
        @BindView(R.id.delivery_weight_four)
        TextView deliveryWeightFour;
        @BindView(R.id.delivery_weight_five)
        TextView deliveryWeightFive;

        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.four_tv)
        TextView fourTv;
        @BindView(R.id.five_tv)
        TextView fiveTv;

        @BindView(R.id.all_death_lamb)
        TextView allDeathLamb;
        @BindView(R.id.delivery_chart_product_excellent_lamb) //正品羊
        TextView dliveryProExcellentLamb;
        //正品羊占比
        @BindView(R.id.delivery_chart_ratio_excellent_lamb)
        TextView excellentLamb;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the binding class; this must finish before
            // onBindViewHolder reads any field.
            ButterKnife.bind(this, itemView);
        }
    }
}

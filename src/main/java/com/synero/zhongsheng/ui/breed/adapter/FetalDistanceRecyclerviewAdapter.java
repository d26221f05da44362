/*
 * Shows one row per V2FetusAndBreed entry, as a timeline of breeding and lambing records from the
 * list given to the constructor. onCreateViewHolder inflates the same row layout for every
 * position. onBindViewHolder then picks one of two row styles from the entry's type: type 1 rows
 * show the breeding date, and the others show the parity number, date and live-lamb count. Both
 * styles may show the gap value and move the left block between vertical centre and bottom
 * alignment. The list is held rather than copied, and getItemCount reads its size each time.
 */
package com.synero.zhongsheng.ui.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreed;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class FetalDistanceRecyclerviewAdapter extends RecyclerView.Adapter<FetalDistanceRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Rows in display order; position 0 is treated as the first record and size()-1 as the last.
     */
    private List<V2FetusAndBreed> fetusAndBreeds;
    /**
     * Added to each entry's fetal times to form the parity shown in non-type-1 rows; for
     * produceCount 2 and fetalTimes 1 the row reads 第3胎.
     */
    private final int produceCount;

    public FetalDistanceRecyclerviewAdapter(List<V2FetusAndBreed> fetusAndBreeds, int produceCount, Context context) {
        this.fetusAndBreeds = fetusAndBreeds;
        this.produceCount = produceCount;
        // The inflater is taken once from the context passed in, and every row is inflated with
        // it.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Static, so rows hold no reference to the adapter; its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topleft_tv)
        TextView topleftTv;
        @BindView(R.id.topright_tv)
        TextView toprightTv;
        @BindView(R.id.layout_left)
        LinearLayout layoutLeft;
        @BindView(R.id.top_v_line)
        TextView topVLine;
        @BindView(R.id.distance_num_tv)
        TextView distanceNumTv;
        @BindView(R.id.bottom_v_line)
        TextView bottomVLine;
        @BindView(R.id.num_line_layout)
        LinearLayout numLineLayout;
        @BindView(R.id.h_line_layout)
        LinearLayout hLineLayout;
        @BindView(R.id.distance_layout)
        LinearLayout distanceLayout;
        @BindView(R.id.h_line_view)
        TextView hLineView;
        @BindView(R.id.exception_tate_tv)
        TextView exceptionTateTv;
        @BindView(R.id.h_one_line)
        TextView hOneLine;
        @BindView(R.id.h_tow_line)
        TextView hTowLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so each branch below sets the visibility of numLineLayout,
        // hLineLayout and toprightTv and the alignment of layoutLeft, undoing what an earlier row
        // of the other type left.
        V2FetusAndBreed fetusAndBreed = fetusAndBreeds.get(position);

        if (fetusAndBreed.getType() == 1) { //type 1配种，其他为胎次
            String Ptime = "未知";
            if (fetusAndBreed.getTime() != null) {
                // A null time keeps the placeholder text; otherwise only the day part of the date
                // is shown.
                Ptime = DateFormatUtils.format(fetusAndBreed.getTime(), "yyyy-MM-dd");  //日期
            }
            // The cast holds only while layoutLeft sits inside a RelativeLayout. On a recycled
            // holder whose earlier row was bottom-aligned, removing that rule first keeps it from
            // staying alongside the centring rule.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.layoutLeft.getLayoutParams();
            params1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.layoutLeft.setLayoutParams(params1);
            holder.topleftTv.setText("配种：" + "      " + Ptime);

            // A zero distance counts as no gap; any other value is formatted by
            // TimeFormatUtils.getTime2Day.
            if (fetusAndBreed.getDistance() != 0) {
                holder.distanceNumTv.setVisibility(View.VISIBLE);
                holder.exceptionTateTv.setVisibility(View.VISIBLE);
                holder.distanceNumTv.setText(TimeFormatUtils.getTime2Day(fetusAndBreed.getDistance()));
            } else {
                holder.distanceNumTv.setVisibility(View.GONE);
            }
            // numLineLayout stays visible even when the gap text is hidden, while the horizontal
            // line block and the right-hand text belong only to the other row type.
            holder.numLineLayout.setVisibility(View.VISIBLE);
            holder.hLineLayout.setVisibility(View.GONE);
            holder.toprightTv.setVisibility(View.GONE);

            // Checked after the distance branch, so it overrides a non-zero distance for the top
            // row.
            if (position == 0) { //第一条记录不显示间隔天数
                holder.distanceNumTv.setVisibility(View.GONE);
            }
        } else {
            String Ptime = "未知";
            if (fetusAndBreed.getTime() != null) {
                Ptime = DateFormatUtils.format(fetusAndBreed.getTime(), "yyyy-MM-dd");  //日期
            }
            // The parity is the sum of produceCount and the entry's fetal times, not the fetal
            // times alone.
            holder.topleftTv.setText("第" + (produceCount + fetusAndBreed.getFetalTimes()) + "胎" + "      " + Ptime);

            LogUtils.i("--fetalTimes==" + fetusAndBreed.getFetalTimes() + "=produceCount=" + produceCount);
            holder.toprightTv.setText("产活羔：" + fetusAndBreed.getCount());
            holder.numLineLayout.setVisibility(View.GONE);
            holder.hLineLayout.setVisibility(View.VISIBLE);
            holder.toprightTv.setVisibility(View.VISIBLE);

            // With four rows, only positions 1 and 2 show hLineView; with one or two rows it is
            // hidden everywhere.
            if (position != 0 && position + 1 != getItemCount()) {  //第一条和最后一条记录隐藏底线
                holder.hLineView.setVisibility(View.VISIBLE);
            } else {
                holder.hLineView.setVisibility(View.GONE);
            }
            // A row with a gap aligns its left block to the bottom and shows the number block.
            // Without a gap it returns to vertical centring, and numLineLayout stays hidden from
            // the earlier line.
            if (fetusAndBreed.getDistance() != 0) {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.layoutLeft.getLayoutParams();
                params1.removeRule(RelativeLayout.CENTER_VERTICAL);
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                holder.layoutLeft.setLayoutParams(params1);

                holder.numLineLayout.setVisibility(View.VISIBLE);
                holder.distanceNumTv.setVisibility(View.VISIBLE);
                holder.exceptionTateTv.setVisibility(View.VISIBLE);
                holder.distanceNumTv.setText(TimeFormatUtils.getTime2Day(fetusAndBreed.getDistance()));
            } else {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.layoutLeft.getLayoutParams();
                params1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params1.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.layoutLeft.setLayoutParams(params1);
                holder.distanceNumTv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_fetal_distance_in_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return fetusAndBreeds.size();
    }


}

/*
 * Shows a list of sheep measurement records in a RecyclerView, one row for each
 * CoreLibWithDisplayName, with a header and a detail area that can be hidden. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills one of two grids, a wool-trait grid or a body-measurement grid,
 * chosen by a permission check together with the item's display name. Taps on the row and on its
 * right icon are reported as adapter positions to the listener set by setOnItemClickListener. The
 * adapter keeps the caller's list itself rather than a copy, so the caller must notify the adapter
 * after changing that list.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepMeasureListOutSideAdapter extends RecyclerView.Adapter<SheepMeasureListOutSideAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in; each item's isShow flag decides whether that
     * row's detail area is open, so a row is expanded or collapsed by changing the flag and
     * rebinding it.
     */
    private List<CoreLibWithDisplayName> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May stay null; the click handlers check it and ignore taps until a listener is set.
     */
    private OnItemClickListner listener;

    public SheepMeasureListOutSideAdapter(List<CoreLibWithDisplayName> items, Context context) {
        this.items = items;
        this.context = context;
        // Created once from the constructor's context and reused for every row that
        // onCreateViewHolder inflates.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holders are recycled, so every view whose content depends on the item is set in each branch,
     * and both grids have their visibility set, so values from a previous row never stay visible.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CoreLibWithDisplayName item = items.get(position);
        if (item.isShow()) {
            holder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }

        // A null or empty display name falls back to a fixed type label instead of showing the
        // prefix on its own.
        if (TextUtils.isEmpty(item.getDispalyName())) {
            holder.oneTv.setText("类型：性能测定");
        } else {
            holder.oneTv.setText("类型：" + item.getDispalyName());
        }
        // The header shows the creation time with hours and minutes, while the grid shows the date
        // only; without a ctime both show a placeholder.
        if (item.getCtime() != null) {
            holder.towTv.setText(DateFormatUtils.format(item.getCtime(), "yy-MM-dd HH:mm"));
            holder.time.setText(DateFormatUtils.format(item.getCtime(), "yy-MM-dd"));
        } else {
            holder.time.setText("未知");
            holder.towTv.setText("时间未知");
        }
        // age stays empty when there is no birth time, and the wool branch then shows a
        // placeholder for it; otherwise DateUtil.getAge gets the birth time and the current time,
        // both in milliseconds.
        String age = "";
        if (item.getBirthTime() != null) {
            age = DateUtil.getAge(item.getBirthTime().getTime(), System.currentTimeMillis());
        }
        // The wool grid is used only when the permission is granted and the display name equals
        // one of the two listed names; TextUtils.equals treats a null name as a mismatch, so such
        // rows get the body grid.
        if (ApiPermission.hasPermission(context, ApiPermission.TOW_HAIR_INFO.getCode()) && (TextUtils.equals(item.getDispalyName(), "初生") || TextUtils.equals(item.getDispalyName(), "二毛"))) {
            holder.abnormalLayout.setVisibility(View.VISIBLE);
            holder.normalLayout.setVisibility(View.GONE);
            LogUtils.i("--名字==" + item.getDispalyName());
            // Copies the text already set on the time view, either the formatted date or its
            // placeholder, so this must run after the ctime block above.
            holder.abnorlItemCoreSheepInfoTime.setText(holder.time.getText());
            holder.abnorlItemCoreSheepInfoTimeName.setText(TextUtils.isEmpty(item.getDispalyName()) ? "未知" : item.getDispalyName());
            // A null value shows the not-measured placeholder; otherwise the value is formatted to
            // two decimals with Locale.CHINA, which keeps '.' as the decimal point, so 45.678
            // becomes "45.68kg".
            holder.abnorlItemCoreSheepInfoBodyWeight.setText(item.getBodyWeight() == null ? "未测定" : String.format(Locale.CHINA, "%.2fkg", item.getBodyWeight()));
            // The wool measurements are formatted to two decimals with no unit, and the text
            // traits are shown as they are stored.
            holder.itemCoreSheepHairLength.setText(item.getWoolLength() == null ? "未测定" : String.format(Locale.CHINA, "%.2f", item.getWoolLength()));
            holder.itemCoreSheepPattern.setText(item.getFlower() == null ? "未测定" : item.getFlower());
            holder.itemCoreSheepShoulderDegrees.setText(item.getBendShoulder() == null ? "未测定" : String.format(Locale.CHINA, "%.2f", item.getBendShoulder()));
            holder.itemCoreSheepButtDegrees.setText(item.getBendThigh() == null ? "未测定" : String.format(Locale.CHINA, "%.2f", item.getBendThigh()));
            holder.itemCoreSheepInfoSpikeShape.setText(item.getSpikesShape() == null ? "未测定" : item.getSpikesShape());
            holder.itemCoreSheepTightness.setText(item.getWoolStockTightness() == null ? "未测定" : item.getWoolStockTightness());
            holder.itemCoreSheepDispersedHair.setText(item.getLooseWool() == null ? "未测定" : item.getLooseWool());
            holder.itemCoreSheepTaping.setText(item.getTaping() == null ? "未测定" : item.getTaping());
            holder.itemCoreSheepGoodArea.setText(item.getFlowerSpikesArea() == null ? "未测定" : String.format(Locale.CHINA, "%.2f", item.getFlowerSpikesArea()));
            holder.itemCoreSheepGloss.setText(item.getGloss() == null ? "未测定" : item.getGloss());
            // Uses the age computed before the branch, or the placeholder when age is empty.
            holder.itemCoreSheepTowHairAge.setText(!TextUtils.isEmpty(age) ? age : "未知");
        } else {
            holder.abnormalLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            holder.timeName.setText(TextUtils.isEmpty(item.getDispalyName()) ? "未知" : item.getDispalyName());
            // Each body measurement gets its own unit suffix: kg for weight, cm for lengths and
            // widths, mm for backfat and cm² for eye muscle area; for example, a height of 70.5
            // shows as "70.50cm".
            holder.bodyWeight.setText(item.getBodyWeight() == null ? "未测定" : String.format(Locale.CHINA, "%.2fkg", item.getBodyWeight()));
            holder.bodyHeight.setText(item.getBodyHeight() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getBodyHeight()));
            holder.bodyLength.setText(item.getBodyLength() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getBodyLength()));
            holder.chestLength.setText(item.getChestLength() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getChestLength()));
            holder.vesselLength.setText(item.getVesselLength() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getVesselLength()));
            holder.backfatThickness.setText(item.getBackfatThickness() == null ? "未测定" : String.format(Locale.CHINA, "%.2fmm", item.getBackfatThickness()));
            holder.eyeMuscleArea.setText(item.getEyeMuscleArea() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm²", item.getEyeMuscleArea()));
            holder.breastWidth.setText(item.getChestWidth() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getChestWidth()));
            holder.breastDepth.setText(item.getChestDepth() == null ? "未测定" : String.format(Locale.CHINA, "%.2fcm", item.getChestDepth()));
        }
        // The position is read when the tap happens rather than when the row is bound, because
        // rows can move without being rebound; -1 means the holder is no longer at a position, for
        // example while it is being removed, and such taps are dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onItemClick(holder.getAdapterPosition());
                }

            }
        });
        // The right icon reports to its own callback, separate from the whole-row tap, with the
        // same null and position checks.
        holder.rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onRightIconClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved against the RecyclerView,
        // and attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_sheep_measure_list, parent, false));
    }

    /**
     * Both callbacks receive the holder's current adapter position, which the caller can use as an
     * index into the list it passed to the constructor.
     */
    public interface OnItemClickListner {
        void onItemClick(int position);

        void onRightIconClick(int position);

    }

    /**
     * The click handlers read this field at tap time, so a listener set or replaced later takes
     * effect on rows that are already bound without rebinding them.
     */
    public void setOnItemClickListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list directly, so the count changes as soon as the caller changes
        // the list.
        return items.size();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.deatil_layout)
        RelativeLayout detailLayout;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.right_iv)
        ImageView rightIv;
        @BindView(R.id.item_core_sheep_info_time)
        TextView time;
        @BindView(R.id.item_core_sheep_info_time_name)
        TextView timeName;
        @BindView(R.id.item_core_sheep_info_body_weight)
        TextView bodyWeight;
        @BindView(R.id.item_core_sheep_info_body_height)
        TextView bodyHeight;
        @BindView(R.id.item_core_sheep_info_body_length)
        TextView bodyLength;
        @BindView(R.id.item_core_sheep_info_chest_length)
        TextView chestLength;
        @BindView(R.id.item_core_sheep_info_vessel_length)
        TextView vesselLength;
        @BindView(R.id.item_core_sheep_info_hip_width)
        //背膘厚
                TextView backfatThickness;
        @BindView(R.id.item_core_sheep_info_cross_height)
        //眼肌面积
                TextView eyeMuscleArea;
        @BindView(R.id.item_core_sheep_info_breast_width)
        TextView breastWidth;
        @BindView(R.id.item_core_sheep_info_breast_depth)
        TextView breastDepth;
        @BindView(R.id.abnorl_item_core_sheep_info_time)
        TextView abnorlItemCoreSheepInfoTime;
        @BindView(R.id.abnorl_item_core_sheep_info_time_name)
        TextView abnorlItemCoreSheepInfoTimeName;
        @BindView(R.id.abnorl_item_core_sheep_info_body_weight)
        TextView abnorlItemCoreSheepInfoBodyWeight;
        @BindView(R.id.item_core_sheep_hair_length)
        TextView itemCoreSheepHairLength;
        @BindView(R.id.item_core_sheep_pattern)
        TextView itemCoreSheepPattern;
        @BindView(R.id.item_core_sheep_tow_hair_age)
        TextView itemCoreSheepTowHairAge;
        @BindView(R.id.item_core_sheep_shoulder_degrees)
        TextView itemCoreSheepShoulderDegrees;
        @BindView(R.id.item_core_sheep_butt_degrees)
        TextView itemCoreSheepButtDegrees;
        @BindView(R.id.item_core_sheep_info_spike_shape)
        TextView itemCoreSheepInfoSpikeShape;
        @BindView(R.id.item_core_sheep_tightness)
        TextView itemCoreSheepTightness;
        @BindView(R.id.item_core_sheep_dispersed_hair)
        TextView itemCoreSheepDispersedHair;
        @BindView(R.id.item_core_sheep_taping)
        TextView itemCoreSheepTaping;
        @BindView(R.id.item_core_sheep_gloss)
        TextView itemCoreSheepGloss;
        @BindView(R.id.item_core_sheep_good_area)
        TextView itemCoreSheepGoodArea;
        @BindView(R.id.abnormal_layout)
        GridLayout abnormalLayout;
        @BindView(R.id.normal_layout)
        GridLayout normalLayout;

        /**
         * ButterKnife.bind fills every annotated field here, so the views are ready before
         * onBindViewHolder first uses this holder.
         */
        ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

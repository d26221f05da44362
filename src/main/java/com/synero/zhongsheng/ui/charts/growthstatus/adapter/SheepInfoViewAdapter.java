/*
 * Shows one row per sheep with its ear tag, category name, gender, growth stage, age and health
 * status. Gender, health and age fall back to "未知" when the value is null, and gender and health
 * also do so when their code lookup finds nothing. The age is measured from the birth time to the
 * current clock at bind time, so the shown age changes only when the row is bound again. A click
 * passes the row's SheepAndCategoryName to the listener, if one is set.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepHealthStatus;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

public class SheepInfoViewAdapter extends RecyclerView.Adapter<SheepInfoViewAdapter.ViewHolder> {

    /**
     * The sheep in display order, stored as the caller passed them.
     */
    private List<SheepAndCategoryName> sheepList;

    private LayoutInflater inflater;

    private OnItemClickedListener listener;

    public SheepInfoViewAdapter(Context context, List<SheepAndCategoryName> sheepList) {
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler below can capture this row's sheep.
        final SheepAndCategoryName sheep = sheepList.get(position);

        // The ear tag is built from the sheep code string, made editable, and has info clicks
        // turned on.
        holder.earTag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTag.setEditable(true);
        holder.earTag.enableInfoClick();
        holder.earTag.enableInfoClick();

        Date birthTime = sheep.getBirthTime();
        String formatAge = "未知";
        // With a birth time, the age view shows DateUtil.getAge from birth to now; without one it
        // shows "未知".
        if (birthTime != null) {
            Long ageDuration = System.currentTimeMillis() - birthTime.getTime();
            formatAge = TimeFormatUtils.formatTime(ageDuration);

            String age = DateUtil.getAge(birthTime.getTime(), System.currentTimeMillis());
            holder.age.setText(age);
        } else {
            holder.age.setText(formatAge);
        }
        StringUtils.isBlank(formatAge);

        String sheepCategoryName = sheep.getSheepCategoryName();
        // The category name is set as given, with no fallback text.
        holder.category.setText(sheepCategoryName);

        String genderStr = "未知";
        Byte gender = sheep.getGender();
        // Gender stays "未知" when the code is null or SheepGender.fromCode returns null for it.
        if (gender != null) {
            SheepGender sheepGender = SheepGender.fromCode(gender);
            if (sheepGender != null) {
                genderStr = sheepGender.getDescription();
            }
        }
        holder.gender.setText(genderStr);

        int sheepGrowthType = sheep.getSheepGrowthType();
        int sheepBigType = sheep.getSheepBigType();
        // Both stage codes are narrowed to byte for setBigAndSmallGradTextData; the cast keeps
        // only the low 8 bits of each int.
        byte smallGradeTypeCode = (byte) sheepGrowthType;
        byte bigGradeTypeCode = (byte) sheepBigType;
        SheepGrowthTypeUtil.setBigAndSmallGradTextData(holder.growthStatus, bigGradeTypeCode, smallGradeTypeCode);

        String healthStatusStr = "未知";
        Byte healthStatus = sheep.getHealthStatus();
        // Health status stays "未知" when the code is null or SheepHealthStatus.fromCode returns
        // null for it.
        if (healthStatus != null) {
            SheepHealthStatus sheepHealthStatus = SheepHealthStatus.fromCode(healthStatus);
            if (sheepHealthStatus != null) {
                healthStatusStr = sheepHealthStatus.getLabel();
            }
        }
        holder.healthStatus.setText(healthStatusStr);

        // The handler is installed only when a listener exists at bind time; inside it the field
        // is checked again when the click happens.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClicked(sheep);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_sheep_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    /**
     * Static holder whose six annotated fields are filled by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sheep_info_ear_tag)
        EarTagView earTag;
        @BindView(R.id.item_sheep_info_category)
        TextView category;
        @BindView(R.id.item_sheep_info_gender)
        TextView gender;
        @BindView(R.id.item_sheep_info_growth_status)
        TextView growthStatus;
        @BindView(R.id.item_sheep_info_age)
        TextView age;
        @BindView(R.id.item_sheep_info_health_status)
        TextView healthStatus;

        ViewHolder(View view) {
            super(view);
            // Fills all six annotated views from the row view by their ids.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(SheepAndCategoryName data);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        // Affects only rows bound after this call, because handlers are installed during binding.
        this.listener = listener;
    }
}

/*
 * Fills one item_breeding_ram_info row per BreedingRAMMessage in a list of breeding rams. The type
 * string passed at construction picks the row form: "2" shows the trail layout and builds the ear
 * tag from the ram code, while any other value shows the breed layout and uses the sheep code.
 * After that, every row gets age, category, quality, semen status, breeding range, last
 * collection, source and growth status, and each missing or unmapped value becomes "未知". The
 * delete button hands the bound message to the listener set through setOnDelBtnClickedListener, if
 * one is set.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.CanCollectSemen;
import com.synero.zhongsheng.constant.RamQuality;
import com.synero.zhongsheng.constant.SheepSource;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 种羊ViewAdapter
 */
public class BreedingRAMViewAdapter extends BaseArrayRecyclerViewAdapter<BreedingRAMMessage, BreedingRAMViewAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime; only the exact value "2" changes the layout.
     */
    private final String type;
    /**
     * Read when a click happens, not when a row is bound, so a listener set after binding still
     * receives clicks.
     */
    private OnDelBtnClickedListener listener;

    public BreedingRAMViewAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onBindItem(ViewHolder holder, BreedingRAMMessage message) {
        // TextUtils.equals accepts null, so a null type falls into the breed branch.
        if (TextUtils.equals(type, "2")){
            holder.trailLayout.setVisibility(View.VISIBLE);
            holder.breedLayout.setVisibility(View.GONE);
            String harem_name=message.getRamCode();
            holder.earTag.setEarTag(EarTag.fromString(harem_name));
            String sheepCategoryName=message.getSheepCategoryName();
            // "Not not blank" means blank: a null, empty or whitespace-only name is shown as "未知".
            if (!StringUtils.isNotBlank(sheepCategoryName)){
                sheepCategoryName="未知";
            }
            holder.itemTrailRamCategory.setText(sheepCategoryName);
            Long age=message.getAge();
            String sheepAge;
            if (age!=null){
                // If the formatter returns a blank string for a known age, "0天" is shown, so a
                // known age never looks like a missing one.
                sheepAge= TimeFormatUtils.formatTime(age,2);
                if (StringUtils.isBlank(sheepAge)){
                    sheepAge="0"+"天";
                }
            }else {
                sheepAge="未知";
            }
            holder.itemTrailRamAge.setText(sheepAge);

        }else {
            holder.trailLayout.setVisibility(View.GONE);
            holder.breedLayout.setVisibility(View.VISIBLE);
            holder.earTag.setEarTag(EarTag.fromString(message.getSheepCode()));
        }

        // Applied in both branches after the ear tag is set.
        holder.earTag.enableInfoClick();

        // Same rule as the trail branch, but written to the shared age view on every row, whatever
        // the type.
        Long age=message.getAge();
        String sheepAge;
        if (age!=null){
            sheepAge=TimeFormatUtils.formatTime(age,2);
            if (StringUtils.isBlank(sheepAge)){
                sheepAge="0"+"天";
            }
        }else {
            sheepAge="未知";
        }
        holder.age.setText(sheepAge);
        String category=message.getSheepCategoryName();
        if (!StringUtils.isNotBlank(category)){
            category="未知";
        }
        holder.category.setText(category);

        Byte qualityGrade = message.getQualityGrade();
        RamQuality ramQuality;
        // fromCode is assigned inside the condition, so a code with no RamQuality match shows "未知"
        // just like a null code.
        if (qualityGrade != null
                && (ramQuality = RamQuality.fromCode(qualityGrade)) != null) {
            holder.quality.setText(ramQuality.getDescription());
        } else {
            holder.quality.setText("未知");
        }

        Byte semenCollectable = message.getSemenCollectable();
        CanCollectSemen canCollectSemen;
        // Same null-or-unmapped fallback as quality, using the label instead of a description.
        if (semenCollectable != null
                && (canCollectSemen = CanCollectSemen.fromCode(semenCollectable)) != null) {
            holder.canCollect.setText(canCollectSemen.getLabel());
        } else {
            holder.canCollect.setText("未知");
        }

        // Each end of the range falls back on its own: a known start with no end shows as
        // "<start>-未知", and two missing dates show "未知-未知".
        String breedTime1;
        Date lastTimeBreeding = message.getLastTimeBreeding();
        Date lastTimeEndBreeding = message.getLastTimeEndBreeding();
        if (lastTimeBreeding != null) {
            breedTime1 = DateFormatUtils.format(lastTimeBreeding, "yy年MM月dd日");
        } else {
            breedTime1 = "未知";
        }
        String breedTime2;
        if (lastTimeEndBreeding != null) {
            breedTime2 = DateFormatUtils.format(lastTimeEndBreeding, "yy年MM月dd日");
        } else {
            breedTime2 = "未知";
        }
        holder.lastBreedTime.setText(breedTime1 + "-" + breedTime2);

        String lastTimeSemenStr;
        Date lastTimeSemen = message.getLastTimeSemen();
        if (lastTimeSemen != null) {
            // Unlike the breeding range, this also shows the time of day as a 24-hour HH:mm.
            lastTimeSemenStr = DateFormatUtils.format(lastTimeSemen, "yy年MM月dd日 HH:mm");
        } else {
            lastTimeSemenStr = "未知";
        }
        holder.lastCollectTime.setText(lastTimeSemenStr);

        Byte source = message.getSource();
        // Starts as "未知" and is replaced only when the code is non-null and maps to a SheepSource.
        String from = "未知";
        if (source != null) {
            SheepSource sheepSource = SheepSource.fromCode(source);
            if (sheepSource != null) {
                from = sheepSource.getLabel();
            }
        }
        holder.source.setText(from);

        // Both type values are passed through unchecked; any null handling is left to
        // SheepGrowthTypeUtil.
        String bigAndSmallGradeStrByType = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(message.getSheepBigType(), message.getSheepGrowthType());
        holder.growthStatus.setText(bigAndSmallGradeStrByType);

        // A new listener is set on every bind, so a recycled holder's button reports the message
        // it now shows, not the one it showed before.
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDelBtnClicked(message);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater comes from the base adapter; attachToRoot is false because RecyclerView adds
        // the row itself.
        View itemView = inflater.inflate(R.layout.item_breeding_ram_info, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The generated ViewHolder_ViewBinding class fills these package-visible fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_breeding_ram_ear_tag)
        EarTagView earTag;
        @BindView(R.id.item_breeding_ram_quality)
        TextView quality;
        @BindView(R.id.item_breeding_ram_age)
        TextView age;
        @BindView(R.id.item_breeding_ram_can_collect)
        TextView canCollect;
        @BindView(R.id.item_breeding_ram_category)
        TextView category;
        @BindView(R.id.item_breeding_ram_last_breed_time)
        TextView lastBreedTime;
        @BindView(R.id.item_breeding_ram_source)
        TextView source;
        @BindView(R.id.item_breeding_ram_last_collect_time)
        TextView lastCollectTime;
        @BindView(R.id.item_breeding_ram_growth_status)
        TextView growthStatus;

        @BindView(R.id.item_trail_ram_age)
        TextView itemTrailRamAge;
        @BindView(R.id.item_trail_ram_category)
        TextView itemTrailRamCategory;
        @BindView(R.id.trail_layout)
        LinearLayout trailLayout;
        @BindView(R.id.breed_layout)
        TableLayout breedLayout;
        @BindView(R.id.item_breeding_ram_btn_del)
        ImageView btnDel;

        public ViewHolder(View view) {
            super(view);
            // Must run before onBindItem, which uses every field without a null check.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gets the whole message of the row whose delete icon was tapped.
     */
    public interface OnDelBtnClickedListener {
        void onDelBtnClicked(BreedingRAMMessage message);
    }
    public void setOnDelBtnClickedListener(OnDelBtnClickedListener listener) {
        this.listener=listener;
    }


}

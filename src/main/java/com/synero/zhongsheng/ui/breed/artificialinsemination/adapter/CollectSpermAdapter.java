/*
 * Shows one detailed row per semen collection log: ear tag, recommendation badge, quality labels,
 * collection and expiry times, volumes and collection counts. Each ViewHolder looks up its views
 * once when it is created. onBindViewHolder turns the log's fields into text, using
 * SpermColorValue and BodyConditionValue for coded values and getSemenQualityText for the quality
 * byte. An optional OnItemClickedListener receives the tapped log.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.constant.BodyConditionValue;
import com.synero.zhongsheng.constant.SpermColorValue;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CollectSpermAdapter extends RecyclerView.Adapter<CollectSpermAdapter.ViewHolder> {
    private List<SemenCollectionLogWithSheepCode> sperms;
    private LayoutInflater inflater;

    public CollectSpermAdapter(Context context, List<SemenCollectionLogWithSheepCode> sperms) {
        inflater = LayoutInflater.from(context);
        this.sperms = sperms;
    }

    /**
     * Maps the quality code to a label: 1 gives 高 (high), 2 gives 中 (medium), 3 gives 低 (low), and
     * null or any other code gives 未知 (unknown).
     */
    private String getSemenQualityText(Byte semenQuality) {
        if (semenQuality == null) {
            return "未知";
        }
        // The switch unboxes the Byte, which is why null has to be handled before it.
        switch (semenQuality) {
            case 1:
                return "高";
            case 2:
                return "中";
            case 3:
                return "低";
            default:
                return "未知";
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SemenCollectionLogWithSheepCode semenCollectionLog = sperms.get(position);
        // The badge reads 主 on a red bookmark for the main recommendation and 备 on a green one
        // otherwise; both branches set it visible because a recycled row may have had the badge
        // hidden.
        if(semenCollectionLog.isMainRecommend()){
            holder.tagTv.setVisibility(View.VISIBLE);
            holder.tagTv.setText("主");
            holder.tagTv.setBackgroundResource(R.drawable.ic_bookmark_red_24dp);
        }else{
            holder.tagTv.setVisibility(View.VISIBLE);
            holder.tagTv.setText("备");
            holder.tagTv.setBackgroundResource(R.drawable.ic_bookmark_green_24dp);
        }
        // This check runs last and overrides the branch above: recommended and main shows 主,
        // recommended only shows 备, and a log that is not recommended shows no badge whatever its
        // main flag.
        if(!semenCollectionLog.isRecommend()){
            holder.tagTv.setVisibility(View.GONE);
        }
        holder.sheepCodeTag.setEarTag(EarTag.fromString(semenCollectionLog.getSheepCode()));
        // Missing collect or expiry times show 未知; present ones use a two-digit year and 24-hour
        // time without seconds.
        String collectTime = semenCollectionLog.getCollectTime() != null ? DateFormatUtils.format(semenCollectionLog.getCollectTime(), "yy-MM-dd HH:mm") : "未知";
        String expiryTime = semenCollectionLog.getInvalidTime() != null ? DateFormatUtils.format(semenCollectionLog.getInvalidTime(), "yy-MM-dd HH:mm") : "未知";

        // Color and body condition are stored as codes and shown through the labels of the
        // matching lookup types.
        holder.colorTv.setText(SpermColorValue.fromCode(semenCollectionLog.getColor()).getLabel());
        holder.densityTv.setText("" + semenCollectionLog.getDensity());
        holder.malformationRateTv.setText("" + semenCollectionLog.getMalformationRate());
        holder.bodyConditionTv.setText(BodyConditionValue.fromCode(semenCollectionLog.getBodyCondition()).getLabel());
        holder.survivalRateTv.setText("" + semenCollectionLog.getLiveRate());
        holder.collectTimeTv.setText(collectTime);
        holder.expiryTimeTv.setText(expiryTime);
        holder.semenQualityTv.setText(getSemenQualityText(semenCollectionLog.getSemenQuality()));
        holder.totalTv.setText(semenCollectionLog.getTotal().toString());
        holder.dilutionTv.setText(semenCollectionLog.getDilutionQuantity() + "");
        holder.remainTv.setText(semenCollectionLog.getRemain().toString());
        holder.collectCountTv.setText("" + semenCollectionLog.getCount());
        holder.collectAgainTv.setText(""+semenCollectionLog.getDayCount());

        // The handler is attached only if a listener is set when the row binds, so
        // setOnItemClickedListener must be called before the list is shown.
        if (onItemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The log captured at bind time is the one reported, not a lookup by the
                    // current position.
                    onItemClickedListener.onItemClicked(semenCollectionLog);
                }
            });
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_collect_sperm, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return sperms.size();
    }

    /**
     * Holds the row's views, found once here instead of on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView sheepCodeTag;
        TextView collectTimeTv;
        TextView expiryTimeTv;
        TextView semenQualityTv;
        TextView totalTv;
        TextView dilutionTv;
        TextView remainTv;
        TextView collectCountTv;
        TextView collectAgainTv;
        private final TextView colorTv;
        private final TextView densityTv;
        private final TextView malformationRateTv;
        private final TextView bodyConditionTv;
        private final TextView survivalRateTv;
        TextView tagTv;

        ViewHolder(View itemView) {
            super(itemView);
            sheepCodeTag = (EarTagView) itemView.findViewById(R.id.et_sheep_code);
            // Info clicks on the ear tag are enabled once per holder, so every row's tag acts the
            // same whatever its data.
            sheepCodeTag.enableInfoClick();
            collectTimeTv = (TextView) itemView.findViewById(R.id.tv_collect_time);
            expiryTimeTv = (TextView) itemView.findViewById(R.id.tv_expiry_time);
            colorTv = (TextView) itemView.findViewById(R.id.tv_color);
            densityTv = (TextView) itemView.findViewById(R.id.tv_density);
            malformationRateTv = (TextView) itemView.findViewById(R.id.tv_malformation_rate);
            bodyConditionTv = (TextView) itemView.findViewById(R.id.tv_body_condition);
            survivalRateTv = (TextView) itemView.findViewById(R.id.tv_survival_rate);
            semenQualityTv = (TextView) itemView.findViewById(R.id.tv_collect_qu);
            totalTv = (TextView) itemView.findViewById(R.id.tv_collect_num);
            dilutionTv = (TextView) itemView.findViewById(R.id.tv_add_num);
            remainTv = (TextView) itemView.findViewById(R.id.tv_sperm_yu);
            collectCountTv = (TextView) itemView.findViewById(R.id.tv_collects);
            collectAgainTv = (TextView) itemView.findViewById(R.id.tv_collects_again);
            // This lookup uses the generic findViewById, so its type comes from the tagTv field.
            tagTv = itemView.findViewById(R.id.tag_iv);
        }
    }

    /**
     * Receives the log of a tapped row, without its position.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(SemenCollectionLogWithSheepCode semenCollectionLog);
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}

/*
 * Shows MedicineStage records as rows with a type name, the sheep stages they apply to and a
 * vaccination time text, and passes row and update-view taps to one OnItemClickListner.
 * onCreateViewHolder inflates a row, ViewHolder binds its views, and onBindViewHolder fills them
 * from the stage at that position. The stages list is kept as passed in, so getItemCount and
 * binding follow changes the caller makes to it.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGrowthEpidemicType;
import com.synero.zhongsheng.model.other.MedicineStage;
import com.junmu.zy.R;

import java.util.List;

public class EpidemicRLAdapter extends RecyclerView.Adapter<EpidemicRLAdapter.ViewHolder> {

    private List<MedicineStage> stages;
    private LayoutInflater inflater;
    private OnItemClickListner onItemClickListener;

    public EpidemicRLAdapter(List<MedicineStage> stages, Context context) {
        this.stages = stages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public EpidemicRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpidemicRLAdapter.ViewHolder(inflater.inflate(R.layout.item_epidemic_setting_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MedicineStage medicineStage = stages.get(position);
        String stageTypes = medicineStage.getSheepType();
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(stageTypes)) {
            // Turns a comma-separated list of codes into descriptions: "2,5" gives code 2's
            // description, a comma, then code 5's. Integer.valueOf throws on a piece that is not a
            // whole number, such as " 5" with a space. A null or empty sheepType leaves only the
            // label.
            String[] stypes = stageTypes.split(",");
            for (int i = 0; i < stypes.length; i++) {
                // A comma follows every piece but the last, so the text has no trailing comma.
                if (i != stypes.length - 1) {
                    stringBuilder.append(SheepGrowthEpidemicType.fromCode(Integer.valueOf(stypes[i])).getDescription()).append(",");
                } else {
                    stringBuilder.append(SheepGrowthEpidemicType.fromCode(Integer.valueOf(stypes[i])).getDescription());
                }
            }
        }
        holder.sheepStage.setText("羊只阶段：" + stringBuilder.toString());
        // The null check comes first because comparing a null type with a number would unbox it
        // and throw. Type 1 counts from birth, 2 before lambing, 3 after lambing, and 4 is a
        // yearly month and day range. Any other type, or null, clears the time text.
        if (medicineStage.getType() != null && medicineStage.getType() == 1) {
            holder.time.setText("防疫时间：出生后" + medicineStage.getNumber() + "天 范围：出生后" + medicineStage.getMedicineStart() + "天--" + medicineStage.getMedicineEnd() + "天");
        } else if (medicineStage.getType() != null && medicineStage.getType() == 4) {
            // For example, number 3, start 1 and end 15 read as month 3, days 1 to 15 of every
            // year.
            holder.time.setText("防疫时间：每年" + medicineStage.getNumber() + "月" + medicineStage.getMedicineStart() + "日--" + medicineStage.getMedicineEnd() + "日");
        } else if (medicineStage.getType() != null && medicineStage.getType() == 2) {
            holder.time.setText("防疫时间：产前" + medicineStage.getNumber() + "天 范围：产前" + medicineStage.getMedicineStart() + "天--" + medicineStage.getMedicineEnd() + "天");
        } else if (medicineStage.getType() != null && medicineStage.getType() == 3) {
            holder.time.setText("防疫时间：产后" + medicineStage.getNumber() + "天 范围：产后" + medicineStage.getMedicineStart() + "日--" + medicineStage.getMedicineEnd() + "日");
        } else {
            holder.time.setText("");
        }
        holder.type.setText(medicineStage.getTypeName());
        // Both listeners are set again on every bind, replacing those left from the row's earlier
        // item. The position is read at click time, so moves after binding are followed, and
        // NO_POSITION (a row being removed or not yet laid out) is ignored.
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onUpdateClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Click handlers read this field when tapped, so rows already on screen use a newly set
     * listener; null turns all clicks off.
     */
    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.sheep_stage)
        TextView sheepStage;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.update)
        TextView update;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onItemClick is for a tap on the whole row and onUpdateClick for the update view; both get
     * the current adapter position.
     */
    public interface OnItemClickListner {
        void onItemClick(int position);

        void onUpdateClick(int position);
    }

}

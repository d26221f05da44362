/*
 * Lists stage and gender categories as check boxes labeled with the category name and its count.
 * The on-screen check state is restored from each item's check flag on bind. A tap reports the row
 * position through OnClickListener, and the adapter itself never changes the model.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.model.StageTypeWithCount;
import com.junmu.zy.R;

import java.util.List;

//阶段和性别
public class StageTypeRLAdapter extends RecyclerView.Adapter<StageTypeRLAdapter.ViewHolder> {
    private List<StageTypeWithCount> stageTypes;
    private OnClickListener clickListener;

    public StageTypeRLAdapter(Context context, List<StageTypeWithCount> stageTypes) {
        this.stageTypes = stageTypes;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_cbx)
        AppCompatCheckBox typeCbx;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public StageTypeRLAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stage_type_layout, viewGroup, false);
        return new StageTypeRLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StageTypeRLAdapter.ViewHolder viewHolder, final int i) {
        StageTypeWithCount stageTypeWithCount = stageTypes.get(i);
        String sex = stageTypeWithCount.getGender() == 1 ? "公" : "母";
        // Type W gets the stage label alone; every other type gets the label followed by the sex
        // character, 公 for gender 1 and 母 for any other value. With count 5, a non-W row of gender
        // 1 reads the label, then 公, then "(5)".
        String label = stageTypeWithCount.getType() == SheepStageType.W.getCode().byteValue() ? SheepStageType.fromCode(Byte.valueOf(stageTypeWithCount.getType())).getLabel() : SheepStageType.fromCode(Byte.valueOf(stageTypeWithCount.getType())).getLabel() + sex;
        viewHolder.typeCbx.setText(label + "(" + stageTypeWithCount.getCount() + ")");
        // Set both ways on every bind, because a reused check box would otherwise keep the state
        // of its previous row.
        if (stageTypeWithCount.isCheck()) {
            viewHolder.typeCbx.setChecked(true);
        } else {
            viewHolder.typeCbx.setChecked(false);
        }
        // The listener sits on the check box, not on itemView, so it is taps on the box itself
        // that get reported.
        viewHolder.typeCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });

        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return stageTypes.size();
    }


    public void setClickListener(StageTypeRLAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onItemClick(int i);

    }
}

/*
 * Shows sheep records flagged as abnormal for a location, one row per record, and passes taps on a
 * row's turn control to an optional delete listener. Rows are filled in onBindItem, the hook this
 * class overrides from the base array adapter, which also supplies the inflater.
 * onCreateViewHolder inflates the row layout, and the holder binds its views with ButterKnife. The
 * listener is read at click time, so it can be set or replaced after rows are bound.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AbnormalLocationEweAdapter extends BaseArrayRecyclerViewAdapter<SheepMessageResult.SheepMessageVo, AbnormalLocationEweAdapter.ViewHolder> {

    /**
     * Null until setOnDeleteListener is called, and taps are ignored while it stays null.
     */
    private OnDeleteListener deleteListener;

    public AbnormalLocationEweAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ViewHolder holder, final SheepMessageResult.SheepMessageVo item) {

        // The background is reset on every bind because a recycled row may still carry an earlier
        // color.
        holder.itemView.setBackgroundColor(Color.WHITE);
        String sheepNumber = item.getSheepCode();
        holder.itemNaturalBreedingStartEarTag.setEarTag(EarTag.fromString(sheepNumber));
        holder.itemNaturalBreedingStartEarTag.enableInfoClick();


        // Both boxed type values are unboxed with byteValue, so a null big type or a null growth
        // type fails here. Together they select the grade label that follows the status prefix.
        byte type = item.getSheepBigType().byteValue();
        byte growthType = item.getSheepGrowthType().byteValue();

        String bigAndSmallGradeStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(type, growthType);
        holder.itemSate.setText("状态：" + bigAndSmallGradeStr);

        // The reason is either the fixed all-lambs-dead label or an empty string, so a recycled
        // row never keeps an old reason.
        String isDead = item.isDeath() ? "羔羊全死" : "";
        holder.itemReason.setText(isDead);


        holder.itemAbnormalTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position is read from the row view's tag and cast to Integer. That tag
                    // must hold the position before any click, and a missing tag fails on
                    // unboxing. The item passed is the one captured when the row was bound.
                    deleteListener.onDelete((Integer) holder.itemView.getTag(), item);
                }
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets layout params from the parent.
        View view = inflater.inflate(R.layout.location_abnormal_layout, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView itemNaturalBreedingStartEarTag;
        @BindView(R.id.item_sate)
        TextView itemSate;
        @BindView(R.id.item_reason)
        TextView itemReason;
        @BindView(R.id.reason_layout)
        RelativeLayout reasonLayout;
        @BindView(R.id.item_abnormal_turn)
        TextView itemAbnormalTurn;
        @BindView(R.id.right_action)
        RelativeLayout rightAction;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position, SheepMessageResult.SheepMessageVo sheepMessageVo);
    }
}

/*
 * Shows the related sheep in the death warning dialog, one row each, with an ear tag, a
 * growth-grade label, a date and an action button. The list is held by reference, so the owner
 * changes it and then calls notifyDataSetChanged. Growth types 1 and 2 get the foster label and,
 * when a date exists, an age in days; other types get the nursing label. The button passes the
 * row's current position to the listener set through setItemClickListener.
 */
package com.synero.zhongsheng.ui.submitdeath;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DeathWarmDialogRecordRlAdapter extends RecyclerView.Adapter<DeathWarmDialogRecordRlAdapter.ViewHolder> {
    /**
     * This is the same list object the dialog clears and refills; it is never copied here.
     */
    private List<DeathWarm.FosterSheep> sheepList;
    private LayoutInflater inflater;

    /**
     * Holds only the most recently created holder.
     */
    private ViewHolder viewHolder;

    public OnItemClickListener itemClickListener;

    public DeathWarmDialogRecordRlAdapter(List<DeathWarm.FosterSheep> sheepList, Context context) {
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DeathWarmDialogRecordRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_eartag_3_tv_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        DeathWarm.FosterSheep data = sheepList.get(position);

        holder.earTag.enableInfoClick();
        // An empty or null code hides the tag with INVISIBLE, which keeps the tag's space in the
        // row.
        if (!TextUtils.isEmpty(data.getSheepCode())) {
            holder.earTag.setVisibility(View.VISIBLE);
            holder.earTag.setEarTag(EarTag.fromString(data.getSheepCode()));
        } else {
            holder.earTag.setVisibility(View.INVISIBLE);
        }
        holder.oneTv.setText(SheepGrowthTypeUtil.getSmallGradeStrByType(data.getGrowthType()));
        if (data.getDeliveryOrAge() != null) {
            // The date uses a two-digit year, in the form yy-MM-dd.
            String time = DateFormatUtils.format(data.getDeliveryOrAge(), "yy-MM-dd");
            if (data.getGrowthType() != null && (data.getGrowthType() == 1 || data.getGrowthType() == 2)) {
                // The age in days from that date to now is appended in brackets after the date.
                String dayCount = DateUtil.getAgeDay(data.getDeliveryOrAge().getTime(), System.currentTimeMillis());
                holder.towTv.setText(time + "(" + dayCount + "天)");
                holder.btnTv.setText("寄养");
            } else {
                holder.towTv.setText(time);
                holder.btnTv.setText("代乳");
            }
        } else {
            // With no date the date text is cleared, but the button label is still chosen by
            // growth type, as in the branch above.
            holder.towTv.setText("");
            if (data.getGrowthType() != null && (data.getGrowthType() == 1 || data.getGrowthType() == 2)) {
                holder.btnTv.setText("寄养");
            } else {
                holder.btnTv.setText("代乳");
            }
        }

        // Each bind sets a new listener that replaces the old one, so a recycled row does not keep
        // a click handler from an earlier item.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows later moves in the list. A tap while the row has no adapter
                    // position is ignored.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so it changes whenever rows move.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        @BindView(R.id.btn_tv)
        TextView btnTv;

        /**
         * Binding comes first so the fields exist before use: the button is shown, the delete icon
         * is hidden, and three of the texts are set to 15sp, while threeTv keeps its layout size.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            btnTv.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            oneTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            towTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            btnTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }
}

/*
 * Shows a list of estrus ewes on top of BaseOneSelectRecyclerViewAdapter, which supplies the
 * inflater used here. Each row has an ear tag, estrus time, shed and fold, an estrus type badge
 * and a check box, all filled in onBindItem. Ticking the box writes the check state back into the
 * item itself, redraws the whole list, and then tells the listener set through setListener.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 发情母羊列表适配器，每项可勾选
 */

public class EstrusPageEweRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<EstrusMatchingRam.EstrusEweListBean, EstrusPageEweRecyclerViewAdapter.ViewHolder> {

    /**
     * Used only to resolve the badge colors, through its application context.
     */
    private final Context context;

    public EstrusPageEweRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public EstrusPageEweRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_esturs_page_ewe_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItem(ViewHolder holder, final EstrusMatchingRam.EstrusEweListBean item) {
        holder.itemEstrusPageEweEarTag.setEarTag(EarTag.fromString(item.getEweCode()));
        holder.itemEstrusPageEweEarTag.enableInfoClick();

        // A time of 0 counts as not set and shows 未知. Any other value is rendered as month-day
        // hour:minute in the device's default time zone.
        long recordTime = item.getEstrusTime();
        String time = "未知";
        if (recordTime != 0) {
            time = DateFormatUtils.format(recordTime, "MM-dd HH:mm");
        }
        holder.itemEstrusPageTime.setText(time);

        // Shed and fold fall back to 未知 separately, and only on null. They are joined with no
        // separator, so shed A with a null fold shows A未知.
        String shedName = "未知";
        if (item.getShedName() != null) {
            shedName = item.getShedName();
        }
        String foldName = "未知";
        if (item.getFoldName() != null) {
            foldName = item.getFoldName();
        }
        holder.itemEstrusPageShedFold.setText(shedName + foldName);

        // Type 1 gets the self label and colors, and every other value, including 0, gets the
        // auxiliary ones. Both branches set the text, background and color, so a recycled row
        // never keeps the other style.
        int type = item.getEstrusType();
        if (type == 1) {
            holder.itemEstrusPageTag.setText(R.string.self);
            holder.itemEstrusPageTag.setBackgroundResource(R.drawable.self_estrus_shape);
            holder.itemEstrusPageTag.setTextColor(ContextCompat.getColor(context.getApplicationContext(),R.color.self_estrus_color));
        } else {
            holder.itemEstrusPageTag.setBackgroundResource(R.drawable.auxiliary_esturs_shape);
            holder.itemEstrusPageTag.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.red));
            holder.itemEstrusPageTag.setText(R.string.auxiliary_single);
        }

        // The stored state must be applied on every bind because the view may be recycled from
        // another item.
        holder.itemEstrusPageCheckMatching.setChecked(item.isCheckState());

        // This is a click listener rather than a change listener, so the setChecked call above
        // does not fire it during binding.
        holder.itemEstrusPageCheckMatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatCheckBox cb = (AppCompatCheckBox) v;
                if (cb.isChecked()) {
                    item.setCheckState(true);
                } else {
                    item.setCheckState(false);
                }
                // Every row is redrawn after the item is updated. The same item is then reported
                // to listener3, which may be null.
                notifyDataSetChanged();
                if (listener3 != null) {
                    listener3.onItemClick(item);
                }
            }
        });
    }

    /**
     * The constructor fills these fields through ButterKnife.bind and the matching ViewBinding
     * class, and that class's unbind clears them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_estrus_page_ewe_ear_tag)
        EarTagView itemEstrusPageEweEarTag;
        @BindView(R.id.item_estrus_page_tag)
        TextView itemEstrusPageTag;
        @BindView(R.id.item_estrus_page_time)
        TextView itemEstrusPageTime;
        @BindView(R.id.item_estrus_page_shed_fold)
        TextView itemEstrusPageShedFold;
        @BindView(R.id.item_estrus_page_check_matching)
        AppCompatCheckBox itemEstrusPageCheckMatching;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {

        void onItemClick(EstrusMatchingRam.EstrusEweListBean item);
    }

    /**
     * This stays null until setListener is called. A click with no listener still updates the
     * item.
     */
    private OnClickListener listener3;

    /**
     * 设置母羊勾选状态变化的监听
     *
     * @param listener
     */
    public void setListener(OnClickListener listener) {
        this.listener3 = listener;
    }
}

/*
 * Renders TurnFarmListing records as rows showing the dispatch name, source and receiving farms,
 * sheep count and ear codes, and the leaving and receiving time and people. Tapped row positions
 * go to an optional listener. The count comes from the size of the sheep code list, not from a
 * separate field, so the count and the codes shown always agree. Null strings and dates show as
 * empty through the text and time helpers.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.TurnFarmListing;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 转场调度单列表：调度名、转出与接收牧场、羊只数与耳号、转出/接收时间及人员；点击回传行号
 */
public class TurnFarmListingAdapter extends RecyclerView.Adapter<TurnFarmListingAdapter.ViewHolder> {
    private List<TurnFarmListing> listings;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public TurnFarmListingAdapter(List<TurnFarmListing> listings, Context context) {
        this.listings = listings;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_turn_farm_listing_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TurnFarmListing listing = listings.get(position);
        holder.dispatchNameTv.setText(text(listing.getDispatchName()));
        // For example, farms X and Y give X → Y; a null farm name leaves its side of the arrow
        // empty.
        holder.farmTv.setText(text(listing.getTurnFarmName()) + " → " + text(listing.getReceiveFarmName()));
        List<String> codes = listing.getSheepCodeList();
        // The count is the size of the code list, or 0 when the list is null; three codes give 3只.
        holder.countTv.setText((codes == null ? 0 : codes.size()) + "只");
        // Codes are joined with the Chinese enumeration comma; for example, A1 and A2 become
        // A1、A2. An empty list gives empty text.
        holder.sheepCodeTv.setText(codes == null ? "" : TextUtils.join("、", codes));
        // Time and person are joined with a space, so when both are missing the label still shows,
        // followed by a single space.
        holder.turnTv.setText("转出：" + time(listing.getTurnFarmDate()) + " " + text(listing.getTurnFarmPeople()));
        holder.receiveTv.setText("接收：" + time(listing.getReceiveFarmDate()) + " " + text(listing.getReceiveFarmPeople()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, so the index matches the list even if rows moved
                // since this row was bound.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    private String time(Date date) {
        // Formats in the device's default time zone with a 24-hour clock; a null date gives an
        // empty string.
        return date == null ? "" : DateFormatUtils.format(date, "yyyy-MM-dd HH:mm");
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dispatch_name_tv)
        TextView dispatchNameTv;
        @BindView(R.id.farm_tv)
        TextView farmTv;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.sheep_code_tv)
        TextView sheepCodeTv;
        @BindView(R.id.turn_tv)
        TextView turnTv;
        @BindView(R.id.receive_tv)
        TextView receiveTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows one card per ToReviewdData entry: a company name, a purchase or sales tag, a date, and a
 * nested list of ToBeReviewdBean items that gets its own ReviewedBigClassicalRLAdapter. The
 * constructor keeps the caller's list, and getItemCount and onBindViewHolder read it by index, so
 * that list must not be null. Rows become clickable only if setOnItemClickListen was called before
 * they were bound, and the listener receives the position of the tapped row.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.model.sell.ToReviewdData;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BusinessReviewedRLAdapter extends RecyclerView.Adapter<BusinessReviewedRLAdapter.ViewHolder> {

    /**
     * The constructor always replaces this value with its argument, so the empty list created here
     * is never the one that gets read.
     */
    private List<ToReviewdData> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private OnItemClickListen itemClickListener;


    public BusinessReviewedRLAdapter(Context context, List<ToReviewdData> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public BusinessReviewedRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new BusinessReviewedRLAdapter.ViewHolder(inflater.inflate(R.layout.item_business_reviewd_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(BusinessReviewedRLAdapter.ViewHolder holder, int position) {
        ToReviewdData toReviewdData = dataList.get(position);
        // Type 1 shows as purchase (采购) with the theme-colour tag shape; every other value,
        // including 0, shows as sales (销售) with the red shape.
        if (toReviewdData.getType()==1){
            holder.typeTagTv.setText("采购");
            holder.typeTagTv.setBackground(ContextCompat.getDrawable(context,R.drawable.theme_color_small_padding_shape));
        }else{
            holder.typeTagTv.setText("销售");
            holder.typeTagTv.setBackground(ContextCompat.getDrawable(context,R.drawable.red_color_10_rectround_shape));
        }
        // A missing date shows 时间未知 (time unknown) instead of failing; otherwise the date prints
        // as year-month-day with dashes, and the time of day is dropped.
        if (toReviewdData.getDate()==null){
            holder.timeTvTag.setText("时间未知");
        }else{
            String date = DateFormatUtils.format(toReviewdData.getDate(), "yyyy-MM-dd");
            holder.timeTvTag.setText(date);
        }
        holder.detailTagTv.setText("详情>>");
        holder.companyTvTag.setText(toReviewdData.getCompanyName());
        List<ToBeReviewdBean> datas = toReviewdData.getDatas();
        // Each bind builds a new inner adapter and LinearLayoutManager for this entry's items, and
        // the entry's type is passed down along with them.
        if (datas!=null){
            ReviewedBigClassicalRLAdapter reviewedBigClassicalRLAdapter = new ReviewedBigClassicalRLAdapter(context, datas,toReviewdData.getType());
            holder.reviewedBigClassicalRl.setAdapter(reviewedBigClassicalRLAdapter);
            holder.reviewedBigClassicalRl.setLayoutManager(new LinearLayoutManager(context));
            // Touches on the nested list go to the outer row's onTouchEvent, and the row's answer
            // becomes the listener's return value. When the row consumes a touch, the nested list
            // does not process it, so a tap on the inner items can trigger the row's click
            // listener.
            holder.reviewedBigClassicalRl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });
        } else {
            // Clearing the adapter keeps a reused row from showing the nested items of the entry
            // it displayed before.
            holder.reviewedBigClassicalRl.setAdapter(null);
        }
        // The check runs at bind time, so a listener set later reaches only rows bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

    }

    public void setOnItemClickListen(OnItemClickListen listen) {
        this.itemClickListener = listen;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Callback for row taps; position indexes the list given to the constructor.
     */
    public interface OnItemClickListen {
        public void onItemClick(int position);
    }

    /**
     * Holds the five row views. ButterKnife.bind fills the annotated fields from the matching ids,
     * so each id must be present in item_business_reviewd_layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_tv_tag)
        TextView companyTvTag;
        @BindView(R.id.type_tag_tv)
        TextView typeTagTv;
        @BindView(R.id.time_tv_tag)
        TextView timeTvTag;
        @BindView(R.id.reviewed_big_classical_rl)
        MyRecyclerview reviewedBigClassicalRl;
        @BindView(R.id.detail_tag_tv)
        TextView detailTagTv;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

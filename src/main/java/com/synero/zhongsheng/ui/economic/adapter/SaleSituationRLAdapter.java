/*
 * Shows one card per ToReviewdData in the economic sale/purchase list: a type tag, date, company
 * name and a nested list of its entries. onBindViewHolder builds a new
 * ReviewedBigClassicalRLAdapter on each bind, passing the record's type. It also forwards touches
 * on the nested list to the card. A listener set through setOnItemClickListen receives the bound
 * position on a card click. It takes effect only for rows bound after it is set, because binding
 * attaches click handlers only when it is non-null.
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

//经济-销售采购-内容
public class SaleSituationRLAdapter extends RecyclerView.Adapter<SaleSituationRLAdapter.ViewHolder> {


    private List<ToReviewdData> items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListen is called.
     */
    private OnItemClickListen onItemClickListen;
    /**
     * Used to load the tag backgrounds and to build each nested adapter and layout manager.
     */
    private Context context;

    public SaleSituationRLAdapter(Context mContext, List<ToReviewdData> data) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.items = data;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ToReviewdData toReviewdData = items.get(position);
        //1采购，其他销售
        if (toReviewdData.getType() == 1) {
            holder.typeTagTv.setText("采购");
            holder.typeTagTv.setBackground(ContextCompat.getDrawable(context, R.drawable.theme_color_small_padding_shape));
        } else {
            holder.typeTagTv.setText("销售");
            holder.typeTagTv.setBackground(ContextCompat.getDrawable(context, R.drawable.red_color_10_rectround_shape));
        }
            // A missing date shows "时间未知" instead of formatting null. Otherwise the date is shown
            // as year-month-day.
            holder.timeTvTag.setText(toReviewdData.getDate() == null ? "时间未知" : DateFormatUtils.format(toReviewdData.getDate(),"yyyy-MM-dd"));
        holder.detailTagTv.setText("详情>>");
        holder.companyTvTag.setText(toReviewdData.getCompanyName());
        List<ToBeReviewdBean> toBeReviewdBeans = toReviewdData.getDatas();
        if(toBeReviewdBeans!=null){
            // A fresh nested adapter is created on every bind and receives the record's type.
            ReviewedBigClassicalRLAdapter reviewedBigClassicalRLAdapter = new ReviewedBigClassicalRLAdapter(context, toBeReviewdBeans, toReviewdData.getType());
            holder.reviewedBigClassicalRl.setAdapter(reviewedBigClassicalRLAdapter);
            holder.reviewedBigClassicalRl.setLayoutManager(new LinearLayoutManager(context));
            // Touches on the nested list are handed to the card's own onTouchEvent, so the card
            // responds to presses made over its nested rows.
            holder.reviewedBigClassicalRl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });
        } else {
            // With no entries the nested adapter is removed, so a recycled card does not show the
            // previous record's entries.
            holder.reviewedBigClassicalRl.setAdapter(null);
        }
            // The position captured here is the one passed to the listener when the card is
            // clicked.
            if (onItemClickListen != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListen.onItemClick(position);
                    }
                });
            }

    }


    private ViewHolder lastViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_business_reviewd_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        lastViewHolder = holder;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Must be called before rows are bound for their clicks to be reported.
     */
    public void setOnItemClickListen(OnItemClickListen listen) {
        this.onItemClickListen = listen;
    }

    /**
     * Receives the adapter position of the clicked card.
     */
    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    /**
     * Holds one card's views, filled by ButterKnife.bind from itemView.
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

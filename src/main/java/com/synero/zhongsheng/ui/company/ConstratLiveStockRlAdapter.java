/*
 * Renders per-type livestock counts as RecyclerView rows. Each OperationBean supplies a type name,
 * yesterday's count and today's count, and the unit 只 is appended to both counts. Rows with a
 * non-negative status id are drawn plain on white, unless they are named 配种公羊 or 待淘汰羊. Those two
 * names, and any row with a negative status id, are drawn bold: on white when named 合计, otherwise
 * on gray. A listener set with setOnItemClickListener before binding receives the tapped bean.
 */
package com.synero.zhongsheng.ui.company;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperationBean;
import com.junmu.zy.R;

import java.util.List;

public class ConstratLiveStockRlAdapter extends RecyclerView.Adapter<ConstratLiveStockRlAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private List<OperationBean> beans;
    private OnItemClickListen listener;
    /**
     * The context is kept for the ContextCompat color lookups in onBindViewHolder.
     */
    private Context context;

    public ConstratLiveStockRlAdapter(List<OperationBean> items, Context context) {
        this.beans = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Fake bold is a flag on the view's paint, so each bind sets it explicitly in both directions.
     * Otherwise a recycled view would keep the bold style of an earlier row.
     */
    private void setTextBold(TextView textView,boolean isF){
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(isF);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OperationBean bean = beans.get(position);

        holder.sheepTypeTv.setText(bean.getSheepTypeName());
        holder.yesterdayLivestockTv.setText(bean.getYesterdayNum()+"只");
        holder.todayLivestockTv.setText(bean.getTodayNum()+"只");
        holder.todayLivestockTv.setText((bean.getTodayNum()==0?0:bean.getTodayNum())+"只");

        // For example, a bean with status id 3 and any other name takes the plain branch. Status
        // id -1, or the name 待淘汰羊 with any id, takes the bold branch.
        if (bean.getSheepStatusId() >= 0 && !TextUtils.equals("配种公羊", bean.getSheepTypeName()) && !TextUtils.equals("待淘汰羊", bean.getSheepTypeName())){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            setTextBold(holder.sheepTypeTv,false);
            setTextBold(holder.yesterdayLivestockTv,false);
            setTextBold(holder.todayLivestockTv,false);
            setTextBold(holder.sheepTypeTv,false);

        }else {
            // A 合计 row reaches this point only with a negative status id. It keeps a white
            // background, while every other bold row is gray.
            if (TextUtils.equals(bean.getSheepTypeName(),"合计")) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_8f));
            }
            setTextBold(holder.sheepTypeTv,true);
            setTextBold(holder.yesterdayLivestockTv,true);
            setTextBold(holder.todayLivestockTv,true);
            setTextBold(holder.sheepTypeTv,true);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check covers a list that has shrunk since the row was bound. In
                    // that case the click is dropped instead of throwing.
                    if (beans != null && beans.size() != 0 && beans.size() > position) {
                        listener.onItemClick(beans.get(position));
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_farm_area_stastics_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface OnItemClickListen {
        void onItemClick(OperationBean beans);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sheep_type_tv)
        TextView sheepTypeTv;
        @BindView(R.id.yesterday_livestock_tv)
        TextView yesterdayLivestockTv;
        @BindView(R.id.today_livestock_tv)
        TextView todayLivestockTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Today's column is hidden in every row, so only yesterday's count is visible even
            // though both are set.
            todayLivestockTv.setVisibility(View.GONE);
        }
    }
}

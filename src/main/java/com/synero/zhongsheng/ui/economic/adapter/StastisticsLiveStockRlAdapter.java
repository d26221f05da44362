/*
 * Shows livestock counts per sheep type, yesterday against today, and reports row clicks to an
 * optional listener. onBindViewHolder writes the three texts, then picks a style: ordinary rows
 * get a white background and normal text. The rows singled out by the condition below get bold
 * text and a gray background, except the row named 合计, which stays white. The list and context are
 * kept as passed.
 */
package com.synero.zhongsheng.ui.economic.adapter;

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

public class StastisticsLiveStockRlAdapter extends RecyclerView.Adapter<StastisticsLiveStockRlAdapter.ViewHolder> {

    private List<OperationBean> operationBeans;

    private Context context;

    private OnItemClickListen itemClickListener;

    /**
     * Receives the entry of the clicked row.
     */
    public interface OnItemClickListen{
        void onItemClick(OperationBean bean);
    }

    /**
     * The listener is read during onBindViewHolder, so it must be set before rows are bound; rows
     * bound earlier get no click handler until they are bound again.
     */
    public void setItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public StastisticsLiveStockRlAdapter(List<OperationBean> operationBeans, Context context) {
        this.operationBeans = operationBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Fake bold thickens the glyphs through the view's paint without switching to a bold typeface.
     */
    private void setTextBold(TextView textView, boolean isBold){
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(isBold);

    }

    /**
     * Set once in the constructor from the given context.
     */
    private final LayoutInflater inflater;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OperationBean operationBean = operationBeans.get(position);

        holder.sheepTypeTv.setText(operationBean.getSheepTypeName());
        holder.yesterdayLivestockTv.setText(operationBean.getYesterdayNum() +"只");
        holder.todayLivestockTv.setText(operationBean.getTodayNum() +"只");
        // This later setText wins, so the today text comes from this line; a count of 0 shows as
        // "0只".
        holder.todayLivestockTv.setText((operationBean.getTodayNum() == 0 ? 0 : operationBean.getTodayNum()) +"只");

        // Rows with a negative status id, breeding rams and sheep awaiting culling are shown bold
        if(operationBean.getSheepStatusId() >= 0 && !TextUtils.equals("配种公羊",operationBean.getSheepTypeName()) && !TextUtils.equals("待淘汰羊",operationBean.getSheepTypeName())){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Each text view is reset explicitly because holders are recycled; without this, a row
            // reused from a bold row would stay bold.
            setTextBold(holder.sheepTypeTv, false);
            setTextBold(holder.yesterdayLivestockTv, false);
            setTextBold(holder.todayLivestockTv, false);
            setTextBold(holder.sheepTypeTv, false);
        }else {
            // Within the bold group, only the 合计 row keeps a white background; every other bold
            // row turns gray_8f.
            if(TextUtils.equals(operationBean.getSheepTypeName(),"合计")){
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_8f));
            }
            setTextBold(holder.sheepTypeTv, true);
            setTextBold(holder.yesterdayLivestockTv, true);
            setTextBold(holder.todayLivestockTv, true);
            setTextBold(holder.sheepTypeTv, true);
        }

        if(itemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured when the row was bound, and the list may have
                    // shrunk since. A click then does nothing instead of indexing out of range,
                    // for example position 4 on a list of 4 entries.
                    if(operationBeans == null || operationBeans.size() == 0 || operationBeans.size() <= position){
                        return;
                    }
                    itemClickListener.onItemClick(operationBeans.get(position));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_farm_area_stastics_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return operationBeans.size();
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
        }

    }

}

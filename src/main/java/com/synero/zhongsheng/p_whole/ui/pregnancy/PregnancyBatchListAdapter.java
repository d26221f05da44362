/*
 * A RecyclerView adapter that shows one row per V2PregnancyTimeWithCountVo in the supplied list,
 * giving the pregnant count, the not-pregnant count and a date label. Rows are inflated from
 * item_pregnancy_batch_layout in onCreateViewHolder, and their views are bound through ButterKnife
 * in the holder's constructor. onBindViewHolder then fills them from the list element at the same
 * position. The list is kept by reference, so changes made to it by the caller are seen on the
 * next bind or count.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2PregnancyTimeWithCountVo;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PregnancyBatchListAdapter extends RecyclerView.Adapter<PregnancyBatchListAdapter.ViewHolder> {

    private List<V2PregnancyTimeWithCountVo> vos;
    private LayoutInflater inflater;
    /**
     * Overwritten on each onCreateViewHolder call, so it only refers to the most recently created
     * holder.
     */
    private ViewHolder viewHolder;
    public PregnancyBatchListAdapter(List<V2PregnancyTimeWithCountVo> vos, Context context) {
        this.vos = vos;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final V2PregnancyTimeWithCountVo vo = vos.get(position);
        // Appending "" turns the count into a String. setText with a bare int would be treated as
        // a string resource id instead of the number.
        holder.backAlredyNum.setText(vo.getPregnantCount() + "");
        holder.backNoNum.setText(vo.getNotPregnantCount() + "");
        if (vo.getDate() != null){
            // Shows month and day in the "MM月dd日" pattern, for example the 5th of March appears as
            // 03月05日.
            holder.timeTv.setText(DateFormatUtils.format(vo.getDate(), "MM月dd日"));
        } else {
            // A row without a date gets a fixed "today" label instead of a formatted date.
            holder.timeTv.setText("时间：今天");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so the list must not be null.
        return vos.size();
    }

    @Override
    public long getItemId(int position) {
        // Each id equals its adapter position, so an id moves to a different row when items are
        // inserted or removed.
        return position;
    }

    @Override
    public PregnancyBatchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout params be built for it.
        viewHolder = new PregnancyBatchListAdapter.ViewHolder(inflater.inflate(R.layout.item_pregnancy_batch_layout, parent, false));
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.back_alredy_num)
        TextView backAlredyNum;
        @BindView(R.id.back_no_num)
        TextView backNoNum;

        ViewHolder(View view) {
            super(view);
            // Runs the matching _ViewBinding, which fills the three fields or throws if an id is
            // missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}

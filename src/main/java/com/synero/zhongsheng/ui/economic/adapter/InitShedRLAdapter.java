/*
 * Shows one row per shed with its name and initial head count, and forwards row taps to a
 * ClickItemListener. onBindViewHolder reads the record at the position and installs a new click
 * handler on each bind. The handler checks the listener when tapped, so a listener set after
 * binding still receives taps.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.InitLiveStockUiResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class InitShedRLAdapter extends RecyclerView.Adapter<InitShedRLAdapter.ViewHolder> {
    private List<InitLiveStockUiResult> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private ClickItemListener clickListener;

    public InitShedRLAdapter(Context context, List<InitLiveStockUiResult> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InitLiveStockUiResult shedCountResult = dataList.get(position);
        // TextUtils.isEmpty covers both null and empty, so either shows "未知舍".
        holder.shedNameTv.setText(TextUtils.isEmpty(shedCountResult.getShedName()) ? "未知舍" : shedCountResult.getShedName());
        // The count is concatenated directly, so a count of 30 reads "初存栏：30只".
        holder.todayLivestockTv.setText("初存栏：" + shedCountResult.getShedCount() + "只");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position passed is the one this row was bound with.
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder is also kept in the holder field, overwriting the previous one.
        holder = new ViewHolder(inflater.inflate(R.layout.init_shed_livestock_layout, parent,
                false), context);
        return holder;
    }

    public void setClickItemListener(ClickItemListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.today_livestock_tv)
        TextView todayLivestockTv;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ClickItemListener {
        void onItemClick(int position);
    }
}

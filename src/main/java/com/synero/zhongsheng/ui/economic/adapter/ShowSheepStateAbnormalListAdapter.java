/*
 * Lists sheep states with abnormal counts, one line of text per entry. Each row uses the
 * single-text layout, and onBindViewHolder turns the entry's status code into a display name
 * through ReportSheepType and appends the count. The list passed in is kept as is, so it must be
 * non-null, and its size drives the row count.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.p_whole.model.SheepStateAbnomalBean;
import com.junmu.zy.R;

import java.util.List;

public class ShowSheepStateAbnormalListAdapter extends RecyclerView.Adapter<ShowSheepStateAbnormalListAdapter.ViewHolder> {
    private List<SheepStateAbnomalBean> beans;
    private LayoutInflater inflater;
    private ShowSheepStateAbnormalListAdapter.ViewHolder lastViewHolder;

    public ShowSheepStateAbnormalListAdapter(List<SheepStateAbnomalBean> beans, Context context) {
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ShowSheepStateAbnormalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_tow_tv_layout, parent, false);
        lastViewHolder = new ShowSheepStateAbnormalListAdapter.ViewHolder(v);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(ShowSheepStateAbnormalListAdapter.ViewHolder holder, int position) {
        SheepStateAbnomalBean bean = beans.get(position);
        // With a status name N and an abnormal count of 3, the row reads "N  3只": the name, two
        // spaces, the count, then the 只 suffix.
        String info = ReportSheepType.getNameByCode(bean.getSheepStatus()) + "  " + bean.getAbnormalNum() + "只";
        holder.oneTv.setText(info);
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever entries before it are added or
        // removed.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.one_tv)
        TextView oneTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows epidemic-prevention entries in a RecyclerView, one row per entry with a grade name, a head
 * count and a day count. Each bind casts the item to PreventionEpidemicStartVo, builds the grade
 * text from its big type and growth type, and turns its time value into days left or days overdue.
 * The mode set by setMode swaps the day text for a fixed prompt when it is 3, and it is also sent
 * back to the listener, with the entry and its position, on each row tap.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.List;

public class VaccinationSortListFragmentAdapter
        extends RecyclerView.Adapter<VaccinationSortListFragmentAdapter.ViewHolder> {

    /**
     * Typed as Object, but onBindViewHolder casts every element, so each item must be a
     * PreventionEpidemicStartVo or binding throws ClassCastException.
     */
    private List<Object> items;
    private LayoutInflater inflater;
    /**
     * Stays 0 until setMode is called; setMode alone does not rebind rows already on screen.
     */
    private int mode;
    private OnItemClickedListener listener;

    public VaccinationSortListFragmentAdapter(Context context, List<Object> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        PreventionEpidemicStartVo preventionEpidemicStartVo = (PreventionEpidemicStartVo) items.get(adapterPosition);

        String gradeStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(preventionEpidemicStartVo.getSheepBigType(), preventionEpidemicStartVo.getSheepGrowthType());
        holder.nameTv.setText(gradeStr);

        // A count of 12 shows as 12只.
        holder.timeTv.setText(preventionEpidemicStartVo.getCount()+"只");

        long timeStamp = preventionEpidemicStartVo.getTime();

        StringBuilder builder = new StringBuilder();
        // A positive time gives the days-left prefix; zero or a negative time gives the overdue
        // prefix.
        builder.append(timeStamp>0? "还剩" : "超过");
        // mode 3 shows a prompt instead of the remaining/overdue days
        if(mode == 3) {
            holder.timeRightTv.setText("请防疫");
        }else {
            // The time is read as milliseconds, and its absolute value is divided by 86,400,000
            // with integer division, so 172,800,000 shows 2 days left and -90,000,000 shows 1 day
            // overdue because the part-day is dropped.
            holder.timeRightTv.setText(builder.append(Math.abs(timeStamp) / (60 * 60 * 24 * 1000) + "天").toString());
        }

        if (listener != null) {
            // The tap is handled on itemView; the name view is kept non-clickable so taps reach the row.
            holder.nameTv.setClickable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the tap when the holder had no adapter position at bind time.
                    if(adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClicked(preventionEpidemicStartVo,mode,adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VaccinationSortListFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_vaccination_list_layout, parent, false);

        return new VaccinationSortListFragmentAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.time_right_tv)
        TextView timeRightTv;
        @BindView(R.id.start_action)
        Button startAction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(Object object, int mode, int position);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

/*
 * Lists groups of sheep codes by date. Each row shows a date label and a four-column grid of that
 * date's codes. Binding formats the date, gives the grid a fresh code adapter, and tags the row
 * with its position; the click handler reads that tag back and reports it to the optional
 * OnClickListener. The grid's layout manager and spacing are set once, when the holder is created,
 * because they do not depend on row data.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.SheepCodeWithTime;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoSiblingNumberRecyclerviewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class NoPregancyTimeAdapter extends RecyclerView.Adapter<NoPregancyTimeAdapter.ViewHolder> {
    private Context context;
    private List<SheepCodeWithTime> times;
    private OnClickListener listener;

    public NoPregancyTimeAdapter(Context context, List<SheepCodeWithTime> times) {
        this.context = context;
        this.times = times;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        SheepCodeWithTime time = times.get(position);
        String dateShow = "";
        // A null time leaves the date empty, so the label shows only the fixed suffix. Otherwise
        // the label starts with the month and day as two digits each, joined by a dot.
        if(time.getTime() != null){
            dateShow = DateFormatUtils.format(time.getTime(),"MM.dd");
        }
        holder.timeTagTv.setText(dateShow+"未孕羊号");

        //Item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    // The tag is set at the end of onBindViewHolder and read here at click time,
                    // so it gives the position of the latest bind.
                    listener.onItemClick((int)holder.itemView.getTag());
                }
            }
        });

        // With a null or empty code list the grid's adapter is cleared, so nothing from an
        // earlier binding of this holder stays shown.
        if(time.getSheepCodeList() != null && time.getSheepCodeList().size() != 0){
            // A new adapter is built on every bind, holding this row's code list.
            SheepInfoSiblingNumberRecyclerviewAdapter arrayAdapter = new SheepInfoSiblingNumberRecyclerviewAdapter(time.getSheepCodeList(),context);
            holder.sheepRl.setAdapter(arrayAdapter);
        } else {
            holder.sheepRl.setAdapter(null);
        }

        // Set after the handler is installed, which works because the handler reads it only when a
        // click happens.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_pregancy_time_tag_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return times.size();
    }

    /**
     * An inner class, so its constructor can use the adapter's context for the grid setup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_rl)
        MyRecyclerview sheepRl;
        @BindView(R.id.time_tag_tv)
        TextView timeTagTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The VERTICAL decoration adds its drawable's height below each cell and the
            // HORIZONTAL one adds its width to the right, giving transparent gaps between rows and
            // between columns.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration decoration1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            sheepRl.addItemDecoration(decoration1);
            sheepRl.addItemDecoration(decoration);
            sheepRl.setLayoutManager(manager);
        }
    }

    //事件接口
    public interface OnClickListener {
        /**
         * Receives the position read from the clicked row's tag.
         */
        void onItemClick(int position);
    }

}

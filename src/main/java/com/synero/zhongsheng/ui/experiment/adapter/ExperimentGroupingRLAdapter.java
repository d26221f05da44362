/*
 * Lists experiment groups as fixed-width cards, each showing a group's name and fold count, and
 * reports taps and long presses to one listener. Handlers read getAdapterPosition when they fire
 * rather than the bind position, so they report the item's current index, and they drop the event
 * while the holder has no position. Each card is sized to a fifth of the screen width once, when
 * its holder is created.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.ExperimentGroup;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class ExperimentGroupingRLAdapter extends RecyclerView.Adapter<ExperimentGroupingRLAdapter.ViewHolder> {

    private List<ExperimentGroup> groups;
    private LayoutInflater inflater;
    private OnItemClickListner listener;

    public ExperimentGroupingRLAdapter(List<ExperimentGroup> groups, Context context) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExperimentGroup group = groups.get(position);
        holder.districtNameTv.setText(group.getGroupName());
        // A fold size of 0 keeps the count at 0. For example, 3 folds give the label "共3栏" and
        // none give "共0栏".
        int size = 0;
        if (group != null && group.getFoldSize() != 0) {
            size = group.getFoldSize();
        }

        holder.districtShedTv.setText("共" + size + "栏");
        // Rebinding replaces the listeners on the reused row view, so only the latest pair fires.
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemLongClick(holder.getAdapterPosition());
                }
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperimentGroupingRLAdapter.ViewHolder(inflater.inflate(R.layout.item_district_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setOnItemClickListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the adapter position at the time of the gesture.
     */
    public interface OnItemClickListner {
        void onItemClick(int index);
        void onItemLongClick(int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.district_name_tv)
        TextView districtNameTv;
        @BindView(R.id.district_shed_tv)
        TextView districtShedTv;
        @BindView(R.id.card_view)
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the card's parent to be a LinearLayout. Worked example: a 1080 px
            // wide screen gives 1080 × 0.2 = 216 px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.width = (int) ((double)ScreenUtil.getScreenWidth(itemView.getContext()) * 0.2d);
            cardView.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Lists schemes by name and start date in a row layout that comes with a switch and a
 * delete/update bar. It hides the switch, shows the bar, and forwards row, update and delete taps
 * to one DeleteListener. Each handler reads getAdapterPosition when the tap happens, so it reports
 * the item's current index. getItemCount and onBindViewHolder read the list passed to the
 * constructor directly, so that list is the one shown.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SchemeBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SchemeRlAdapter extends RecyclerView.Adapter<SchemeRlAdapter.ViewHolder> {
    private final Context context;
    /**
     * The empty default is replaced by the constructor's argument.
     */
    private List<SchemeBean> schemes = new ArrayList<>();
    private DeleteListener listener;

    public SchemeRlAdapter(List<SchemeBean> schemes,Context context) {
        this.schemes = schemes;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SchemeBean scheme = schemes.get(position);
        holder.oneTv.setText(scheme.getSchemeName());
        // Formatted as a four-digit year, month and day joined by dashes.
        holder.towTv.setText(DateFormatUtils.format(scheme.getStartTime(),"yyyy-MM-dd"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        holder.updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onUpdateClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is only handed to the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_tv_right_arrow_layout, parent, false);
        return new ViewHolder(view,context);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.is_used)
        SwitchCompat isUsed;
        @BindView(R.id.right_tv)
        TextView rightTv;
        @BindView(R.id.delete_tv)
        TextView deleteTv;
        @BindView(R.id.update_tv)
        TextView updateTv;
        @BindView(R.id.delete_and_update_layout)
        LinearLayout deleteAndUpdateLayout;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Visibility is set once, when the holder is created, and bind never changes it, so
            // every row of this adapter hides the switch and shows the delete/update bar.
            isUsed.setVisibility(View.GONE);
            deleteAndUpdateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each index is the adapter position read when the tap happens.
     */
    public interface DeleteListener {
        void onItemClick(int index);
        void onUpdateClick(int index);
        void onDeleteClick(int index);
    }
}

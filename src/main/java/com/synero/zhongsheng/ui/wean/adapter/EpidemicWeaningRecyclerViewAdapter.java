/*
 * Shows epidemic prevention entries in a RecyclerView, one row per EpidemicMessage, and reports
 * taps on each row's delete icon to an optional listener. The caller's list is kept by reference
 * and is not copied, and both getItemCount and onBindViewHolder read it by position. Changes to
 * that list therefore show only once the adapter is notified. Each ViewHolder has its fields
 * filled by ButterKnife when it is created.
 */
package com.synero.zhongsheng.ui.wean.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.junmu.zy.R;

import java.util.List;

/**
 * 断奶防疫信息列表的适配器
 */
public class EpidemicWeaningRecyclerViewAdapter extends RecyclerView.Adapter<EpidemicWeaningRecyclerViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemClickedListener listener;
    private List<EpidemicMessage> messages;

    public EpidemicWeaningRecyclerViewAdapter(Context context, List<EpidemicMessage> messages) {
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    @Override
    public EpidemicWeaningRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout params suited to
        // the parent while RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_epidemic_weaning_layout, parent, false);
        EpidemicWeaningRecyclerViewAdapter.ViewHolder viewHolder = new EpidemicWeaningRecyclerViewAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EpidemicWeaningRecyclerViewAdapter.ViewHolder holder, final int position) {
        EpidemicMessage epidemicMessage = messages.get(position);
        // The row text joins the type name, the batch name, the dose and then getDosageCompany
        // with no space, so dose 2 followed by "x" gives "剂量:2x".
        holder.itemEpidemicContent.setText(new StringBuilder().append("类型:").append(epidemicMessage.getEpidemicTypeName()).append("  ").append("疫苗:").append(epidemicMessage.getBatchName()).append("  ").append("剂量:").append(epidemicMessage.getDose()).append(epidemicMessage.getDosageCompany()));

        // Each bind sets a new listener that holds this bind's position. A tap does nothing while
        // no listener is set.
        holder.deletePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EpidemicWeaningRecyclerViewAdapter.this.listener != null) {
                    listener.onItemClicked(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one, and passing null turns
     * delete taps off.
     */
    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_epidemic_content)
        TextView itemEpidemicContent;
        @BindView(R.id.delete_plan)
        ImageView deletePlan;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of EnumKeyValue entries as rows, each with a text and a delete icon, and reports
 * taps on either one through OnItemClickListener using the row's current adapter position. The
 * list is kept by reference, and getItemCount reads its size on each call, so changes to it appear
 * only after the adapter is notified. Each holder's views are bound through ButterKnife when the
 * holder is created.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;

    private List<EnumKeyValue> values;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public TagAdapter(List<EnumKeyValue> values, Context context) {
        this.values = values;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custome_spinner_item, parent, false);
        lastViewHolder = new ViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row shows only the entry's value part.
        EnumKeyValue value = values.get(position);
        holder.text1.setText(value.getValue());
        // Listeners are set again on every bind and read holder.getAdapterPosition() at click
        // time, so a recycled or shifted row reports its position now, not the position it was
        // bound with.
        holder.text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, and a tap then does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids follow positions rather than entries.
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

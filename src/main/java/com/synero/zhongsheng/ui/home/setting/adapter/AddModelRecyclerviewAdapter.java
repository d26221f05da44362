/*
 * A RecyclerView adapter that shows a list of EnumKeyValue models as checkable rows. Each bind
 * copies the model's value and check flag into the row's CheckBox and installs a click listener.
 * That listener reports the row's current position and its new checked state to an optional
 * OnItemClickListner. The adapter never writes the check state back to the model, so the listener
 * is where a change must be recorded, or a later rebind restores the old state.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class AddModelRecyclerviewAdapter extends RecyclerView.Adapter<AddModelRecyclerviewAdapter.ViewHolder> {


    /**
     * Kept as passed in, so the caller's changes to the list show up once the adapter is notified.
     */
    private List<EnumKeyValue> models;
    private LayoutInflater inflater;
    private OnItemClickListner itemClickListener;

    public void setOnItemClickListener(OnItemClickListner listner) {
        itemClickListener = listner;
    }

    /**
     * item点击事件回调
     */
    public interface OnItemClickListner {
        void onItemClick(int position, boolean checked);
    }


    public AddModelRecyclerviewAdapter(List<EnumKeyValue> models, Context context) {
        this.models = models;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout params from the XML are not applied to
        // the row.
        return new ViewHolder(inflater.inflate(R.layout.item_add_model_layout, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EnumKeyValue model = models.get(position);
        // The model's value is shown as the checkbox text; modelTitleTv is bound but not set here.
        holder.modelCb.setText(model.getValue());
        holder.modelCb.setChecked(model.isCheck() ? true : false);
        // A new listener is set on every bind, replacing the one left by the row's previous item,
        // since row views are recycled.
        holder.modelCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                // A CheckBox toggles itself before its OnClickListener runs, so this reads the new
                // state.
                boolean isChecked = cb.isChecked();
                // The position is read at click time rather than captured at bind, so it stays
                // correct after items move. A row pending removal reports NO_POSITION (-1), and
                // its click is dropped.
                if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(holder.getAdapterPosition(), isChecked);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.model_title_tv)
        TextView modelTitleTv;
        @BindView(R.id.model_cb)
        CheckBox modelCb;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

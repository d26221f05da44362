/*
 * Shows a read-only list of strings, one TextView per entry, from the list reference it is given;
 * EmployeeLogAdapter uses it for an employee's other tasks. Each bind sets the text along with a
 * fixed size and a gray color.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class SingleTextAdapter extends RecyclerView.Adapter<SingleTextAdapter.ViewHolder> {
    private Context context;
    private List<String> texts;
    private LayoutInflater inflater;

    public SingleTextAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemSingleText.setText(texts.get(position));
        // A bare number in setTextSize is read as scaled pixels, so 13 follows the user's font
        // scale.
        holder.itemSingleText.setTextSize(13);
        holder.itemSingleText.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.gray_6));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_single_text, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; EmployeeLogAdapter checks getOtherTaskList for null before it
        // builds this adapter.
        return texts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of record strings as rows of 13sp gray text, with no click handling.
 */
package com.synero.zhongsheng.ui.economic.adapter;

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

public class OpretionRecordRlTextAdapter extends RecyclerView.Adapter<OpretionRecordRlTextAdapter.ViewHolder> {

    private List<String> items;
    private LayoutInflater inflater;
    private Context context;

    public OpretionRecordRlTextAdapter(Context context,List<String> texts) {
        this.context = context;
        this.items = texts;
        inflater = LayoutInflater.from(context);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public OpretionRecordRlTextAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout attributes are not turned into layout
        // params at this point.
        return new OpretionRecordRlTextAdapter.ViewHolder(inflater.inflate(R.layout.item_single_text
                , null));
    }

    @Override
    public void onBindViewHolder(final OpretionRecordRlTextAdapter.ViewHolder holder, final int i) {
       String text = items.get(i);
        holder.itemSingleText.setText(text);
        // The one-argument setTextSize takes scaled pixels, so this is 13sp.
        holder.itemSingleText.setTextSize(13);
        holder.itemSingleText.setTextColor(
                ContextCompat.getColor(context.getApplicationContext(),R.color.gray_6));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the strings exist;
        // onBindViewHolder is then never called.
        return items == null ? 0 : items.size();
    }
}

/*
 * Lists each operation bean as one line of text: the sheep type name followed directly by today's
 * count, on a white background. RecyclerView sizes the list from getItemCount, onCreateViewHolder
 * inflates item_single_text, and onBindViewHolder fills and styles the row. Text size, gravity and
 * background are set in code on every bind, so a recycled row always gets the same look.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperationBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ItemInventorySheeptypeRLAdapter extends RecyclerView.Adapter<ItemInventorySheeptypeRLAdapter.ViewHolder> {
    private List<OperationBean> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public ItemInventorySheeptypeRLAdapter(Context context, List<OperationBean> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OperationBean operationBean = dataList.get(position);

        // COMPLEX_UNIT_SP makes the 15 scale with the user's font-size setting.
        holder.itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // No separator is added, so a name "A" with a count of 12 shows as "A12".
        holder.itemSingleText.setText(operationBean.getSheepTypeName() + operationBean.getTodayNum());
        holder.itemSingleText.setGravity(Gravity.LEFT);
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = new ViewHolder(inflater.inflate(R.layout.item_single_text, parent,
                false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

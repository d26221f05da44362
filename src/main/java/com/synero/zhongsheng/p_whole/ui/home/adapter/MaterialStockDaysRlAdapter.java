/*
 * Shows one row per EnumKeyValue without click handling. The first line joins the key, a stock
 * label and the value. The second line shows the note as a number of days available, or a dash
 * when there is no note.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class MaterialStockDaysRlAdapter extends RecyclerView.Adapter<MaterialStockDaysRlAdapter.ViewHolder> {
    private List<EnumKeyValue> items;
    private final LayoutInflater inflater;

    private Context context;

    public MaterialStockDaysRlAdapter(List<EnumKeyValue> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the row's layout params against the
        // RecyclerView and leaves the attaching to the RecyclerView.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_home_material_layout,
                parent, false), context);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnumKeyValue enumKeyValue = items.get(position);
        holder.singelText.setText(enumKeyValue.getKey()+"库存："+enumKeyValue.getValue());
        boolean isEmpty = TextUtils.isEmpty(enumKeyValue.getNote());
        // A null or empty note shows "-" in place of the number. For example, a note of "12" gives
        // 可用：12 天.
        holder.towText.setText(isEmpty?"可用：- 天":"可用："+enumKeyValue.getNote()+" 天");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_text)
        TextView singelText;
        @BindView(R.id.tow_text)
        TextView towText;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

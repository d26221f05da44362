/*
 * Shows incoming material entries, one row per MaterialInVo, with its name, unit, incoming amount
 * and current stock. Row clicks are reported to an optional listener as positions.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NewInMaterialRlAdapter extends RecyclerView.Adapter<NewInMaterialRlAdapter.ViewHolder> {

    private List<MaterialInVo> items;
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;

    public NewInMaterialRlAdapter(List<MaterialInVo> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item ID is simply the position, so an ID names a slot in the list rather than a
        // particular entry.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_new_in_material_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        MaterialInVo itemVo = items.get(position);
        holder.valueOne.setText(itemVo.getMaterialName());
        holder.valueThree.setText(itemVo.getUnitName());
        // A null incoming amount shows "-". Any other amount is rounded half-up to five decimals
        // and printed as a double, so 1.2345678 becomes "1.23457" and 2.50000 becomes "2.5".
        holder.valueTow.setText(itemVo.getInNum() == null ? "-" : itemVo.getInNum().setScale(5, RoundingMode.HALF_UP).doubleValue() + "");
        // A null current stock becomes "0" and prints "0.0". Other values pass through their
        // string form into a BigDecimal and get the same five-decimal rounding.
        holder.valueFour.setText(new BigDecimal(itemVo.getCurrentNum() == null ? "0" : "" + itemVo.getCurrentNum()).setScale(5, RoundingMode.HALF_UP).doubleValue() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // with none set, clicks are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapterPosition);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_one)
        TextView valueOne;
        @BindView(R.id.value_tow)
        TextView valueTow;
        @BindView(R.id.value_three)
        TextView valueThree;
        @BindView(R.id.value_four)
        TextView valueFour;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;

    /**
     * Passing null stops click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

}

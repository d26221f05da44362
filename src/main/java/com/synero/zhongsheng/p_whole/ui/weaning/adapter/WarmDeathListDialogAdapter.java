/*
 * Fills a dialog list with one line per sheep category, showing the category name, its death rate
 * as a percentage and a head count. Category labels come from getTypeName, which maps the item's
 * key. The text turns red when the item's boolean flag is set and black otherwise. A row click
 * reaches the optional listener with the row's current adapter position.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.List;

public class WarmDeathListDialogAdapter extends RecyclerView.Adapter<WarmDeathListDialogAdapter.ViewHolder> {
    private List<EnumKeyValue> items;
    private Context context;
    private LayoutInflater inflater;
    private OnClikcListener listener;

    public WarmDeathListDialogAdapter(List<EnumKeyValue> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public interface OnClikcListener {
        void onItemClick(int position);
    }


    public void setListener(OnClikcListener listener) {
        this.listener = listener;
    }

    /**
     * Maps keys "2" through "8" to category labels; any other key gives an empty string, so that
     * row starts directly with the death-rate text. The key must not be null, since a switch on a
     * null String throws NullPointerException.
     */
    private String getTypeName(String key) {
        String typeName = "";
        switch (key) {
            case "2":
                typeName = "羊羔";
                break;
            case "3":
                typeName = "育成母";
                break;
            case "4":
                typeName = "育成公";
                break;
            case "5":
                typeName = "后备母";
                break;
            case "6":
                typeName = "后备公";
                break;
            case "7":
                typeName = "基础母";
                break;
            case "8":
                typeName = "种公羊";
                break;
        }
        return typeName;
    }

    @Override
    public WarmDeathListDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_warm_rl_single_big_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(final WarmDeathListDialogAdapter.ViewHolder holder, int position) {

        EnumKeyValue deathRate = items.get(position);
        // For key "7", value "12.5" and note "3", the text is "基础母  死亡率：12.5% , ", then the note
        // as formatted by DoubleUtil.stringIntToDouble, then "只".
        String data = getTypeName(deathRate.getKey()) + "  死亡率：" + deathRate.getValue() + "% , " + DoubleUtil.stringIntToDouble(deathRate.getNote()) + "只";
        holder.itemSingleText.setText(data);
        if (deathRate.isaBoolean()) {
            holder.itemSingleText.setTextColor(ContextCompat.getColor(context, R.color.red_D43030));
        } else {
            holder.itemSingleText.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns -1 while the row is being removed or before layout,
                // so such clicks are ignored. For a valid position, the remainder by items.size()
                // equals the position itself; for example, 2 % 5 is 2.
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onItemClick(holder.getAdapterPosition() % items.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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

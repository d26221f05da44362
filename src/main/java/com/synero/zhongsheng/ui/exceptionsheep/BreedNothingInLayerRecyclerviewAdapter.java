/*
 * Inner RecyclerView adapter that draws one row per breeding-ram record in one of two forms chosen
 * by type. Type 2 hides the ram ear tag and the right text and shows a delivery date. Any other
 * type shows both and a breeding date. Dates are formatted with Apache Commons DateFormatUtils,
 * and a missing date is shown as a dash.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sheepinfo.V3NatureBreedRam;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BreedNothingInLayerRecyclerviewAdapter extends RecyclerView.Adapter<BreedNothingInLayerRecyclerviewAdapter.ViewHolder> {
    private LayoutInflater inflater;

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never called.
     */
    private List<V3NatureBreedRam> breedRams;

    //  type=2为产未配列表，其余为配种未产列表
    private int type = 0;
    public BreedNothingInLayerRecyclerviewAdapter(List<V3NatureBreedRam> breedRams, Context context, int type) {
        this.breedRams = breedRams;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = holder.getAdapterPosition();
        V3NatureBreedRam item = breedRams.get(index);
        // type is fixed at construction, so every row of one adapter takes the same branch.
        if (type == 2) {
            holder.sheepCode.setVisibility(View.GONE);
            holder.rightTv.setVisibility(View.GONE);
            holder.leftTv.setText(item.getDeliveryDate() != null ? "接产时间：" + DateFormatUtils.format(item.getDeliveryDate(), "yyy-MM-dd"): "接产时间："+"-");
        }else {
            holder.rightTv.setVisibility(View.VISIBLE);
            holder.sheepCode.setVisibility(View.VISIBLE);
            // The breeding time is converted with getTime() before formatting, while the delivery
            // date in the other branch is passed to the formatter directly.
            holder.leftTv.setText(item.getBreedTime() != null ? "配种时间："+ DateFormatUtils.format(item.getBreedTime().getTime(), "yyy-MM-dd") : "配种时间："+"-");
        }

        // The ear tag is set in both branches, so type 2 rows fill it even though it is hidden.
        holder.sheepCode.setEarTag(EarTag.fromString(item.getRamSheepCode()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_breed_nothing_in_layer_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return breedRams == null ? 0 : breedRams.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_tv)
        TextView leftTv;
        @BindView(R.id.right_tv)
        TextView rightTv;
        @BindView(R.id.sheep_code)
        EarTagView sheepCode;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after bind, so sheepCode is already assigned. Each holder makes its ear tag
            // tappable once here, not on every bind.
            sheepCode.setTextClickable();
        }
    }
}

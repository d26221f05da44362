/*
 * Lists ewes matched to a ram on top of BaseOneSelectRecyclerViewAdapter and its inflater. Each
 * row has an ear tag, a coefficient, an estrus type badge, and shed and fold. There is no check
 * box. Instead, each row has a delete image and a whole-row click. Both clicks only forward the
 * bound item to the two callbacks of the listener set through setListener, and any change to the
 * list is left to that listener.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MatchingCollectionSpermRecyclerViewAdapter extends BaseOneSelectRecyclerViewAdapter<EstrusMatchingRam.EstrusEweListBean, MatchingCollectionSpermRecyclerViewAdapter.ViewHolder> {

    /**
     * Used only for the badge colors, which are resolved through the application context.
     */
    private final Context context;

    /**
     * Both callbacks receive the item the row was last bound to. The adapter itself changes
     * nothing on either click.
     */
    public interface OnClickListener {

        /**
         * 点击条目
         * @param item
         */
        void onItemClick(EstrusMatchingRam.EstrusEweListBean item);

        /**
         * 点击删除按钮
         * @param item
         */
        void onDeleteClick(EstrusMatchingRam.EstrusEweListBean item);
    }

    /**
     * This stays null until setListener is called, and both clicks are ignored while it is null.
     */
    private MatchingCollectionSpermRecyclerViewAdapter.OnClickListener listener4;

    public MatchingCollectionSpermRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MatchingCollectionSpermRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_matching_collection_sperm, parent, false);
        return new MatchingCollectionSpermRecyclerViewAdapter.ViewHolder(itemView);
    }

    @Override
    protected void onBindItem(MatchingCollectionSpermRecyclerViewAdapter.ViewHolder holder, final EstrusMatchingRam.EstrusEweListBean item) {
        holder.itemMatchingCspermEweEarTag.setEarTag(EarTag.fromString(item.getEweCode()));
        holder.itemMatchingCspermEweEarTag.enableInfoClick();

        long recordTime = System.currentTimeMillis();
        if (recordTime != 0) {
            DateFormatUtils.format(recordTime, "MM-dd HH:mm");
        }

        // A null coefficient clears the text, so a recycled row shows nothing from its previous
        // item. A non-null value is shown via floatValue, e.g. 1.5 gives "1.5".
        if (item.getEweCoefficient() != null) {
            holder.itemMatchingCspermCoefficient.setText("" + item.getEweCoefficient().floatValue());
        } else {
            holder.itemMatchingCspermCoefficient.setText("");
        }


        // Estrus type 1 selects the self badge, and any other value selects the auxiliary badge.
        // Each branch sets the text, background and color, so recycled rows do not mix styles.
        int type = item.getEstrusType();
        if (type == 1) {
            holder.itemMatchingCspermTag.setText(R.string.self);
            holder.itemMatchingCspermTag.setBackgroundResource(R.drawable.self_estrus_shape);
            holder.itemMatchingCspermTag.setTextColor(ContextCompat.getColor(context.getApplicationContext(),R.color.self_estrus_color));
        } else {
            holder.itemMatchingCspermTag.setBackgroundResource(R.drawable.auxiliary_esturs_shape);
            holder.itemMatchingCspermTag.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.red));
            holder.itemMatchingCspermTag.setText(R.string.auxiliary_single);
        }

        // Each name falls back to 未知 only when it is null, so an empty name shows nothing. The two
        // names are joined directly, so a null shed with fold B gives 未知B.
        String shedName = "未知";
        if (item.getShedName() != null) {
            shedName = item.getShedName();
        }
        String foldName = "未知";
        if (item.getFoldName() != null) {
            foldName = item.getFoldName();
        }
        holder.itemMatchingCspermShedFold.setText(shedName + foldName);


        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so the callback always gets the current item.
        holder.itemMatchingCspermDeleteMatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener4 != null) {
                    listener4.onDeleteClick(item);
                }
            }
        });

        // The whole row view reports onItemClick, while the delete image reports onDeleteClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener4 != null) {
                    listener4.onItemClick(item);
                }
            }
        });
    }

    /**
     * The constructor assigns these views through ButterKnife.bind, and the ViewBinding class's
     * unbind nulls them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_matching_csperm_ewe_ear_tag)
        EarTagView itemMatchingCspermEweEarTag;
        @BindView(R.id.item_matching_csperm_tag)
        TextView itemMatchingCspermTag;
        @BindView(R.id.item_matching_csperm_coefficient)
        TextView itemMatchingCspermCoefficient;
        @BindView(R.id.item_matching_csperm_shed_fold)
        TextView itemMatchingCspermShedFold;
        @BindView(R.id.item_matching_csperm_delete_matching)
        ImageView itemMatchingCspermDeleteMatching;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置条目点击与删除点击的监听
     *
     * @param listener
     */
    public void setListener(MatchingCollectionSpermRecyclerViewAdapter.OnClickListener listener) {
        this.listener4 = listener;
    }
}

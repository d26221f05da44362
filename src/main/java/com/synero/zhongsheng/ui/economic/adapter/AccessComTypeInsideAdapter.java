/*
 * Lists SaleSituation entries in a RecyclerView, one row of four text cells each: the farm name,
 * two counts formatted by TextContentUtil, and the manure value. The two count cells forward
 * clicks, with the row position, to an OnItemClickListener set through setOnItemClickListener.
 * Each ViewHolder gives its four cells equal layout weights derived from the screen width.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.SaleSituation;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.junmu.zy.R;

import java.util.List;

public class AccessComTypeInsideAdapter extends RecyclerView.Adapter<AccessComTypeInsideAdapter.ViewHolder> {

    /**
     * Kept as passed in; it must be non-null because getItemCount reads its size.
     */
    private List<SaleSituation> situations;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder currentHolder;
    /**
     * Public and also set by setOnItemClickListener; while it is null, clicks on the count cells
     * do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public AccessComTypeInsideAdapter(List<SaleSituation> situations, Context context) {
        this.situations = situations;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        SaleSituation situation = situations.get(position);
        viewHolder.itemTypeOneTv.setText(situation.getFarmName());
        viewHolder.itemTypeTowTv.setText(TextContentUtil.getStringByIntFilter(situation.getMarketableSheep()));
        viewHolder.itemTypeThreeTv.setText(TextContentUtil.getStringByIntFilter(situation.getMarketableEliminateSheep()));
        // A manure value of zero shows as an empty cell; any other value is appended in its
        // default string form.
        viewHolder.itemTypeFourTv.setText(situation.getSheepManure() == 0 ? "" : situation.getSheepManure() + "");


        // The listener captures the position from this bind, so it reports the index the row had
        // when it was last bound.
        viewHolder.itemTypeTowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMarketableSheepClick(position);
                }
            }
        });

        viewHolder.itemTypeThreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onEliminateSheepClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // attachToRoot is false so that RecyclerView adds the row itself; currentHolder keeps only
        // the most recently created holder.
        currentHolder = new ViewHolder(inflater.inflate(R.layout.item_company_data_type_in_layout, viewGroup,false),context);
        return currentHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return situations.size();
    }

    /**
     * Ids equal positions, so an item's id changes when rows before it are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_type_one_tv)
        TextView itemTypeOneTv;
        @BindView(R.id.item_type_tow_tv)
        TextView itemTypeTowTv;
        @BindView(R.id.item_type_three_tv)
        TextView itemTypeThreeTv;
        @BindView(R.id.item_type_four_tv)
        TextView itemTypeFourTv;

        ViewHolder(View view,Context context) {
            super(view);
            ButterKnife.bind(this, view);

            // On a screen 1080 pixels wide this is 216. All four cells get the same weight, so
            // LinearLayout divides the row's spare space equally among them.
            int duration = (int) (0.2f * ScreenUtil.getScreenWidth(context));
            // The cast requires each cell's parent in item_company_data_type_in_layout to be a
            // LinearLayout; otherwise a ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemTypeOneTv.getLayoutParams();
            layoutParams.weight = duration;
            itemTypeOneTv.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) itemTypeTowTv.getLayoutParams();
            layoutParams2.weight = duration;
            itemTypeTowTv.setLayoutParams(layoutParams2);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) itemTypeThreeTv.getLayoutParams();
            layoutParams3.weight = duration;
            itemTypeThreeTv.setLayoutParams(layoutParams3);

            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) itemTypeFourTv.getLayoutParams();
            layoutParams4.weight = duration;
            itemTypeFourTv.setLayoutParams(layoutParams4);

        }
    }

    /**
     * Both callbacks receive the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void onMarketableSheepClick(int position);

        void onEliminateSheepClick(int position);
    }
}

/*
 * Shows one row per ewe with its delivery time: an ear tag, the delivery time text, a dead-lamb
 * count and a nested two-column grid of lamb codes. The nested grid is driven by
 * LactatingSheepCodeAdapter, built fresh on each bind from the ewe's lamb code list. Rows are
 * inflated in onCreateViewHolder and their fields are filled by ButterKnife through the generated
 * ViewHolder binding class. Sold or dead ewes get an empty ear tag and a prefix before the
 * delivery time.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.SheepWithDeliveryTime;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class LactatingFoldInfoViewAdapter extends RecyclerView.Adapter<LactatingFoldInfoViewAdapter.ViewHolder> {
    private final Context context;

    public LactatingFoldInfoViewAdapter(Context context, List<SheepWithDeliveryTime> items) {
        this.items=items;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    public interface OnItemClickedListener{
        void onItemClick(SheepWithDeliveryTime foldReportV2);
    }

    private OnItemClickedListener listener;
    private List<SheepWithDeliveryTime> items;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SheepWithDeliveryTime sheepWithDeliveryTime = items.get(i);
        // A ewe takes this branch when its sale status is 2 or its survival status is 1, and a
        // null status counts as neither. The sale check comes first, so a ewe with sale status 2
        // and survival status 1 is shown as sold, not dead.
        if ((sheepWithDeliveryTime.getEweSaleStatus() != null && sheepWithDeliveryTime.getEweSaleStatus() == 2) ||
                (sheepWithDeliveryTime.getEweSurvivalStatus() != null && sheepWithDeliveryTime.getEweSurvivalStatus() == 1)
        ) {
            if(sheepWithDeliveryTime.getEweSaleStatus() != null && sheepWithDeliveryTime.getEweSaleStatus() == 2){
                // The ear tag is built from an empty string rather than the sheep code, and
                // setTextClickable is used instead of enableInfoClick.
                viewHolder.itemSheepInfoEarTag.setEarTag(EarTag.fromString(""));
                viewHolder.itemSheepInfoEarTag.setTextClickable();
                // The delivery time uses the pattern two-digit year, month, day, then 24-hour hour
                // and minute; a null delivery time shows "未知" instead.
                viewHolder.deliveryTimeTv.setText("此羊已出售  接产:" + (
                        (sheepWithDeliveryTime.getDeliveryTime() != null) ? DateFormatUtils.format(sheepWithDeliveryTime.getDeliveryTime(), "yy-MM-dd HH:mm") : "未知"
                ));
            }else{
                viewHolder.itemSheepInfoEarTag.setEarTag(EarTag.fromString(""));
                viewHolder.itemSheepInfoEarTag.setTextClickable();
                viewHolder.deliveryTimeTv.setText("此羊已死  接产:" + (
                        (sheepWithDeliveryTime.getDeliveryTime() != null) ? DateFormatUtils.format(sheepWithDeliveryTime.getDeliveryTime(), "yy-MM-dd HH:mm") : "未知"
                ));
            }

        } else {
            // Live ewes get info clicks enabled and their own sheep code as the ear tag, which
            // also resets a holder last used for a sold or dead ewe.
            viewHolder.itemSheepInfoEarTag.enableInfoClick();
            viewHolder.itemSheepInfoEarTag.setEarTag(EarTag.fromString(sheepWithDeliveryTime.getSheepCode()));
            viewHolder.deliveryTimeTv.setText("接产:" + (
                    (sheepWithDeliveryTime.getDeliveryTime() != null) ? DateFormatUtils.format(sheepWithDeliveryTime.getDeliveryTime(), "yy-MM-dd HH:mm") : "未知"
            ));
        }
        // A count of 3 gives "死胎：3只". A zero count clears the text, so a recycled holder does not
        // keep another ewe's count.
        if(sheepWithDeliveryTime.getDeadCount()!=0){
            viewHolder.deadLambNum.setText("死胎：" + sheepWithDeliveryTime.getDeadCount() + "只");
        }else{
            viewHolder.deadLambNum.setText("");
        }
            // A new nested adapter is made on every bind; a null lamb code list simply gives an
            // empty grid, because that adapter reports zero items.
            LactatingSheepCodeAdapter lactatingSheepCodeAdapter=new LactatingSheepCodeAdapter(context,sheepWithDeliveryTime.getLambCodeList());
            viewHolder.lambList.setAdapter(lactatingSheepCodeAdapter);
            // The lamb codes are laid out two per row.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,2);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.HORIZONTAL
            );
            // The horizontal divider takes the v-shape drawable and the vertical divider takes the
            // h-shape drawable.
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.transparent_diver_v_shape);
            mDividerItemDecoration.setDrawable(drawable2);
            DividerItemDecoration mDividerItemDecoration2 = new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL
            );
            Drawable drawable = context.getResources().getDrawable(R.drawable.transparent_diver_h_shape);
             mDividerItemDecoration2.setDrawable(drawable);
            // Dividers are added only when the list has none, so rebinding a recycled holder does
            // not stack extra dividers. On later binds the decorations created above are simply
            // dropped.
            if(viewHolder.lambList.getItemDecorationCount()==0){
                viewHolder.lambList.addItemDecoration(mDividerItemDecoration2);
                viewHolder.lambList.addItemDecoration(mDividerItemDecoration);
            }
            viewHolder.lambList.setLayoutManager(gridLayoutManager);

        // The row click handler is attached only when a listener is present at bind time.
        if(listener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked again at click time, since the field may have
                    // changed after the bind.
                    if(listener!=null){
                        listener.onItemClick(sheepWithDeliveryTime);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        View view=inflater.inflate(R.layout.item_lactating_fold_message_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The fields are package-private so the generated binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ewe_tag)
        TextView eweTag;
        @BindView(R.id.item_sheep_info_ear_tag)
        EarTagView itemSheepInfoEarTag;
        @BindView(R.id.delivery_time_tv)
        TextView deliveryTimeTv;
        @BindView(R.id.lamb_tag)
        TextView lambTag;
        @BindView(R.id.dead_lamb_num_tv)
        TextView deadLambNum;
        @BindView(R.id.lamb_list)
        MyRecyclerview lambList;
        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, once per inflated
            // row.
            ButterKnife.bind(this,itemView);
        }
    }
}

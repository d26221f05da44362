/*
 * Shows measurement batches as cards, each with summary texts and a nested shed list that can be
 * shown or hidden. Taps on the card and on its two buttons go to OnItemClickListner. The cards
 * come from the EnumKeyValue list passed to the constructor; each item's boolean flag decides
 * whether its nested list is visible. Every bind builds a fresh nested list of groups and a new
 * WarningShedAdapter. Tapping a group flips that group's show flag through toggleShow and redraws
 * it.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeasureBatchDetailRLAdapter extends RecyclerView.Adapter<MeasureBatchDetailRLAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<EnumKeyValue> items;
    private Context context;
    private MeasureBatchDetailRLAdapter.OnItemClickListner onItemClickListener;


    public MeasureBatchDetailRLAdapter(List<EnumKeyValue> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 切换某一项的显示状态
     */
    private void toggleShow(int groupPosition, List<WarningBean> childList, WarningShedAdapter warningShedAdapter) {
        boolean visible = childList.get(groupPosition).isShow();
        childList.get(groupPosition).setShow(!visible);
        warningShedAdapter.notifyItemChanged(groupPosition);
    }



    @Override
    public void onBindViewHolder( MeasureBatchDetailRLAdapter.ViewHolder holder, int position) {
        EnumKeyValue enumKeyValue = items.get(position);
        // The texts and the count colour are the same for every card; the item only controls
        // whether the nested list is visible.
        holder.measureBatchNameTv.setText("名称：6月龄");
        holder.nextTimeTv.setText("2022/04/06(还剩30天)");
        holder.measureSateNumTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.measureSateNumTv.setText("测定："+"150"+" 只");
        holder.measureOtherNumTv.setText("其他："+"150"+" 只");

        // Visibility is set in both branches because holders are recycled; setting only VISIBLE
        // would leave a reused card expanded for an item whose flag is false.
        if(enumKeyValue.isaBoolean()){
            holder.shedRl.setVisibility(View.VISIBLE);
        }else {
            holder.shedRl.setVisibility(View.GONE);
        }
        // The nested data is rebuilt on every bind: three groups, each starting hidden and holding
        // five pens (15 children in all). Any group opened earlier closes again when the card is
        // rebound after scrolling.
        List<WarningBean> beanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WarningBean parent = new WarningBean();
            parent.setDate(new Date(System.currentTimeMillis()));
            parent.setShow(false);
            parent.setOneStr("1舍");
            parent.setThreeStr("测定："+"100"+" 只");
            beanList.add(parent);

            List<WarningBean> childList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                 WarningBean child = new WarningBean();
                child.setDate(new Date(System.currentTimeMillis()));
                child.setOneStr("8栏");
                child.setThreeStr("16"+" 只");
                childList.add(child);
            }
            parent.setChildBeans(childList);
        }
        // A new adapter and layout manager are attached on each bind, so the nested list never
        // carries state over from another card.
        WarningShedAdapter warningShedAdapter = new WarningShedAdapter(context, beanList);
        holder.shedRl.setAdapter(warningShedAdapter);
        holder.shedRl.setLayoutManager(new LinearLayoutManager(context));
        // Only group taps are handled; child taps are accepted and ignored.
        warningShedAdapter.setOnItemClickListener(new WarningShedAdapter.OnCLick() {
            @Override
            public void onShedClick(int groupPosition) {
                // beanList and warningShedAdapter are captured for this bind only, so the toggle
                // affects the groups of this card alone.
                toggleShow(groupPosition, beanList, warningShedAdapter);
            }

            @Override
            public void onChildClick(int groupPosition, int childPosition) {

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, and taps on a card that is no longer bound
                // (NO_POSITION) are dropped; the two buttons below use the same guard.
                if(onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        holder.measurtreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onMeasureClick(holder.getAdapterPosition());
                }
            }
        });
        holder.setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onSetClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public MeasureBatchDetailRLAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new MeasureBatchDetailRLAdapter.ViewHolder(inflater.inflate(R.layout.item_measure_batch_detail_layout, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.measure_batch_name_tv)
        TextView measureBatchNameTv;
        @BindView(R.id.next_time_tv)
        TextView nextTimeTv;
        @BindView(R.id.measure_sate_num_tv)
        TextView measureSateNumTv;
        @BindView(R.id.measure_other_num_tv)
        TextView measureOtherNumTv;
        @BindView(R.id.measure_current_time_tv)
        TextView measureCurrentTimeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;
        @BindView(R.id.measurtre_btn)
        Button measurtreBtn;
        @BindView(R.id.set_btn)
        Button setBtn;


        ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The divider is added once, when the holder is created, because adding it on bind
            // would stack another decoration on the same list at every rebind.
            shedRl.addItemDecoration(new DividerItemDecoration(itemView.getContext(),DividerItemDecoration.VERTICAL));
        }
    }

    /**
     * Each callback receives the card's current adapter position, already checked against
     * NO_POSITION.
     */
    public interface OnItemClickListner{
        void onItemClick(int position);
        void onMeasureClick(int position);
        void onSetClick(int position);
    }
}

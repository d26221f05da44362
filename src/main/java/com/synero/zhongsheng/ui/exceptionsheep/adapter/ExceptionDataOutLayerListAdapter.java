/*
 * Shows one row per abnormal-sheep record from the supplied list. Each row has the ear tag,
 * variety, growth stage and a count or duration whose label depends on the exception type fixed at
 * construction. Each row embeds a vertical nested list, filled by
 * ExceptionInLayerRecyclerviewAdapter from the record's inner data, which is shown or hidden by
 * the record's show state. Check-box taps, expand/collapse taps and long presses go to
 * OnItemClickedListener. For taps the list position is read from the row's view tag, and the
 * adapter itself changes no record on any of these events.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionOutData;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

/**
 * 异常数据总分类Adapter
 */

public class ExceptionDataOutLayerListAdapter extends RecyclerView.Adapter<ExceptionDataOutLayerListAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; its size is the row count, so changes to it need a refresh
     * from the host to appear.
     */
    private List<ExceptionOutData> data;
    /**
     * Null until setOnItemClickedListener is called; rows bound while it is null get no handlers
     * attached.
     */
    private OnItemClickedListener listener;
    /**
     * Chooses the labels and count text in onBindViewHolder. Values 1 to 7 each have a case, and
     * any other value leaves those views as inflated or as last bound.
     */
    private int exceptionType = 0;  //异常状态
    private Context context;

    public ExceptionDataOutLayerListAdapter(int exceptionType, Context context, List<ExceptionOutData> data) {
        inflater = LayoutInflater.from(context);
        this.exceptionType = exceptionType;
        this.data = data;
        this.context = context;
    }

    @Override
    public ExceptionDataOutLayerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_execption_out_layer_layout, parent, false);
        return new ViewHolder(view, context);
    }

    /**
     * Binds its fields through ButterKnife, then sets up the nested list once per holder with a
     * vertical divider and a linear layout manager, so binding only has to swap the list's
     * adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fetal_distance_sheepcode)
        EarTagView fetalDistanceSheepcode; //羊只耳号
        @BindView(R.id.fetal_distance_max_tag)
        TextView fetalDistanceMaxTag;
        @BindView(R.id.fetal_distance_max)
        TextView fetalDistanceMax;
        @BindView(R.id.category_tag)
        TextView categoryTag; //品类
        @BindView(R.id.sheep_info_category)
        TextView sheepInfoCategory;
        @BindView(R.id.growth_state) //成长阶段
        TextView growthState;
        @BindView(R.id.sheep_info_growth_status)
        TextView sheepInfoGrowthStatus;
        @BindView(R.id.fetal_num)
        TextView fetalNum; //胎次
        @BindView(R.id.show_hide_state)
        TextView showHideState; //显示或隐藏详情
        @BindView(R.id.fetal_num_tag)
        TextView fetalNumTag; //胎次TAG
        @BindView(R.id.exception_num_tv)
        TextView exceptionNumTv; //异常次数
        @BindView(R.id.other_fetal_distance_layout)
        MyRecyclerview otherFetalDistanceLayout; //胎次距离布局
        @BindView(R.id.check_item_cb)
        AppCompatCheckBox checkItemCb;
        @BindView(R.id.fetal_distance_state_layout)
        ConstraintLayout fetalDistanceStateLayout;

        ViewHolder(android.view.View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            fetalDistanceSheepcode.enableInfoClick();
            otherFetalDistanceLayout.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            otherFetalDistanceLayout.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    //清空品类标签
    private void clearCategoryTag(ViewHolder holder) {
        holder.categoryTag.setText("");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ExceptionDataOutLayerListAdapter.ViewHolder holder, int position) {
        // Final so the long-press handler can capture it and report the record this row was bound
        // to.
        final ExceptionOutData outData = data.get(position);
        //清空分类数据头
        clearCategoryTag(holder);

        //异常项目不同展示数据也不同
        holder.fetalDistanceSheepcode.setEarTag(EarTag.fromString(outData.getSheepCode()));
        // Set on every bind because holders are reused; a recycled row would otherwise keep the
        // previous record's check state.
        if (outData.isCheck()) {
            holder.checkItemCb.setChecked(true);
        } else {
            holder.checkItemCb.setChecked(false);
        }
        switch (exceptionType) {
            case 1:
                holder.fetalDistanceMaxTag.setText("未配时长：");
                // A null diffTime shows 未知 instead of the text "null".
                holder.fetalDistanceMax.setText(outData.getDiffTime() == null ? "未知" : outData.getDiffTime());
                holder.growthState.setText("状态：");
                holder.exceptionNumTv.setText("异常次数：" + outData.getCount() + "次");
                holder.showHideState.setVisibility(View.VISIBLE);
                break;
            case 2:
                //连续产单羔
                holder.showHideState.setVisibility(View.VISIBLE);
                holder.fetalDistanceMaxTag.setText("连续产单羔：");
                // Example: a count of 3 shows 3次, and a count of 0 shows 0次.
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                break;
            case 3:
                //连续流产
                holder.showHideState.setVisibility(View.VISIBLE);
                holder.fetalDistanceMaxTag.setText("连续流产：");
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                break;
            case 4:
                holder.showHideState.setVisibility(View.VISIBLE);
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("异常次数：0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                holder.fetalDistanceMax.setText("异常次数：" + outData.getCount() + "次");
                break;
            case 5:
                //连续产弱羔
                holder.showHideState.setVisibility(View.VISIBLE);
                holder.fetalDistanceMaxTag.setText("连续产弱羔：");
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                break;
            case 6:
                //连续产死胎
                holder.showHideState.setVisibility(View.VISIBLE);
                holder.fetalDistanceMaxTag.setText("连续产死胎：");
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                break;
            case 7:
                //产不合格胎次
                holder.showHideState.setVisibility(View.VISIBLE);
                holder.growthState.setVisibility(View.GONE);
                holder.fetalDistanceMaxTag.setText("产不合格胎次：");
                if (outData.getCount() == 0) {
                    holder.fetalDistanceMax.setText("0次");
                } else {
                    holder.fetalDistanceMax.setText(outData.getCount() + "次");
                }
                break;
        }
        holder.sheepInfoCategory.setText(outData.getVarieties());
        //根据不同的期获取分栏展示
        byte state = (byte) outData.getSheepGrowthType();
        byte category = (byte) outData.getSheepBigType();
        SheepGrowthTypeUtil.setBigAndSmallGradTextData(holder.sheepInfoGrowthStatus, category, state);

        //配置是否显示子类
        if (data.get(position).isShowState()) {
            //显示
            holder.otherFetalDistanceLayout.setVisibility(View.VISIBLE);
            holder.showHideState.setText("点击收起   >>");
        } else {
            holder.otherFetalDistanceLayout.setVisibility(View.GONE);
            holder.showHideState.setText("显示详情   >>");
        }

        //配置子类布局
        ExceptionInLayerRecyclerviewAdapter adapter = new ExceptionInLayerRecyclerviewAdapter(exceptionType, outData.getExceptionInData(), context);
        holder.otherFetalDistanceLayout.setAdapter(adapter);

        // Handlers are attached only when a listener exists. Each bind replaces the previous
        // handlers, so they always refer to the current record.
        if (listener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(outData);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            holder.checkItemCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the view tag when the tap happens, not captured at
                    // bind time. The tag is set at the end of this method, so it holds the
                    // position from the latest bind.
                    int itemPosition = (int) holder.itemView.getTag();
                    // isChecked() already reflects this tap, because the box toggles before its
                    // click listener runs.
                    listener.onCheckedChanged(itemPosition, holder.checkItemCb.isChecked());
                }
            });
            holder.showHideState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemPosition = (int) holder.itemView.getTag();
                    listener.onShowHideClick(itemPosition);
                }
            });
        }
        // Stored for the tap handlers above, which read it only when they fire, after this line
        // has run.
        holder.itemView.setTag(position);
    }

    /**
     * Takes effect for rows bound after this call; rows already on screen gain handlers only when
     * rebound.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.listener = onItemClickedListener;
    }

    /**
     * Callbacks from the rows. The adapter does not update the record's check or show state, so
     * the host has to change the record and refresh the adapter for the row to reflect it.
     */
    public interface OnItemClickedListener {

        /**
         * isChecked is the box's state after the tap, for the row at position.
         */
        void onCheckedChanged(int position, boolean isChecked);

        void onShowHideClick(int position);

        /**
         * Receives the record object itself rather than a position.
         */
        void onItemLongClick(ExceptionOutData exceptionOutData);

    }
}

/*
 * Shows one sale-plan row per V3LastSaleData with a type label, an editable current count, an
 * editable next-month plan and a planned sale date. Watchers attached while either edit field has
 * focus write the typed text back into the item at the position kept in the item view's tag. They
 * do not ask for the row to be rebound. Clicking the date area reports the row position to an
 * optional listener, which the caller sets through setOnItemClickListener.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SalePlanType;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class AddSalePlanRLAdapter extends RecyclerView.Adapter<AddSalePlanRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;
    private List<V3LastSaleData> saleDataList = new ArrayList<>();
    /**
     * Optional; while it is null, taps on the date area do nothing.
     */
    private OnItemClickListen onItemClickListener;

    public AddSalePlanRLAdapter(Context context, List<V3LastSaleData> saleDataList) {
        this.inflater = LayoutInflater.from(context);
        this.saleDataList = saleDataList;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        V3LastSaleData v3LastSaleData = saleDataList.get(position);
        // 类型
        String typeStr = v3LastSaleData.getSheepType() == null ? ""
                : SalePlanType.getDescriptionByCode((byte) v3LastSaleData.getSheepType());
        holder.typeTv.setText(typeStr);
        if (v3LastSaleData.getSheepType() != null) {
            byte sheepType = v3LastSaleData.getSheepType();
            // Types 9 and 10 show raw decimal text and take decimal input. All other types show
            // whole numbers with signed integer input.
            if (sheepType != 9 && v3LastSaleData.getSheepType() != 10) {
                // 当月当前数量
                holder.currentMonthPlanTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : (int) v3LastSaleData.getCurrentNumTrue() + "");
                // 下月计划
                double nextNum = 0;
                // A string that fails to parse is caught and leaves nextNum at 0, which shows as a
                // blank field. A parsed value is cast to int, so 4.9 shows as 4.
                try {
                    nextNum = Double.parseDouble(v3LastSaleData.getNexttNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                holder.nextMonthPlanTv.setText(nextNum == 0 ? "" : (int)nextNum + "");
                holder.currentMonthPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                holder.nextMonthPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                holder.currentMonthPlanTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : v3LastSaleData.getCurrentNumTrue()+"");
                // For decimal types the stored plan string is shown unchanged, so "2.5" stays
                // "2.5".
                holder.nextMonthPlanTv.setText(v3LastSaleData.getNexttNum());
                holder.currentMonthPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.nextMonthPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
        // Stores the typed current count as a Double into the item the tag points at. Empty text
        // is skipped, so clearing the field keeps the old value in the data.
        final TextWatcherHelper currentNumWatcher =
                new TextWatcherHelper() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        int i = (int)holder.itemView.getTag();
                        V3LastSaleData v3LastSaleData = saleDataList.get(i);
                        if (!TextUtils.isEmpty(s)) {
                            // 输入未完成时（如只有 "-" 或 "."）不更新
                            try {
                                v3LastSaleData.setCurrentNum(Double.valueOf(s.toString()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
        // The watcher is live only while this field is focused, so setText during binding does not
        // write into the data.
        holder.currentMonthPlanTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.currentMonthPlanTv.addTextChangedListener(currentNumWatcher);
                } else {
                    holder.currentMonthPlanTv.removeTextChangedListener(currentNumWatcher);
                }
            }
        });

        // Keeps the plan as the raw typed string. It does not parse the text or notify the
        // adapter, so no other field of the row is refreshed.
        final TextWatcherHelper nextNumWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int i = (int)holder.itemView.getTag();
                V3LastSaleData v3LastSaleData = saleDataList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    v3LastSaleData.setNexttNum(s.toString());
                }
            }
        };
        // A set date shows only month and day, so 5 March shows as 03-05. Without a date the
        // prompt text is shown instead.
        if (v3LastSaleData.getPlanSaleTime() != null) {
            holder.publicSingleDateSelectContetTime.setText(DateFormatUtils.format(v3LastSaleData.getPlanSaleTime(), "MM-dd"));
        }else{
            holder.publicSingleDateSelectContetTime.setText("请选择");
        }
        holder.nextMonthPlanTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.nextMonthPlanTv.addTextChangedListener(nextNumWatcher);
                } else {
                    holder.nextMonthPlanTv.removeTextChangedListener(nextNumWatcher);
                }
            }
        });

        // Reports the position captured when this row was bound, not the tag read at click time.
        holder.publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // Both watchers read this tag when text changes, so it must be updated on every bind.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout; viewType is not used.
        View view = inflater.inflate(R.layout.add_sale_plan_item, parent, false);
        lastViewHolder = new ViewHolder(view);
        return lastViewHolder;
    }

    /**
     * 点击事件的接口
     */
    public interface OnItemClickListen{
        void onItemClick(int position);
    }

    /**
     * 设置监听的方法
     */
    public void setOnItemClickListener(OnItemClickListen listener){
        this.onItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return saleDataList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.current_month_plan_tv)
        TextView currentMonthPlanTv;
        @BindView(R.id.next_month_plan_tv)
        EditText nextMonthPlanTv;
        @BindView(R.id.public_single_date_select_contet_time)
        TextView publicSingleDateSelectContetTime;
        @BindView(R.id.public_single_date_select_layout)
        LinearLayout publicSingleDateSelectLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

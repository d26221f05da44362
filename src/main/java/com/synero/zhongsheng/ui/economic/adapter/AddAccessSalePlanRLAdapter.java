/*
 * Shows one editable row per V3LastSaleData in a RecyclerView: a type label, the current count,
 * the planned count in an EditText, and an estimate of current plus planned. Typing into the
 * planned field writes the text back into the list item and calls notifyItemChanged, which asks
 * for the row to be rebound so the estimate is recomputed. Each holder remembers the watcher from
 * its latest bind, so the next bind can detach it before setting text. The item view's tag carries
 * the position the watcher writes to.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SalePlanType;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class AddAccessSalePlanRLAdapter extends RecyclerView.Adapter<AddAccessSalePlanRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;
    /**
     * The constructor replaces this with the caller's own list, so edits made by the watcher are
     * visible to the caller. A null list would make getItemCount throw.
     */
    private List<V3LastSaleData> saleDataList = new ArrayList<>();
    public AddAccessSalePlanRLAdapter(Context context, List<V3LastSaleData> saleDataList) {
        this.inflater = LayoutInflater.from(context);
        this.saleDataList = saleDataList;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        V3LastSaleData v3LastSaleData = saleDataList.get(position);
        // Detach the watcher from this holder's previous bind before any setText below. Otherwise
        // it would still fire, read the old tag, and write this row's text into the previously
        // bound item.
        if (holder.nextNumWatcher != null) {
            holder.nowPlanTv.removeTextChangedListener(holder.nextNumWatcher);
        }
        // 类型
        String typeStr = v3LastSaleData.getSheepType() == null ? "" : SalePlanType.getDescriptionByCode((byte) v3LastSaleData.getSheepType());
        holder.typeTv.setText(typeStr);
        // With no sheep type, the value fields are not set at all, so a recycled row keeps its
        // earlier text.
        if (v3LastSaleData.getSheepType() != null) {
            byte sheepType = v3LastSaleData.getSheepType();
            // Types 9 and 10 take decimal input and show raw double text. Every other type is
            // shown as a whole number with signed integer input.
            if (sheepType != 9 && v3LastSaleData.getSheepType() != 10) {
                // 当月当前数量
                holder.currentAlreadyTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : (int) v3LastSaleData.getCurrentNumTrue() + "");
                holder.currentAlreadyTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                //下个月计划
                double nextNum = 0;
                // An empty or unparsable plan string leaves nextNum at 0, which the next lines
                // show as a blank field. A parsed value is cast to int, so 4.9 shows as 4.
                try {
                    if (!TextUtils.isEmpty(v3LastSaleData.getNexttNum())) {
                        nextNum = Double.parseDouble(v3LastSaleData.getNexttNum());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                holder.nowPlanTv.setText(nextNum == 0 ? "" : (int)nextNum + "");
                // 当月预计
                holder.currentMonthMaybeTv.setText(v3LastSaleData.getCurrentNumTrue() + nextNum == 0 ? "" : (int)(v3LastSaleData.getCurrentNumTrue() + nextNum) + "");
                holder.currentMonthMaybeTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                holder.nowPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                holder.currentAlreadyTv.setText(v3LastSaleData.getCurrentNumTrue() == 0 ? "" : v3LastSaleData.getCurrentNumTrue()+"");
                holder.currentAlreadyTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.nowPlanTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                double nextNum = 0;
                try {
                    if (!TextUtils.isEmpty(v3LastSaleData.getNexttNum())) {
                        nextNum = Double.parseDouble(v3LastSaleData.getNexttNum());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The stored plan string is shown as is. The parsed nextNum only feeds the
                // estimate, and it stays 0 when the string cannot be parsed.
                holder.nowPlanTv.setText(v3LastSaleData.getNexttNum());
                //当月预计
                holder.currentMonthMaybeTv.setText(DoubleUtil.sum(v3LastSaleData.getCurrentNumTrue(), nextNum) == 0 ? "" : DoubleUtil.sum(v3LastSaleData.getCurrentNumTrue(), nextNum)+"");
                holder.currentMonthMaybeTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            }
            // Put the caret after the text so that, when the row is rebound while the user is
            // typing, further input continues at the end.
            String nextNumText = holder.nowPlanTv.getText().toString();
            int nextNumSelection = 0;
            if (!TextUtils.isEmpty(nextNumText)) {
                nextNumSelection = nextNumText.length();
            }
            holder.nowPlanTv.setSelection(nextNumSelection);
        }
        // Reads the position from the item view's tag when the text changes, not the position
        // captured at bind time, so it writes to whatever item the holder shows now. Empty text is
        // not written, so clearing the field keeps the previous plan value in the data.
        final TextWatcherHelper nextNumWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int i = (int)holder.itemView.getTag();
                V3LastSaleData v3LastSaleData = saleDataList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    v3LastSaleData.setNexttNum(s.toString());
                    notifyItemChanged(i);
                }
            }
        };
        // The watcher is attached only while the field has focus, so text set while binding an
        // unfocused row never reaches the data.
        holder.nowPlanTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.nowPlanTv.addTextChangedListener(nextNumWatcher);
                } else {
                    holder.nowPlanTv.removeTextChangedListener(nextNumWatcher);
                }
            }
        });
        // The watcher reads this tag to find its item, so it must hold the current position after
        // every bind.
        holder.itemView.setTag(position);
        holder.nextNumWatcher = nextNumWatcher;
        // A rebind while the field keeps focus, such as the one the watcher's notifyItemChanged
        // asks for, fires no focus change, so the new watcher is attached here directly.
        if (holder.nowPlanTv.hasFocus()) {
            holder.nowPlanTv.addTextChangedListener(nextNumWatcher);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View view = inflater.inflate(R.layout.access_item_layout, parent, false);
        lastViewHolder = new ViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return saleDataList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.current_month_maybe_tv)
        TextView currentMonthMaybeTv;
        @BindView(R.id.current_already_tv)
        TextView currentAlreadyTv;
        @BindView(R.id.now_plan_tv)
        EditText nowPlanTv;
        /**
         * Holds the watcher created by the latest bind, so the next bind can remove it before
         * changing the text.
         */
        TextWatcherHelper nextNumWatcher;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

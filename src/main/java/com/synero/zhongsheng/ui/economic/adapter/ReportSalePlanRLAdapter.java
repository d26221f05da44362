/*
 * Shows one sale plan row per V3SaleDataList element: the sheep type label, the totals already
 * sold, and two EditTexts for the planned number and money. Text watchers write these back into
 * the list element at the position stored in the itemView tag. Watchers are attached only while a
 * field has focus, and the holder keeps the last pair so the next bind can detach them before
 * setting text. Types 9 and 10 show decimal amounts in Kg or 方; every other type shows whole
 * counts in 只.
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
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 上报销售预设计划
 */
public class ReportSalePlanRLAdapter extends RecyclerView.Adapter<ReportSalePlanRLAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so edits change the caller's objects
     * directly.
     */
    private List<V3SaleDataList> saleList = new ArrayList<>();
    private LayoutInflater inflater;

    public ReportSalePlanRLAdapter(Context context, List<V3SaleDataList> saleList) {
        inflater = LayoutInflater.from(context);
        this.saleList = saleList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.report_sale_num_et)
        EditText reportSaleNumEt;
        @BindView(R.id.report_sale_money_num_et)
        EditText reportSaleMoneyNumEt;
        @BindView(R.id.already_sale_num_tv)
        TextView alreadySaleNumTv;
        /**
         * Watchers from this holder's latest bind, kept so the next bind can remove them before
         * rewriting the fields.
         */
        TextWatcherHelper numberWatcher;
        TextWatcherHelper moneyWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder lastHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_report_sale_plan_layout, viewGroup, false));
        lastHolder = holder;
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final V3SaleDataList v3SaleDataList = saleList.get(i);
        // getDescriptionByCode is looked up with the type narrowed to a byte.
        viewHolder.typeTv.setText(SalePlanType.getDescriptionByCode(v3SaleDataList.getSheepType().byteValue()));
        final TextWatcherHelper numberTextWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Reads the position at edit time, so input goes to the row the holder currently
                // shows rather than the one it showed when the watcher was made.
                int pos = (int) viewHolder.itemView.getTag();
                V3SaleDataList temp = saleList.get(pos);
                // Clearing the field leaves the stored number unchanged. Text Double.valueOf
                // rejects is logged and also leaves it unchanged.
                if (!TextUtils.isEmpty(editable)) {
                    try {
                        temp.setNumber(Double.valueOf(editable.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        final TextWatcherHelper moneyTextWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                int pos = (int) viewHolder.itemView.getTag();
                V3SaleDataList temp = saleList.get(pos);
                if (!TextUtils.isEmpty(editable)) {
                    try {
                        // Money is parsed as a Float. Empty or unparsable text leaves the stored
                        // money as it was.
                        temp.setMoney(Float.valueOf(editable.toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Runs before any setText below, so rewriting the fields cannot fire the previous bind's
        // watchers into another row.
        viewHolder.reportSaleNumEt.removeTextChangedListener(viewHolder.numberWatcher);
        viewHolder.reportSaleMoneyNumEt.removeTextChangedListener(viewHolder.moneyWatcher);
        viewHolder.numberWatcher = numberTextWatcher;
        viewHolder.moneyWatcher = moneyTextWatcher;
        if (v3SaleDataList.getSheepType() == 9 || v3SaleDataList.getSheepType() == 10) {
            //类型9以Kg计，类型10以方计，数量可为小数
            String unit = v3SaleDataList.getSheepType() == 9 ? "Kg" : "方";
            // Example: total 12.5 and money 300 give "12.50Kg\n300.00 元". A null or zero part
            // becomes "", but the newline is always kept.
            String oldInfo = (v3SaleDataList.getTotalNumber() == null || v3SaleDataList.getTotalNumber() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getTotalNumber()) + unit)
                    + "\n" + (v3SaleDataList.getTotalMoney() == null || v3SaleDataList.getTotalMoney() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getTotalMoney()) + " 元");
            viewHolder.alreadySaleNumTv.setText(oldInfo);
            viewHolder.reportSaleNumEt.setText(
                    v3SaleDataList.getNumber() == null || v3SaleDataList.getNumber() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getNumber()) + "");
            viewHolder.reportSaleMoneyNumEt.setText(
                    v3SaleDataList.getMoney() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getMoney()) + "");
            // Allows a decimal point in the number field for Kg and 方 amounts.
            viewHolder.reportSaleNumEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            // The count is cut to an int, so 3.7 shows as "3只". Money still uses two decimals.
            String oldInfo = (v3SaleDataList.getTotalNumber() == null || v3SaleDataList.getTotalNumber() == 0 ? "" : (int) v3SaleDataList.getTotalNumber().doubleValue() + "只")
                    + "\n" + (v3SaleDataList.getTotalMoney() == null || v3SaleDataList.getTotalMoney() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getTotalMoney()) + " 元");
            viewHolder.alreadySaleNumTv.setText(oldInfo);
            viewHolder.reportSaleNumEt.setText(
                    v3SaleDataList.getNumber() == null || v3SaleDataList.getNumber() == 0 ? "" : (int) v3SaleDataList.getNumber().doubleValue() + "");
            viewHolder.reportSaleMoneyNumEt.setText(
                    v3SaleDataList.getMoney() == 0 ? "" : String.format(Locale.ENGLISH, "%.2f", v3SaleDataList.getMoney()) + "");
            // Allows whole numbers with a sign, but no decimal point.
            viewHolder.reportSaleNumEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // Replaces the previous bind's listener, so only this bind's watcher is added or removed
        // when focus changes.
        viewHolder.reportSaleNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewHolder.reportSaleNumEt.addTextChangedListener(numberTextWatcher);
                } else {
                    viewHolder.reportSaleNumEt.removeTextChangedListener(numberTextWatcher);
                }
            }
        });
        viewHolder.reportSaleMoneyNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewHolder.reportSaleMoneyNumEt.addTextChangedListener(moneyTextWatcher);
                } else {
                    viewHolder.reportSaleMoneyNumEt.removeTextChangedListener(moneyTextWatcher);
                }
            }
        });
        // Must be set before any watcher can fire, because both watchers read it to find their
        // element.
        viewHolder.itemView.setTag(i);
        // A field that kept focus across the rebind gets no focus event, so its watcher is
        // attached here directly.
        if (viewHolder.reportSaleNumEt.hasFocus()) {
            viewHolder.reportSaleNumEt.addTextChangedListener(numberTextWatcher);
        }
        if (viewHolder.reportSaleMoneyNumEt.hasFocus()) {
            viewHolder.reportSaleMoneyNumEt.addTextChangedListener(moneyTextWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return saleList.size();
    }

}

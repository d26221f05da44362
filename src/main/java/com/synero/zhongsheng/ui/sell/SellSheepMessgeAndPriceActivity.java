/*
 * Collects the sale details for a batch of sheep passed in the "bean" extra and posts them as one
 * sale. initUI reads the extras and preferences, then fills the four-column sheep grid, the seller
 * name and the date and time texts; initComponent wires the spinner, the two pricing switches and
 * three text watchers. The watchers chain together: a change to unit price or weight rewrites the
 * total price text, and that change rewrites the average price, while the adapter's content
 * callback sums each sheep's price into the same total. submit checks the fields for the active
 * pricing mode, builds a SheepSaleVo and, on success, returns it to the caller and finishes.
 * initUI must run before initComponent, because initUI creates shortcutDialog and initComponent
 * dereferences it.
 */
package com.synero.zhongsheng.ui.sell;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.ui.bind.ShortcutFoldCountsDialog;
import com.synero.zhongsheng.ui.sell.adapter.SellSheepMessgeAdapter;
import com.synero.zhongsheng.ui.sell.model.SaleSheepCodeWithPrice;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 对羊进行详细的销售信息和价钱填写
 */

public class SellSheepMessgeAndPriceActivity extends BaseActivity {
    @BindView(R.id.tv_time_tag)
    TextView timeTagTv;
    @BindView(R.id.tv_time_minutes)
    TextView timeMinutesTv;
    @BindView(R.id.sell_sheep_messge_price_recycler) RecyclerView sellSheepMessgePriceRecycler;
    @BindView(R.id.sell_list_btn_submit) Button sellListBtnSubmit;
    @BindView(R.id.seller_contacts_name_et) EditText sellerContactsNameEt;
    @BindView(R.id.seller_layout) LinearLayout sellerLayout;
    @BindView(R.id.contacts_layout) LinearLayout contactsLayout;
    @BindView(R.id.buy_name_et) EditText buyNameEt;
    @BindView(R.id.buyer_layout) LinearLayout buyerLayout;
    @BindView(R.id.buy_compnay_name_et) EditText buyCompnayNameEt;
    @BindView(R.id.buy_compnay_layout) LinearLayout buyCompnayLayout;
    @BindView(R.id.sell_sheep_total_num_tv) TextView sellSheepTotalNumTv;
    @BindView(R.id.sell_sheep_total_weight_tag) TextView sellSheepTotalWeightTag;
    @BindView(R.id.sell_sheep_total_weight_et) EditText sellSheepTotalWeightEt;
    @BindView(R.id.sell_sheep_total_weight_unit_tag) TextView sellSheepTotalWeightUnitTag;
    @BindView(R.id.sell_sheep_price_tag) TextView sellSheepPriceTag;
    @BindView(R.id.sell_sheep_price_et) EditText sellSheepPriceEt;
    @BindView(R.id.sell_sheep_price_unit_tag) TextView sellSheepPriceUnitTag;
    @BindView(R.id.sell_sheep_total_price_tag) TextView sellSheepTotalPriceTag;
    @BindView(R.id.sell_sheep_total_price_et) TextView sellSheepTotalPriceEt;
    @BindView(R.id.sell_sheep_total_price_unit_tag) TextView sellSheepTotalPriceUnitTag;
    @BindView(R.id.sell_sheep_average_price_tag) TextView sellSheepAveragePriceTag;
    @BindView(R.id.sell_sheep_average_price_et) EditText sellSheepAveragePriceEt;
    @BindView(R.id.sell_sheep_average_price_unit_tag) TextView sellSheepAveragePriceUnitTag;
    @BindView(R.id.sell_sheep_messge_price_weight_sw) SwitchCompat sellSheepMessgePriceWeightSw;
    @BindView(R.id.sell_sheep_messge_price_num_sw) SwitchCompat sellSheepMessgePriceNumSw;
    @BindView(R.id.buy_compnay_address_et) EditText buyCompnayAddressEt;
    @BindView(R.id.buy_compnay_address_layout) LinearLayout buyCompnayAddressLayout;
    @BindView(R.id.buy_phone_et) EditText buyPhoneEt;
    @BindView(R.id.sell_next_time) TextView sellNextTime;
    @BindView(R.id.select_sell_type) TextView selectSellType;
    @BindView(R.id.style_sale_layout) LinearLayout styleSaleLayout;
    @BindView(R.id.sell_shed_content) TextView sellShedContent;
    @BindView(R.id.sell_shed_layout) LinearLayout sellShedLayout;
    @BindView(R.id.saleTypeSp)
    AppCompatSpinner saleTypeSp;

    /**
     * The sheep being sold, filled from the "bean" extra in initUI; this list is passed to the
     * adapter's addAll, and submit reads each sheep's code and price from here.
     */
    private List<WaitSellSheep> sheepList = new ArrayList<>();

    private SellSheepMessgeAdapter adapter;
    private WaitSellSheepBean waitSellSheep;
    /**
     * Sale day, truncated to midnight by initUI and by the date picker; submit parses the text
     * shown from it, not this field.
     */
    Date nextSellDate;

    Date sellTime;
    /**
     * Number of sheep in the bean, used as the divisor for the average price; it stays 0 when no
     * bean was passed.
     */
    private int sheepCount;
    /**
     * unitPrice and totalWeight cache the last parsed values of the price and weight fields, so
     * each watcher can multiply by the other's value; totalPrice holds the last product or the
     * last sum of sheep prices.
     */
    private float unitPrice;
    private float totalWeight;
    private float totalPrice;

    /**
     * Created in initUI; initComponent sets its confirm listener so that confirming runs submit.
     */
    private ShortcutFoldCountsDialog shortcutDialog;
    private Shed shed;
    /**
     * Sale time in milliseconds, parsed in submit from the date and time texts.
     */
    private long saleTimeMillis;
    /**
     * Spinner position; the spinner starts at the "saleSheepType" extra (default 0). When
     * rangeSaleEnabled is set, 0 means no sale type was chosen. submit sends it as
     * the sale sheep type; its local saleType of the same name is a separate value.
     */
    private int saleType;
    /**
     * Read from the "bol_is_sale_sheep_range" preference in initUI; when true, submit rejects a
     * sale whose spinner position is 0.
     */
    private boolean rangeSaleEnabled;

    /**
     * Empties all four price fields, and each setText fires the watchers: the price and weight
     * watchers see empty text and reset unitPrice and totalWeight to 0, and the average watcher
     * returns early on the empty total.
     */
    private void clearPriceInputs(boolean isAveragePrice) {
        sellSheepPriceEt.setText("");//单价
        sellSheepTotalWeightEt.setText("");//总重量
        sellSheepTotalPriceEt.setText("");//总价
        sellSheepAveragePriceEt.setText("");//均价
    }

    /**
     * Checks the fields for the active pricing mode, builds a SheepSaleVo and posts it. Any failed
     * check shows a toast and returns before the request, leaving the screen as it is.
     */
    private void submit() {
        boolean weight = sellSheepMessgePriceWeightSw.isChecked();
        String sellerName = sellerContactsNameEt.getText().toString();
        String buyName = buyNameEt.getText().toString();
        String buyPhone = buyPhoneEt.getText().toString();
        String buyCompnayName = buyCompnayNameEt.getText().toString();
        String totalWeight = sellSheepTotalWeightEt.getText().toString();
        String totalPriceUnit = sellSheepPriceEt.getText().toString();
        String buyCompnayAddress= buyCompnayAddressEt.getText().toString();
        String totalPrice = sellSheepTotalPriceEt.getText().toString();

        double totalWeightDouble = 0;
        float totalPriceFloat = 0;
        byte saleType;
        List<SaleSheepCodeWithPrice> saleSheepCodeWithPriceList = new ArrayList<>();
        saleSheepCodeWithPriceList.clear();
        final SheepSaleVo sell = new SheepSaleVo();

        // Per-head pricing wins when its switch is on: only the total price is required, the
        // weight sent stays 0 and the sale type is 1.
        if(sellSheepMessgePriceNumSw.isChecked()){//每只单独定价
            if(TextUtils.isEmpty(totalPrice)){
                showToast("请填写总价");
                return;
            }
            totalPriceFloat = Float.valueOf(totalPrice);
            saleType = 1;
        }else if(weight){//按重量
            if(TextUtils.isEmpty(totalWeight)){
                showToast("请填写总重量！");
                return;
            }
            if(TextUtils.isEmpty(totalPriceUnit)){
                showToast("请填写单价！");
                return;
            }
            if(TextUtils.isEmpty(totalPrice)){
                showToast("总价不能为空");
                return;
            }
            totalPriceFloat = Float.valueOf(totalPrice);
            totalWeightDouble = Double.valueOf(totalWeight);
            saleType = 2;
        }else{
            saleType = 2;
        }

        // Each sheep contributes its code and the price held on its object, whatever the pricing
        // mode.
        for (WaitSellSheep sheep:sheepList) {
            SaleSheepCodeWithPrice codeWithPrice = new SaleSheepCodeWithPrice();
            codeWithPrice.setPrice(sheep.getPice());
            codeWithPrice.setSheepCode(sheep.getSheepCode());
            saleSheepCodeWithPriceList.add(codeWithPrice);
        }
        if(rangeSaleEnabled) {//当开启了出售类型的功能的时候
            if(this.saleType == 0){
                showToast("请选择出售类型");
                return;
            }
        }
        // The day text (yyyy-MM-dd) and the time text (hour:minute) are joined with no separator
        // so they match the pattern yyyy-MM-ddHH:mm.
        String time = sellNextTime.getText().toString() + timeMinutesTv.getText().toString();
        saleTimeMillis = TimeFormatUtils.getTimeLong(time,"yyyy-MM-ddHH:mm");
        sell.setBuyerCompany(buyCompnayName);
        sell.setBuyerName(buyName);
        sell.setTotalPrice(totalPriceFloat);
        sell.setSaleType(saleType);
        sell.setSaleTime(saleTimeMillis);
        sell.setTotalWeight(totalWeightDouble);
        sell.setBuyerContact(buyPhone);
        sell.setBuyerAddress(buyCompnayAddress);
        sell.setSaleSheepCodeWithPriceList(saleSheepCodeWithPriceList);
        sell.setSeller(sellerName);
        sell.setSaleSheepType(this.saleType);


        // The sale is sent through HttpMethods; ProgressSubscriber hands the outcome to the onNext
        // or onError callback below.
        HttpMethods.getInstance().sellSheepNew(sell, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object reu) {
                showToast("出售成功！");
                Intent mIntent = new Intent();
                // On success the submitted SheepSaleVo goes back under "bean" with RESULT_OK
                // before the screen closes.
                mIntent.putExtra("bean", sell);
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            }

            @Override
            public void onError(ApiException ex) {
                // On failure only the message is shown; the activity stays open with its inputs,
                // so the user can submit again.
                showToast(ex.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.sell_sheep_messge_price_layout;
    }

    @Override
    public void initComponent() {
        // Keeps saleType equal to the spinner position; submit reads it for the range check and as
        // the sale sheep type.
        saleTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saleType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Switches to weight pricing: it clears the price fields, makes the total price read-only
        // because the watchers compute it, turns the per-head switch off, shows the unit price and
        // weight rows, and clears each sheep's price state before redrawing the grid. The handler
        // does not read the switch's new checked state, so a click that turns it off does the same
        // work and leaves both switches off.
        sellSheepMessgePriceWeightSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearPriceInputs(true);

                sellSheepTotalPriceEt.setEnabled(false);
                sellSheepMessgePriceNumSw.setChecked(false);
                sellSheepPriceTag.setVisibility(View.VISIBLE);
                sellSheepPriceEt.setVisibility(View.VISIBLE);
                sellSheepPriceUnitTag.setVisibility(View.VISIBLE);
                sellSheepTotalWeightTag.setVisibility(View.VISIBLE);
                sellSheepTotalWeightEt.setVisibility(View.VISIBLE);
                sellSheepTotalWeightUnitTag.setVisibility(View.VISIBLE);

                for (WaitSellSheep sheep: sheepList
                     ) {
                    sheep.setPriceState(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Mirror of the weight handler for per-head pricing: the total price becomes editable, the
        // unit price and weight rows are hidden, and each sheep's price state is set before the
        // grid is redrawn.
        sellSheepMessgePriceNumSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearPriceInputs(false);

                sellSheepTotalPriceEt.setEnabled(true);
                sellSheepMessgePriceWeightSw.setChecked(false);
                sellSheepPriceTag.setVisibility(View.GONE);
                sellSheepPriceEt.setVisibility(View.GONE);
                sellSheepPriceUnitTag.setVisibility(View.GONE);
                sellSheepTotalWeightTag.setVisibility(View.GONE);
                sellSheepTotalWeightEt.setVisibility(View.GONE);
                sellSheepTotalWeightUnitTag.setVisibility(View.GONE);

                for (WaitSellSheep sheep: sheepList
                        ) {
                    sheep.setPriceState(true);
                }

                adapter.notifyDataSetChanged();
            }
        });

        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone decimal point counts as zero and is not parsed; any other
                // text goes straight to Float.valueOf. Clearing the price field resets the unit
                // price to zero, as the weight watcher does for the weight.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    unitPrice = 0;
                    return;
                } else {
                    unitPrice = Float.valueOf(s.toString());
                    // The total is recomputed from the new unit price and the cached weight;
                    // writing it into the total field fires the average watcher in turn.
                    totalPrice = unitPrice * totalWeight;
                    sellSheepTotalPriceEt.setText(totalPrice + "");
                }
            }
        };
        sellSheepPriceEt.addTextChangedListener(priceWatcher);

        TextWatcher weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone point is treated like empty text, so Float.valueOf is never given "."; in
                // both cases the total field keeps its last text until a parsable value arrives.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    totalWeight = 0;
                    return;
                } else {
                    totalWeight = Float.valueOf(s.toString());
                    // Same product as in the price watcher, now with the new weight; for example,
                    // unit price 12.5 and weight 80 give 1000.0.
                    totalPrice = unitPrice * totalWeight;
                    sellSheepTotalPriceEt.setText(totalPrice + "");

                }
            }
        };
        sellSheepTotalWeightEt.addTextChangedListener(weightWatcher);

        TextWatcher averagePriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty total is ignored, which is what happens when clearPriceInputs empties
                // the field.
                if (TextUtils.isEmpty(s.toString()))
                    return;
                else {
                    float total = Float.valueOf(s.toString());
                    // Average per sheep: a total of 2700 over 3 sheep gives 900, written as
                    // 900.000 by the three-decimal pattern, while an average of exactly 0 is
                    // written as 0.0.
                    float averagePrice = total / sheepCount;
                    if (averagePrice == 0) {
                        sellSheepAveragePriceEt.setText("0.0");
                    } else {
                        sellSheepAveragePriceEt.setText(new DecimalFormat("##0.000").format(averagePrice).toString() + "");
                    }
                }
            }
        };
        sellSheepTotalPriceEt.addTextChangedListener(averagePriceWatcher);

        // Confirming the shortcut dialog runs the same submit path as the submit button.
        shortcutDialog.setListener(new ShortcutFoldCountsDialog.OnCLickDilaogListener() {

            @Override
            public void onDismiss() {
            }

            @Override
            public void onConfirm() {
                submit();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The preference defaults to false, so the sale type check in submit is off unless true
        // was stored.
        rangeSaleEnabled = App.preferences.getBoolean("bol_is_sale_sheep_range",false);

        setTitle("售羊");
        // The shed row is shown only on grouping farms, but the shed name, or the fallback text
        // when no shed extra was passed, is filled in either way.
        if(FramType.isGroupingFarm()){
            sellShedLayout.setVisibility(View.VISIBLE);
        }else{
            sellShedLayout.setVisibility(View.GONE);
        }
        shortcutDialog = new ShortcutFoldCountsDialog();
        waitSellSheep = (WaitSellSheepBean) getIntent().getSerializableExtra("bean");
        shed = (Shed) getIntent().getSerializableExtra("shed");
        // Preselects the spinner at the passed sale type, defaulting to position 0.
        saleType = getIntent().getIntExtra("saleSheepType",0);
        saleTypeSp.setSelection(saleType);
        if (shed != null) {
            sellShedContent.setText(shed.getShedName());
        } else {
            sellShedContent.setText("未知");
        }
        // Without a bean the grid gets no adapter, sheepList stays empty and sheepCount stays 0.
        if (waitSellSheep != null) {
            sheepList.addAll(waitSellSheep.getSellSheepList());

            // Four sheep per row, with dividers in both directions.
            GridLayoutManager layoutManager = new GridLayoutManager(context,4);
            sellSheepMessgePriceRecycler.setLayoutManager(layoutManager);
            adapter = new SellSheepMessgeAdapter(context);
            sellSheepMessgePriceRecycler.setAdapter(adapter);
            sellSheepMessgePriceRecycler.addItemDecoration(new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL));
            sellSheepMessgePriceRecycler.addItemDecoration(new DividerItemDecoration(context,
                    DividerItemDecoration.HORIZONTAL));
            sheepCount = waitSellSheep.getSellSheepList().size();
            adapter.addAll(sheepList);
            sellSheepTotalNumTv.setText("总售羊个数："+waitSellSheep.getSellSheepList().size()+"只");

            // Whenever the adapter reports a content change, the prices of all sheep in sheepList
            // are summed again from zero, so three sheep at 800, 900 and 1000 give 2700.0; setting
            // that text fires the average watcher.
            adapter.setContentChangeListener(new SellSheepMessgeAdapter.ItemContentChangeListener() {
                @Override
                public void onContentChanged() {

                    totalPrice = 0;
                    for (WaitSellSheep sheep: sheepList
                            ) {
                        totalPrice += sheep.getPice();
                    }

                    sellSheepTotalPriceEt.setText(totalPrice + "");

                }
            });
        }
        User user = LoginUtils.getUser();
        if(user != null){
            sellerContactsNameEt.setText(user.getRealname());
        }
        // Today at midnight; the same calendar seeds the date picker, whose zero-based month
        // matches Calendar.MONTH.
        Calendar c = DateUtils.truncate(Calendar.getInstance(), Calendar.DAY_OF_MONTH);
        nextSellDate = c.getTime();
        sellNextTime.setText(DateFormatUtils.format(nextSellDate, "yyyy-MM-dd"));
        final DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked day is set on the current instant and then truncated, so nextSellDate
                // is always midnight of that day.
                Calendar c2 = Calendar.getInstance();
                c2.set(Calendar.YEAR, year);
                c2.set(Calendar.MONTH, month);
                c2.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                c2 = DateUtils.truncate(c2, Calendar.DAY_OF_MONTH);
                nextSellDate = c2.getTime();
                sellNextTime.setText(DateFormatUtils.format(nextSellDate, "yyyy-MM-dd"));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        sellNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.show();
            }
        });

        c = Calendar.getInstance();
        c.getTime();
        // Hour and minute are written without zero padding, so 9 and 5 become 9:5; the time picker
        // writes its result the same way.
        timeMinutesTv.setText(c.get(Calendar.HOUR_OF_DAY)+":"+c.get(Calendar.MINUTE));
        // A 24-hour time picker that starts at the current hour and minute; submit reads the time
        // from the text this picker writes.
        final TimePickerDialog dialog1 = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar c2 = Calendar.getInstance();
                c2.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c2.set(Calendar.MINUTE, minute);

                c2 = DateUtils.truncate(c2, Calendar.DAY_OF_MONTH);
                sellTime = c2.getTime();
                timeMinutesTv.setText(hourOfDay + ":" + minute);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        timeMinutesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.show();
            }
        });
    }

    /**
     * Submit button handler; it goes straight to submit, which does all the checking.
     */
    @OnClick(R.id.sell_list_btn_submit)
    public void onCommitSellSheep() {
        FramType.isGroupingFarm();
        submit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click handler to this activity's views.
        ButterKnife.bind(this);
    }
}

/*
 * Lets the user record a sale of attachment items (type, quantity, unit, unit price, date, time,
 * seller and buyer) and submit it. initData requests the unit list and the type list. Their
 * callbacks fill index-aligned lists, preselect the first entry's id and load the spinners, whose
 * listeners then keep typeKey and unitId in step with the choice. initUI sets the date and time
 * text to the current moment and opens picker dialogs on tap. startSell reads the text fields,
 * checks quantity, price and type, sends the total price and the parsed date-time, and clears the
 * inputs on success.
 */
package com.synero.zhongsheng.ui.sell;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Unit;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 附属品销售
 */
public class SellSheepAttachMentsActivity extends BaseActivity {
    //销售类型
    @BindView(R.id.sell_sheep_attachments_type_sp)
    AppCompatSpinner sellSheepAttachmentsTypeSp;

    /**
     * The quantity input. Its text is parsed for the total and is also sent unchanged.
     */
    @BindView(R.id.sell_sheep_attachments_num_et)
    EditText sellSheepAttachmentsNumEt;

    /**
     * The unit choice. Its positions match those in unitList and unitNames.
     */
    @BindView(R.id.sell_sheep_attachments_unit_sp)
    AppCompatSpinner sellSheepAttachmentsUnitSp;

    @BindView(R.id.sell_sheep_attachments_price_et)
    EditText sellSheepAttachmentsPriceEt;

    /**
     * Shows the chosen date as yyyy-MM-dd. startSell reads the date from this text.
     */
    @BindView(R.id.sell_next_time)
    TextView sellNextTime;

    /**
     * Shows hour:minute, and startSell appends this text to the date text.
     */
    @BindView(R.id.time_minutes)
    TextView timeMinutesTv;

    /**
     * 销售联系人姓名
     */
    @BindView(R.id.seller_contacts_name_et)
    EditText sellerContactsNameEt;

    /**
     * 购买人姓名
     */
    @BindView(R.id.buy_name_et)
    EditText buyNameEt;
    /**
     * 购买电话
     */
    @BindView(R.id.buy_phone_et)
    EditText buyPhoneEt;
    /**
     * 购买公司
     */
    @BindView(R.id.buy_compnay_name_et)
    EditText buyCompnayEt;

    /**
     * 销售日期
     */
    private Date sellDate;
    private Date sellTime;

    /**
     * 附属品单位列表
     */
    private List<String> unitNames = new ArrayList<>();

    /**
     * 出售类型列表
     */
    private List<EnumKeyValue> typeList = new ArrayList<>();
    /**
     * Display names for the type spinner, in the same order as typeList, so one spinner position
     * indexes both.
     */
    private List<String> typeNames = new ArrayList<>();

    /**
     * 单位
     */
    private List<Unit> unitList = new ArrayList<>();

    /**
     * 出售类型ID
     */
    private String typeKey;

    /**
     * 附属品单位ID
     */
    private String unitId;

    /**
     * Shows the price unit as 元/ followed by the selected unit name.
     */
    @BindView(R.id.price_unit_tv)
    TextView priceUnitTv;

    @Override
    public int getContentViewId() {
        return R.layout.sell_sheep_attachments_layout;
    }

    @Override
    public void initUI() {
        // Stores the chosen type's key. Indexing typeList by spinner position works because the
        // adapter is built from typeNames in the same order.
        sellSheepAttachmentsTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeKey = typeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sellSheepAttachmentsUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the unit id and relabels the price unit; a unit named X shows 元/X.
                unitId = unitList.get(position).getUnitId();
                priceUnitTv.setText("元/"+unitList.get(position).getUnitName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Calendar currentTime = Calendar.getInstance();
        // Truncating to the day drops hours, minutes, seconds and milliseconds, so sellDate is
        // midnight today and the date picker opens on today.
        Calendar sellCalendar = DateUtils.truncate(currentTime, Calendar.DATE);
        sellDate = sellCalendar.getTime();
        // startSell later parses this yyyy-MM-dd text, so the two patterns must agree.
        sellNextTime.setText(DateFormatUtils.format(sellDate, "yyyy-MM-dd"));

        // Picking a day rebuilds the date at midnight and rewrites the date text in the same
        // format.
        final DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar calender = Calendar.getInstance();
                calender.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, the same as Calendar.MONTH, so it is set unchanged.
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar calender1 = DateUtils.truncate(calender, Calendar.DATE);
                sellDate = calender1.getTime();
                sellNextTime.setText(DateFormatUtils.format(sellDate, "yyyy-MM-dd"));
            }
        }, sellCalendar.get(Calendar.YEAR), sellCalendar.get(Calendar.MONTH),
                sellCalendar.get(Calendar.DAY_OF_MONTH));
        // The dialog is built once and shown again on each tap.
        sellNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.show();
            }
        });

        Calendar sellUpdateTime = Calendar.getInstance();
        sellUpdateTime.getTime();
        // Hour and minute are written without zero padding; hour 9 and minute 5 give 9:5.
        timeMinutesTv.setText(sellUpdateTime.get(Calendar.HOUR_OF_DAY) + ":" + sellUpdateTime.get(Calendar.MINUTE));

        // Opens in 24-hour mode (last argument true) on the current hour and minute.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar calender = Calendar.getInstance();
                calender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calender.set(Calendar.MINUTE, minute);
                Calendar calender1 = DateUtils.truncate(calender, Calendar.DATE);
                sellTime = calender1.getTime();
                // This text is what carries the picked time into startSell.
                timeMinutesTv.setText(hourOfDay + ":" + minute);
            }
        }, sellUpdateTime.get(Calendar.HOUR_OF_DAY), sellUpdateTime.get(Calendar.MINUTE), true);

        timeMinutesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerDialog.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The two requests run independently. Each fills its own lists and spinner when its answer
        // arrives, in either order.
        loadUnitList();
        loadTypeList();
    }

    /**
     * Empties the text inputs after a successful submit. Spinner choices and the date and time are
     * left as they are.
     */
    private void clearInputs(){
        sellSheepAttachmentsNumEt.setText("");
        sellSheepAttachmentsPriceEt.setText("");
        sellerContactsNameEt.setText("");
        buyNameEt.setText("");
        buyPhoneEt.setText("");
        buyCompnayEt.setText("");
    }

    @Override
    public void initComponent() {

    }

    /**
     * 掉接口，加载附属品单位列表
     */
    private void loadUnitList() {
        // On success the units go into unitList, their names into unitNames, the first unit's id
        // becomes the default, and the spinner gets its adapter. On failure only a toast is shown.
        HttpMethods.getInstance().requestSellUnit("1", new ProgressSubscriber<UnitBean>(new SubscriberOnNextListener<UnitBean>() {
            @Override
            public void onNext(UnitBean unitBean) {
                unitList.addAll(unitBean.getUnitList());
                // Names are added in list order, so spinner position i maps to unitList entry i.
                for (Unit unit : unitList) {
                    unitNames.add(unit.getUnitName());
                }
                // The size check keeps an empty answer from throwing; in that case unitId stays
                // null.
                if (unitList.size() != 0) {
                    unitId = unitList.get(0).getUnitId();
                }

                sellSheepAttachmentsUnitSp.setAdapter(new ArrayAdapter<>(context,
                        R.layout.spinner_item, unitNames));
                // Starts on the first entry, which matches the default unitId set above.
                sellSheepAttachmentsUnitSp.setSelection(0);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    private void loadTypeList() {
        HttpMethods.getInstance().requestSellType(new ProgressSubscriber<KeyValueResult>(new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                // Same pattern as the unit list: keys stay in typeList and display values in
                // typeNames, in the same order.
                typeList.addAll(result.getEnumKeyValueList());
                for (EnumKeyValue attachmentType : typeList) {
                    typeNames.add(attachmentType.getValue());
                }
                // With an empty list typeKey stays null, and startSell then shows the 请选择销售类型
                // toast.
                if (typeList.size() != 0) {
                    typeKey = typeList.get(0).getKey();
                }

                // A spinner shows its first item once given an adapter, which matches the default
                // typeKey.
                sellSheepAttachmentsTypeSp.setAdapter(new ArrayAdapter<>(context,
                        R.layout.spinner_item, typeNames));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    /**
     * Bound to the start_sell_action view. Checks the form and submits one sale.
     */
    @OnClick(R.id.start_sell_action)
    public void startSell(){
        String numString = sellSheepAttachmentsNumEt.getText().toString();
        String priceString = sellSheepAttachmentsPriceEt.getText().toString();
        String sellerContactsName = sellerContactsNameEt.getText().toString();
        String buyer = buyNameEt.getText().toString();
        String buyPhone = buyPhoneEt.getText().toString();
        String buyCompany = buyCompnayEt.getText().toString();

        // The date and time texts are joined with no separator to fit the pattern yyyy-MM-ddHH:mm.
        // This happens before any check runs.
        long sellTime = TimeFormatUtils.getTimeLong(sellNextTime.getText().toString()+timeMinutesTv.getText().toString(),"yyyy-MM-ddHH:mm");
        // Checks run in this order: quantity empty, price empty, price format, quantity format,
        // type. The first failure shows its toast and stops.
        if (TextUtils.isEmpty(numString)){
            showToast("请填写销售数量");
            return;
        }
        if (TextUtils.isEmpty(priceString)){
            showToast("请填写销售单价");
            return;
        }
        // Price is parsed before quantity, so when both are malformed only the price message
        // appears.
        double price = 0;
        try {
            price = Double.valueOf(priceString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("单价格式有误！");
            return;
        }
        double count = 0;
        try {
            count = Double.valueOf(numString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("销售数量格式有误！");
            return;
        }

        // The total is unit price times quantity; 12.5 and 4 give 50.0. Only this total is sent,
        // not the unit price.
        double priceValue = DoubleUtil.mul(price,count);//销售总价
        // typeKey stays null when the type list has not loaded or came back empty.
        if (typeKey == null) {
            showToast("请选择销售类型");
            return;
        }

        // Byte.valueOf needs the key to be a whole number from -128 to 127, or it throws
        // NumberFormatException here. Seller and buyer fields are sent as typed, even when empty,
        // and quantity goes as its raw text.
        HttpMethods.getInstance().sellSheepAttachments(unitId, Byte.valueOf(typeKey), sellerContactsName, buyCompany, buyPhone, buyer,
                numString, priceValue, sellTime, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // An empty response string counts as success. A non-empty one shows
                        // nothing and keeps the inputs.
                        if (TextUtils.isEmpty(s)) {
                            showToast("提交成功");
                            clearInputs();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure only shows the message, and the form keeps its contents for
                        // another try.
                        showToast(e.message);
                    }
                },context));
    }

}

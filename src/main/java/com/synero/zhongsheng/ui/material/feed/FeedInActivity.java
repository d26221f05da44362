/*
 * Records a stock-in entry for a material batch of the kind given by the "tag" intent extra. The
 * user picks a batch through AddMaterialDialog, opened from the code field. The dialog's confirm
 * callback fills in the name, batch number and stock, and rebuilds the unit list shared by the
 * quantity and price spinners. The in-date picker, the quality-period number field and the
 * period-type spinner each recompute expireDate from inDate and qualityPeriodDays. submit
 * validates the fields, converts quantity and price with MaterialUnitConversionUtil using the
 * dialog's units, and posts everything with HttpMethods.materialInsert. The screen finishes when
 * the returned string is null.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Unit;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.ui.bind.BindingCompanyDialog;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.synero.zhongsheng.util.PhoneUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.StringHelper;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class FeedInActivity extends BaseActivity{
    @BindView(R.id.product_layout)
    LinearLayout productLayout;
    @BindView(R.id.sale_layout)
    LinearLayout saleLayout;
    @BindView(R.id.quality_period_permanent)
    SwitchCompat qualityPeriodPermanent;
    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.buyer)
    EditText buyer;
    @BindView(R.id.material_code)
    TextView materialCode;
    @BindView(R.id.materialBatchNumber_tv)
    TextView materialBatchNumberTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.materialName_tv)
    TextView materialNameTv;
    @BindView(R.id.material_stock_tv)
    TextView materialStockTv;
    @BindView(R.id.in_num_t)
    EditText inNumT;
    @BindView(R.id.in_storage_unit_sp)
    AppCompatSpinner inStorageUnitSp;
    @BindView(R.id.place_origin_et)
    EditText placeOriginEt;
    @BindView(R.id.feed_in_quality_et)
    EditText feedInQualityEt;
    @BindView(R.id.sheepCountTime_tv)
    TextView sheepCountTimeTv;
    @BindView(R.id.feed_in_unit_price_et)
    EditText feedInUnitPriceEt;
    @BindView(R.id.in_storage_price_unit_sp)
    AppCompatSpinner inStoragePriceUnitSp;
    @BindView(R.id.quality_period_sp)
    AppCompatSpinner qualityPeriodSp;
    @BindView(R.id.feedStorage_note)
    EditText feedStorageNote;
    @BindView(R.id.product_company_name_et)
    EditText productCompanyNameEt;
    @BindView(R.id.product_contacts_name_et)
    EditText productContactsNameEt;
    @BindView(R.id.product_phone_et)
    EditText productPhoneEt;
    @BindView(R.id.materialName_layout)
    LinearLayout materialNameLayout;
    @BindView(R.id.material_stock_layout)
    LinearLayout materialStockLayout;
    @BindView(R.id.materialBatchNumber_layout)
    LinearLayout matreialBatchNumberLayout;
    @BindView(R.id.materialName_tag)
    TextView materialNameTag;
    @BindView(R.id.material_stock_unit_tv)
    TextView materialStockUnitTv;
    @BindView(R.id.seller_company_name_et)
    EditText sellerCompanyNameEt;
    @BindView(R.id.seller_contacts_name_et)
    EditText sellerContactsNameEt;
    @BindView(R.id.seller_phone_et)
    EditText sellerPhoneEt;
    @BindView(R.id.copy_product)
    TextView copyProduct;

    /**
     * Created on the first click of the code field and then reused. While it is null or has no
     * materialBranchId, submit stops at the first check.
     */
    private AddMaterialDialog addMaterialDialog;                // 自定义添加物品的dialog

    /**
     * submit sends this helper's getDateLong() as the last request value.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;

    /**
     * Always held at the start of a day, because both initUI and the date picker truncate the time
     * before storing it.
     */
    private Date inDate;            // 入库的时间
    private Date expireDate;        // 保质后的截止日期
    /**
     * Taken directly from the spinner position, so the spinner entries must stay in the order that
     * addQualityPeriod switches on.
     */
    private int qualityPeriodType;  // 保质期类型：0天，1月，2年
    /**
     * Stays 0 until the quality field holds text. Clearing the field does not reset it, so the
     * last number typed remains here.
     */
    private int qualityPeriodDays;  // 保质期的数值
    private DatePickerDialog datePickerDialog;
    private Material selectedMaterial;          // 已选中的物品信息
    private double storageNum;                // 入库数量
    private double storagePrice;              // 入库单价
    private BindingCompanyDialog bindingCompanyDialog;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.sheepCountTime)
    LinearLayout sheepCountTime;

    /**
     * Both unit spinner listeners look up an id here by the selected position, but only when this
     * list is non-empty.
     */
    private List<Unit> units = new ArrayList<>();
    /**
     * unitAdapter and priceUnitAdapter share this one list, so both spinners always show the same
     * entries. Because the dialog callback rebuilds the list in place, the adapters are notified
     * rather than recreated.
     */
    private List<String> unitNames = new ArrayList<>();

    private ArrayAdapter<String> unitAdapter;
    private ArrayAdapter<String> priceUnitAdapter;


    private String storageUnitId;
    private String priceUnitId;
    /**
     * Replaced in onCreate by the intent extra. The value "3" skips the quality and date checks in
     * submit and makes the permanent switch visible.
     */
    private String  tag="1";// 1饲料，2兽药，3物品
    private String sourceId;
    private String sourceName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_in;
    }

    @Override
    public void initComponent() {
        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出dialog
                if (null == addMaterialDialog) {
                    // The material type and stock display are set only at creation. Later clicks
                    // re-show the same instance with whatever state it kept.
                    addMaterialDialog = new AddMaterialDialog();
                    addMaterialDialog.setMaterialType(tag);
                    addMaterialDialog.setAddNumberVisible(true);
                    addMaterialDialog.show(getSupportFragmentManager(), "add");
                    //dialog回调
                    addMaterialDialog.setOnClickDialogListener(new AddMaterialDialog.OnCLickDilaogListener() {
                        @Override
                        public void onConfirm() {
                            // Acts only when the dialog has marked itself confirmed, so closing it
                            // without confirming leaves the form unchanged.
                            if (null != addMaterialDialog && addMaterialDialog.confirmed) {

                                materialNameLayout.setVisibility(View.VISIBLE);
                                materialStockLayout.setVisibility(View.VISIBLE);
                                matreialBatchNumberLayout.setVisibility(View.VISIBLE);
                                materialBatchNumberTv.setText(addMaterialDialog.branchNum);// 设置批号
                                materialNameTv.setText(addMaterialDialog.goodsName);
                                // generateBatchNumber always writes materialBatchNumberTv. The
                                // branchNum shown just above is replaced by a generated number, or
                                // by empty text when the name is blank.
                                generateBatchNumber(addMaterialDialog.goodsName);
                                if (!TextUtils.isEmpty(addMaterialDialog.num)) {
                                    double num = Double.parseDouble(addMaterialDialog.num);
                                    // The stock figure is formatted by MaterialUnitConversionUtil
                                    // from the dialog's minimum, large and normal unit names
                                    // together with tag.
                                    materialStockUnitTv.setText(MaterialUnitConversionUtil.unitConversion(num,addMaterialDialog.minimumStorageUnit,addMaterialDialog.maxUnitName,addMaterialDialog.unitName,tag));
                                }
                                // 两个单位相同时只添加一个
                                unitNames.clear();

                                // The large unit goes in first, so spinner position 0 is the large
                                // unit. With a large unit A and a unit B that differ, the list
                                // becomes [A, B]; when both names are the same, only A is added.
                                if (!TextUtils.isEmpty(addMaterialDialog.maxUnitName) && !unitNames.contains(addMaterialDialog.maxUnitName)) {
                                    unitNames.add(addMaterialDialog.maxUnitName);
                                }
                                if (!TextUtils.isEmpty(addMaterialDialog.unitName) && !unitNames.contains(addMaterialDialog.unitName)) {
                                    unitNames.add(addMaterialDialog.unitName);
                                }
                                // Both adapters wrap the same list, so each must be notified for
                                // its spinner to redraw.
                                unitAdapter.notifyDataSetChanged();
                                priceUnitAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    // The confirm listener was attached at creation and stays attached, so
                    // confirming again refills the form.
                    addMaterialDialog.show(getSupportFragmentManager(), "add");
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Checking the switch clears the quality field; the text watcher then sees empty text and
        // keeps the switch checked. Unchecking the switch changes nothing here.
        qualityPeriodPermanent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qualityPeriodPermanent.isChecked()){
                    feedInQualityEt.setText("");
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Built around the single date-select layout and its time text view.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // 默认当前时间无保质期
        Calendar now = Calendar.getInstance();
        // Truncating to the day removes the time part. qualityPeriodDays is still 0 at this point,
        // so the first expireDate is inDate shifted by zero units of the current type.
        now = DateUtils.truncate(now, Calendar.DAY_OF_MONTH);
        inDate = now.getTime();
        expireDate = addQualityPeriod(inDate, qualityPeriodDays);
        sheepCountTimeTv.setText(DateFormatUtils.format(inDate, "yyyy-MM-dd"));
        // The picker opens on today's date. Its callback replaces inDate and then recomputes
        // expireDate.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // DatePicker reports a 0-based month, which is the same convention Calendar.MONTH
                // uses, so the month is set unchanged. The time fields not set here still hold the
                // current time until truncate clears them.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
                inDate = calendar.getTime();   //入库日期
                sheepCountTimeTv.setText(DateFormatUtils.format(inDate, "yyyy-MM-dd"));//设置显示的时间
                // The quality field is read again here, so expireDate uses the number currently
                // typed. An empty field keeps the previous qualityPeriodDays.
                if (!TextUtils.isEmpty(feedInQualityEt.getText().toString())) {
                    qualityPeriodDays = Integer.valueOf(feedInQualityEt.getText().toString());
                }
                expireDate = addQualityPeriod(inDate, qualityPeriodDays);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));




        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        inStorageUnitSp.setAdapter(unitAdapter);
        inStorageUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An id is assigned only when units has entries; otherwise storageUnitId keeps its
                // old value. The quantity conversion in submit reads the spinner itself.
                if (units.size() != 0) storageUnitId = units.get(position).getUnitId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        priceUnitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        inStoragePriceUnitSp.setAdapter(priceUnitAdapter);
        inStoragePriceUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup as the quantity spinner, but it stores priceUnitId.
                if (units.size() != 0) priceUnitId = units.get(position).getUnitId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        feedInQualityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text in the field means a limited period, so the number is stored, the expiry is
                // recomputed and the permanent switch is unchecked. Empty text checks the switch,
                // and submit then sends no expiry.
                if (!TextUtils.isEmpty(feedInQualityEt.getText().toString())) {
                    qualityPeriodDays = Integer.valueOf(feedInQualityEt.getText().toString());
                    expireDate = addQualityPeriod(inDate, qualityPeriodDays);
                    qualityPeriodPermanent.setChecked(false);
                }else {
                    qualityPeriodPermanent.setChecked(true);
                }
            }
        });
        qualityPeriodSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When the type changes, the expiry is recomputed with the stored number. For
                // position 1 and a number of 3, expireDate becomes
                // DateUtil.getDateMonthAfter(inDate, 3).
                qualityPeriodType = position;
                expireDate = addQualityPeriod(inDate, qualityPeriodDays);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 305 returning RESULT_OK is handled. The Material is taken from the
        // "key_object" extra and its code is shown; the field is cleared when that extra yields
        // null.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            this.selectedMaterial = (Material) data.getSerializableExtra("key_object");
            if (selectedMaterial != null) {
                materialCode.setText(selectedMaterial.getMaterialCode());
            } else {
                materialCode.setText("");
            }
        }
    }

    /**
     * All fields are read first, then checked in order, stopping at the first failure with a long
     * toast: batch id, buyer, quantity, price, and then the quality number and in-date unless tag
     * is "3".
     */
    private void submit() {
        String buyer1 = buyer.getText().toString();
        String inNum = inNumT.getText().toString();
        String price = feedInUnitPriceEt.getText().toString();
        String feedInQuality = feedInQualityEt.getText().toString();
        String sheepCountTime = sheepCountTimeTv.getText().toString();
        String feedStorageNote1 = feedStorageNote.getText().toString();
        String productCompany = productCompanyNameEt.getText().toString();
        String productContacts = productContactsNameEt.getText().toString();
        String productPhone = productPhoneEt.getText().toString();
        String sellerCompany = sellerCompanyNameEt.getText().toString();
        String sellerContacts = sellerContactsNameEt.getText().toString();
        String sellerPhone = sellerPhoneEt.getText().toString();
        String materialBatchNumber = materialBatchNumberTv.getText().toString();
        String materialBatchId = "";
        // The batch id comes only from the dialog, so without a dialog it stays empty and the
        // first check fails.
        if (addMaterialDialog != null) {
            materialBatchId = addMaterialDialog.materialBranchId;
        }
        // 校验
        if (TextUtils.isEmpty(materialBatchId)) {
            showLongToast(getResources().getString(R.string.first_select_batch_number));
            return;
        }

        if (TextUtils.isEmpty(buyer1)) {
            showLongToast(getResources().getString(R.string.buyer_not_mepty));
            return;
        }
        if (TextUtils.isEmpty(inNum)) {
            showLongToast(getResources().getString(R.string.input_in_num));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            showLongToast(getResources().getString(R.string.price_not_empty));
            return;
        }
        if (TextUtils.isEmpty(feedInQuality) && !TextUtils.equals("3", tag)){
            showLongToast(getResources().getString(R.string.quality_not_mepty));
            return;
        }

        if (TextUtils.isEmpty(sheepCountTime) && !TextUtils.equals("3", tag)) {
            showLongToast(getResources().getString(R.string.product_time_not_empty));
            return;
        }

        // This check rejects only one combination: all six contact fields filled, both phones
        // passing PhoneUtil.isMobileNO, and an empty batch number. Empty contact fields or phones
        // that fail the check are not rejected here.
        if (!TextUtils.isEmpty(productCompany) && !TextUtils.isEmpty(productContacts)
                && !TextUtils.isEmpty(productPhone) && !TextUtils.isEmpty(sellerCompany)
                && !TextUtils.isEmpty(sellerContacts) && !TextUtils.isEmpty(sellerPhone)
                && PhoneUtil.isMobileNO(productPhone) && PhoneUtil.isMobileNO(sellerPhone)
                && TextUtils.isEmpty(materialBatchNumber)) {
            showLongToast("入库编号有误！");
            return;
        }



        // 处理单位
        storageNum = MaterialUnitConversionUtil.unitConversion(inStorageUnitSp, inNum, addMaterialDialog);
        double storagePriceBase = Double.valueOf(price);
        storagePrice = MaterialUnitConversionUtil.unitPriceConversion(inStoragePriceUnitSp, price, addMaterialDialog);
        // 处理时间戳
        Long expireDate = this.expireDate.getTime();
        long inDate = this.inDate.getTime();
        if (qualityPeriodPermanent.isChecked()) {
            expireDate = null;
        }

        // The arguments are passed positionally, so their order must match the materialInsert
        // signature. sourceId and sourceName are sent as they stand in the fields.
        HttpMethods.getInstance().materialInsert(
                materialBatchId,
                inDate,
                expireDate,
                sourceId,
                sourceName,
                storagePrice,
                storageNum,
                buyer1,
                productCompany,
                productPhone,
                productContacts,
                sellerCompany,
                sellerPhone,
                sellerContacts,
                materialBatchNumber,
                dateSelectUtil.getDateLong(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The success toast and finish run only when the returned string is null.
                        // Any non-null string leaves the screen open and shows no message.
                        if (s == null){
                            showToast("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * 给当前入库日期添加保存期限
     *
     * @param date 入库日期
     * @param days 保质期数
     * @return date加上days个保质时间后的日期
     */
    private Date addQualityPeriod(Date date, int days) {
        // The unit of days is chosen by the qualityPeriodType field, not by a parameter. Any type
        // other than 0, 1 or 2 gives null.
        switch (qualityPeriodType) {
            case 0:
                return DateUtil.getDateAfter(date, days);
            case 1:
                return DateUtil.getDateMonthAfter(date, days);
            case 2:
                return DateUtil.getDateYearAfter(date, days);
        }
        return null;
    }


    /**
     * 生成批号
     *
     * @param materialName 物品名
     */
    private void generateBatchNumber(String materialName) {
        // Uses the same scheme as the add screen's material code, but with seconds added: the
        // initials followed by a twelve-digit yyMMddHHmmss stamp, upper-cased. Picking the same
        // name twice within one second gives the same number.
        if (StringUtils.isNotBlank(materialName)) {
            String dataSuffix = DateFormatUtils.format(new Date(), "yyMMddHHmmss");
            String chinesePinYinFirstLetters = StringHelper.getFirstPinYin(materialName);
            if (StringUtils.isBlank(chinesePinYinFirstLetters)) {
                // The fixed prefix WL is used whenever StringUtils.isBlank holds for the initials.
                chinesePinYinFirstLetters = "WL";
            }
            materialBatchNumberTv.setText((chinesePinYinFirstLetters + dataSuffix).toUpperCase());
        } else {
            materialBatchNumberTv.setText("");
        }
    }


    @OnClick(R.id.timeTv)
    public void onCLickDataDialog(){
        // The dialog exists only after initUI has built it; before that the click does nothing.
        if (datePickerDialog != null){
            datePickerDialog.show();
        }
    }



    @OnClick(R.id.product_layout)
    public void onClickProductLayout(){
        // Both the producer and seller layouts open the same bindingCompanyDialog under the tag
        // "insert". Nothing happens while it is null.
        if (bindingCompanyDialog != null){
            bindingCompanyDialog.show(getSupportFragmentManager(),"insert");
        }
    }
    @OnClick(R.id.sale_layout)
    public void onClickSaleLayout(){
        if (bindingCompanyDialog != null){
            bindingCompanyDialog.show(getSupportFragmentManager(),"insert");
        }
    }

    @OnClick(R.id.copy_product)
    public void copyProduct(){
        // The seller fields are overwritten with the producer values, including empty ones.
        String companyName = productCompanyNameEt.getText().toString();
        String contactsName = productContactsNameEt.getText().toString();
        String phone = productPhoneEt.getText().toString();

        sellerCompanyNameEt.setText(companyName);
        sellerContactsNameEt.setText(contactsName);
        sellerPhoneEt.setText(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the @OnClick handlers are connected here. If
        // tag is absent from the intent, it becomes null: no label branch matches, and submit
        // still requires the quality number and date.
        ButterKnife.bind(this);

        tag = getIntent().getStringExtra("tag");
        String title = getIntent().getStringExtra("title");
        if (TextUtils.equals("1",tag)){
            materialNameTag.setText("饲料名称/批号");
        }
        else if (TextUtils.equals("2",tag)){
            materialNameTag.setText("兽药名称/批号");
        }
        else if (TextUtils.equals("3",tag)){
            materialNameTag.setText("物品名称/批号");
            // Only the "3" kind shows the permanent switch, which is the only case where submit
            // may omit the quality number.
            qualityPeriodPermanent.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }
    }
}

/*
 * Records a quick stock-out of one material batch: the user picks a material type, chooses a
 * material and batch in AddMaterialDialog, fills in buyer, quantity and price, and submits through
 * HttpMethods.outMaterial. The dialog kept in materialDialog is the shared state: its confirm
 * callback fills the name, batch and stock rows and rebuilds unitNameList, which backs both unit
 * spinners, and submit later reads its branch id and unit data for the conversions. Changing the
 * type spinner drops that dialog, so a new material must be picked before submit passes its first
 * check. A separate date picker and the shelf-life field keep selectedDate and expireDate current,
 * while the submitted date comes from dateSelectUtil. The confirm callback notifies unitAdapter
 * and priceUnitAdapter, which only initUI creates.
 */
package com.synero.zhongsheng.ui.material;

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
import com.synero.zhongsheng.ui.material.feed.AddMaterialDialog;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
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

public class QuickOutStockMaterialActivity extends BaseActivity {

    @BindView(R.id.sheep_count_time)
    LinearLayout sheepCountTime;
    @BindView(R.id.sheep_count_time_tv)
    TextView sheepCountTimeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.buyer)
    EditText buyer;
    /**
     * Set only by the unit spinner listener, from the unitList entry at the selected position.
     */
    private String storageUnitId;

    @BindView(R.id.feed_in_unit_price_et)
    EditText feedInUnitPriceEt;

    @BindView(R.id.feed_storage_note)
    EditText feedStorageNote;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.material_name_tag)
    TextView materialNameTag;
    @BindView(R.id.material_batch_number_tv)
    TextView materialBatchNumberTv;
    /**
     * Both adapters wrap the same unitNameList, so after that list changes both must be notified
     * for both spinners to redraw.
     */
    private ArrayAdapter<String> unitAdapter;
    private ArrayAdapter<String> priceUnitAdapter;
    /**
     * Read by position in both unit spinner listeners, and only when it holds at least one entry.
     */
    private List<Unit> unitList = new ArrayList<>();
    private List<String> unitNameList = new ArrayList<>();
    private String priceUnitId;
    @BindView(R.id.in_unit_sp)
    AppCompatSpinner inStorageUnitSp;
    @BindView(R.id.in_price_unit_sp)
    AppCompatSpinner inStoragePriceUnitSp;
    @BindView(R.id.quality_period_permanent)
    SwitchCompat qualityPeriodPermanent;
    @BindView(R.id.feed_in_quality_et)
    EditText feedInQualityEt;
    @BindView(R.id.quality_period_sp)
    AppCompatSpinner qualityPeriodSp;

    @BindView(R.id.product_company_name_et)
    EditText productCompanyNameEt;
    @BindView(R.id.product_contacts_name_et)
    EditText productContactsNameEt;
    @BindView(R.id.product_phone_et)
    EditText productPhoneEt;
    @BindView(R.id.place_origin_et)
    EditText placeOriginEt;
    @BindView(R.id.seller_company_name_et)
    EditText sellerCompanyNameEt;
    @BindView(R.id.seller_contacts_name_et)
    EditText sellerContactsNameEt;
    @BindView(R.id.seller_phone_et)
    EditText sellerPhoneEt;
    @BindView(R.id.product_layout)
    LinearLayout productLayout;
    @BindView(R.id.sale_layout)
    LinearLayout saleLayout;
    @BindView(R.id.in_num_t)
    EditText inNumT;
    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;
    @BindView(R.id.material_code)
    TextView materialCode;
    /**
     * Quantity and price after unit conversion, written in submit just before they are sent.
     */
    private float storageNum;
    private double storagePrice;
    /**
     * Recomputed from selectedDate, qualityPeriodValue and qualityPeriodIndex whenever the date,
     * the shelf-life text or the period-unit spinner changes.
     */
    private Date expireDate;
    private int qualityPeriodValue;
    /**
     * Chooses the unit used by calculateExpireDate: 0 days, 1 months, 2 years; any other value
     * makes the result null.
     */
    private int qualityPeriodIndex;
    /**
     * Shown by both the product and the sale layout clicks, and only when it is not null.
     */
    private BindingCompanyDialog bindingDialog;
    private DatePickerDialog datePickerDialog;
    @BindView(R.id.material_name_layout)
    LinearLayout materialNameLayout;
    @BindView(R.id.batch_number_layout)
    LinearLayout matreialBatchNumberLayout;
    @BindView(R.id.material_name_tv)
    TextView materialNameTv;
    @BindView(R.id.material_stock_tv)
    TextView materialStockTv;
    @BindView(R.id.material_stock_unit)
    TextView materialStockUnitTv;
    @BindView(R.id.material_stock_layout)
    LinearLayout materialStockLayout;//库存布局
    @BindView(R.id.copy_product)
    TextView copyProduct;//复制按钮
    /**
     * Set from the result delivered to onActivityResult; a null result clears the code text.
     */
    private Material currentMaterial;// 当前选中的物料
    private AddMaterialDialog materialDialog;
    private String materialType = "1";// 饲料，兽药，物品
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Midnight of the day chosen in the picker, or of today until one is chosen.
     */
    private Date selectedDate;
    @Override
    public int getContentViewId() {
        return R.layout.quick_out_stock_layout;
    }

    @Override
    public void initComponent() {
        selectMaterialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position maps to the type code: position 0 gives "1", 1 gives "2", 2
                // gives "3". The name and batch rows are hidden and the dialog is dropped so a
                // pick made under the old type is neither shown nor submitted.
                materialType = (position + 1) + "";
                materialNameLayout.setVisibility(View.GONE);
                matreialBatchNumberLayout.setVisibility(View.GONE);
                materialDialog = null;
                // The label names the picked type: 饲料, 兽药 or 物品 (array material_type).
                materialNameTag.setText(parent.getItemAtPosition(position) + "名称/批号");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with the type current at that moment, and built again after
                // the type changes. Other clicks only show the same instance again, and its
                // listener is attached only when it is built.
                if (materialDialog == null) {
                    materialDialog = new AddMaterialDialog();
                    materialDialog.setMaterialType(materialType);
                    materialDialog.setAddNumberVisible(true);
                    materialDialog.show(getSupportFragmentManager(), "add");
                    materialDialog.setOnClickDialogListener(new AddMaterialDialog.OnCLickDilaogListener() {
                        @Override
                        public void onConfirm() {
                            // The confirmed flag must be true, so a callback from a dialog that
                            // was not confirmed leaves the screen unchanged.
                            if (materialDialog != null && materialDialog.confirmed) {
                                materialNameLayout.setVisibility(View.VISIBLE);
                                matreialBatchNumberLayout.setVisibility(View.VISIBLE);
                                // The dialog's batch number is shown first, but
                                // generateBatchNumber on the next line replaces it: with a
                                // non-blank goodsName a generated number, with a blank one an
                                // empty text.
                                materialBatchNumberTv.setText(materialDialog.branchNum);
                                materialNameTv.setText(materialDialog.goodsName);
                                generateBatchNumber(materialDialog.goodsName);
                                // The stock count arrives as text; it is parsed to a double and
                                // formatted with the dialog's minimum, largest and base unit names
                                // for the current type.
                                if (!TextUtils.isEmpty(materialDialog.num)) {
                                    double averageStock = Double.parseDouble(materialDialog.num);
                                    materialStockUnitTv.setText(MaterialUnitConversionUtil.unitConversion(averageStock, materialDialog.minimumStorageUnit, materialDialog.maxUnitName, materialDialog.unitName, materialType));
                                }
                                // The list is rebuilt from scratch: the largest unit first, then
                                // the base unit, skipping empty names and duplicates. With
                                // maxUnitName "box" and unitName "bag" it holds [box, bag]; with
                                // both "bag" it holds [bag].
                                unitNameList.clear();
                                if (!TextUtils.isEmpty(materialDialog.maxUnitName) && !unitNameList.contains(materialDialog.maxUnitName)) {
                                    unitNameList.add(materialDialog.maxUnitName);
                                }
                                if (!TextUtils.isEmpty(materialDialog.unitName) && !unitNameList.contains(materialDialog.unitName)) {
                                    unitNameList.add(materialDialog.unitName);
                                }
                                unitAdapter.notifyDataSetChanged();
                                priceUnitAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    materialDialog.show(getSupportFragmentManager(), "add");
                }
            }

        });

        // Each click validates and submits again; the button stays enabled.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        qualityPeriodPermanent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires the shelf-life TextWatcher with empty text, which sets
                // the switch checked again, so the switch stays on.
                if (qualityPeriodPermanent.isChecked()) {
                    feedInQualityEt.setText("");
                }
            }
        });
    }

    /**
     * 生成批号
     *
     * @param foodName
     */
    private void generateBatchNumber(String foodName) {
        // The number is the uppercased first-letter pinyin of the name followed by a 12-digit
        // timestamp from year to second; a name whose initials come back blank gets the prefix
        // "WL". For initials "sl" the result is "SL" and twelve digits.
        if (StringUtils.isNotBlank(foodName)) {
            String date = DateFormatUtils.format(new Date(), "yyMMddHHmmss");
            String shortName = StringHelper.getFirstPinYin(foodName);
            if (StringUtils.isBlank(shortName)) {
                shortName = "WL";
            }
            materialBatchNumberTv.setText(shortName.toUpperCase() + date);
        } else {
            materialBatchNumberTv.setText("");
        }
    }

    /**
     * Checks run in this order and the first failure shows its message and returns: batch, buyer,
     * quantity, price, batch number text. Without a dialog, branchId stays empty and the batch
     * prompt is shown.
     */
    private void submit() {
        String buyerStr = buyer.getText().toString();
        String inNumStr = inNumT.getText().toString();
        String priceStr = feedInUnitPriceEt.getText().toString();
        String batchNumer = materialBatchNumberTv.getText().toString();
        String branchId ="";
        if (materialDialog != null){
            branchId = materialDialog.materialBranchId;
        }
        if(TextUtils.isEmpty(branchId)){
            showLongToast(getResources().getString(R.string.first_select_batch_number));
            return;
        }
        if (TextUtils.isEmpty(buyerStr)) {
            showLongToast(getResources().getString(R.string.buyer_not_mepty));
            return;
        } else if (TextUtils.isEmpty(inNumStr)) {
            showLongToast(getResources().getString(R.string.input_in_num));
            return;
        } else if (TextUtils.isEmpty(priceStr)) {
            showLongToast(getResources().getString(R.string.price_not_empty));
            return;
        } else if (TextUtils.isEmpty(batchNumer)){
            showLongToast("入库编号有误！");
            return;
        }

        // The quantity entered is converted according to the unit chosen in the in-unit spinner
        // and the dialog's unit data, then narrowed to float for the request.
        storageNum = (float) MaterialUnitConversionUtil.unitConversion(inStorageUnitSp, inNumStr, materialDialog);
        Double inPrice = Double.valueOf(priceStr);
        // The price is converted according to the unit chosen in its own spinner, which can differ
        // from the quantity unit.
        storagePrice = MaterialUnitConversionUtil.unitPriceConversion(inStoragePriceUnitSp, priceStr, materialDialog);
        long time = expireDate.getTime();
        selectedDate.getTime();
        boolean checked = qualityPeriodPermanent.isChecked();

        // Sends branch id, converted quantity and price, buyer, an empty string and the date in
        // milliseconds from dateSelectUtil; selectedDate and expireDate are not part of the
        // request.
        HttpMethods.getInstance().outMaterial(branchId, storageNum, storagePrice, buyerStr, "", dateSelectUtil.getDateLong(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // The success toast appears only when the response body is null; a non-null body
                // shows nothing.
                if (s == null) {
                    showToast("提交成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures surface the ApiException message as a short toast.
                showToast(e.message);
            }
        }, context));
    }

    @OnClick(R.id.copy_product)
    public void copyProduct() {
        String companyName = productCompanyNameEt.getText().toString();
        String contactsName = productContactsNameEt.getText().toString();
        String phone = productPhoneEt.getText().toString();
        sellerCompanyNameEt.setText(companyName);
        sellerContactsNameEt.setText(contactsName);
        sellerPhoneEt.setText(phone);
    }
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Drives the date row whose value submit sends; it is separate from the picker that sets
        // selectedDate.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        Calendar calendar = Calendar.getInstance();
        // Truncating to the start of the day keeps expiry calculations on whole days.
        calendar = DateUtils.truncate(calendar, Calendar.DATE);
        selectedDate = calendar.getTime();
        // At this point qualityPeriodValue is 0 and qualityPeriodIndex is 0, so the start value is
        // DateUtil.getDateAfter(today, 0).
        expireDate = calculateExpireDate(selectedDate, qualityPeriodValue);
        sheepCountTimeTv.setText(DateFormatUtils.format(selectedDate, "yyyy-MM-dd"));
        // The picker opens on today; DatePicker's monthOfYear and Calendar.MONTH are both
        // zero-based, so the month is passed through unchanged.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, monthOfYear);
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar calendar = DateUtils.truncate(newDate, Calendar.DATE);
                selectedDate = calendar.getTime();
                sheepCountTimeTv.setText(DateFormatUtils.format(selectedDate, "yyyy-MM-dd"));
                // Rereads the shelf-life text so the new date is combined with the value in the
                // field now, not an older one.
                if (!TextUtils.isEmpty(feedInQualityEt.getText().toString())) {
                    qualityPeriodValue = Integer.valueOf(feedInQualityEt.getText().toString());
                }
                expireDate = calculateExpireDate(selectedDate, qualityPeriodValue);

            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The same list backs this adapter and priceUnitAdapter, so both spinners always offer the
        // same unit names.
        unitAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, unitNameList);
        inStorageUnitSp.setAdapter(unitAdapter);
        inStorageUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Without this check an empty unitList would make get(position) throw
                // IndexOutOfBoundsException.
                if (unitList.size() != 0) {
                    storageUnitId = unitList.get(position).getUnitId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        priceUnitAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, unitNameList);
        inStoragePriceUnitSp.setAdapter(priceUnitAdapter);
        inStoragePriceUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (unitList.size() != 0) {
                    priceUnitId = unitList.get(position).getUnitId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //填写保质期时取消永久，清空时设为永久
                if (!TextUtils.isEmpty(feedInQualityEt.getText().toString())) {
                    // For example "30" with the period spinner at index 0 gives selectedDate plus
                    // 30 days. setChecked does not fire the switch's click listener, so unchecking
                    // here does not clear the field.
                    qualityPeriodValue = Integer.valueOf(feedInQualityEt.getText().toString());
                    expireDate = calculateExpireDate(selectedDate, qualityPeriodValue);
                    qualityPeriodPermanent.setChecked(false);
                } else {
                    qualityPeriodPermanent.setChecked(true);
                }
            }
        };
        feedInQualityEt.addTextChangedListener(textWatcher);
        qualityPeriodSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored before recalculating because calculateExpireDate reads this
                // field, not a parameter.
                qualityPeriodIndex = position;
                expireDate = calculateExpireDate(selectedDate, qualityPeriodValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 305 with RESULT_OK is handled; the Material comes from the
        // "key_object" extra and also becomes currentMaterial.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            Material deserializableExtra = (Material) data.getSerializableExtra("key_object");
            currentMaterial = deserializableExtra;
            if (deserializableExtra != null) {
                materialCode.setText(deserializableExtra.getMaterialCode());
            } else {
                materialCode.setText("");
            }
        }
    }

    @OnClick(R.id.public_single_date_select_layout)
    public void onCLickDataDialog() {
        // The picker is created in initUI; before that a click does nothing.
        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }

    /**
     * The parameters shadow the fields of the same names, but the unit still comes from the
     * qualityPeriodIndex field. With index 1 and value 6 the result is
     * DateUtil.getDateMonthAfter(selectedDate, 6).
     */
    private Date calculateExpireDate(Date selectedDate, int qualityPeriodValue) {
        Date expireDate = null;
        switch (qualityPeriodIndex) {
            case 0:
                expireDate = DateUtil.getDateAfter(selectedDate, qualityPeriodValue);
                break;
            case 1:
                expireDate = DateUtil.getDateMonthAfter(selectedDate, qualityPeriodValue);
                break;
            case 2:
                expireDate = DateUtil.getDateYearAfter(selectedDate, qualityPeriodValue);
                break;
            default:
                return null;
        }
        return expireDate;
    }

    @OnClick(R.id.product_layout)
    public void onClickProductLayout() {
        // Both layouts open the same dialog under the tag "insert".
        if (bindingDialog != null) {
            bindingDialog.show(getSupportFragmentManager(), "insert");
        }
    }

    @OnClick(R.id.sale_layout)
    public void onClickSaleLayout() {
        if (bindingDialog != null) {
            bindingDialog.show(getSupportFragmentManager(), "insert");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any access to the annotated views, including materialNameTag
        // just below.
        ButterKnife.bind(this);
        // The type is forced to "1" here, so only the first label branch runs at creation. The
        // spinner listener updates the label when the type changes later.
        materialType = "1";
        // An empty or missing "title" extra leaves the default title.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.equals("1", materialType)) {
            materialNameTag.setText("饲料名称/批号");
        } else if (TextUtils.equals("2", materialType)) {
            materialNameTag.setText("兽药名称/批号");
        } else if (TextUtils.equals("3", materialType)) {
            materialNameTag.setText("物品名称/批号");
            qualityPeriodPermanent.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(title))setTitle(title);

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

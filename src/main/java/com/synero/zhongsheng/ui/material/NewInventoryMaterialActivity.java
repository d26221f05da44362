/*
 * Runs an Android screen for recording a stock-count gain or loss for one material on a chosen
 * date, and submits it to the server. initUI reads the intent to fix inventoryType, then builds
 * the helpers, the material adapter and a three-entry unit list. initComponent wires the
 * listeners. Loading categories starts loadMaterials, which fills allMaterials and filters it into
 * filteredMaterials. Clicking a material checks it alone, binds its units and fetches any existing
 * record for the date. The quantity and money watchers keep the "after" labels current, and submit
 * validates the form before posting and reloading. The checked flag inside filteredMaterials is
 * the only record of which material is selected, and every method that needs the selection reads
 * it from there.
 */
package com.synero.zhongsheng.ui.material;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.MaterialInventoryBean;
import com.synero.zhongsheng.model.PriceBean;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.material.adapter.NewOutSmallClassicMaterialRlAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.material.model.MaterialOutTypeMessageVo;
import com.synero.zhongsheng.ui.material.model.OutOrder;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.PublicSpinnerBySelectBigClassicUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class NewInventoryMaterialActivity extends BaseActivity {

    /**
     * Date picker helper; its getDateLong value is sent with every server call here, and
     * loadOutOrders treats 0 as no date chosen.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Set when the confirm dialog binds a material, so the category callback that follows skips
     * clearing that binding; the callback resets it to false.
     */
    private boolean fromOrderSelect;
    /**
     * Subset of allMaterials in the selected category; the same list instance is handed to the
     * adapter in initUI, so it is only cleared and refilled, never reassigned.
     */
    private List<MaterialInVo> filteredMaterials;
    /**
     * Full material list from the last successful loadMaterials; filterMaterialsByCategory
     * rebuilds filteredMaterials from it.
     */
    private List<MaterialInVo> allMaterials;
    /**
     * Items of the tag spinner; index 0 is a placeholder with an empty key added by loadTagList,
     * and user-added tags follow the server tags.
     */
    private List<EnumKeyValue> tagList;
    /**
     * Orders built by loadOutOrders; the confirm dialog's position indexes into it, and it is
     * created in initUI rather than in the constructor.
     */
    private List<OutOrder> outOrders;
    /**
     * Receives every order loadOutOrders builds, across calls, alongside outOrders.
     */
    private List<OutOrder> historyOrders;
    /**
     * Its getPosition value selects the entry of outOrders that rightClick applies.
     */
    private ConfirmTipBoxDialog confirmDialog;
    @BindView(R.id.old_submit_death_classic_select_rl)
    MyRecyclerview smallClassicRl;
    @BindView(R.id.del_button_out_tag_add)
    ImageButton outTagAdd;
    @BindView(R.id.del_et_old_submit_death_dialog_tag)
    EditText outTagEt;
    @BindView(R.id.old_submit_death_note_et)
    EditText noteEt;
    @BindView(R.id.del_button_save)
    Button submit;
    @BindView(R.id.dead_save_layout)
    LinearLayout outActionLayout;
    @BindView(R.id.del_ll_old_submit_death_dialog_wechat_tag)
    LinearLayout outTagLayout;
    @BindView(R.id.old_submit_death_tag_custom_layout)
    LinearLayout noteLayout;
    @BindView(R.id.del_tv_post_sale_summary_number_unit)
    TextView stackUnitTv;
    @BindView(R.id.del_tv_pen_title)
    TextView nameTv;
    @BindView(R.id.old_submit_death_tag_current_number_content)
    TextView stackNumberTv;
    @BindView(R.id.del_tv_old_submit_death_dialog_date_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.del_spinner_dead_no_suj)
    AppCompatSpinner outNumberUnitSp;
    @BindView(R.id.del_ll_old_submit_death_dialog_date_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.del_et_post_sale_dead_summary_money)
    EditText moneyEt;
    @BindView(R.id.del_et_post_sale_dead_summary_number)
    EditText outNumberEt;
    @BindView(R.id.del_spinner_post_sale_summary_dead_select)
    AppCompatSpinner outTagSp;
    @BindView(R.id.del_tv_old_submit_death_dialog_tag)
    TextView outTagTv;
    @BindView(R.id.del_tv_old_submit_death_dialog_unit)
    TextView outNumberTagTv;
    @BindView(R.id.del_tv_post_sale_summary_units_cost)
    TextView receiveTagTv;
    @BindView(R.id.del_tv_old_submit_death_dialog_current_number_content)
    TextView stackMoneyTv;

    @BindView(R.id.inventory_type_sp)
    AppCompatSpinner typeSp;
    @BindView(R.id.inventory_type_after_pank)
    TextView afterStockTv;
    @BindView(R.id.inventory_type_after_unit)
    TextView afterStackUnitTv;
    @BindView(R.id.inventory_type_after_prise)
    TextView afterMoneyTv;
    @BindView(R.id.inventory_type_money_putprice_layout)
    LinearLayout putPriceLayout;

    private NewOutSmallClassicMaterialRlAdapter materialAdapter;
    private String inventoryLogId;

    /**
     * Every assignment in initInventoryType sets false, so loadOutOrders always asks for the
     * profit side.
     */
    private boolean outMode = false;
    /**
     * Drives the category spinner; a selected key of "-1" is treated by loadOutOrders as no
     * category chosen.
     */
    private PublicSpinnerBySelectBigClassicUtil typeSpinnerUtil;
    /**
     * Holds three entries in fixed order: placeholder at 0, big unit at 1, minimum unit at 2;
     * bindMaterialUnits rewrites entries 1 and 2 in place and relies on these positions.
     */
    private List<EnumKeyValue> unitList = new ArrayList<>();
    /**
     * Placeholder unit entry with an empty key; validateAndSubmit rejects position 0.
     */
    EnumKeyValue unitKeyValue = new EnumKeyValue();
    EnumKeyValue unitKeyValueBig = new EnumKeyValue();
    EnumKeyValue unitKeyValueMin = new EnumKeyValue();
    /**
     * Categories as loaded by typeSpinnerUtil; rightClick uses an index into this list as the
     * typeSp position.
     */
    List<EnumKeyValue> cateList = new ArrayList<>();
    /**
     * One-shot flag consumed by the next tag spinner selection so that a programmatic selection
     * does not trigger loadOutOrders.
     */
    private boolean skipTagReload;

    /**
     * Held per activity and set by initInventoryType.
     */
    private int inventoryType;

    /**
     * Creates the working lists up front; outOrders is created later in initUI.
     */
    public NewInventoryMaterialActivity() {
        filteredMaterials = new ArrayList<>();
        allMaterials = new ArrayList<>();
        tagList = new ArrayList<>();
        historyOrders = new ArrayList<>();
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_inventory_material_layout;
    }

    @Override
    public void initComponent() {
        // Confirm dialog: left closes it, right copies the chosen outOrders entry back into the
        // form and removes it from the list.
        this.confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                NewInventoryMaterialActivity.this.confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                int pos = NewInventoryMaterialActivity.this.confirmDialog.getPosition();
                OutOrder outOrder = NewInventoryMaterialActivity.this.outOrders.get(pos);
                // The money field receives the value loadOutOrders stored via setResonsOrPurchuer,
                // the claim name on the profit side.
                NewInventoryMaterialActivity.this.moneyEt.setText(outOrder.getResonsOrPurchuer());
                NewInventoryMaterialActivity.this.outNumberEt.setText(outOrder.getNumber() + "");
                NewInventoryMaterialActivity.this.noteEt.setText(!TextUtils.isEmpty(outOrder.getNote()) ? outOrder.getNote() : "");
                // Searches categories by key; the last match wins and no match leaves 0, the first
                // spinner entry.
                int catindex = 0;

                int index;
                for (index = 0; index < NewInventoryMaterialActivity.this.cateList.size(); ++index) {
                    if (TextUtils.equals(NewInventoryMaterialActivity.this.cateList.get(index).getKey(), outOrder.getCategoryId())) {
                        catindex = index;
                    }
                }

                // Filters directly instead of waiting for the spinner callback, so
                // filteredMaterials holds the order's category before the loop below looks for its
                // material.
                NewInventoryMaterialActivity.this.typeSp.setSelection(catindex);
                NewInventoryMaterialActivity.this.filterMaterialsByCategory(outOrder.getCategoryId());
                // Checks only the materials whose branch id equals the order id and unchecks the
                // rest; a match sets fromOrderSelect so the pending category callback keeps the
                // binding.
                Iterator iterator = NewInventoryMaterialActivity.this.filteredMaterials.iterator();

                while (iterator.hasNext()) {
                    MaterialInVo materialInVo = (MaterialInVo) iterator.next();
                    if (TextUtils.equals(outOrder.getId(), materialInVo.getMaterialBranchId())) {
                        materialInVo.setCheck(true);
                        NewInventoryMaterialActivity.this.fromOrderSelect = true;
                        NewInventoryMaterialActivity.this.bindMaterialUnits(materialInVo);
                    } else {
                        materialInVo.setCheck(false);
                    }
                }

                // Finds the unit entry whose key equals the order's unit; with no match position
                // 0, the placeholder, is selected and submit will ask for a unit.
                index = 0;

                for (int i = 0; i < NewInventoryMaterialActivity.this.unitList.size(); ++i) {
                    if (TextUtils.equals(NewInventoryMaterialActivity.this.unitList.get(i).getKey(), outOrder.getUnit())) {
                        index = i;
                    }
                }

                NewInventoryMaterialActivity.this.outNumberUnitSp.setSelection(index);
                NewInventoryMaterialActivity.this.materialAdapter.notifyDataSetChanged();
                // Removes the applied order so the same dialog position cannot apply it twice.
                NewInventoryMaterialActivity.this.outOrders.remove(pos);
                NewInventoryMaterialActivity.this.confirmDialog.dismiss();
            }
        });
        // Adds a typed tag to the spinner list; empty text and a value already present (exact
        // string match) are rejected with a toast.
        this.outTagAdd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(NewInventoryMaterialActivity.this.outTagEt.getText().toString())) {
                    NewInventoryMaterialActivity.this.showToast("请填写标签名称！");
                }  else {
                    // The new entry gets only a value; no key is set on it.
                    EnumKeyValue item = new EnumKeyValue();
                    item.setValue(NewInventoryMaterialActivity.this.outTagEt.getText().toString());
                    Iterator iterator = NewInventoryMaterialActivity.this.tagList.iterator();

                    while(iterator.hasNext()) {
                        EnumKeyValue tagItem = (EnumKeyValue)iterator.next();
                        if (TextUtils.equals(tagItem.getValue(), item.getValue())) {
                            NewInventoryMaterialActivity.this.showToast("标签名称请勿重复！");
                            return;
                        }
                    }

                    NewInventoryMaterialActivity.this.tagList.add(item);
                    NewInventoryMaterialActivity.this.outTagEt.setText("");
                    // The flag makes the selection below skip loadOutOrders, and outOrders is
                    // emptied because its contents belonged to the previous tag.
                    NewInventoryMaterialActivity.this.skipTagReload = true;
                    NewInventoryMaterialActivity.this.outTagSp.setSelection(NewInventoryMaterialActivity.this.tagList.size() - 1);
                    NewInventoryMaterialActivity.this.outOrders.clear();
                }
            }
        });

        // Category spinner callbacks: a selection with an empty key is ignored; otherwise the
        // bound material is cleared unless the confirm dialog just set it, then the list is
        // filtered.
        this.typeSpinnerUtil.setOnClickeListener(new PublicSpinnerBySelectBigClassicUtil.OnClickeListener() {
            @Override
            public void onClickSelectListne(EnumKeyValue enumKeyValue) {
                if (!TextUtils.isEmpty(enumKeyValue.getKey())) {
                    if (!fromOrderSelect) {
                        bindMaterialUnits((MaterialInVo)null);
                    }

                    fromOrderSelect = false;
                    filterMaterialsByCategory(enumKeyValue.getKey());
                }

            }

            @Override
            public void onDataAlreadyLoadListener(List<EnumKeyValue> enumKeyValues) {
                cateList.clear();
                cateList.addAll(enumKeyValues);
                loadMaterials();
            }
        });
        // Changing the date reloads the orders for the new day.
        this.dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadOutOrders();
            }
        });
        // Material click: makes the clicked item the only checked one, resets the form, binds
        // units and loads any saved record for the date.
        this.materialAdapter.setOnItemClickListener(new NewOutSmallClassicMaterialRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                MaterialInVo itemVo = filteredMaterials.get(i);
                // Clicking the already checked item skips the re-check but still resets and
                // reloads below.
                if (!itemVo.isCheck()) {
                    Iterator iterator = filteredMaterials.iterator();

                    while(iterator.hasNext()) {
                        MaterialInVo smallDeadNoBean = (MaterialInVo)iterator.next();
                        smallDeadNoBean.setCheck(false);
                    }

                    itemVo.setCheck(true);
                    materialAdapter.notifyDataSetChanged();
                }

                // Inputs are cleared before binding so values from the previously selected
                // material do not leak into the new one; loadMaterialInventory may then refill
                // them.
                clearInputs();
                bindMaterialUnits(itemVo);
                // The server request needs a material id, so items without one only show their
                // local values.
                if (!TextUtils.isEmpty(itemVo.getMaterialId())) {
                    loadMaterialInventory(itemVo);
                }

                stackMoneyTv.setText(itemVo.getStockMoney() + "");
                afterMoneyTv.setText(itemVo.getStockMoney() + "");
                // Child 0 of the price layout is kept; all later children are the price lines from
                // the previous click and are removed before new ones are added.
                if(putPriceLayout.getChildCount() > 1){
                    putPriceLayout.removeViews(1,putPriceLayout.getChildCount()-1);
                }

                if(itemVo.getPriceUnitBeanList() != null){
                    for(PriceBean priceBean:itemVo.getPriceUnitBeanList()){
                        StringBuffer sb = new StringBuffer();
                        // Formats the entry's in-date as year-month-day with commons-lang
                        // DateFormatUtils; one 15sp TextView is added per price entry.
                        String timestr = DateFormatUtils.format(priceBean.getInDate(),"yyyy-MM-dd");
                        sb.append("入库时间：").append(timestr).append(" 单价：").append(priceBean.getUnitPrice()).append(priceBean.getUnitPriceUnit());
                        TextView priceText = new TextView(context);
                        priceText.setText(sb.toString());
                        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                        putPriceLayout.addView(priceText);
                    }
                }
            }
        });
        // Tag selection reloads orders unless skipTagReload was set; the flag is reset on every
        // call so it only suppresses one event.
        this.outTagSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!skipTagReload) {
                    loadOutOrders();
                }

                skipTagReload = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Quantity watcher: recomputes the after-stock label on every edit.
        this.outNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                float value = 0f;
                // Empty text or a lone minus sign counts as 0 so a negative number can be typed
                // without errors; any other unparseable text also becomes 0.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), "-")) {
                    try {
                        value = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        value = 0f;
                    }
                }

                // Example: stock label 10, same unit, typed -2 gives an after-stock of 8.
                updateAfterStock(value);
            }
        });

        // Money watcher: after-money is the stock-money label plus the typed amount, with the same
        // empty, minus-sign and parse-failure handling as the quantity watcher.
        this.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                float value = 0f;
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), "-")) {
                    try {
                        value = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        value = 0f;
                    }
                }
                // An empty stock-money label counts as 0. Example: stock money 100 and typed 25.5
                // give 125.5 via DoubleUtil.sumFloat.
                float money = DoubleUtil.sumFloat(TextUtils.isEmpty(stackMoneyTv.getText().toString()) ?
                        0 :  Float.valueOf(stackMoneyTv.getText().toString()), value);
                afterMoneyTv.setText(money + "");
            }
        });

        // Changing the unit reconverts the current quantity text, because updateAfterStock divides
        // differently per unit.
        this.outNumberUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                float value = 0f;
                if (!TextUtils.isEmpty(outNumberEt.getText().toString()) && !TextUtils.equals(outNumberEt.getText().toString(), "-")) {
                    try {
                        value = Float.valueOf(outNumberEt.getText().toString());
                    } catch (NumberFormatException e) {
                        value = 0f;
                    }
                }

                updateAfterStock(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        this.submit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * Checks, in order: a checked material with a branch id, quantity text, money text, a unit
     * other than the placeholder, non-negative after-stock, non-negative after-money. The first
     * failure shows a toast and stops.
     */
    private void validateAndSubmit() {
        MaterialInVo checked = getCheckedMaterial();
        if (checked != null && !TextUtils.isEmpty(checked.getMaterialBranchId())) {
            if (TextUtils.isEmpty(this.outNumberEt.getText().toString())) {
                this.showToast("请填写" + "盘盈亏" + "数量！");
            } else {
                float count;
                try {
                    // Non-empty but unparseable quantity or money is not rejected; it is sent as
                    // 0.
                    count = Float.parseFloat(this.outNumberEt.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    count = 0.0F;
                }

                if (TextUtils.isEmpty(this.moneyEt.getText().toString())) {
                    this.showToast("请填写" + "盘盈亏" + "金额！");
                } else {
                    float money;
                    try {
                        money = Float.parseFloat(this.moneyEt.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        money = 0.0F;
                    }

                    if (this.outNumberUnitSp.getSelectedItemPosition() == 0) {

                        showToast("请填选择" + "盘盈亏" + "单位！");
                    } else {
                        OutOrder order = new OutOrder();
                        // The selected unit entry's key is the unit id sent to the server.
                        String unitid = ((EnumKeyValue) outNumberUnitSp.getSelectedItem()).getKey();
                        String unitname = ((EnumKeyValue) outNumberUnitSp.getSelectedItem()).getValue();
                        // The id sent is getMaterialId, while the validation above checked
                        // getMaterialBranchId.
                        String materialid = this.getCheckedMaterial() == null ? "" : this.getCheckedMaterial().getMaterialId();
                        order.setUnitName(unitname);
                        order.setCategoryId(this.getCheckedMaterial() != null ? this.getCheckedMaterial().getCategoryId() : "");
                        String outNote = this.noteEt.getText().toString();
                        float currentNumber;
                        try {
                            // Reads the after-stock label filled by updateAfterStock or
                            // loadMaterialInventory; an empty label fails to parse and counts as
                            // 0, which passes the check.
                            currentNumber = Float.parseFloat(this.afterStockTv.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            currentNumber = 0.0F;
                        }

                        if (currentNumber < 0.0F) {
                            this.showToast("盘后库存不能小于0");
                        } else {
                            float currentMoney;
                            try {
                                currentMoney = Float.parseFloat(this.afterMoneyTv.getText().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                currentMoney = 0.0F;
                            }

                            if (currentMoney < 0.0F) {
                                this.showToast("盘后金额不能小于0");
                            } else {
                                // inventoryLogId is the id loadMaterialInventory got for an
                                // existing record on this date, or empty when there was none or
                                // after resetAfterSubmit.
                                this.submitInventory(materialid, count, money, outNote, this.inventoryLogId,unitid);
                            }
                        }
                    }
                }
            }
        } else {
            this.showToast("请选择盘盈亏物料");
        }
    }

    /**
     * Converts number into the checked material's big unit. If type equals the big unit name, or
     * the ratio is 0, number is returned unchanged; otherwise it is divided by
     * getMinimumStorageUnit through DoubleUtil.divFloat with 3 as the third argument. Example:
     * ratio 50 and 125 in another unit give 2.5. Matching is by unit name, not key, and with no
     * checked material the name is empty and the ratio 0, so nothing changes.
     */
    private float convertNumberToUnit(String type, float number){
        String realunit = "";
        float muti = 0;
        for(MaterialInVo vo:filteredMaterials){
            if(vo.isCheck()){
                realunit = vo.getBigUnitName();
                muti = vo.getMinimumStorageUnit();
            }
        }
        if(TextUtils.equals(type,realunit) || muti == 0){
            return number;
        } else {
            return DoubleUtil.divFloat(number,muti,3);
        }
    }

    /**
     * Copies the quantity from vo into order: smallNumber receives outNum on the profit side or
     * lossNum otherwise, with null read as 0; number is set here only on the profit side, and
     * loadOutOrders sets it again for both sides.
     */
    private void fillOrderNumbers(MaterialOutTypeMessageVo vo, boolean isInventoryProfit, OutOrder order) {
        String baseUnit = vo.getUnitid();
        String minUnit = vo.getMinimumUnitId();
        String outUnit = isInventoryProfit ? vo.getOutUnitId() : vo.getLossUnitId();
        float minNumber = isInventoryProfit ? (vo.getOutNum() == null ? 0.0F : vo.getOutNum().floatValue()) :
                (vo.getLossNum() == null ? 0.0F : vo.getLossNum().floatValue());
        float baseNumber;
        if (isInventoryProfit) {
            baseNumber = vo.getOutNum() == null ? 0.0F : vo.getOutNum().floatValue();
            order.setNumber(baseNumber);
        } else {
            baseNumber = vo.getLossNum() == null ? 0.0F : vo.getLossNum().floatValue();
        }

        if (!TextUtils.equals(baseUnit, minUnit)) {
            TextUtils.equals(baseUnit, outUnit);
        }

        order.setSmallNumber(minNumber);
    }

    /**
     * After a successful submit: pending orders and the record id are dropped, then materials and
     * tags are reloaded. skipTagReload is set because loadTagList replaces the tag adapter, and
     * the selection event that follows would otherwise call loadOutOrders.
     */
    private void resetAfterSubmit() {
        this.skipTagReload = true;
        this.outOrders.clear();
        this.inventoryLogId = "";
        this.loadMaterials();
        this.loadTagList(inventoryType);
    }

    /**
     * Empties the form fields and computed labels; the name, stock number and unit labels are left
     * for bindMaterialUnits to manage.
     */
    private void clearInputs() {
        this.outNumberEt.setText("");
        this.moneyEt.setText("");
        this.stackMoneyTv.setText("");
        this.noteEt.setText("");
        this.afterMoneyTv.setText("");
        this.afterStockTv.setText("");
        this.afterStackUnitTv.setText("");

    }

    /**
     * Fetches the saved record of vo for the selected date and, if one exists, loads it into the
     * form and recomputes the labels. The data comes from the "materialInventoryBean" entry of the
     * result map.
     */
    private void loadMaterialInventory(final MaterialInVo vo) {
        if(vo != null){
            afterStackUnitTv.setText(vo.getUnitName());
        }
        HttpMethods.getInstance().getInventoryByHttp(vo.getMaterialId(), this.dateSelectUtil.getDateLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, MaterialInventoryBean>>() {
            @Override
            public void onNext(Map<String, MaterialInventoryBean> stringMaterialInventoryBeanMap) {
                // The id is reset before the check so a date without a record cannot reuse the id
                // of an earlier one.
                inventoryLogId = "";
                if (stringMaterialInventoryBeanMap != null && stringMaterialInventoryBeanMap.get("materialInventoryBean") != null) {
                    MaterialInventoryBean bean = stringMaterialInventoryBeanMap.get("materialInventoryBean");
                    noteEt.setText(bean.getNote());
                    float money = bean.getInventoryAllMoney() == null ? 0.0F : bean.getInventoryAllMoney().floatValue();
                    float value = bean.getInventoryValue() == null ? 0.0F : bean.getInventoryValue().floatValue();
                    // Zero values are shown as empty fields, so the user must enter them before
                    // submitting.
                    moneyEt.setText(money == 0.0F ? "" : money + "");
                    outNumberEt.setText(value == 0.0F ? "" : value + "");
                    inventoryLogId = bean.getInventoryLogId();

                    for(MaterialInVo materialInVo: filteredMaterials){
                        // Materials whose branch id equals the record's unit id are bound again
                        // through bindMaterialUnits.
                        if(TextUtils.equals(bean.getUnitId(),materialInVo.getMaterialBranchId())){
                            bindMaterialUnits(materialInVo);
                        }
                    }
                    // Selects the unit entry whose key matches the record's unit id, or the
                    // placeholder at 0 when none does.
                    int pos = 0;
                    for(int i=0;i<unitList.size();i++){
                        if(TextUtils.equals(unitList.get(i).getKey(),bean.getUnitId())){
                            pos = i;
                        }
                    }
                    outNumberUnitSp.setSelection(pos);
                    float stack = vo.getCurrentNum() != null ? vo.getCurrentNum().floatValue() : 0f;
                    float stackMoney = vo.getStockMoney();
                    // These labels overwrite what the watchers computed when the two fields were
                    // filled above. After-stock shows the current stock, and the stock label shows
                    // the stock before the recorded change, so that stock label plus value equals
                    // after-stock. Example: current 20 and recorded 5 in the big unit give a stock
                    // label of 15 and an after-stock of 20.
                    afterStockTv.setText(stack + "");
                    afterStackUnitTv.setText(vo.getUnitName());
                    afterMoneyTv.setText(stackMoney + "");
                    float diff = DoubleUtil.subFloat(stack,convertNumberToUnit(bean.getUnitName(),value));
                    stackNumberTv.setText(diff + "");
                    // The same for money: stock money 300 and recorded 50 give a base of 250, with
                    // 300 shown after.
                    float diffMoney = DoubleUtil.subFloat(stackMoney,money);
                    stackMoneyTv.setText(diffMoney + "");
                }

            }

            @Override
            public void onError(ApiException e) {
                NewInventoryMaterialActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * The list is reset to only the placeholder before the request, so while it runs or if it
     * fails the spinner list holds just that entry. On success the server tags are appended and a
     * new adapter is set.
     */
    private void loadTagList(int type) {
        this.tagList.clear();
        EnumKeyValue enumKeyValue = new EnumKeyValue();
        enumKeyValue.setValue("请选择");
        enumKeyValue.setKey("");
        this.tagList.add(enumKeyValue);
        HttpMethods.getInstance().getOutMaterialTagList(type, this.dateSelectUtil.getDateLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                LogUtils.i("--查询物料==" + keyValue222Result);
                if (keyValue222Result.getEnumKeyValueList() != null) {
                    NewInventoryMaterialActivity.this.tagList.addAll(keyValue222Result.getEnumKeyValueList());
                }

                NewInventoryMaterialActivity.this.outTagSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, NewInventoryMaterialActivity.this.tagList));
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.getMessage());
            }

        }, this.context));
    }

    /**
     * Returns the first checked entry of filteredMaterials, or null when none is checked or the
     * list is empty.
     */
    private MaterialInVo getCheckedMaterial() {
        Iterator iterator = this.filteredMaterials.iterator();

        MaterialInVo vo;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            vo = (MaterialInVo) iterator.next();
        } while (!vo.isCheck());

        return vo;
    }

    /**
     * Requests all materials of inventoryType with an empty first argument. On success both lists
     * are rebuilt, filtered by the category spinner's current key, and the bound material is
     * cleared. An empty or missing "materialInVoList" leaves both lists empty.
     */
    private void loadMaterials() {

        HttpMethods.getInstance().requestSmallMaterialByBig("", inventoryType, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<MaterialInVo>>>() {
            @Override
            public void onNext(Map<String, List<MaterialInVo>> stringListMap) {
                LogUtils.i("--查询物料==" + stringListMap);
                NewInventoryMaterialActivity.this.filteredMaterials.clear();
                NewInventoryMaterialActivity.this.allMaterials.clear();
                if (stringListMap != null && stringListMap.get("materialInVoList") != null && stringListMap.get("materialInVoList").size() != 0) {
                    NewInventoryMaterialActivity.this.allMaterials.addAll(stringListMap.get("materialInVoList"));
                    NewInventoryMaterialActivity.this.filterMaterialsByCategory(typeSpinnerUtil.getSelectedKey());
                }

                NewInventoryMaterialActivity.this.materialAdapter.notifyDataSetChanged();
                NewInventoryMaterialActivity.this.bindMaterialUnits((MaterialInVo) null);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.getMessage());
            }

        }, this.context));
    }

    /**
     * Posts the count with the selected date. On success resetAfterSubmit starts the reloads, and
     * clearInputs empties the form right away without waiting for them.
     */
    private void submitInventory(String materialId, float number, float money, String note, String inventoryLogId,String unitid) {
        HttpMethods.getInstance().insertInventory(materialId, number, money, note, this.dateSelectUtil.getDateLong(), inventoryLogId,unitid, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                NewInventoryMaterialActivity.this.showToast("提交成功！");
                resetAfterSubmit();
                clearInputs();
            }

            @Override
            public void onError(ApiException e) {
                NewInventoryMaterialActivity.this.showToast(e.message);
            }

        }, this.context));
    }

    /**
     * Rebuilds filteredMaterials from allMaterials by exact category id equality, with two nulls
     * counting as equal, and refreshes the adapter. Check flags on the material objects are kept.
     */
    private void filterMaterialsByCategory(String categoryId) {
        this.filteredMaterials.clear();
        Iterator iterator = this.allMaterials.iterator();

        while (iterator.hasNext()) {
            MaterialInVo vo = (MaterialInVo) iterator.next();
            if (TextUtils.equals(vo.getCategoryId(), categoryId)) {
                this.filteredMaterials.add(vo);
            }
        }

        this.materialAdapter.notifyDataSetChanged();
    }

    /**
     * Loads profit or loss records for the selected tag key, the date and the branch ids of every
     * material currently in filteredMaterials, and turns each record into an OutOrder. Without a
     * category or a date it shows a toast and makes no request.
     */
    private void loadOutOrders() {

        boolean isInventoryProfit =  !outMode;

        if(TextUtils.equals(typeSpinnerUtil.getSelectedKey(),"-1")){
            showToast("请选择物料类型");
            return;
        }
        // With nothing selected the tag key is empty; the placeholder entry also sends an empty
        // key.
        String tagName = ((EnumKeyValue) outTagSp.getSelectedItem()) == null ? "" :
                ((EnumKeyValue) outTagSp.getSelectedItem()).getKey();
        List<String> materialIds = new ArrayList<>();
        for(MaterialInVo vo:filteredMaterials){
            materialIds.add(vo.getMaterialBranchId());
        }

        if(dateSelectUtil.getDateLong() == 0){
            showToast("请选择时间");
            return;
        }

        HttpMethods.getInstance().selectOutLossData(inventoryType,tagName,
                this.dateSelectUtil.getDateLong(), isInventoryProfit,materialIds, new ProgressSubscriber<>(
                new SubscriberOnNextListener<Map<String, List<MaterialOutTypeMessageVo>>>() {
                    @Override
                    public void onNext(Map<String, List<MaterialOutTypeMessageVo>> stringListMap) {
                        // outOrders is replaced on each success, while historyOrders is appended
                        // to.
                        outOrders.clear();
                        if (stringListMap != null && stringListMap.get("materialOutTypeMessageVoList") != null) {
                            Iterator iterator = stringListMap.get("materialOutTypeMessageVoList").iterator();

                            while (iterator.hasNext()) {
                                MaterialOutTypeMessageVo vo = (MaterialOutTypeMessageVo) iterator.next();
                                OutOrder order = new OutOrder();
                                order.setCategoryId(vo.getCategoryId());
                                order.setId(vo.getMaterialBranchId());
                                order.setHistoryId(vo.getId());
                                order.setName(vo.getMaterialBranchName());
                                NewInventoryMaterialActivity.this.fillOrderNumbers(vo, isInventoryProfit, order);
                                // The profit side stores the claim name, note and out-unit; the
                                // loss side stores the loss note in the same field as the claim
                                // name, sets no note, and uses the loss unit.
                                if (isInventoryProfit) {
                                    order.setResonsOrPurchuer(vo.getOutClaimName());
                                    order.setNote(vo.getOutNote());
                                    order.setUnit(vo.getOutUnitId());
                                    order.setUnitName(vo.getOutUnitName());
                                    order.setNumber(vo.getOutNum() == null ? 0.0F : vo.getOutNum().floatValue());
                                } else {
                                    order.setNumber(vo.getLossNum() == null ? 0.0F : vo.getLossNum().floatValue());
                                    order.setResonsOrPurchuer(vo.getLossNote());
                                    order.setUnit(vo.getLossUnitId());
                                    order.setUnitName(vo.getLossUnitName());
                                }

                                NewInventoryMaterialActivity.this.outOrders.add(order);
                                NewInventoryMaterialActivity.this.historyOrders.add(order);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        NewInventoryMaterialActivity.this.showToast(e.message);
                    }

                }, this.context));
    }

    /**
     * With null, clears the material labels and selects the unit placeholder. Otherwise it fills
     * the labels, writes the material's big and minimum units into unitList entries 1 and 2, sets
     * a new adapter so the spinner shows the changed text, and selects position 2, the minimum
     * unit.
     */
    private void bindMaterialUnits(MaterialInVo vo) {
        if (vo == null) {
            this.nameTv.setText("");
            this.stackNumberTv.setText("");
            this.stackUnitTv.setText("");
            this.outNumberUnitSp.setSelection(0);
        } else {
            this.nameTv.setText(vo.getMaterialName());
            // A null current stock is shown as "0", so updateAfterStock can always parse this
            // label for a bound material.
            this.stackNumberTv.setText(vo.getCurrentNum() == null ? "0" : vo.getCurrentNum().floatValue() + "");
            this.stackUnitTv.setText(vo.getUnitName());
            this.unitKeyValueMin.setValue(vo.getMinunitName());
            this.unitKeyValueMin.setKey(vo.getMinUnitId());
            this.unitKeyValueBig.setValue(vo.getBigUnitName());
            this.unitKeyValueBig.setKey(vo.getBigunitid());
            this.outNumberUnitSp.setAdapter(new ArrayAdapter(this.context,
                    R.layout.spinner_item, this.unitList));
            this.outNumberUnitSp.setSelection(2);
        }
    }

    /**
     * The after-stock is the stock label plus outVal converted into the big unit by the selected
     * entry's name. Any entry other than the big unit, the placeholder included, is divided by the
     * ratio. Example: stock 10, minimum unit selected, ratio 50 and typed 25 give 10 + 0.5 = 10.5.
     */
    private void updateAfterStock(float outVal) {
        float realOutVal ;
        if(outNumberUnitSp != null && outNumberUnitSp.getSelectedItem() != null){
            realOutVal = convertNumberToUnit(((EnumKeyValue) outNumberUnitSp.getSelectedItem()).getValue(),outVal);
        } else {
            realOutVal = outVal;
        }

        float num = DoubleUtil.sumFloat(TextUtils.isEmpty(stackNumberTv.getText().toString()) ?
                0 :  Float.valueOf(stackNumberTv.getText().toString()), realOutVal);

        this.afterStockTv.setText(num + "");
    }

    /**
     * Maps the "value" intent extra to inventory type 1, 2 or 3 and a title. An unmatched value
     * leaves inventoryType at 0 and sets an empty title.
     */
    private void initInventoryType() {
        String action = this.getIntent().getStringExtra("value");
        String title = "";
        switch (action){
            case "api:n_inventoryFeed:insert":
                outMode = false;
                inventoryType = 1;
                title = "饲料盘盈亏";
                break;
            case "api:n_inventoryVeterinary:insert":
                outMode = false;
                inventoryType = 2;
                title = "兽药盘盈亏";
                break;
            case "api:n_inventoryDebris:insert":
                outMode = false;
                inventoryType = 3;
                title = "物品盘盈亏";
                break;
            default: break;
        }
        this.setTitle(title);

    }

    /**
     * Uses inventoryType and dateSelectUtil, both set in initUI.
     */
    @Override
    public void initData() {
        this.loadTagList(inventoryType);
    }

    /**
     * initInventoryType runs first because the spinner helper is built with inventoryType. The
     * helpers, adapter and unit list created here are used by initComponent's listeners. The
     * adapter shares the filteredMaterials instance, and the unit list order (placeholder, big,
     * minimum) is what bindMaterialUnits' setSelection(2) relies on.
     */
    @Override
    public void initUI() {
        this.initInventoryType();
        this.confirmDialog = new ConfirmTipBoxDialog();
        this.confirmDialog.setContent("是否修改此单？");
        this.typeSpinnerUtil = new PublicSpinnerBySelectBigClassicUtil(this.typeSp, this.context,inventoryType);
        this.typeSpinnerUtil.reload();
        this.dateSelectUtil = new PublicSingelSelectDataUtil(this.context, this.publicSingleDateSelectLayout, this.publicSingleDateSelectContetTime);
        this.dateSelectUtil.setInitTime(System.currentTimeMillis());

        this.outOrders = new ArrayList<>();
        this.materialAdapter = new NewOutSmallClassicMaterialRlAdapter(this.filteredMaterials, this.context);
        this.smallClassicRl.setAdapter(this.materialAdapter);
        // Materials are shown in a three-column grid.
        this.smallClassicRl.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.unitKeyValue.setValue("请选择");
        this.unitKeyValue.setKey("");
        this.unitList.add(this.unitKeyValue);
        this.unitKeyValueBig.setValue("");
        this.unitKeyValueBig.setKey("");
        this.unitList.add(this.unitKeyValueBig);
        this.unitKeyValueMin.setValue("");
        this.unitKeyValueMin.setKey("");
        this.unitList.add(this.unitKeyValueMin);
    }

    /**
     * Sets the inherited backShowDialog flag while loaded orders remain, then lets the base class
     * handle the back press.
     */
    @Override
    public void onBackPressed() {
        if (this.outOrders.size() != 0) {
            this.backShowDialog = true;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCLickConfirmBasDialogCofirm(String s) {
        super.onCLickConfirmBasDialogCofirm(s);
        LogUtils.i("--子类");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

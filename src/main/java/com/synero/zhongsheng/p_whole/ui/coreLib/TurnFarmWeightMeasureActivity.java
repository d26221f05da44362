/*
 * Records a lamb's weaning weight or turn-farm weight against its ear tag, with the mode taken
 * from the launching intent's "tag" extra in initUI. initUI builds the dialogs and sets
 * measureType, and initComponent and initData then rely on both, so initUI has to run before them.
 * Entering or reading an ear tag looks the sheep up, fills in age, sibling count and core status,
 * and warns about sold, dead, eliminated or already-weighed sheep. A sheep not on record can be
 * described in the add-sheep dialog, whose confirmation makes submit send a new-sheep record
 * instead of an existing id. Submitting checks the weight against a range read from a farm
 * parameter, posts the measurement, clears the form and refreshes the measured counts.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessage;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.AddNewSheepDialog;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.PublicGetParamValueUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Map;

/**
 * 核心场断奶/转场重的面板
 */
public class TurnFarmWeightMeasureActivity extends AbstractNFCActivity {

    /**
     * Read from the intent's "listState" extra. When true, a successful submit ends the screen
     * with RESULT_OK instead of keeping it open for the next sheep.
     */
    private boolean openedFromList;

    /**
     *  今日测定
     */
    @BindView(R.id.today_measure_tv)
     TextView todayMeasureTv;

    /**
     * 同胞数
     */
    @BindView(R.id.compatriot_num_tv)
     TextView compatriotNumTv;

    @BindView(R.id.star3)
    ImageView star3;

    @BindView(R.id.selectShedFoldLayout)
    LinearLayout selectShedFoldLayout;

    /**
     * 选择栏舍是否扫描二维码
     */
    @BindView(R.id.selectFoldQrCode)
    CheckBox selectFoldQrCode;

    /**
     *  耳号
     */
    @BindView(R.id.core_sheep_measure_eartag)
    EarTagView coreSheepMeasureEarTag;

    /**
     *  提交按钮
     */
    @BindView(R.id.core_sheep_measure_cross_btn_submit)
    Button coreSheepMeasureCrossBtnSubmit;

    /**
     * 体重
     */
    @BindView(R.id.core_sheep_measure_weight)
    EditText coreSheepMeasureWeight;

    /**
     * 备注
     */
    @BindView(R.id.core_remarks_et)
    EditText coreRemarksEt;

    /**
     * 核心
     */
    @BindView(R.id.core_or_not_tv)
    TextView coreOrNoTv;

    /**
     * 日龄
     */
    @BindView(R.id.day_age_tv)
    TextView dayAgeTv;

    @BindView(R.id.dayAgeLayout)
    TableRow dayAgeLayout;

    /**
     * 体重
     */
    @BindView(R.id.weightLayout)
    TableRow weightLayout;

    /**
     * 栏舍
     */
    @BindView(R.id.foldShedLayout)
    TableRow foldShedLayout;

    @BindView(R.id.remarksLayout)
    TableRow remarksLayout;

    /**
     * Shows the foldCount value that loadMeasureCount receives.
     */
    @BindView(R.id.countShedTv)
    TextView countShedTv;

    @BindView(R.id.sheepFoldContent)
    TextView sheepFoldContent;

    /**
     * 1断奶，2转场
     */
    private int measureType = 0;

    /**
     * 是否正在新增中
     */
    private boolean addingNewSheep = false;

    /**
     * Set when the user confirms the out-of-range weight prompt. validateWeight honours it only
     * while the weight text still equals confirmedWeight, and a tag change or a successful submit
     * clears it.
     */
    private boolean weightOverrideConfirmed;

    /**
     * Holds the weight text as it was at confirmation. It is compared as a string, so "25" and
     * "25.0" count as different weights.
     */
    private String confirmedWeight;

    /**
     * shedFoldDialog, addSheepDialog and confirmTipDialog are created in initUI and get their
     * listeners in initComponent, so initUI must run first. tipBoxDialog is built on the first
     * out-of-range weight.
     */
    private SelectSheepShedDilaog shedFoldDialog;
    private AddNewSheepDialog addSheepDialog;
    private ConfirmTipBoxDialog confirmTipDialog;
    private TipBoxDialog tipBoxDialog;

    /**
     * Id of the sheep found by the last lookup. It is cleared on a not-found lookup, in new-sheep
     * mode and after each submit, and an empty value blocks submitting an existing sheep.
     */
    private String sheepId;

    /**
     * Ear tag passed in the intent, used only to prefill the tag view in initComponent.
     */
    private String sheepCode;

    /**
     * Fetches the farm parameter that holds the weight range for the current mode.
     */
    private PublicGetParamValueUtil<Float> paramValueUtil;

    /**
     * Lower and upper bounds used by validateWeight. They start from initData's defaults until the
     * farm parameter replaces them.
     */
    private Float minWeight;

    private Float maxWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Failed reads are ignored and leave the current tag in place.
        if(success) {
            coreSheepMeasureEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.core_turn_farm_weight_layout;
    }

    @Override
    public void initComponent() {
        // Tapping the pen row opens the pen picker, and the listener below handles the selection.
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedFoldDialog.show(getSupportFragmentManager(),"selectShedFold");
            }
        });

        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // Only a chosen pen with an id refreshes the counts for that pen. measureType + 1
                // gives the server 2 for weaning and 3 for turn-farm, and false keeps the screen
                // open.
                if(fold != null && !TextUtils.isEmpty(fold.getFoldId())) {
                    loadMeasureCount(fold.getFoldId(),measureType + 1,false);
                }
            }
        });
        // 新增羊只对话框点击监听
        addSheepDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling leaves new-sheep mode, so a later submit again needs a looked-up
                // sheep id.
                addingNewSheep = false;
               addSheepDialog.dismiss();
            }

            @Override
            public void rightClick() {
                int age = addSheepDialog.getAgeIndex();
                String categoryId = addSheepDialog.getCategoryId2();
                String farmKey = addSheepDialog.getSelectedFarmKey();
                String areaKey = addSheepDialog.getSelectedAreaKey();

                // 检查是否选择了月龄以及品种
                if(TextUtils.isEmpty(categoryId)) {
                    showToast("请选择品种");
                    return;
                } else  if(age != 0) {
                    // The age index is treated as months and shown as days, so index 4 becomes
                    // "120天". This text is written before the farm and area checks, so it shows
                    // even when those checks stop the confirm.
                    dayAgeTv.setText((age * 30) + "天");
                    // Farm and area are required only in turn-farm mode; weaning mode accepts them
                    // empty.
                    if (TextUtils.isEmpty(farmKey) && measureType == 2) {
                        showToast("请选择新添加羊只的羊场");
                        return;
                    }

                    if (TextUtils.isEmpty(areaKey) && measureType == 2) {
                        showToast("请选择新添加羊只的场区");
                        return;
                    }

                    // From here on, submitMeasure sends the dialog's gender, age, category, farm
                    // and area with the typed ear tag instead of an existing sheep id.
                    addingNewSheep = true;
                    addSheepDialog.dismiss();
                } else {
                    showToast("请选择月龄");
                }
            }
        });

        // Both buttons only close the warning. Confirming changes no state, and the submit path
        // never waits for it.
        confirmTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmTipDialog.dismiss();
            }
        });

        coreSheepMeasureCrossBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is checked first, then the weight range. An out-of-range weight shows
                // the tip dialog, and the user must tap submit again after confirming it.
                String code = coreSheepMeasureEarTag.getEarTag().toString();
                if (StringUtils.isNotBlank(code)) {
                    if (validateWeight()) {
                        submitMeasure(code, false);
                    }
                } else {
                    showToast("请输入耳号");
                }
            }
        });

        coreSheepMeasureEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // A new tag cancels any earlier out-of-range confirmation before the lookup for
                // the new sheep starts.
                weightOverrideConfirmed = false;
                loadSheepInfo(coreSheepMeasureEarTag.getEarTag().toString());
            }
        });

        if (!TextUtils.isEmpty(sheepCode)) {
            // This runs after the change listener is attached, so if the view reports the change,
            // the passed-in sheep is looked up at once.
            coreSheepMeasureEarTag.setEarTag(EarTag.fromString(sheepCode));
        }

    }

    @Override
    public void initData() {
        // The default ranges are 3 to 30 for weaning and 5 to 40 for turn-farm. They apply until
        // the farm parameter arrives, and stay for good if it is missing or malformed.
        if(measureType == 1) {
            minWeight = 3F;
            maxWeight = 30F;
        } else {
            minWeight = 5F;
            maxWeight = 40F;
        }

        // Shows the counts once when the screen opens, before any pen is picked; false means this
        // call never closes the screen.
        loadMeasureCount("",measureType + 1,false);

        paramValueUtil = new PublicGetParamValueUtil<>(context);
        String paramKey = "";
        if(measureType == 1) {
            // 断奶体重
            paramKey = "range_weaning_weight";
        } else {
            // 转场体重
            paramKey = "range_turn_weight";
        }

        paramValueUtil.getDataValue(paramKey);
        paramValueUtil.setOnListener(new PublicGetParamValueUtil.HttpDataChange() {
            @Override
            public void onHttpDataListenerChange(Object data) {
                // The value is read as "min,max", so "4,28" gives bounds 4 and 28. A value without
                // exactly two parts is ignored, and a bound that fails to parse keeps its earlier
                // value, so "4,abc" changes only minWeight.
                FarmParam farmParam = (FarmParam) data;
                if(farmParam != null && !TextUtils.isEmpty(farmParam.getParamValue())) {
                    String[] datas = farmParam.getParamValue().split(",");
                    if(datas != null && datas.length == 2) {
                        try {
                            minWeight = Float.valueOf(datas[0]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                         }
                        try {
                            maxWeight = Float.valueOf(datas[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initUI() {
        shedFoldDialog = new SelectSheepShedDilaog();
        shedFoldDialog.setShedTextView(sheepFoldContent);
        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        sheepCode = intent.getStringExtra("sheepCode");
        openedFromList = intent.getBooleanExtra("listState", false);
        // Only this exact tag selects weaning mode. Any other tag, or none, falls back to
        // turn-farm (measureType 2).
        if("api:weaningWeight:mesure".equals(tag)) {
            // 断奶实测体重
            measureType = 1;
            setTitle("断奶重测定");
        } else {
            // 转场实测体重
            setTitle("转场重测定");
            measureType = 2;
        }

        confirmTipDialog = new ConfirmTipBoxDialog();

        addSheepDialog = new AddNewSheepDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the mode through its "type" argument.
        bundle.putInt("type", measureType);
        addSheepDialog.setArguments(bundle);
        addSheepDialog.setTitle("添加羊只");
    }

    private void loadSheepInfo(String code) {
        boolean sheepType;
         // Weaning mode passes true as the second and fourth flags and false as the fifth;
         // turn-farm passes the reverse. The third and sixth flags are always false.
         if(measureType == 1) {
            sheepType = true;
        } else {
            sheepType = false;
        }
        //查看羊只信息
        HttpMethods.getInstance().getSheepMessageCoreByCode(code,sheepType,false, sheepType,!sheepType,false, new ProgressSubscriber<SheepCommonMessageResult>(new SubscriberOnNextListener<SheepCommonMessageResult>() {
            @Override
            public void onNext(SheepCommonMessageResult result) {
                SheepCommonMessage sheepCommonMessage = result.getSheepCommonMessage();
                if (sheepCommonMessage != null) {

                    // Finding the sheep leaves new-sheep mode, so submit uses the looked-up
                    // sheepId.
                    addingNewSheep = false;
                    Sheep sheep = new SheepWithCategoryName();
                    sheep.setGrowthStatus(sheepCommonMessage.getGrowthStatus());
                    sheep.setGender(sheepCommonMessage.getGender());
                    sheep.setSurvivalStatus(sheepCommonMessage.getSurvivalStatus());
                    sheep.setEliminateStatus(sheepCommonMessage.getEliminateStatus());
                    sheep.setSaleStatus(sheepCommonMessage.getSaleStatus());
                    sheep.setGender(sheepCommonMessage.getGender());
                    coreOrNoTv.setText("");
                    sheep.setSheepCode(sheepCommonMessage.getSheepCode());
                    sheep.setSheepId(sheepCommonMessage.getSheepId());
                    // Kept for submitMeasure. This is the only place where a non-empty sheep id is
                    // assigned.
                    sheepId = sheepCommonMessage.getSheepId();
                    dayAgeTv.setText(sheepCommonMessage.getDay() + "天");
                    if (compatriotNumTv != null) {
                        compatriotNumTv.setText("(" + sheepCommonMessage.getCompatriotCount() + ")");
                    }
                    // A null or non-positive core value counts as non-core.
                    if (sheepCommonMessage.getCore() != null && sheepCommonMessage.getCore() > 0) {
                        coreOrNoTv.setText("核心");
                    } else {
                        coreOrNoTv.setText("非核心");
                    }

                    // These checks share one dialog, which shows nothing when shown twice at once, so
                    // only the first status that matches is shown.
                    if (sheep.getSaleStatus() != null && sheep.getSaleStatus() == SheepSaleStatus.SHEEP_SALE.getCode()) {
                        confirmTipDialog.setContent("此羊已出售，请核实耳号，如果属实，请点击确认");
                        confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                    } else if (sheep.getSurvivalStatus() != null && sheep.getSurvivalStatus() == SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                        confirmTipDialog.setContent("此羊已死亡，请核实耳号，如果属实，请点击确认");
                        confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                    } else if (sheep.getEliminateStatus() != null && sheep.getEliminateStatus() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode()) {
                        confirmTipDialog.setContent("此羊已淘汰，请核实耳号，如果属实，请点击确认");
                        confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                    }

                    // A stored weight of 0 ends the handling here and leaves the weight field as
                    // typed. Otherwise the old value is put in the field and the user is asked
                    // whether to overwrite it. Submit does not depend on the answer.
                    if(measureType == 1 ) {
                        if(sheepCommonMessage.getWeaningWeight() == 0) {
                            return;
                        } else {
                            if(coreSheepMeasureWeight != null) {
                                coreSheepMeasureWeight.setText("" + sheepCommonMessage.getWeaningWeight());
                            }
                        }
                        confirmTipDialog.setContent("此羊已测过断奶重（" +sheepCommonMessage.getWeaningWeight() + " Kg），您是否覆盖之前测定数据，请点击确认");
                        confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                    } else {
                         if(sheepCommonMessage.getTurnOutWeight() == 0) {
                            return;
                        } else {
                            if(coreSheepMeasureWeight != null) {
                                coreSheepMeasureWeight.setText("" + sheepCommonMessage.getTurnOutWeight());
                            }
                        }
                        confirmTipDialog.setContent("此羊已测过转场重（" +sheepCommonMessage.getTurnOutWeight() + " Kg），您是否覆盖之前测定数据，请点击确认");
                        confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                    }
                } else {
                    // sheepId is cleared here, so no earlier sheep is used for the submit.
                    sheepId = "";
                    showToast("没有此羊只！");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Lookup errors only show the server message; sheepId keeps its previous value.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Validate the weight field
     * @return true if the weight is ok, false if it is empty or out of range and not yet confirmed by the user
     */
    private boolean validateWeight() {
        // Once the user has confirmed an out-of-range weight, later checks of that same weight
        // pass. A changed weight or ear tag clears the confirmation.
        if (weightOverrideConfirmed && coreSheepMeasureWeight.getText().toString().equals(confirmedWeight)) {
            return true;
        }
        // Reaching this line means no confirmation matches the current text, so any stale one is
        // dropped.
        weightOverrideConfirmed = false;
        String weight = coreSheepMeasureWeight.getText().toString();
        if (StringUtils.isBlank(weight)) {
            showToast(getResources().getString(R.string.weight_not_empty));
        } else if (!EditContentUtil.judgeNum(minWeight,maxWeight,weight) && !weightOverrideConfirmed) {
            if (tipBoxDialog == null) {
                tipBoxDialog = new TipBoxDialog();
                tipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                    @Override
                    public void onConfirm() {
                        // Captures the weight as typed when the user confirms, so on the next
                        // submit tap the first check in this method passes.
                        weightOverrideConfirmed = true;
                        confirmedWeight = coreSheepMeasureWeight.getText().toString();
                    }
                });
                tipBoxDialog.setTipContent("此羔羊体重超范围（" + minWeight + "-" + maxWeight + "），请您核实输入的准确性！");
            }
            // Showing the tip makes the method return false, so this tap submits nothing.
            tipBoxDialog.show(getSupportFragmentManager(), "tipBox");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 加载今日测定数量与栏舍测定数量
     * @param storageId 栏舍id，为空时统计全部
     * @param isAll 测定类型加一
     * @param closeButCount 统计之后从列表进入时是否关闭页面
     */
    private void loadMeasureCount(String storageId, int isAll, final boolean closeButCount) {
        HttpMethods.getInstance().selectFarmMeasureCount(storageId, isAll,new ProgressSubscriber<Map<String,Object>>(new SubscriberOnNextListener<Map<String,Object>> () {
            @Override
            public void onNext(Map<String,Object> map) {
                 // A null map leaves the displayed counts unchanged.
                 if (map != null) {

                    Double retAllCount = (Double)map.get("allCount");

                    Double retFoldCount = (Double)map.get("foldCount");

                    // Counts arrive as Doubles and are truncated, so 12.0 shows as 12; a missing
                    // key shows 0.
                    int allCount = retAllCount == null ? 0 : retAllCount.intValue();

                    int foldCount = retFoldCount == null ? 0 : retFoldCount.intValue();

                    countShedTv.setText("" + foldCount);
                    todayMeasureTv.setText("" + allCount);
                    // Only the call made after a submit passes true, so a screen opened from a
                    // list closes once its counts refresh.
                    if (openedFromList && closeButCount) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * 提交实测体重
     * @param sheepCode 羊只耳号
     */
    private void submitMeasure(String sheepCode, final boolean squeezeMesure) {

        /** 验证耳标 **/
           if(TextUtils.isEmpty(coreSheepMeasureEarTag.getEarTag().toString())) {
            ToastUtils.showToast(getApplicationContext(),"耳标不能为空");
            return;
        }

        // An empty or non-numeric weight leaves this null instead of throwing.
        Float weight = null;
        try {
            weight = Float.valueOf(coreSheepMeasureWeight.getText().toString());
        } catch (NumberFormatException e) {

        }

        String fromFoldId = "";
        if(shedFoldDialog != null && shedFoldDialog.getFold() != null) {
            fromFoldId = shedFoldDialog.getFold().getFoldId();
        }

        /** 验证栏舍 **/
        if(TextUtils.isEmpty(fromFoldId) && foldShedLayout.isShown() && measureType == 2) {
            ToastUtils.showToast(getApplicationContext(),"请选择栏舍");
            return;
        }



        /** 验证体重 **/
        if(weight == null && weightLayout.isShown()) {
            // A null weight gets past here only when the weight row is hidden.
            ToastUtils.showToast(getApplicationContext(),"体重不能为空");
            return;
        }

        /** 验证体重范围 **/
        validateWeight();

        /** 备注 **/
        String remarks = coreRemarksEt.getText().toString();

        String categoryName = "";

        int age = 0;

        Byte gender = null;

        String selectedFarmKey = "";

        String selectedAreaKey = "";
        String mesureSheepCode = "";
        // New-sheep mode sends the dialog's fields and the typed code with an empty sheepId.
        // Otherwise the id from the last successful lookup is required, and the new-sheep values
        // stay empty, 0 or null.
        if(addingNewSheep) {
            gender = addSheepDialog.getGender();
             age = addSheepDialog.getAgeIndex();
            categoryName = addSheepDialog.getCategoryId2();

            selectedFarmKey = addSheepDialog.getSelectedFarmKey();

            selectedAreaKey = addSheepDialog.getSelectedAreaKey();

            sheepId = "";

                       // The sheepCode here is the method parameter, which is the tag text read on
                       // the submit tap, not the intent field.
                       if(TextUtils.isEmpty(sheepCode)) {
                showToast("羊只信息为空");
                return;
            }

            mesureSheepCode = sheepCode;

         } else {
            if(TextUtils.isEmpty(sheepId)) {
                showToast("羊只信息为空");
                return;
            }
        }

        if(TextUtils.isEmpty(fromFoldId)) {
            ToastUtils.showToast(getApplicationContext(),"请选择栏舍");
            return;
        }

        // Sends the mode, the sheep's identity (existing id or new-sheep details), the pen, the
        // weight, and the farm and area keys in one call.
        HttpMethods.getInstance().weightTurnFarm(measureType,sheepId,categoryName,mesureSheepCode,gender,age,fromFoldId,weight,selectedFarmKey,selectedAreaKey,new ProgressSubscriber<String>(new SubscriberOnNextListener<String> () {
            @Override
            public void onNext(String s) {
                // Success resets the confirmation, the sheep id and the form fields, so the next
                // sheep starts with a clean form.
                weightOverrideConfirmed = false;
                sheepId = "";
                setResult(RESULT_OK);
                showToast("提交成功");
                coreSheepMeasureEarTag.setEarTag(EarTag.fromString(""));
                coreSheepMeasureWeight.setText("");
                coreRemarksEt.setText("");
                coreOrNoTv.setText("");
                dayAgeTv.setText("");

                // Counts refresh for the chosen pen with closeButCount true, so a screen opened
                // from a list closes after the refresh.
                if(shedFoldDialog != null && shedFoldDialog.getFold() != null && !TextUtils.isEmpty(shedFoldDialog.getFold().getFoldId())) {
                     loadMeasureCount(shedFoldDialog.getFold().getFoldId(),measureType + 1,true);
                } else {
                    if(openedFromList) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(ApiException ex) {
                // Any error data is cast to CoreSheepMeasureResult. When its existsCoreLib is set,
                // no toast is shown; otherwise the server message appears.
                Object obj =  ex.getData();
                if(obj != null) {
                    CoreSheepMeasureResult coreSheepMeasureResult = (CoreSheepMeasureResult)obj;
                    if (coreSheepMeasureResult.getExistsCoreLib() != null){
                        return;
                    }
                }

                showToast(ex.message);

            }
        },context));
    }
}

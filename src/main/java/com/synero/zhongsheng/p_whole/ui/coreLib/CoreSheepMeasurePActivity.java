/*
 * Runs a measurement form for one sheep. The ear tag in earTagView, which an NFC read can also
 * fill, drives a lookup that fills status labels, the last-record panel and any stored
 * core-library record. A submit button then posts the entered values together with the picked
 * fold. At start, initData fetches the custom key list, which decides which form rows are visible
 * and supplies modelId, and also fetches fold counts. State passes between these steps through
 * fields: the lookup sets sheepId and hasPerformance, the add-sheep dialog sets isNewSheep, and
 * submitMeasure reads all three to pick the identifier it sends and the overwrite flag.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.synero.zhongsheng.model.V2CustomKeyVo;
import com.synero.zhongsheng.model.V2CustomVoResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessage;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessageResult;
import com.synero.zhongsheng.model.sheepinfo.SheepPerformance;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.AddNewSheepDialog;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TextContentUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 核心库 - 体尺测定
 */
public class CoreSheepMeasurePActivity extends AbstractNFCActivity
{
    /**
     * Each is updated by its spinner's item listener in initComponent whenever that spinner's
     * selection changes.
     */
    private int varietyPosition, meatTypePosition, disqualificationPosition, appearanceScorePosition;
    /**
     * Position last picked in stageSp. Position 4 hides the six required-field stars, and any
     * other position shows them.
     */
    private int stagePosition;
    private AddNewSheepDialog addSheepDialog;
    private ConfirmTipBoxDialog confirmTipDialog;
    private PublicSingelSelectDataUtil publicDateSelectUtil;
    /**
     * Model id sent with every submit. initUI takes it from the intent, and a successful
     * loadCustomKeys response replaces it.
     */
    private String modelId;
    /**
     * Id of the sheep found by the last lookup. It is set to empty when the lookup finds no sheep
     * and after each successful submit, and submitMeasure refuses an existing-sheep submit while
     * it is empty.
     */
    private String sheepId;
    private String stageKey;
    /**
     * Passed to pMSheepNew as the overwrite flag. It is reset to false at the start of each
     * non-null lookup result and on lookup error, set to true when the sheep has a stored record,
     * and switched by the overwrite prompt's two buttons.
     */
    private boolean hasPerformance;
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Keys of the form rows to show. The list is cleared before each model request and refilled
     * from its response.
     */
    List<V2CustomKeyVo> customKeyList = new ArrayList<>();
    /**
     * Set to true only when the add-sheep dialog is confirmed with a category and a non-zero age
     * index, and set back to false by a lookup that finds the sheep or by the dialog's cancel
     * button. While it is true, submitMeasure sends the ear code and the dialog's values instead
     * of sheepId.
     */
    private boolean isNewSheep = false;
    /**
     * The table rows bound here and further down are hidden by hideAllRows and shown again by
     * showAvailableRows, one row per server key.
     */
    @BindView(R.id.weight_layout)
    TableRow weightLayout;
    @BindView(R.id.height_layout)
    TableRow heightLayout;
    @BindView(R.id.body_lenght_layout)
    TableRow bodyLenghtLayout;
    @BindView(R.id.bosom_depth_layout)
    TableRow bosomDepthLayout;
    @BindView(R.id.bosom_width_layout)
    TableRow bosomWidthLayout;
    @BindView(R.id.vessel_length_layout)
    TableRow vesselLengthLayout;
    @BindView(R.id.backfat_thickness_layout)
    TableRow backfatThicknessLayout;
    @BindView(R.id.eye_muscle_area_layout)
    TableRow eyeMuscleAreaLayout;
    @BindView(R.id.core_sheep_measure_hip_width_layout)
    TableRow coreSheepMeasureHipWidthLayout;
    @BindView(R.id.core_sheep_measure_tail_length_layout)
    TableRow coreSheepMeasureTailLengthLayout;
    @BindView(R.id.star_tail_p)
    ImageView starTailP;
    @BindView(R.id.core_sheep_measure_tail_p_layout)
    TableRow coreSheepMeasureTailPLayout;
    @BindView(R.id.core_sheep_measure_tail_width_layout)
    TableRow coreSheepMeasureTailWidthLayout;
    @BindView(R.id.chest_length_layout)
    TableRow chestLengthLayout;
    @BindView(R.id.variety_sp)
    AppCompatSpinner varietySp;
    @BindView(R.id.variety_layout)
    TableRow varietyLayout;
    @BindView(R.id.meat_type_sp)
    AppCompatSpinner meatTypeSp;
    @BindView(R.id.meat_type_layout)
    TableRow meatTypeLayout;
    @BindView(R.id.disqualification_sp)
    AppCompatSpinner disqualificationSp;
    @BindView(R.id.disqualification_layout)
    TableRow disqualificationLayout;
    @BindView(R.id.appearance_score_sp)
    AppCompatSpinner appearanceScoreSp;
    @BindView(R.id.appearance_score_layout)
    TableRow appearanceScoreLayout;
    @BindView(R.id.ornShape_sp_layout)
    TableRow ornShapeSpLayout;
    @BindView(R.id.has_performance_dialog)
    LinearLayout selectShedFoldLayout;
    public CoreSheepMeasurePActivity()
    {

    }

    private void loadCustomKeys()
    {
        // The list is cleared before the request, so while the request is pending, and after an
        // error, it holds no keys from an earlier call.
        customKeyList.clear();
        // On a non-null result carrying a model, the model's id replaces modelId, and its key list
        // both fills customKeyList and decides the visible rows through showAvailableRows.
        HttpMethods.getInstance().getModel((byte) 1, new ProgressSubscriber<V2CustomVoResult>(new SubscriberOnNextListener<V2CustomVoResult>()
        {
            @Override
            public void onNext(V2CustomVoResult v2CustomKeyVoResult)
            {
                // A null result, or a result without a model, changes nothing. modelId then keeps
                // the intent's value, and the rows keep the visibility they have in the layout.
                if (v2CustomKeyVoResult != null && v2CustomKeyVoResult.getV2CustomVo() != null)
                {
                    modelId = v2CustomKeyVoResult.getV2CustomVo().getCustomId();
                    customKeyList.addAll(v2CustomKeyVoResult.getV2CustomVo().getV2CustomKeyVoList());
                    showAvailableRows(customKeyList);
                }
            }

            @Override
            public void onError(ApiException e)
            {
                // An error only shows a toast. hideAllRows is not called, so the layout's own rows
                // stay visible.
                showToast(e.message);
            }
        }, this.context));
    }

    /**
     * 根据耳号，查询此羊的信息
     */
    private void loadSheepInfo(String earTagCode)
    {

            // Fetches the sheep by ear code, with the boolean arguments passed as they stand. The
            // result bundles the sheep's common message, its last performance record and any
            // stored core-library record, and each of these is read separately below.
            HttpMethods.getInstance().getSheepMessageCoreByCode(earTagCode, false, true, false, false, true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCommonMessageResult>()
            {
                @Override
                public void onNext(SheepCommonMessageResult sheepCommonMessageResult)
                {
                    // A null result returns before hasPerformance is reset, so the flag keeps its
                    // value from the previous sheep.
                    if (sheepCommonMessageResult == null)
                    {
                        return;
                    }
                    // The flag is cleared before any checks, so only a stored record found for
                    // this sheep can turn overwrite on.
                    hasPerformance = false;
                    SheepCommonMessage sheepCommonMessage = sheepCommonMessageResult.getSheepCommonMessage();
                    SheepPerformance sheepPerformance = sheepCommonMessageResult.getSheepPerformance();
                    CoreLib coreLib = sheepCommonMessageResult.getCoreLib();
                    // A present common message means the sheep exists. A missing one takes the
                    // else branch, which offers to add the sheep.
                    if (sheepCommonMessage != null)
                    {
                        // This runs before the status checks, so the last-record panel is updated
                        // even when a warning follows.
                        showLastPerformance(sheepPerformance, sheepCommonMessage.getBirthTime()); // 显示上次体尺
                        isNewSheep = false;
                        // The Sheep object only gathers status fields for the sold, dead and
                        // eliminated checks below. It is not passed on anywhere in this method.
                        Sheep sheep = new SheepWithCategoryName();
                        sheep.setGrowthStatus(sheepCommonMessage.getGrowthStatus());
                        sheep.setGender(sheepCommonMessage.getGender());
                        sheep.setSurvivalStatus(sheepCommonMessage.getSurvivalStatus());
                        sheep.setEliminateStatus(sheepCommonMessage.getEliminateStatus());
                        sheep.setSaleStatus(sheepCommonMessage.getSaleStatus());
                        sheep.setGender(sheepCommonMessage.getGender());
                        if(breastEweRamTv!=null){
                            // A gender of 0 labels the perimeter box as udder development. Any
                            // other value, including null, labels it testicle circumference.
                            breastEweRamTv.setText((sheepCommonMessage.getGender()!=null && sheepCommonMessage.getGender() == 0) ? "乳房发育："
                                    : "睾丸围：");
                        }
                        if (compatriotNumTv != null){
                            // Shows the compatriot count in brackets, e.g. a count of 2 gives
                            // "(2)". String concatenation turns a null count into "(null)".
                            compatriotNumTv.setText("(" + sheepCommonMessage.getCompatriotCount() + ")");
                        }
                        dayAgeTv.setText(sheepCommonMessage.getDay() + "天");
                        // A core value of null or 0 shows non-core, and any other value shows
                        // core.
                        coreOrNoTv.setText(sheepCommonMessage.getCore() == null || sheepCommonMessage.getCore() == 0 ? "非核心" : "核心");

                        sheep.setSheepCode(sheepCommonMessage.getSheepCode());
                        sheep.setSheepId(sheepCommonMessage.getSheepId());
                        // Stored in the field so that submitMeasure can send it for an existing
                        // sheep.
                        sheepId = sheepCommonMessage.getSheepId();
                        // Only the first matching sold, dead or eliminated check raises a
                        // warning. None of them stops the lookup or a later submit.
                        if (sheep.getSaleStatus() != null && sheep.getSaleStatus() == SheepSaleStatus.SHEEP_SALE.getCode())
                        {

                            confirmTipDialog.setContent("此羊已出售，请核实耳号，如果属实，请点击确认提交");
                            confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                        }
                        else if (sheep.getSurvivalStatus() != null
                                && sheep.getSurvivalStatus() == SheepSurvivalStatus.SHEEP_DEATE.getCode())
                        {
                            confirmTipDialog.setContent("此羊已死亡，请核实耳号，如果属实，请点击确认提交");
                            confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                        }
                        else if (sheep.getEliminateStatus() != null
                                && sheep.getEliminateStatus() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode())
                        {
                            confirmTipDialog.setContent("此羊已淘汰，请核实耳号，如果属实，请点击确认提交");
                            confirmTipDialog.show(getSupportFragmentManager(), "confirmDialog");
                        }
                        // 显示此羊的本次体尺
                        if (sheepCommonMessage.isPerformanceIs())
                        {
                            // The flag is set before the prompt appears. A submit made while the
                            // prompt is still open is therefore sent with overwrite on.
                            hasPerformance = true;
                            if (coreLib != null)
                            {
                                // The stored record fills the form boxes and spinners, so its
                                // values can be edited and sent back with overwrite.
                                fillCoreLibFields(coreLib);
                                fillCoreLibSpinners(coreLib);
                            }

                            // The prompt's two buttons only switch the overwrite flag. Neither
                            // button sends or clears anything.
                            new AlertDialog.Builder(CoreSheepMeasurePActivity.this.context).setMessage("7天内测过此羊！").setPositiveButton("覆盖", new DialogInterface.OnClickListener()
                            {

                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {

                                    hasPerformance = true;
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    hasPerformance = false;
                                }
                            }).show();
                        }
                    }
                    else
                    {
                        // Clearing sheepId stops an existing-sheep submit at the empty-sheep
                        // check. isNewSheep is not changed here; only the add dialog's buttons and
                        // a successful lookup change it.
                        sheepId = "";
                        showToast("没有此羊只！");
                        // Opens the add dialog. Its confirm button, wired in initComponent,
                        // switches the form to the new-sheep path.
                        addSheepDialog.show(getSupportFragmentManager(), "addSheepDialog");
                    }

                }

                @Override
                public void onError(ApiException e)
                {
                    // A failed lookup turns overwrite off but leaves sheepId and the labels from
                    // the previous lookup in place.
                    hasPerformance = false;
                    showToast(e.message);
                }
            }, CoreSheepMeasurePActivity.this.context));

    }

    /**
     * 加载 栏舍信息
     */
    private void loadFoldCounts(String foldId, int num)
    {
        // Asks for the counts of one fold. num is passed through unchanged, and a null map leaves
        // both labels as they were.
        HttpMethods.getInstance().selectFarmMeasureCount(foldId, num, new ProgressSubscriber<Map<String, Object>>(new SubscriberOnNextListener<Map<String, Object>>()
        {
            @Override
            public void onNext(Map<String, Object> result)
            {
                if (result != null)
                {
                    // Both counts are cast to Double, so a value of any other type in the map
                    // throws ClassCastException here. A missing key gives a count of 0.
                    Double todayCount = (Double) result.get("allCount");
                    Double totalCount = (Double) result.get("foldCount");
                    int todayInt = 0;
                    int totalInt = 0;
                    if (todayCount != null)
                    {
                        // intValue drops any fraction, e.g. 12.0 becomes 12 and 12.9 also becomes
                        // 12.
                        todayInt = todayCount.intValue();
                    }
                    if (totalCount != null)
                    {
                        totalInt = totalCount.intValue();
                    }
                    // foldCount is written to countTv and allCount to todayMeasureTv.
                    countTv.setText(totalInt + "");
                    todayMeasureTv.setText(todayInt + "");
                }

            }

            @Override
            public void onError(ApiException e)
            {
                showToast(e.message);
            }
        }, CoreSheepMeasurePActivity.this.context));
    }

    /*
     * 隐藏所有选项
     */
    private void hideAllRows()
    {
        // Hides the same twenty rows that showAvailableRows can reveal. After a new key list
        // arrives, only the rows it names become visible again.
        appearanceScoreLayout.setVisibility(View.GONE);
        weightLayout.setVisibility(View.GONE);
        heightLayout.setVisibility(View.GONE);
        bodyLenghtLayout.setVisibility(View.GONE);
        chestLengthLayout.setVisibility(View.GONE);
        bosomDepthLayout.setVisibility(View.GONE);
        bosomWidthLayout.setVisibility(View.GONE);
        vesselLengthLayout.setVisibility(View.GONE);
        backfatThicknessLayout.setVisibility(View.GONE);
        eyeMuscleAreaLayout.setVisibility(View.GONE);
        varietyLayout.setVisibility(View.GONE);
        meatTypeLayout.setVisibility(View.GONE);
        disqualificationLayout.setVisibility(View.GONE);
        breastDevelopmentLayout.setVisibility(View.GONE);
        starCrossDownDiameterLayout.setVisibility(View.GONE);
        coreSheepMeasureHipWidthLayout.setVisibility(View.GONE);
        coreSheepMeasureTailLengthLayout.setVisibility(View.GONE);
        coreSheepMeasureTailPLayout.setVisibility(View.GONE);
        coreSheepMeasureTailWidthLayout.setVisibility(View.GONE);
        ornShapeSpLayout.setVisibility(View.GONE);
    }

    /**
     * 设置旋转框的值
     *
     * @param spinner
     * @param value
     */
    private void setSpinnerValue(AppCompatSpinner spinner, Object value, boolean adjust)
    {
        // A null spinner is skipped, so callers can pass any bound spinner without checking it
        // first.
        if (spinner == null)
        {
            return;
        }
        if (value != null)
        {
            // The value must be a boxed Byte, because the double cast unboxes it and any other
            // boxed type fails with ClassCastException. A null value leaves the current selection
            // as it is. With adjust the selection lands one before the stored value, so stored 2
            // selects position 1. Without adjust, stored 2 selects position 2.
            int num = (int) (byte) value;
            spinner.setSelection(adjust ? num - 1 : num);
        }
    }

    /**
     * 设置值（如果表单非空）
     * @param textView
     * @param value
     */
    private void setTextIfNotNull(TextView textView, String value) {
        // Lets fillCoreLibFields pass every bound box without checking each one for null.
        if(textView != null) {
            textView.setText(value);
        }
    }

    /**
     * 显示上次体尺
     * @param sheepPerformance 性能信息
     * @param birthTime 生日
     */
    private void showLastPerformance(SheepPerformance sheepPerformance, Date birthTime){
        // Stays empty when coreParamsId holds a string other than "0", "1" or "2", so in that case
        // the type label is cleared.
        String typeText = "";
        TextView resultView;
        if (sheepPerformance != null){      //有测定记录
            // Without a record time, both the date label and the day-age label keep whatever the
            // previous sheep left in them.
            if (sheepPerformance.getCtime() != null)     //如果有测定时间就显示
            {
                lastTimeTv.setText(DateFormatUtils.format(sheepPerformance.getCtime(), "yyyy-MM-dd"));
                // Day age at measurement runs from birth to the record time. A missing birth date
                // leaves the label empty.
                lastDaliyTv.setText(birthTime==null?"":TimeFormatUtils.getDayByTime(birthTime.getTime(),sheepPerformance.getCtime().getTime())+"日龄");
            }
            // A weight of 35.5 shows "35.5Kg", and a null weight clears the label.
            lastWeightTv.setText(sheepPerformance.getBodyWeight() == null ? "" : sheepPerformance.getBodyWeight() + "Kg");    //如果有体重就显示

            // A record with no params id is shown as a plain performance measurement.
            if(sheepPerformance.getCoreParamsId() == null) {
                typeText = "性能测定";
            }
            else {
                String paraType = sheepPerformance.getCoreParamsId();
                int paraTypeCode = -1;
                // The string is first turned into an int code. An unmatched string leaves the code
                // at -1, which no case in the second switch handles, so typeText stays empty.
                switch(paraType) {
                    case "0":
                        paraTypeCode = 0;
                        break;
                    case "1":
                        paraTypeCode = 1;
                        break;
                    case "2":
                        paraTypeCode = 2;
                        break;
                }
                // 测试类型id 0-转场  1-出生 2-断奶
                switch(paraTypeCode) {
                    case 0:
                        typeText = "转场重";
                        break;
                    case 1:
                        typeText = "出生重";
                        break;
                    case 2:
                        typeText = "断奶重";
                        break;
                }
            }
                // The type label is written only when a record exists. Every record reaches this
                // line, whether or not its time was present.
                lastTypeTv.setText(typeText);
        }else{
            // Without a record, the day-age label is cleared using the still-empty typeText.
            // lastTypeTv is not touched, so it keeps the previous sheep's type.
            lastTimeTv.setText("无测定信息");
            lastWeightTv.setText("");
            resultView = lastDaliyTv;
            resultView.setText(typeText);
        }
    }

    /**
     * 根据CoreLib的值填充表单中的文本框
     * @param coreLib CoreLib
     */
    private void fillCoreLibFields(CoreLib coreLib) {
        // Each value goes to the box that submitMeasure reads it back from, e.g. chestDepth to
        // etBosomDepth, perimeter to breastDevelopment and crossPartHeight to the cross-down
        // diameter box. A loaded record can therefore be submitted again with the same field
        // mapping.
        setTextIfNotNull(etBodyWeight, TextContentUtil.getStringByFloatFilter(coreLib.getBodyWeight()));
        setTextIfNotNull(etBodyHeight, TextContentUtil.getStringByFloatFilter(coreLib.getBodyHeight()));
        setTextIfNotNull(etBodyLength, TextContentUtil.getStringByFloatFilter(coreLib.getBodyLength()));
        setTextIfNotNull(etChestLength, TextContentUtil.getStringByFloatFilter(coreLib.getChestLength()));
        setTextIfNotNull(etVesselLength, TextContentUtil.getStringByFloatFilter(coreLib.getVesselLength()));
        setTextIfNotNull(etBackfatThickness, TextContentUtil.getStringByFloatFilter(coreLib.getBackfatThickness()));
        setTextIfNotNull(etEyeMuscleArea, TextContentUtil.getStringByFloatFilter(coreLib.getEyeMuscleArea()));
        setTextIfNotNull(etBosomDepth, TextContentUtil.getStringByFloatFilter(coreLib.getChestDepth()));
        setTextIfNotNull(etBosomWidth, TextContentUtil.getStringByFloatFilter(coreLib.getChestWidth()));
        setTextIfNotNull(breastDevelopment, TextContentUtil.getStringByFloatFilter(coreLib.getPerimeter()));
        setTextIfNotNull(coreSheepMeasureTailWidth, TextContentUtil.getStringByFloatFilter(coreLib.getTailWidth()));
        setTextIfNotNull(coreSheepMeasureTailLength, TextContentUtil.getStringByFloatFilter(coreLib.getTailLength()));
        setTextIfNotNull(coreSheepMeasureTailP, TextContentUtil.getStringByFloatFilter(coreLib.getTialP()));
        setTextIfNotNull(coreSheepMeasureHipWidth, TextContentUtil.getStringByFloatFilter(coreLib.getHipWidth()));
        setTextIfNotNull(coreSheepMeasureCrossDownDiameter, TextContentUtil.getStringByFloatFilter(coreLib.getCrossPartHeight()));
        // The note is set as it stands, without the float filter.
        setTextIfNotNull(remarksEt, coreLib.getNote());
    }

    /**
     * 根据CoreLib的值填充表单中的旋转框
     * @param coreLib CoreLib
     */
    private void fillCoreLibSpinners(CoreLib coreLib) {
        // The first three spinners use adjust because submitMeasure stores their position plus
        // one. For example, a stored feature of 3 came from position 2, and setSpinnerValue
        // selects position 2 again. The appearance level is stored as the raw position, so it is
        // restored without adjust.
        setSpinnerValue(varietySp, coreLib.getFeature(), true);
        setSpinnerValue(meatTypeSp, coreLib.getBodyShape(), true);
        setSpinnerValue(disqualificationSp, coreLib.getDisqualification(), true);
        setSpinnerValue(appearanceScoreSp, coreLib.getAppearanceLevel(), false);
    }

    /**
     * 执行测定的提交操作
     * @param earTagCode 耳标code
     * @param overwrite 是否强制提交
     */
    private void submitMeasure(String earTagCode, boolean overwrite) {
        // Reads the view rather than the earTagCode argument. The submit button has already
        // checked the same text with isNotBlank.
        if (TextUtils.isEmpty(earTagView.getEarTag().toString()))
        {
            ToastUtils.showToast(getApplicationContext(), "耳标不能为空");
            return;
        }

        // Each measurement starts as null and stays null when its box is empty or not a number,
        // e.g. "" or "abc". A box holding "12.5" gives 12.5.
        Float weight = null;
        Float height = null;
        Float bodyLength = null;
        Float chestLength = null;
        Float vesselLength = null;
        Float backfatThickness = null;
        Float muscleArea = null;
        Float bosomDepth = null;
        Float bosomWidth = null;
        Float breastDevelopmentNum = null;

        try
        {
            weight = Float.valueOf(etBodyWeight.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            height = Float.valueOf(etBodyHeight.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            bodyLength = Float.valueOf(etBodyLength.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            chestLength = Float.valueOf(etChestLength.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            vesselLength = Float.valueOf(etVesselLength.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            backfatThickness = Float.valueOf(etBackfatThickness.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            muscleArea = Float.valueOf(etEyeMuscleArea.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        {
            bosomDepth = Float.valueOf(etBosomDepth.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        try
        { bosomWidth = Float.valueOf(etBosomWidth.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }

        // This is the only box checked for a missing view and for empty text before parsing.
        if (breastDevelopment != null && !TextUtils.isEmpty(breastDevelopment.getText().toString()))
        {
            try
            {
                breastDevelopmentNum = Float.valueOf(breastDevelopment.getText().toString());
            }
            catch (NumberFormatException e)
            {
                // not a valid float
            }
        }
        if (weight == null)
        {
            weightLayout.isShown();
        }
        // These five values are fields, not locals, so each is reset to null before its parse.
        // Without the reset, a failed parse would leave the value from the previous submit in
        // place.
        hipWidth = null;
        try
        {
            hipWidth = Float.valueOf(coreSheepMeasureHipWidth.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        if (hipWidth == null)
        {
            coreSheepMeasureHipWidthLayout.isShown();
        }
        crossPartHeight = null;
        try
        {
            crossPartHeight = Float.valueOf(coreSheepMeasureCrossDownDiameter.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        if (crossPartHeight == null)
        {
            starCrossDownDiameterLayout.isShown();
        }
        tailWidth = null;
        try
        {
            tailWidth = Float.valueOf(coreSheepMeasureTailWidth.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        if (tailWidth == null)
        {
            coreSheepMeasureTailWidthLayout.isShown();
        }
        tailLength = null;
        try
        {
            tailLength = Float.valueOf(coreSheepMeasureTailLength.getText().toString());
        }

        catch (NumberFormatException e)
        {
            // not a valid float
        }
        if (tailLength == null)
        {
            coreSheepMeasureTailLengthLayout.isShown();
        }
        tailP = null;
        try
        {
            tailP = Float.valueOf(coreSheepMeasureTailP.getText().toString());
        }
        catch (NumberFormatException e)
        {
            // not a valid float
        }
        if (tailP == null)
        {
            coreSheepMeasureTailPLayout.isShown();
        }
        if (height == null)
        {
            heightLayout.isShown();
        }
        if (bodyLength == null)
        {
            bodyLenghtLayout.isShown();
        }
        if (chestLength == null)
        {
            chestLengthLayout.isShown();
        }
        if (vesselLength == null)
        {
            vesselLengthLayout.isShown();
        }
        if (bosomDepth == null)
        {
            bosomDepthLayout.isShown();
        }
        if (bosomWidth == null)
        {
            bosomWidthLayout.isShown();
        }


        // 组织数据
        String foldId = "";
        // The fold comes from the shed dialog's current pick. With no dialog or no pick, foldId
        // stays empty and the submit stops at the fold check further down.
        if (selectShedDialog != null && selectShedDialog.getFold() != null)
        {
            foldId = selectShedDialog.getFold().getFoldId();
        }
        if(TextUtils.isEmpty(foldId)) {
            foldShedLayout.isShown();
        }
        // The horn-shape spinner's items must be Strings, because the selected item is cast. With
        // nothing selected the value is null, and it is sent as null.
        String hornShape = (String) hornShapeSp.getSelectedItem();
        if(TextUtils.isEmpty(hornShape)) {
            ornShapeSpLayout.isShown();
        }
        // The three coded spinners send their position plus one, e.g. position 0 sends 1 and
        // position 2 sends 3. The appearance score sends its raw position.
        int varietyCode = varietySp.getSelectedItemPosition() + 1;
        int meatTypeCode = meatTypeSp.getSelectedItemPosition() + 1;
        int disqualificationCode = disqualificationSp.getSelectedItemPosition() + 1;
        int appearanceScoreCode = appearanceScoreSp.getSelectedItemPosition();
        String note = remarksEt.getText().toString();
        // 构造详细信息对象
        CoreLib coreLib = new CoreLib();
        // A coded value is sent only when its row is on screen; isShown also requires every parent
        // to be visible, and a hidden row sends null. The measurement setters below have no such
        // check and send whatever their boxes parsed to, even for hidden rows.
        coreLib.setFeature(varietyLayout != null && varietyLayout.isShown() ? (byte)varietyCode : null);
        coreLib.setBodyShape(meatTypeLayout != null && meatTypeLayout.isShown() ? (byte)meatTypeCode : null);
        coreLib.setDisqualification(disqualificationLayout != null && disqualificationLayout.isShown() ? (byte)disqualificationCode : null);
        // 特殊处理“外观评分”（不需要+1）
        if (appearanceScoreLayout != null && appearanceScoreLayout.isShown())
        {
            coreLib.setAppearanceLevel((byte) appearanceScoreCode);
        }
        else
        {
            coreLib.setAppearanceLevel(null);
        }
        coreLib.setPerimeter(breastDevelopmentNum);
        coreLib.setHipWidth(hipWidth);
        coreLib.setCrossPartHeight(crossPartHeight);
        coreLib.setBodyWeight(weight);
        coreLib.setBodyHeight(height);
        coreLib.setBodyLength(bodyLength);
        coreLib.setChestLength(chestLength);
        coreLib.setVesselLength(vesselLength);
        coreLib.setBackfatThickness(backfatThickness);
        coreLib.setEyeMuscleArea(muscleArea);
        coreLib.setChestDepth(bosomDepth);
        coreLib.setChestWidth(bosomWidth);
        coreLib.setTailWidth(tailWidth);
        coreLib.setTailLength(tailLength);
        coreLib.setTialP(tailP);
        coreLib.setCornerShape(hornShape);
        coreLib.setNote(note);
        // The record time is the device clock at the moment of submit.
        coreLib.setCtime(new Date(System.currentTimeMillis()));

        // Defaults kept for an existing sheep: no gender, age 0, and an empty variety, farm and
        // area.
        Byte gender = null;
        int backFatAge = 0;
        String varietyId = "";
        String fromFarmId = "";
        String fromAreaCode = "";
        // Only one identifier is sent. A new sheep sends the ear code with sheepId blanked, and an
        // existing sheep sends sheepId with the ear code blanked.
        if (isNewSheep)
        {
            // backFatAge takes the dialog's age index. This is the same value that initComponent
            // multiplies by 30 for the day-age label.
            gender = addSheepDialog.getGender();
            backFatAge = addSheepDialog.getAgeIndex();
            varietyId = addSheepDialog.getCategoryId2();
            fromFarmId = addSheepDialog.getSelectedFarmKey();
            fromAreaCode = addSheepDialog.getSelectedAreaKey();
            sheepId = "";
            if (TextUtils.isEmpty(earTagCode))
            {
                showToast("羊只信息为空");
                return;
            }
        }
        else
        {
            earTagCode = "";
            if (TextUtils.isEmpty(sheepId))
            {
                showToast("羊只信息为空");
                return;
            }
        }
        // The fold check runs after the sheep checks, so a missing sheep is reported before a
        // missing fold.
        if (TextUtils.isEmpty(foldId))
        {
            ToastUtils.showToast(getApplicationContext(), "请选择栏舍");
            return;
        }
        // overwrite comes from hasPerformance through the submit button. modelId comes from the
        // model response, or from the intent when no response replaced it.
        HttpMethods.getInstance()
                .pMSheepNew(sheepId, varietyId, earTagCode, gender, backFatAge, foldId, modelId, fromFarmId, fromAreaCode, coreLib, overwrite, new ProgressSubscriber<>(new SubscriberOnNextListener<CoreSheepMeasureResult>()
                {

                    @Override
                    public void onNext(CoreSheepMeasureResult result)
                    {

                        // Sets the activity result to OK, so a caller that started this screen for
                        // a result sees that a submit succeeded.
                        setResult(RESULT_OK);
                        sheepId = "";
                        showToast("提交成功");
                        sheepId = "";
                        // Clears the ear tag, every measurement box, the remarks and the day-age
                        // and core labels. The spinners, the fold pick, isNewSheep and
                        // hasPerformance are left as they were.
                        earTagView.setEarTag(EarTag.fromString(""));
                        etBodyWeight.setText("");
                        etBodyHeight.setText("");
                        etBodyLength.setText("");
                        etChestLength.setText("");
                        etVesselLength.setText("");
                        etBackfatThickness.setText("");
                        etEyeMuscleArea.setText("");
                        etBosomDepth.setText("");
                        etBosomWidth.setText("");
                        breastDevelopment.setText("");
                        coreSheepMeasureTailWidth.setText("");
                        coreSheepMeasureTailLength.setText("");
                        coreSheepMeasureTailLength.setText("");
                        coreSheepMeasureTailP.setText("");
                        coreSheepMeasureHipWidth.setText("");
                        coreSheepMeasureCrossDownDiameter.setText("");
                        remarksEt.setText("");
                        dayAgeTv.setText("");
                        coreOrNoTv.setText("");
                        // Fetches the counts again for the fold that is still selected, so the
                        // figures shown are refreshed after each submit.
                        if (selectShedDialog != null && selectShedDialog.getFold() != null
                                && !TextUtils.isEmpty(selectShedDialog.getFold().getFoldId()))
                        {
                            loadFoldCounts(selectShedDialog.getFold().getFoldId(), 1);
                        }
                    }

                    @Override
                    public void onError(ApiException e)
                    {
                        // The error's data must be a CoreSheepMeasureResult or null, because it is
                        // cast.
                        CoreSheepMeasureResult result = (CoreSheepMeasureResult)e.getData();
                        // 已存在测定记录时不提示错误
                        if(result != null && result.getExistsCoreLib() != null) {
                            return;
                        }
                        showToast(e.message);
                    }
                }, CoreSheepMeasurePActivity.this.context));

    }

    /**
     * 根据返回的Key显示具体某些表格项
     * @param keys 显示哪些列表项
     */
    private void showAvailableRows(List<V2CustomKeyVo> keys) {
        // Every row is hidden first, so rows from an earlier key list do not stay visible.
        hideAllRows();
        for(V2CustomKeyVo singleKey : keys) {
            // 后台的Key
            String valueKey = singleKey.getKey();
            TableRow tableRow;
            // 根据不同的Key来显示不同的表格项目
            switch(valueKey) {
                case "bodyWeight":
                    tableRow = weightLayout;      //体重
                    break;
                case "bodyHeight":
                    tableRow = heightLayout;          //体高
                    break;
                case "bodyLength":
                    tableRow = bodyLenghtLayout;      //体长
                    break;
                case "chestLength":
                    tableRow = chestLengthLayout;     //胸围
                    break;
                case "chestDepth":
                    tableRow = bosomDepthLayout;     //胸深
                    break;
                case "chestWidth":
                    tableRow = bosomWidthLayout;     //胸宽
                    break;
                case "vesselLength":
                    tableRow = vesselLengthLayout;    //管围
                    break;
                case "backfatThickness":
                    tableRow = backfatThicknessLayout;//背膘
                    break;
                case "eyeMuscleArea":
                    tableRow = eyeMuscleAreaLayout;       //眼肌面积
                    break;
                case "feature":
                    tableRow = varietyLayout;      //品种特征
                    break;
                case "bodyShape":
                    tableRow = meatTypeLayout;  //肉型
                    break;
                case "disqualification":
                    tableRow = disqualificationLayout;    //失格
                    break;
                case "perimeter":
                    tableRow = breastDevelopmentLayout;    //乳房发育/睾丸围
                    break;
                case "crossPartHeight":
                    tableRow = starCrossDownDiameterLayout;//十字部高
                    break;
                case "hipWidth":
                    tableRow = coreSheepMeasureHipWidthLayout;//臀宽
                    break;
                case "tailWidth":
                    tableRow = coreSheepMeasureTailWidthLayout;//尾宽
                    break;
                case "tailLength":
                    tableRow = coreSheepMeasureTailLengthLayout;//尾长
                    break;
                case "tialP":
                    tableRow = coreSheepMeasureTailPLayout;//尾P
                    break;
                case "appearanceLevel":
                    tableRow = appearanceScoreLayout;     //外观评分
                    break;
                case "cornerShape":
                    tableRow = ornShapeSpLayout;        //角形
                    break;
                // An unknown key continues the loop and skips the setVisibility below, so no row
                // changes for it.
                default:
                    continue;
            }
            tableRow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid)
    {
        // Only a successful read fills the ear tag, using the tag's sheep code.
        if (success)
        {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @BindView(R.id.publicSingleDateSelectContetTime)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.publicSingleDateSelectLayout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.star_hip_width)
    ImageView starHipWidth;
    @BindView(R.id.select_shed_fold_layout)
    TableRow foldShedLayout;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.today_measure_tv)
    TextView todayMeasureTv;
    @BindView(R.id.todayAlreadyMlayout)
    TableRow todayAlreadyMlayout;
    @BindView(R.id.last_daliy_tv)
    TextView lastDaliyTv;
    @BindView(R.id.last_weight_tv)
    TextView lastWeightTv;
    @BindView(R.id.last_time_tv)
    TextView lastTimeTv;
    @BindView(R.id.select_foldQrCode)
    CheckBox selectFoldQrCode;
    @BindView(R.id.earTagView)
    EarTagView earTagView;
    @BindView(R.id.last_type_tv)
    TextView lastTypeTv;
    @BindView(R.id.last_time_row)
    LinearLayout lastTimeRow;
    @BindView(R.id.dayAgeTv)
    TextView dayAgeTv;
    @BindView(R.id.coreOrNoTv)
    TextView coreOrNoTv;
    @BindView(R.id.breast_eweRam_tv)
    TextView breastEweRamTv;
    @BindView(R.id.compatriot_num_tv)
    TextView compatriotNumTv;
    @BindView(R.id.dayAgeLayout)
    TableRow dayAgeLayout;
    @BindView(R.id.breast_development)
    EditText breastDevelopment;
    @BindView(R.id.core_sheep_measure_cross_down_diameter)
    EditText coreSheepMeasureCrossDownDiameter;
    @BindView(R.id.breast_development_layout)
    TableRow breastDevelopmentLayout;
    @BindView(R.id.gloss_sp)
    AppCompatSpinner glossSp;
    @BindView(R.id.goodAeraEt)
    EditText goodAeraEt;
    @BindView(R.id.goodAeraLayout)
    TableRow goodAeraLayout;
    @BindView(R.id.gloss_layout)
    TableRow glossLayout;
    @BindView(R.id.losse_wool_sp)
    AppCompatSpinner losseWoolSp;
    @BindView(R.id.losseWoolLayout)
    TableRow losseWoolLayout;
    @BindView(R.id.grade_sp)
    AppCompatSpinner gradeSp;
    @BindView(R.id.gradeLayout)
    TableRow gradeLayout;
    @BindView(R.id.star_cross_down_diameter_layout)
    TableRow starCrossDownDiameterLayout;
    @BindView(R.id.body_lenght_et)
    EditText etBodyLength;
    @BindView(R.id.crotch_et)
    EditText buttEt;
    @BindView(R.id.buttLayout)
    TableRow buttLayout;
    @BindView(R.id.thighness_sp)
    AppCompatSpinner thighnessSp;
    @BindView(R.id.thighnessLayout)
    TableRow thighnessLayout;
    @BindView(R.id.shoulderEt)
    EditText shoulderEt;
    @BindView(R.id.shoulderLayout)
    TableRow shoulderLayout;
    @BindView(R.id.spike_shape_sp)
    AppCompatSpinner spikeShapeSp;
    @BindView(R.id.spike_shape_layout)
    TableRow spikeShapeLayout;
    @BindView(R.id.horn_shape_sp)
    AppCompatSpinner hornShapeSp;
    @BindView(R.id.time_row)
    TableRow timeRow;
    @BindView(R.id.measure_stage_layout)
    TableRow measureStageLayout;
    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;
    @BindView(R.id.felt_wool_layout)
    TableRow feltWoolLayout;
    @BindView(R.id.felt_wool_sp)
    AppCompatSpinner feltWoolSp;
    @BindView(R.id.flower_sp)
    AppCompatSpinner flowerSp;
    @BindView(R.id.flower_Layout)
    TableRow flowerLayout;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.remarks_layout)
    TableRow remarksLayout;
    @BindView(R.id.wool_lenght_et)
    EditText woolLenghtEt;
    @BindView(R.id.wool_lenght_layout)
    TableRow woolLenghtLayout;
    @BindView(R.id.star_tail_width)
    ImageView starTailWidth;
    @BindView(R.id.star_tail_length)
    ImageView starTailLength;
    @BindView(R.id.core_sheep_measure_tail_length)
    EditText coreSheepMeasureTailLength;
    @BindView(R.id.core_sheep_measure_hip_width)
    EditText coreSheepMeasureHipWidth;
    @BindView(R.id.weight_et)
    EditText etBodyWeight;
    @BindView(R.id.height_et)
    EditText etBodyHeight;
    @BindView(R.id.height_lenght_et)
    EditText etChestLength;
    @BindView(R.id.vessel_length_et)
    EditText etVesselLength;
    @BindView(R.id.thickness_sp)
    AppCompatSpinner thicknessSp;
    @BindView(R.id.thickness_layout)
    TableRow thicknessLayout;
    @BindView(R.id.backfat_thickness_et)
    EditText etBackfatThickness;
    @BindView(R.id.eye_muscle_area_et)
    EditText etEyeMuscleArea;
    @BindView(R.id.bosom_depth_et)
    EditText etBosomDepth;
    @BindView(R.id.bosom_width_et)
    EditText etBosomWidth;
    @BindView(R.id.star_10)
    ImageView star10;
    @BindView(R.id.star_11)
    ImageView star11;
    @BindView(R.id.star_13)
    ImageView star13;
    @BindView(R.id.star_14)
    ImageView star14;
    @BindView(R.id.star_15)
    ImageView star15;
    @BindView(R.id.star_18)
    ImageView star18;
    @BindView(R.id.star_19)
    ImageView star19;
    @BindView(R.id.star_20)
    ImageView star20;
    @BindView(R.id.star_3)
    ImageView star3;
    @BindView(R.id.star_4)
    ImageView star4;
    @BindView(R.id.star_5)
    ImageView star5;
    @BindView(R.id.star_6)
    ImageView star6;
    @BindView(R.id.star_7)
    ImageView star7;
    @BindView(R.id.star_8)
    ImageView star8;
    @BindView(R.id.star_9)
    ImageView star9;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.core_sheep_measure_tail_width)
    EditText coreSheepMeasureTailWidth;
    @BindView(R.id.star_cross_down_diameter)
    ImageView starCrossDownDiameter;
    @BindView(R.id.core_sheep_measure_tail_p)
    EditText coreSheepMeasureTailP;


    /**
     * Measurements kept in fields rather than locals. submitMeasure resets each one to null before
     * parsing its box.
     */
    private Float hipWidth;
    private Float crossPartHeight;
    private Float tailWidth;
    private Float tailLength;
    private Float tailP;



    @Override
    public int getContentViewId() {
        return R.layout.activity_core_sheep_measure;
    }

    @Override
    public void initComponent()
    {
        // initComponent uses selectShedDialog, addSheepDialog and confirmTipDialog, which are
        // created only in initUI, so initUI must run before this method.
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectShedDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        // Each fold pick with a non-empty id refreshes the counts for that fold. A pick without an
        // id leaves the counts as they were.
        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener()
        {
            @Override
            public void onCliclItemFoldListen(Fold fold)
            {
                if (fold != null && !TextUtils.isEmpty(fold.getFoldId()))
                {
                    loadFoldCounts(fold.getFoldId(), 1);
                }

            }
        });
        addSheepDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner()
        {
            @Override
            public void leftClick()
            {
                // Cancelling keeps the form on the existing-sheep path.
                isNewSheep = false;
                addSheepDialog.dismiss();
            }

            @Override
            public void rightClick()
            {
                // Confirming requires a category first and then a non-zero age index. Either gap
                // shows a toast and keeps the dialog open with isNewSheep unchanged.
                int month = addSheepDialog.getAgeIndex();
                if (!TextUtils.isEmpty(addSheepDialog.getCategoryId2()))
                {
                    if (month == 0)
                        showToast("请选择月龄");
                    else
                    {
                        isNewSheep = true;
                        addSheepDialog.dismiss();
                        if(CoreSheepMeasurePActivity.this.breastEweRamTv!=null){
                            CoreSheepMeasurePActivity.this.breastEweRamTv.setText((addSheepDialog.getGender()!=null && addSheepDialog.getGender() == 0) ? "乳房发育："
                                    : "睾丸围：");
                        }

                        // Day age is approximated as 30 days per age step, e.g. an index of 4
                        // shows "120天".
                        dayAgeTv.setText(addSheepDialog.getAgeIndex() * 30 + "天");
                    }

                }
                else
                    showToast("请选择品种");
            }
        });
        // The status-warning dialog's two buttons behave the same: each only closes it.
        confirmTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner()
        {
            @Override
            public void leftClick()
            {
                confirmTipDialog.dismiss();
            }

            @Override
            public void rightClick()
            {
                confirmTipDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // A blank ear code is refused here. Otherwise the current hasPerformance decides
                // whether the submit overwrites.
                String earTagCode = earTagView.getEarTag().toString();
                if (StringUtils.isNotBlank(earTagCode))
                {
                    submitMeasure(earTagCode, hasPerformance);
                }
                else
                {
                    showToast("请输入耳号");
                }
            }
        });
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The stage items must be EnumKeyValue, because the selected item is cast to it.
                // Position 4 hides the six stars, and any other position shows them.
                stagePosition = stageSp.getSelectedItemPosition();
                stageKey = ((EnumKeyValue) stageSp.getSelectedItem()).getKey();
                int visible = stagePosition == 4 ? View.INVISIBLE : View.VISIBLE;
                star4.setVisibility(visible);
                star5.setVisibility(visible);
                star6.setVisibility(visible);
                star7.setVisibility(visible);
                star10.setVisibility(visible);
                star11.setVisibility(visible);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        varietySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Stores the position as given by the spinner, before the plus one that
                // submitMeasure adds.
                varietyPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        meatTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                meatTypePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        disqualificationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                disqualificationPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        // 外观评分
        appearanceScoreSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Stores the raw position, which matches the value submitMeasure sends for the
                // appearance score.
                appearanceScorePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        // Every change the ear-tag view reports starts a new lookup using the tag's text.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                CoreSheepMeasurePActivity.this.loadSheepInfo(CoreSheepMeasurePActivity.this.earTagView.getEarTag().toString());
            }
        });
    }

    @Override
    public void initData()
    {
        // Starts the model request and an initial count request with an empty fold id.
        loadCustomKeys();
        loadFoldCounts("", 1);
    }

    @Override
    public void initUI()
    {
        todayAlreadyMlayout.setVisibility(View.VISIBLE);
        lastTimeRow.setVisibility(View.VISIBLE);
        // Creates the dialogs used later by initComponent, by the lookup and by submit. The shed
        // dialog writes the picked fold's name into sheepFoldContent.
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);
        confirmTipDialog = new ConfirmTipBoxDialog();
        addSheepDialog = new AddNewSheepDialog();
        addSheepDialog.setTitle("添加羊只");
        // The stage and time rows are hidden. The six stars start hidden until stageSp reports a
        // position other than 4.
        measureStageLayout.setVisibility(View.GONE);
        timeRow.setVisibility(View.GONE);
        star4.setVisibility(View.INVISIBLE);
        star5.setVisibility(View.INVISIBLE);
        star6.setVisibility(View.INVISIBLE);
        star7.setVisibility(View.INVISIBLE);
        star10.setVisibility(View.INVISIBLE);
        star11.setVisibility(View.INVISIBLE);
        setTitle("性能测定");
        Intent intent = getIntent();
        if (intent != null)
        {
            // An intent can preset the ear tag through a serializable extra and the model id
            // through a string extra. A later model response can still replace the model id.
            SheepCodeWithTimeResult.SheepCodeWithTime sheepCodeWithTime = (SheepCodeWithTimeResult.SheepCodeWithTime) intent
                    .getSerializableExtra("key_serializable");
            if (sheepCodeWithTime != null)
            {
                earTagView.setEarTag(EarTag.fromString(sheepCodeWithTime.getSheepCode()));
            }
            modelId = intent.getStringExtra("modelId");
        }
        // The date selector is set up on its bound layout and starts at the current time.
        publicDateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        publicDateSelectUtil.setInitTime(System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Bound views stay null until this call, so any code that touches them must run after it.
        ButterKnife.bind(this);
    }
}

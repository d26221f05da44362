/*
 * Lets a user enter and save body and fleece measurements for one goat at one measurement stage,
 * and reloads what was saved before for that goat and stage. The ear tag comes from an NFC read or
 * from a serializable intent extra. Each tag change and each stage selection calls
 * loadMeasureData, which fills the text boxes and spinners from the server's CoreLib and Shearing
 * records. The submit button parses every box into the float fields, scales some of them, packs a
 * CoreLib and a Shearing into one CoreLibResult and posts it; when the server reports an existing
 * record, a dialog offers to resubmit with strongCover set. A custom-field list fetched at start
 * decides which measurement rows are visible, and the stage key in coreParamsId is shared by the
 * stage listener, the loader and the submit path.
 */
package com.synero.zhongsheng.ui.corelib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.V2CustomKeyVo;
import com.synero.zhongsheng.model.V2CustomVoResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
import com.synero.zhongsheng.ui.corelib.model.Shearing;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 绒山羊性能测定
 */
public class CashmereGoatsMeasureActivity extends AbstractNFCActivity {
    /**
     * Created in initUI. submitMeasure takes its date for both record timestamps and refuses to
     * submit while it is null or its date is null or zero. loadMeasureData moves it to a loaded
     * record's date.
     */
    private PublicSingelSelectDataUtil dateSelector;
    /**
     * Source of the goat's tag for every load and submit; its change listener, set in
     * initComponent, starts a reload.
     */
    @BindView(R.id.coreSheepMeasureEarTag)
    EarTagView coreSheepMeasureEarTag;
    @BindView(R.id.coreSheepMeasureBodyHeight)
    EditText coreSheepMeasureBodyHeight;//体高
    @BindView(R.id.coreSheepMeasureBodyLength)
    EditText coreSheepMeasureBodyLength;//体长
    @BindView(R.id.coreSheepMeasureChestLength)
    EditText coreSheepMeasureChestLength;//胸围
    @BindView(R.id.coreSheepMeasureVesselLength)
    EditText coreSheepMeasureVesselLength;//管围
    @BindView(R.id.coreSheepMeasureBackfatThickness)
    EditText coreSheepMeasureBackfatThickness;//背膘厚
    @BindView(R.id.coreSheepMeasureEyeMuscleArea)
    EditText coreSheepMeasureEyeMuscleArea;//眼肌面积
    @BindView(R.id.coreSheepMeasureBosomDepth)
    EditText coreSheepMeasureBosomDepth;//胸深
    @BindView(R.id.coreSheepMeasureBosomWidth)
    EditText coreSheepMeasureBosomWidth;//胸宽
    @BindView(R.id.coreSheepMeasureHipWidth)
    EditText coreSheepMeasureHipWidth;//臀端宽
    @BindView(R.id.coreSheepMeasurePileNaturalLenght)
    EditText coreSheepMeasurePileNaturalLenght;//绒毛自然长度

    @BindView(R.id.starOnySideFi)//单边长
    ImageView starOnySideFi;
    @BindView(R.id.starCrossDownDiameter)//十字部高
    ImageView starCrossDownDiameter;
    @BindView(R.id.starPileNaturalLenght)//绒毛自然长度
    ImageView starPileNaturalLenght;
    @BindView(R.id.coreSheepMeasureShoulderBackThin)//肩部背毛厚度
            EditText coreSheepMeasureShoulderBackThin;
    @BindView(R.id.coreSheepMeasureBonyFi)//股侧面毛长
            EditText coreSheepMeasureBonyFi;
    @BindView(R.id.coreSheepMeasureVentralFi)//腹侧面毛长
            EditText coreSheepMeasureVentralFi;
    @BindView(R.id.coreSheepMeasureBodyFi)//体侧面毛长
            EditText coreSheepMeasureBodyFi;
    @BindView(R.id.coreSheepMeasurePileLength)//绒毛总长
            EditText coreSheepMeasurePileLength;
    @BindView(R.id.coreSheepMeasureHairLength)//股侧面绒长
            EditText coreSheepMeasureHairLength;
    @BindView(R.id.coreSheepMeasureWeight)//活重
            EditText coreSheepMeasureWeight;

    @BindView(R.id.coreSheepMeasureNetCashmere)//绒含量
            EditText coreSheepMeasureNetCashmere;
    @BindView(R.id.coreSheepMeasureCashmereYield)//产绒量
            EditText coreSheepMeasureCashmereYield;

    @BindView(R.id.coreSheepMeasureSheareBefore)
            EditText coreSheepMeasureSheareBefore;
    @BindView(R.id.coreSheepMeasureSheareAfter)
            EditText coreSheepMeasureSheareAfter;

    @BindView(R.id.star3)
            ImageView star3;
    @BindView(R.id.star4)
            ImageView star4;
    @BindView(R.id.star5)
            ImageView star5;
    @BindView(R.id.star6)
            ImageView star6;
    @BindView(R.id.star7)
            ImageView star7;
    @BindView(R.id.star8)
            ImageView star8;
    @BindView(R.id.star9)
            ImageView star9;
    @BindView(R.id.star10)
            ImageView star10;
    @BindView(R.id.star11)
            ImageView star11;
    @BindView(R.id.star13)
            ImageView star13;
    @BindView(R.id.star14)
            ImageView star14;
    @BindView(R.id.star15)
            ImageView star15;
    @BindView(R.id.star18)
            ImageView star18;
    @BindView(R.id.star19)
            ImageView star19;

    @BindView(R.id.breastEweRamTv)
    TextView breastEweRamTv;

    @BindView(R.id.publicSingleDateSelectContetTime)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.publicSingleDateSelectLayout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.coreSheepShearingAmount)
    EditText coreSheepShearingAmount;
    @BindView(R.id.starPileNaturalLenghtLayout)
    TableRow starPileNaturalLenghtLayout;
    @BindView(R.id.starHipWidth)
    ImageView starHipWidth;
    @BindView(R.id.coreSheepMeasureHipWidthLayout)
    TableRow coreSheepMeasureHipWidthLayout;
    @BindView(R.id.starHorns)
    ImageView starHorns;
    @BindView(R.id.ornShapeSpLayout)
    TableRow ornShapeSpLayout;
    @BindView(R.id.hornShapeSp)
    AppCompatSpinner hornShapeSp;
    @BindView(R.id.starHairColor)
    ImageView starHairColor;
    @BindView(R.id.hairColorSpLayout)
    TableRow hairColorSpLayout;
    @BindView(R.id.hairColorSp)
    AppCompatSpinner hairColorSp;
    @BindView(R.id.hairLengthLayout)
    TableRow hairLengthLayout;
    @BindView(R.id.measureBodyFiLayout)
    TableRow measureBodyFiLayout;
    @BindView(R.id.measureBonyFiLayout)
    TableRow measureBonyFiLayout;
    @BindView(R.id.measurePileLengthLayout)
    TableRow measurePileLengthLayout;
    @BindView(R.id.starShearing)
    ImageView starShearing;
    @BindView(R.id.starSheareBefore)
    ImageView starSheareBefore;
    @BindView(R.id.coreSheepShearingAmountLayout)
    TableRow coreSheepShearingAmountLayout;
    @BindView(R.id.starSheareAfter)
    ImageView starSheareAfter;
    @BindView(R.id.breastDevelopment)
    EditText breastDevelopment;
    @BindView(R.id.breastDevelopmentLayout)
    TableRow breastDevelopmentLayout;
    @BindView(R.id.coreSheepMeasureCashmereYieldLayout)
    TableRow coreSheepMeasureCashmereYieldLayout;
    @BindView(R.id.coreSheepMeasureNetCashmereLayout)
    TableRow coreSheepMeasureNetCashmereLayout;
    @BindView(R.id.ventralFiLayout)
    TableRow ventralFiLayout;
    @BindView(R.id.shoulderBackThinLayout)
    TableRow shoulderBackThinLayout;
    @BindView(R.id.eyeMuscleAreaLayout)
    TableRow eyeMuscleAreaLayout;
    @BindView(R.id.backfatThicknessLayout)
    TableRow backfatThicknessLayout;
    @BindView(R.id.vesselLengthLayout)
    TableRow vesselLengthLayout;
    @BindView(R.id.chestLengthLayout)
    TableRow chestLengthLayout;
    @BindView(R.id.bodyLenghtLayout)
    TableRow bodyLenghtLayout;
    @BindView(R.id.heightLayout)
    TableRow heightLayout;
    @BindView(R.id.weightLayout)
    TableRow weightLayout;
    @BindView(R.id.starCrossDownDiameterLayout)
    TableRow starCrossDownDiameterLayout;
    @BindView(R.id.bosomDepthLayout)
    TableRow bosomDepthLayout;
    @BindView(R.id.bosomWidthLayout)
    TableRow bosomWidthLayout;

    @BindView(R.id.starCashmereYield)//产绒量
            ImageView starCashmereYield;
    @BindView(R.id.starCashmereNetCashmere)//绒含量
            ImageView starCashmereNetCashmere;

    @BindView(R.id.star110)
    ImageView star110;
    @BindView(R.id.star111)
    ImageView star111;
    @BindView(R.id.star112)
    ImageView star112;
    @BindView(R.id.star113)
    ImageView star113;
    @BindView(R.id.star114)
    ImageView star114;
    @BindView(R.id.disqualificationLayout)
    TableRow disqualificationLayout;
    @BindView(R.id.disqualificationSp)
    AppCompatSpinner disqualificationSp;
    @BindView(R.id.meatTypeLayout)
    TableRow meatTypeLayout;
    @BindView(R.id.meatTypeSp)
    AppCompatSpinner meatTypeSp;
    @BindView(R.id.coreSheepMeasureCrossBtnSubmit)
    Button coreSheepMeasureCrossBtnSubmit;
    @BindView(R.id.varietyLayout)
    TableRow varietyLayout;
    @BindView(R.id.varietySp)
    AppCompatSpinner varietySp;
    @BindView(R.id.stageSp)
    AppCompatSpinner stageSp;//阶段选择
    @BindView(R.id.appearanceScoreLayout)
    TableRow appearanceScoreLayout;
    @BindView(R.id.appearanceScoreSp)
    AppCompatSpinner appearanceScoreSp;
    @BindView(R.id.coreSheepMeasureCrossDownDiameter)
    EditText coreSheepMeasureCrossDownDiameter;//十字部高

    /**
     * 不合格因素
     */
    private int disqualificationIndex;
    /**
     * 肉用类型
     */
    private int meatTypeIndex;

    /**
     * 外貌评分
     */
    private int appearanceScoreIndex;
    /**
     * 阶段位置
     */
    private int stagePosition;
    /**
     * Copy of the stage spinner's items, refilled by the initStageSpinner callback in initData.
     * selectStageByKey searches it by key, so a key that arrives while it is still empty maps to
     * position 0.
     */
    private List<EnumKeyValue> stageItems = new ArrayList<>();

    /**
     * 1.体重
     */
    private float bodyWeight;
    /**
     * 2.体高
     */
    private float bodyHeight;
    /**
     * 3.体长
     */
    private float bodyLength;
    /**
     * 4.胸围
     */
    private float chestLength;
    /**
     * 5.管围
     */
    private float vesselLength;
    /**
     * 8.背膘厚
     */
    private float backfatThickness;
    /**
     * 9.眼肌面积
     */
    private float eyeMuscleArea;
    /**
     * 10.十字部高
     */
    private float crossPartHeight;
    /**
     * 剪毛量
     */
    private float woolWeight;
    /**
     * 产绒量
     */
    private float cashmereYield;
    //胸深（cm
    private float chestDepth;
    //胸宽（cm）
    private float chestWidth;

    //肩部绒
    private float flossLengthJianbei;
    //骨侧绒
    private float flossLengthGuce;
    //腹侧绒
    private float flossLengthFuce;
    //体侧绒
    private float flossLengthTice;
    //绒毛总长
    private float flossLength;
    //股侧面绒长
    private float woolLength;
    //绒含量
    private float velvetPercentage;
    //臀端宽
    private float hipWidth;
    /**
     * 绒毛自然长度（rxw
     */
    private float naturalLengthRxw;

    /**
     * 自定义字段
     */
    List<V2CustomKeyVo> customFieldList = new ArrayList<>();
    /**
     * 阶段外键
     */
    private String coreParamsId;

    /**
     * Only a successful read replaces the ear tag; a failed read leaves the tag that is shown.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // The tag is built from sheepCode, not from the nfcUid argument.
            coreSheepMeasureEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.cashmere_goats_meaure_layout;
    }

    /**
     * Wires the submit button, the stage and grade spinners and the ear tag view. Each listener
     * either records a selection in a field or starts a load, and only the button submits.
     */
    @Override
    public void initComponent() {
        coreSheepMeasureCrossBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag's text is taken at click time. A blank tag makes the click do nothing,
                // with no message, and a first submit is always sent with strongCover false so it
                // never overwrites.
                String sheepCode = coreSheepMeasureEarTag.getEarTag().toString();
                if (StringUtils.isNotBlank(sheepCode)) {

                    submitMeasure(sheepCode, false);
                }
            }
        });

        // Picking a stage records its position and key and reloads the saved data for the current
        // tag under that key, so switching stages swaps the form to that stage's record.
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                stagePosition = stageSp.getSelectedItemPosition();
                EnumKeyValue value = (EnumKeyValue) stageSp.getSelectedItem();
                // The spinner items are EnumKeyValue objects; the key is the stage id that is
                // later sent to the server and also kept in coreParamsId.
                coreParamsId = value.getKey();
                loadMeasureData(coreSheepMeasureEarTag.getEarTag().toString(), coreParamsId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        varietySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This listener and the two below only store the chosen position in their index field.
        meatTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                meatTypeIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        disqualificationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                disqualificationIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        appearanceScoreSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                appearanceScoreIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //加载测定内容
        coreSheepMeasureEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Each tag change reloads with the last stage key, which is still null if no stage
                // has been selected yet; loadMeasureData returns at once for an empty tag.
                loadMeasureData(coreSheepMeasureEarTag.getEarTag().toString(), coreParamsId);
            }
        });
    }


    /**
     * Starts loading the custom-field list that controls row visibility, then initializes the
     * stage spinner, whose callback hands over the full list of stages.
     */
    @Override
    public void initData() {
        loadCustomFields();//加载自定义字段
        SpinnerInitUtils.initStageSpinner(false, context, stageSp, new SpinnerInitUtils.OnStageSpinnerInitedListener() {
            @Override
            public void onStagesLoaded(List<EnumKeyValue> allItems) {
                // A null list leaves stageItems as it was. Otherwise the list is cleared before
                // the copy, so a repeated callback replaces the stages instead of duplicating
                // them.
                if (stageItems != null && allItems != null) {
                    stageItems.clear();
                    stageItems.addAll(allItems);
                }
            }
        });
    }

    /**
     * Sets the title, prefills the ear tag from a SheepCodeWithTime passed under the
     * key_serializable extra, and creates the date selector that submitMeasure requires.
     */
    @Override
    public void initUI() {
        setTitle("绒山羊性能测定");
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is optional; when it is absent or null the tag is not set here.
            SheepCodeWithTimeResult.SheepCodeWithTime sheepCodeWithTime = (SheepCodeWithTimeResult.SheepCodeWithTime) intent.getSerializableExtra("key_serializable");
            if (sheepCodeWithTime != null) {
                coreSheepMeasureEarTag.setEarTag(EarTag.fromString(sheepCodeWithTime.getSheepCode()));
            }
        }
        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
    }

    /**
     * 提交测定
     *
     * @param sheepCode
     * @param strongCover 是否覆盖已有测定
     */
    final void submitMeasure(final String sheepCode, final boolean strongCover) {
        float shearBefore = 0;
        float shearAfter = 0;
        // Kept as a boxed Float, the only value in this method whose default is null rather than
        // 0, because setPerimeter receives it as it is.
        Float breastDevelopmentFloat = null;
        // Every field is reset first because the fields outlive a call. Without this reset, a box
        // left blank on this submit would resend the value parsed on the previous one.
        bodyWeight = bodyHeight = bodyLength = chestLength = vesselLength = backfatThickness = eyeMuscleArea = crossPartHeight = woolWeight = cashmereYield = chestDepth = chestWidth = flossLengthJianbei = flossLengthGuce = flossLengthFuce = flossLengthTice = flossLength = woolLength = velvetPercentage = hipWidth = naturalLengthRxw = 0;
        try {
            // Blank or non-numeric text throws NumberFormatException, which is swallowed, so the
            // target is simply not assigned. The shear locals and every field therefore stay 0, as
            // each is reset to 0 above, and a blank perimeter stays null so none is saved.
            shearBefore = Float.valueOf(coreSheepMeasureSheareBefore.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            shearAfter = Float.valueOf(coreSheepMeasureSheareAfter.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            breastDevelopmentFloat = Float.valueOf(breastDevelopment.getText().toString());
        } catch (NumberFormatException e) {
        }

        // Weight is sent as 1000 times the typed number, and loadMeasureData divides by 1000 to
        // show it again: 35.5 is sent as 35500 and later shown as 35.50.
        try {
            bodyWeight = 1000 * Float.valueOf(coreSheepMeasureWeight.getText().toString());
        } catch (NumberFormatException e) {
        }

        // Body height, body length, chest girth and cannon circumference are sent as 10 times the
        // typed number: 62.3 becomes 623, which loadMeasureData shows as 62.30.
        try {
            bodyHeight = 10 * Float.valueOf(coreSheepMeasureBodyHeight.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            bodyLength = 10 * Float.valueOf(coreSheepMeasureBodyLength.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            chestLength = 10 * Float.valueOf(coreSheepMeasureChestLength.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            vesselLength = 10 * Float.valueOf(coreSheepMeasureVesselLength.getText().toString());
        } catch (NumberFormatException e) {
        }

        // Backfat thickness uses a factor of 1000 and eye muscle area, below, a factor of 100.
        // Both are divided back by the same factor on load, so 2.5 becomes 2500 and 12.5 becomes
        // 1250.
        try {
            backfatThickness = 1000 * Float.valueOf(coreSheepMeasureBackfatThickness.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            eyeMuscleArea = 100 * Float.valueOf(coreSheepMeasureEyeMuscleArea.getText().toString());
        } catch (NumberFormatException e) {
        }
        // From here on each value is sent as typed, without scaling. That covers chest depth and
        // width, every shearing value, hip width, cross height and natural length.
        try {
            chestDepth = Float.valueOf(coreSheepMeasureBosomDepth.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            chestWidth = Float.valueOf(coreSheepMeasureBosomWidth.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            woolWeight = Float.valueOf(coreSheepShearingAmount.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            cashmereYield = Float.valueOf(coreSheepMeasureCashmereYield.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            flossLengthJianbei = Float.valueOf(coreSheepMeasureShoulderBackThin.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            flossLengthGuce = Float.valueOf(coreSheepMeasureBonyFi.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            flossLengthFuce = Float.valueOf(coreSheepMeasureVentralFi.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            flossLengthTice = Float.valueOf(coreSheepMeasureBodyFi.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            flossLength = Float.valueOf(coreSheepMeasurePileLength.getText().toString());
        } catch (NumberFormatException e) {
        }

        try {
            woolLength = Float.valueOf(coreSheepMeasureHairLength.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            velvetPercentage = Float.valueOf(coreSheepMeasureNetCashmere.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            hipWidth = Float.valueOf(coreSheepMeasureHipWidth.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            crossPartHeight = Float.valueOf(coreSheepMeasureCrossDownDiameter.getText().toString());
        } catch (NumberFormatException e) {
        }
        try {
            naturalLengthRxw = Float.valueOf(coreSheepMeasurePileNaturalLenght.getText().toString());
        } catch (NumberFormatException e) {
        }

        // The checks run after parsing, so an early return still leaves the fields holding this
        // attempt's values, but nothing is sent.
        if (stageSp.getSelectedItem() == null) {
            ToastUtils.showToast(this.getApplicationContext(), "请选择测量阶段");
            return;
        }
        // getDateLong is compared with null before it is unboxed, and a zero date also counts as
        // no date chosen.
        if (dateSelector == null || dateSelector.getDateLong() == null || dateSelector.getDateLong() == 0) {
            ToastUtils.showToast(this.getApplicationContext(), "请选择测量时间");
            return;
        }

        final CoreLib coreLib = new CoreLib();
        coreLib.setBodyWeight(bodyWeight);
        coreLib.setBodyHeight(bodyHeight);
        coreLib.setBodyLength(bodyLength);
        coreLib.setChestLength(chestLength);
        coreLib.setVesselLength(vesselLength);
        coreLib.setBackfatThickness(backfatThickness);
        coreLib.setEyeMuscleArea(eyeMuscleArea);
        coreLib.setHipWidth(hipWidth);
        coreLib.setCrossPartHeight(crossPartHeight);
        // The same selected date stamps both records, as ctime on CoreLib and as execTime on the
        // Shearing below.
        coreLib.setCtime(new Date(dateSelector.getDateLong()));
        // The stage key is read again from the spinner rather than from coreParamsId, and the same
        // key goes into the Shearing below.
        coreLib.setCoreParamsId(((EnumKeyValue) stageSp.getSelectedItem()).getKey());
        coreLib.setChestDepth(chestDepth);
        coreLib.setChestWidth(chestWidth);
        coreLib.setPerimeter(breastDevelopmentFloat);

        final Shearing shearing = new Shearing();
        shearing.setWoolWeight(woolWeight);
        shearing.setCashmereYield(cashmereYield);
        shearing.setFlossLengthJianbei(flossLengthJianbei);
        shearing.setFlossLengthGuce(flossLengthGuce);
        shearing.setFlossLengthFuce(flossLengthFuce);
        shearing.setExecTime(new Date(dateSelector.getDateLong()));
        shearing.setFlossLengthTice(flossLengthTice);
        shearing.setFlossLength(flossLength);
        shearing.setWoolLength(woolLength);
        shearing.setNaturalLengthRxw(naturalLengthRxw);
        // The placeholder entry 请选择 means no choice. Corner shape and wool colour are then left
        // unset on the Shearing rather than set to the placeholder text.
        if (!TextUtils.equals((String) hornShapeSp.getSelectedItem(), "请选择")) {
            shearing.setCornerShape((String) hornShapeSp.getSelectedItem());
        }
        if (!TextUtils.equals((String) hairColorSp.getSelectedItem(), "请选择")) {
            shearing.setWoolColor((String) hairColorSp.getSelectedItem());
        }

        shearing.setVelvetPercentage(velvetPercentage);
        shearing.setCoreParamId(((EnumKeyValue) stageSp.getSelectedItem()).getKey());
        // Both records travel in one CoreLibResult, the same wrapper type that loadMeasureData
        // receives back.
        CoreLibResult result = new CoreLibResult();
        result.setCoreLib(coreLib);
        result.setShearing(shearing);
        // strongCover is passed on unchanged; it is true only on the resubmit from the overwrite
        // dialog below.
        HttpMethods.getInstance().pMSheepCashmere(sheepCode, strongCover, result,
                new ProgressSubscriber<CoreSheepMeasureResult>(new SubscriberOnNextListener<CoreSheepMeasureResult>() {
                    @Override
                    public void onNext(CoreSheepMeasureResult result) {
                        // Only a null result counts as success. It sets RESULT_OK for the caller,
                        // shows a toast, and clears the ear tag and most text boxes for the next
                        // goat, while the stage, date and spinner choices stay as they are. A
                        // non-null result changes nothing on screen.
                        if (result == null) {
                            setResult(RESULT_OK);
                            showToast("提交成功");
                            coreSheepMeasureEarTag.setEarTag(EarTag.fromString(""));
                            coreSheepShearingAmount.setText("");
                            coreSheepMeasureCashmereYield.setText("");
                            coreSheepMeasureShoulderBackThin.setText("");
                            coreSheepMeasureBonyFi.setText("");
                            coreSheepMeasureVentralFi.setText("");
                            coreSheepMeasureBodyFi.setText("");
                            coreSheepMeasurePileLength.setText("");
                            coreSheepMeasureHairLength.setText("");
                            coreSheepMeasureWeight.setText("");
                            coreSheepMeasureBodyHeight.setText("");
                            coreSheepMeasureBodyLength.setText("");
                            coreSheepMeasureChestLength.setText("");
                            coreSheepMeasureVesselLength.setText("");
                            coreSheepMeasureBosomDepth.setText("");
                            coreSheepMeasureBosomWidth.setText("");
                            coreSheepMeasureBackfatThickness.setText("");
                            coreSheepMeasureEyeMuscleArea.setText("");
                            breastDevelopment.setText("");
                            coreSheepMeasureSheareAfter.setText("");
                            coreSheepMeasureSheareBefore.setText("");
                            coreSheepMeasureNetCashmere.setText("");
                            breastDevelopment.setText("");
                            coreSheepMeasurePileNaturalLenght.setText("");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error's data is cast to CoreSheepMeasureResult. An existing CoreLib
                        // in it is the server's sign that this goat already has a record, which
                        // leads to the overwrite prompt.
                        CoreSheepMeasureResult result = (CoreSheepMeasureResult) e.getData();
                        if (result != null && result.getExistsCoreLib() != null) {
                            new AlertDialog.Builder(context)
                                    .setMessage("这只羊今天已经测过，要覆盖么")
                                    .setPositiveButton("重测", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Confirming parses the boxes again and resends with
                                            // strongCover true; the negative button has no
                                            // listener, so cancelling sends nothing.
                                            submitMeasure(sheepCode, true);
                                        }
                                    }).setNegativeButton("取消", null)
                                    .show();
                        } else {
                            // Any other failure, including one whose data is null, only shows the
                            // error's message and nothing is retried.
                            showToast(e.message);
                        }
                    }
                }, context));
    }


    //加载自定义字段
    private void loadCustomFields() {
        //清除界面之前的缓存
        customFieldList.clear();
        // The list is cleared before the request, so a repeated call replaces the fields instead
        // of appending to them; on error the rows keep their current visibility.
        HttpMethods.getInstance().getModel((byte) 1, new ProgressSubscriber<V2CustomVoResult>(new SubscriberOnNextListener<V2CustomVoResult>() {
            @Override
            public void onNext(V2CustomVoResult result) {
                // A response without a V2CustomVo leaves the rows as they are, since
                // showCustomFields is then not called.
                if (result != null && result.getV2CustomVo() != null) {
                    customFieldList.addAll(result.getV2CustomVo().getV2CustomKeyVoList());
                    showCustomFields(customFieldList);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //根据自定义的字段显示界面
    private void showCustomFields(List<V2CustomKeyVo> customFields) {
        // Every row this method can reveal is hidden first, and then each key in the list shows
        // its row. A row is therefore visible only if its key is present, and a duplicate key just
        // sets VISIBLE twice.
        hideAllFieldRows();
        for (V2CustomKeyVo field : customFields) {
            TableRow row = null;
            // Keys are server field names. villiStructRatio, flower and any unknown key match no
            // row and leave row null, which the check below skips.
            switch (field.getKey()) {
                case "bodyWeight":
                    row = weightLayout;
                    break;
                case "bodyHeight":
                    row = heightLayout;
                    break;
                case "bodyLength":
                    row = bodyLenghtLayout;
                    break;
                case "chestLength":
                    row = chestLengthLayout;
                    break;
                case "chestDepth":
                    row = bosomDepthLayout;
                    break;
                case "chestWidth":
                    row = bosomWidthLayout;
                    break;
                case "vesselLength":
                    row = vesselLengthLayout;
                    break;
                case "backfatThickness":
                    row = backfatThicknessLayout;
                    break;
                case "eyeMuscleArea":
                    row = eyeMuscleAreaLayout;
                    break;
                case "feature":
                    row = varietyLayout;
                    break;
                case "bodyShape":
                    row = meatTypeLayout;
                    break;
                case "disqualification":
                    row = disqualificationLayout;
                    break;
                case "perimeter":
                    row = breastDevelopmentLayout;
                    break;
                case "crossPartHeight":
                    row = starCrossDownDiameterLayout;
                    break;
                case "hipWidth":
                    row = coreSheepMeasureHipWidthLayout;
                    break;
                case "flossLength":
                    row = measurePileLengthLayout;
                    break;
                case "naturalLengthRxw":
                    row = starPileNaturalLenghtLayout;
                    break;
                case "flossLengthJianbei":
                    row = shoulderBackThinLayout;
                    break;
                case "flossLengthGuce":
                    row = measureBonyFiLayout;
                    break;
                case "flossLengthFuce":
                    row = ventralFiLayout;
                    break;
                case "flossLengthTice":
                    row = measureBodyFiLayout;
                    break;
                case "woolLength":
                    row = hairLengthLayout;
                    break;
                case "woolColor":
                    row = hairColorSpLayout;
                    break;
                case "cornerShape":
                    row = ornShapeSpLayout;
                    break;
                case "villiStructRatio":
                    break;
                case "flower":
                    break;
                default:
                    break;
            }
            if (row != null) {
                row.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Fetches the saved records for one tag and stage key and copies them into the form. A null or
     * empty tag returns at once without a request, while a null key is passed on as it is.
     */
    private void loadMeasureData(String earTag, final String coreParamsId) {
        if (TextUtils.isEmpty(earTag)) {
            return;
        }
        HttpMethods.getInstance().selectSheepCashmereMeasureData(
                earTag, coreParamsId,
                new ProgressSubscriber<CoreLibResult>(new SubscriberOnNextListener<CoreLibResult>() {
                    @Override
                    public void onNext(CoreLibResult result) {
                        // The CoreLib and the Shearing are handled separately: either may be null,
                        // and a null one clears only its own boxes, leaving the stage, date and
                        // grade spinners unchanged.
                        CoreLib lib = result.getCoreLib();
                        Shearing shearing1 = result.getShearing();
                        if (lib != null) {
                            // The loaded record's stage becomes the shared key and the spinner is
                            // moved to it. If that is a different position, the stage listener
                            // fires and loads again with that key; the same position fires
                            // nothing.
                            CashmereGoatsMeasureActivity.this.coreParamsId = lib.getCoreParamsId();
                            //选中对应阶段
                            if (!TextUtils.isEmpty(CashmereGoatsMeasureActivity.this.coreParamsId)) {
                                selectStageByKey(CashmereGoatsMeasureActivity.this.coreParamsId);
                            }
                            // A record time moves both the date selector and its label to that
                            // time; a null time leaves both as they were.
                            if (lib.getCtime() != null) {
                                dateSelector.setInitTime(lib.getCtime().getTime());
                                // 格式化测定日期
                                final String time = TimeFormatUtils.getStrTime(lib.getCtime().getTime(), "yyy-MM-dd");
                                publicSingleDateSelectContetTime.setText(time);
                            }
                            // Each scaled value is divided by the factor submitMeasure multiplied
                            // by and shown with two decimals by ##0.00. A stored weight of 35500
                            // shows as 35.50 and 500 as 0.50, and a null value blanks the box.
                            if (lib.getBodyWeight() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureWeight.setText(decimalFormat2.format(lib.getBodyWeight() / 1000));
                            } else {
                                coreSheepMeasureWeight.setText("");
                            }
                            if (lib.getBodyHeight() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureBodyHeight.setText(decimalFormat2.format(lib.getBodyHeight() / 10));
                            } else {
                                coreSheepMeasureBodyHeight.setText("");
                            }
                            if (lib.getBodyLength() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureBodyLength.setText(decimalFormat2.format(lib.getBodyLength() / 10));
                            } else {
                                coreSheepMeasureBodyLength.setText("");
                            }
                            if (lib.getChestLength() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureChestLength.setText(decimalFormat2.format(lib.getChestLength() / 10));
                            } else {
                                coreSheepMeasureChestLength.setText("");
                            }
                            if (lib.getVesselLength() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureVesselLength.setText(decimalFormat2.format(lib.getVesselLength() / 10));
                            } else {
                                coreSheepMeasureVesselLength.setText("");
                            }
                            // Chest depth and width, like the perimeter below, were sent unscaled,
                            // so they are only formatted to two decimals.
                            if (lib.getChestDepth() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureBosomDepth.setText(decimalFormat2.format(lib.getChestDepth()));
                            } else {
                                coreSheepMeasureBosomDepth.setText("");
                            }
                            if (lib.getChestWidth() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureBosomWidth.setText(decimalFormat2.format(lib.getChestWidth()));
                            } else {
                                coreSheepMeasureBosomWidth.setText("");
                            }
                            // Stored grades start at 1 while spinner positions start at 0, so 3
                            // selects position 2. A stored 0 gives -1, which selectSpinnerByByte
                            // ignores, leaving the spinner unchanged.
                            if (lib.getFeature() != null) {
                                selectSpinnerByByte(varietySp, R.array.grade_5num_array, (byte) (lib.getFeature() - 1));

                            }
                            if (lib.getBodyShape() != null) {
                                selectSpinnerByByte(meatTypeSp, R.array.grade_5num_array, (byte) (lib.getBodyShape() - 1));

                            }
                            if (lib.getDisqualification() != null) {
                                selectSpinnerByByte(disqualificationSp, R.array.grade_5num_array, (byte) (lib.getDisqualification() - 1));
                            }
                            // Appearance level is used as the position directly, without
                            // subtracting 1, and is checked against a different string array.
                            if (lib.getAppearanceLevel() != null) {
                                selectSpinnerByByte(appearanceScoreSp, R.array.grade_array, lib.getAppearanceLevel());
                            }
                            if (lib.getBackfatThickness() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureBackfatThickness.setText(decimalFormat2.format(lib.getBackfatThickness() / 1000));
                            } else {
                                coreSheepMeasureBackfatThickness.setText("");
                            }
                            if (lib.getEyeMuscleArea() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                coreSheepMeasureEyeMuscleArea.setText(decimalFormat2.format(lib.getEyeMuscleArea() / 100));
                            } else {
                                coreSheepMeasureEyeMuscleArea.setText("");
                            }
                            if (lib.getPerimeter() != null) {
                                DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                                breastDevelopment.setText(decimalFormat2.format(lib.getPerimeter()));
                            } else {
                                breastDevelopment.setText("");
                            }
                            // Gender 0 labels the perimeter row as udder development and any other
                            // value as scrotal circumference. The same perimeter value fills the
                            // box either way.
                            if (result.getGender() == 0) {
                                breastEweRamTv.setText("乳房发育：");
                            } else {
                                breastEweRamTv.setText("阴囊围：");
                            }
                        } else {
                            // A response without a record clears the measurement fields, so values
                            // from a previously loaded goat are not kept.
                            coreSheepMeasureWeight.setText("");
                            coreSheepMeasureBodyHeight.setText("");
                            coreSheepMeasureBodyLength.setText("");
                            coreSheepMeasureChestLength.setText("");
                            coreSheepMeasureVesselLength.setText("");
                            coreSheepMeasureBosomDepth.setText("");
                            coreSheepMeasureBosomWidth.setText("");
                            coreSheepMeasureBackfatThickness.setText("");
                            coreSheepMeasureEyeMuscleArea.setText("");
                            breastDevelopment.setText("");
                        }

                        // Shearing values were sent unscaled and are shown through setFloatText,
                        // so they are not padded to two decimals; a null value blanks its box.
                        if (shearing1 != null) {
                            setFloatText(coreSheepShearingAmount, shearing1.getWoolWeight());
                            setFloatText(coreSheepMeasureCashmereYield, shearing1.getCashmereYield());
                            setFloatText(coreSheepMeasureShoulderBackThin, shearing1.getFlossLengthJianbei());
                            setFloatText(coreSheepMeasureBonyFi, shearing1.getFlossLengthGuce());
                            setFloatText(coreSheepMeasureVentralFi, shearing1.getFlossLengthFuce());
                            setFloatText(coreSheepMeasureBodyFi, shearing1.getFlossLengthTice());
                            setFloatText(coreSheepMeasurePileLength, shearing1.getFlossLength());
                            setFloatText(coreSheepMeasureHairLength, shearing1.getWoolLength());
                            setFloatText(coreSheepMeasureNetCashmere, shearing1.getVelvetPercentage());

                            // Corner shape and wool colour are matched as text against the
                            // spinner's string array; a value not in the array leaves the current
                            // selection.
                            if (shearing1.getCornerShape() != null) {
                                selectSpinnerByText(hornShapeSp, R.array.horn_shape, shearing1.getCornerShape());
                            }

                            if (shearing1.getWoolColor() != null) {
                                selectSpinnerByText(hairColorSp, R.array.hair_color, shearing1.getWoolColor());
                            }

                        } else {
                            // A response without a shearing clears the shearing fields the same way.
                            coreSheepShearingAmount.setText("");
                            coreSheepMeasureCashmereYield.setText("");
                            coreSheepMeasureShoulderBackThin.setText("");
                            coreSheepMeasureBonyFi.setText("");
                            coreSheepMeasureVentralFi.setText("");
                            coreSheepMeasureBodyFi.setText("");
                            coreSheepMeasurePileLength.setText("");
                            coreSheepMeasureHairLength.setText("");
                            coreSheepMeasureNetCashmere.setText("");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Shows a nullable Float in Java's string form, so 12.5 appears as 12.5 and 3 as 3.0, while
     * null clears the box.
     */
    private void setFloatText(TextView v, Float val) {
        if (val == null) {
            v.setText("");
        } else {
            v.setText("" + val);
        }
    }

    /**
     * Linear search over stageItems. If several items share the key the last one wins, and no
     * match selects position 0, the first stage.
     */
    private void selectStageByKey(String coreParamsId) {
        int position = 0;
        for (int i = 0; i < stageItems.size(); i++) {
            if (TextUtils.equals(coreParamsId, stageItems.get(i).getKey())) {
                position = i;
            }
        }
        stageSp.setSelection(position);
    }

    /**
     * Binds the view fields only after the base onCreate returns, so they are null until then.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing for a null or empty value. Otherwise it selects the first array entry equal to
     * the value and stops; with no match the spinner keeps its selection.
     */
    private void selectSpinnerByText(AppCompatSpinner spinner, int arrayId, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        int length = getResources().getStringArray(arrayId).length;
        for (int i = 0; i < length; i++) {
            if (TextUtils.equals(getResources().getStringArray(arrayId)[i], value)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Moves the spinner only to a position inside the string array's bounds, so a negative or
     * too-large grade leaves it as it was.
     */
    private void selectSpinnerByByte(AppCompatSpinner spinner, int arrayId, Byte value) {
        if (value == null) {
            return;
        }
        int val = value;
        if (getResources().getStringArray(arrayId).length > val && val >= 0) {
            spinner.setSelection(val);
        }
    }

    /**
     * Hides exactly the rows showCustomFields can reveal. Rows such as shearing amount, cashmere
     * yield, cashmere content and appearance score are not touched here and keep the layout's
     * visibility.
     */
    private void hideAllFieldRows() {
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
        measurePileLengthLayout.setVisibility(View.GONE);
        starPileNaturalLenghtLayout.setVisibility(View.GONE);
        shoulderBackThinLayout.setVisibility(View.GONE);
        measureBonyFiLayout.setVisibility(View.GONE);
        ventralFiLayout.setVisibility(View.GONE);
        measureBodyFiLayout.setVisibility(View.GONE);
        hairLengthLayout.setVisibility(View.GONE);
        hairColorSpLayout.setVisibility(View.GONE);
        ornShapeSpLayout.setVisibility(View.GONE);
    }

    /**
     * Drops the activity's reference to the ear tag view after the base teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.coreSheepMeasureEarTag = null;
    }

}

/*
 * Shows and submits one sheep's performance measurements for a chosen stage. The ear tag comes
 * from an NFC read or from the launching intent. A tag change or a stage pick calls loadCoreLib,
 * which asks the server for that sheep's record under the current stage key and copies it into the
 * form, scaling stored numbers down for display. Submitting reverses that path: submitMeasure
 * parses the fields, scales them back up, checks them by stage, and posts a CoreLib. The stage
 * key, stage list and date picker are shared by the load and submit paths, and a reply reporting
 * an existing record opens a dialog that resubmits with the overwrite flag set.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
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
 * Most form state lives in the bound views; the few fields below carry the selected stage, its
 * server key and the date picker between the listeners, the loader and submitMeasure.
 */
public class CoreSheepMeasureActivity extends AbstractNFCActivity {
    @BindView(R.id.ear_tag_view)
    EarTagView earTagView;
    @BindView(R.id.et_body_weight)
    EditText etBodyWeight;
    @BindView(R.id.et_body_height)
    EditText etBodyHeight;
    @BindView(R.id.et_body_length)
    EditText etBodyLength;
    @BindView(R.id.et_breast_depth)
    EditText etBosomDepth;
    @BindView(R.id.et_breast_width)
    EditText etBosomWidth;
    @BindView(R.id.et_chest_length)
    EditText etChestLength;
    @BindView(R.id.et_vessel_length)
    EditText etVesselLength;
    @BindView(R.id.et_backfat_thickness)
    EditText etBackfatThickness;
    @BindView(R.id.et_eye_muscle_area)
    EditText etEyeMuscleArea;
    /**
     * Required-field markers. The stage listener toggles star4 to star7, star10 and star11; the
     * other stars are not touched in this class.
     */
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
    @BindView(R.id.star_10)
    ImageView star10;
    @BindView(R.id.star_11)
    ImageView star11;

    @BindView(R.id.star_15)
    ImageView star15;
    @BindView(R.id.star_13)
    ImageView star13;
    @BindView(R.id.star_14)
    ImageView star14;

    @BindView(R.id.variety_sp)
    AppCompatSpinner varietySp;
    @BindView(R.id.meat_type_sp)
    AppCompatSpinner meatTypeSp;
    @BindView(R.id.disqualification_sp)
    AppCompatSpinner disqualificationSp;
    @BindView(R.id.appearance_score_sp)
    AppCompatSpinner appearanceScoreSp;
    /**
     * Holds whichever value breastEweRamTv's label names; loadCoreLib sets that label from the
     * record's gender, and submitMeasure sends the number unscaled as the record's perimeter.
     */
    @BindView(R.id.breast_development)
    EditText breastDevelopment;
    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.breast_ewe_ram_tv)
    TextView breastEweRamTv;
    @BindView(R.id.public_single_date_select_conet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * Created in initUI. loadCoreLib seeds it with a record's time, and submitMeasure requires a
     * non-zero date from it, so it must exist before either runs.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;

    private int varietyPosition;
    private int meatTypePosition;
    private int disqualificationPosition;
    private int appearancePosition;
    /**
     * Index of the selected stage; submitMeasure skips the body-size checks when it is 3.
     */
    private int stagePosition;
    /**
     * Server key of the current stage, set by the stage listener and replaced by a loaded record's
     * key. Until one of those runs it is null, and loadCoreLib then sends null as the stage key.
     */
    private String coreParamsId;

    private List<CoreLib> coreLibs = new ArrayList<>();
    /**
     * Copy of the stage list from SpinnerInitUtils, searched by selectStageByKey; while it is
     * still empty, selectStageByKey falls back to index 0.
     */
    private List<EnumKeyValue> stageItems = new ArrayList<>();

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_core_sheep_measure;
    }

    @Override
    public void initComponent() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank tag returns with no message, so this button only starts submitMeasure
                // with a non-blank code.
                String code = earTagView.getEarTag().toString();
                if (StringUtils.isNotBlank(code)) {
                    submitMeasure(code, false);
                }
            }
        });

        // 选择阶段时加载该羊已有的测定数据
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The reload pairs the new stage key with whatever tag is shown, and loadCoreLib
                // returns at once if that tag is empty.
                stagePosition = stageSp.getSelectedItemPosition();
                coreParamsId = ((EnumKeyValue) stageSp.getSelectedItem()).getKey();
                loadCoreLib(earTagView.getEarTag().toString(), coreParamsId);
                // 第 5 个阶段时隐藏这几项的必填星号
                boolean showFourItems = stagePosition != 4;
                // Hidden markers become INVISIBLE rather than GONE, so the layout keeps their
                // space. Which checks submitMeasure enforces is decided separately, by
                // stagePosition != 3.
                star4.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
                star5.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
                star6.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
                star7.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
                star10.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
                star11.setVisibility(showFourItems ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        varietySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                varietyPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        meatTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                meatTypePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        disqualificationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                disqualificationPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        appearanceScoreSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                appearancePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Any tag change reloads with the last stage key, so the form shows the new sheep under
        // the stage already chosen.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                loadCoreLib(earTagView.getEarTag().toString(), coreParamsId);
            }
        });
    }

    @Override
    public void initData() {
        // Fills the stage spinner through SpinnerInitUtils and keeps a copy of the loaded list.
        // The copy is replaced whole, not merged, and a null list leaves the previous copy as it
        // was.
        SpinnerInitUtils.initStageSpinner(false, context, stageSp, new SpinnerInitUtils.OnStageSpinnerInitedListener() {
            @Override
            public void onStagesLoaded(List<EnumKeyValue> stageItems) {
                if (null == CoreSheepMeasureActivity.this.stageItems || null == stageItems) {
                    return;
                }
                CoreSheepMeasureActivity.this.stageItems.clear();
                CoreSheepMeasureActivity.this.stageItems.addAll(stageItems);
            }
        });
    }

    /**
     * Fetches the sheep's stored record for a stage through a ProgressSubscriber and writes it
     * into the form; an empty code sends nothing. Numbers are shown after dividing by a per-field
     * factor that submitMeasure multiplies back, and a null number blanks its box.
     */
    private void loadCoreLib(String sheepCode, String paramsId) {
        if (TextUtils.isEmpty(sheepCode)) {
            return;
        }
        HttpMethods.getInstance().selectSheepMeasureData(sheepCode, paramsId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CoreLibResult>() {
                    @Override
                    public void onNext(CoreLibResult coreLibResult) {
                        CoreLib coreLib = coreLibResult.getCoreLib();
                        // A response without a record clears the measurement fields and returns,
                        // so values from a previously loaded sheep are not kept.
                        if (null == coreLib) {
                            clearMeasureFields();
                            return;
                        }
                        // The record's own stage key replaces the current one and moves the stage
                        // spinner to it. Changing the selection can fire the stage listener, which
                        // then loads again with that key.
                        coreParamsId = coreLib.getCoreParamsId();
                        if (!TextUtils.isEmpty(coreParamsId)) {
                            selectStageByKey(coreParamsId);
                        }

                        // Without a time, the date shown before is left as it is.
                        if (null != coreLib.getCtime()) {
                            dateSelectUtil.setInitTime(coreLib.getCtime().getTime());
                            String publicSingleDateSelectContetTimeStr = TimeFormatUtils.getStrTime(coreLib.getCtime().getTime(), "yyy-MM-dd");
                            publicSingleDateSelectContetTime.setText(publicSingleDateSelectContetTimeStr);
                        }

                        // Weight is divided by 1000, matching the multiply in submitMeasure: a
                        // stored 45230 shows as 45.23. The pattern "##0.00" always keeps two
                        // decimals and one integer digit, so a stored 500 shows as 0.50.
                        if (null != coreLib.getBodyWeight()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBodyWeight.setText(df.format(coreLib.getBodyWeight() / 1000f));
                        } else {
                            etBodyWeight.setText("");
                        }

                        // Height, length, chest and vessel values use a factor of 10, so a stored
                        // 725 shows as 72.50.
                        if (null != coreLib.getBodyHeight()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBodyHeight.setText(df.format(coreLib.getBodyHeight() / 10f));
                        } else {
                            etBodyHeight.setText("");
                        }

                        if (null != coreLib.getBodyLength()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBodyLength.setText(df.format(coreLib.getBodyLength() / 10f));
                        } else {
                            etBodyLength.setText("");
                        }

                        if (null != coreLib.getChestLength()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etChestLength.setText(df.format(coreLib.getChestLength() / 10f));
                        } else {
                            etChestLength.setText("");
                        }

                        if (null != coreLib.getVesselLength()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etVesselLength.setText(df.format(coreLib.getVesselLength() / 10f));
                        } else {
                            etVesselLength.setText("");
                        }

                        // Chest depth and width are shown without scaling, and submitMeasure sends
                        // them back unscaled too.
                        if (null != coreLib.getChestDepth()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBosomDepth.setText(df.format(coreLib.getChestDepth()));
                        } else {
                            etBosomDepth.setText("");
                        }

                        if (null != coreLib.getChestWidth()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBosomWidth.setText(df.format(coreLib.getChestWidth()));
                        } else {
                            etBosomWidth.setText("");
                        }

                        // Stored grades are 1-based and spinner positions 0-based, so a stored 3
                        // selects position 2 and submitMeasure adds 1 back. A null grade leaves
                        // the spinner where it was, unlike the text boxes.
                        if (null != coreLib.getFeature()) {
                            setSpinnerSelection(varietySp, R.array.grade_5num_array, (byte) (coreLib.getFeature() - 1));
                        }

                        if (null != coreLib.getBodyShape()) {
                            setSpinnerSelection(meatTypeSp, R.array.grade_5num_array, (byte) (coreLib.getBodyShape() - 1));

                        }
                        if (null != coreLib.getDisqualification()) {
                            setSpinnerSelection(disqualificationSp, R.array.grade_5num_array, (byte) (coreLib.getDisqualification() - 1));
                        }
                        // Appearance level maps straight to a position, with no offset, and is
                        // bounded by grade_array.
                        if (null != coreLib.getAppearanceLevel()) {
                            setSpinnerSelection(appearanceScoreSp, R.array.grade_array, coreLib.getAppearanceLevel());
                        }

                        // Backfat uses a factor of 1000 and eye muscle area a factor of 100, so a
                        // stored area of 1250 shows as 12.50.
                        if (null != coreLib.getBackfatThickness()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etBackfatThickness.setText(df.format(coreLib.getBackfatThickness() / 1000f));
                        } else {
                            etBackfatThickness.setText("");
                        }

                        if (null != coreLib.getEyeMuscleArea()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            etEyeMuscleArea.setText(df.format(coreLib.getEyeMuscleArea() / 100f));
                        } else {
                            etEyeMuscleArea.setText("");
                        }

                        // Perimeter is shown unscaled in the box whose caption the gender check
                        // below chooses.
                        if (null != coreLib.getPerimeter()) {
                            DecimalFormat df = new DecimalFormat("##0.00");
                            breastDevelopment.setText(df.format(coreLib.getPerimeter()));
                        } else {
                            breastDevelopment.setText("");
                        }
                        // Gender 0 gets the breast-development caption and any other value the
                        // scrotal-circumference caption; this only runs when a record came back.
                        if (coreLibResult.getGender() == 0) {
                            breastEweRamTv.setText("乳房发育：");
                        } else {
                            breastEweRamTv.setText("阴囊围：");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed load only shows the message; the form keeps what it showed
                        // before.
                        showToast(e.message);
                    }
                }, context));
    }

    /** Empties the ten measurement fields. */
    private void clearMeasureFields() {
        // Spinners, the stage and the date are not reset, so after a submit or an empty load they
        // keep their last choices.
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
    }

    /**
     * Selects value as a position only when 0 <= value < the length of the given string array; a
     * null, negative or too large value leaves the spinner unchanged. A stored grade of 0 becomes
     * -1 after the offset in loadCoreLib and is dropped here.
     */
    private void setSpinnerSelection(AppCompatSpinner spinner, int arrayResId, Byte value) {
        if (null == value) {
            return;
        }
        String[] items = getResources().getStringArray(arrayResId);
        if (items.length > value && value >= 0) {
            spinner.setSelection(value);
        }
    }

    /**
     * Scans the whole list, so with duplicate keys the last match wins; with no match, or an empty
     * list, index 0 is selected.
     */
    private void selectStageByKey(String key) {
        int index = 0;
        for (int i = 0; i < stageItems.size(); i++) {
            if (TextUtils.equals(key, stageItems.get(i).getKey())) {
                index = i;
            }
        }
        stageSp.setSelection(index);
    }

    @Override
    public void initUI() {
        setTitle("性能测定");
        Intent intent = getIntent();
        if (null != intent) {
            // A SheepCodeWithTime passed under key_serializable prefills the tag; its time part is
            // not read here.
            final SheepCodeWithTimeResult.SheepCodeWithTime sheepCodeWithTime = (SheepCodeWithTimeResult.SheepCodeWithTime) intent.getSerializableExtra("key_serializable");
            if (null != sheepCodeWithTime) {
                earTagView.setEarTag(EarTag.fromString(sheepCodeWithTime.getSheepCode()));
            }
        }
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
    }

    /**
     * Parses the form, checks it and posts one CoreLib for sheepCode; cover is false from the
     * button and true after the user confirms overwriting. Each failed check shows one toast and
     * returns before anything is sent, in this order: tag, weight, the six body sizes, stage,
     * date.
     */
    final void submitMeasure(String sheepCode, boolean cover) {
        Float perimeter = null, bodyWeight = null, bodyHeight = null, bodyLength = null, chestLength = null, vesselLength = null,
                backfatThickness = null, eyeMuscleArea = null, bosomDepth = null, bosomWidth = null;
        if (TextUtils.isEmpty(earTagView.getEarTag().toString())) {
            ToastUtils.showToast(getApplicationContext(), "耳标不能为空");
            return;
        }
        try {
            // An empty or non-numeric box throws NumberFormatException and leaves the value null,
            // which the checks below treat as not filled. Scaling mirrors loadCoreLib: entering
            // 45.23 sends 45230.0.
            bodyWeight = Float.valueOf(etBodyWeight.getText().toString()) * 1000;
        } catch (NumberFormatException ignored) {

        }
        try {
            bodyHeight = Float.valueOf(etBodyHeight.getText().toString()) * 10;
        } catch (NumberFormatException ignored) {

        }
        try {
            bodyLength = Float.valueOf(etBodyLength.getText().toString()) * 10;
        } catch (NumberFormatException ignored) {

        }
        try {
            chestLength = Float.valueOf(etChestLength.getText().toString()) * 10;
        } catch (NumberFormatException ignored) {

        }
        try {
            vesselLength = Float.valueOf(etVesselLength.getText().toString()) * 10;
        } catch (NumberFormatException ignored) {

        }
        try {
            // Backfat and eye muscle area are parsed and scaled the same way but are never
            // required.
            backfatThickness = Float.valueOf(etBackfatThickness.getText().toString()) * 1000;
        } catch (NumberFormatException ignored) {

        }
        try {
            eyeMuscleArea = Float.valueOf(etEyeMuscleArea.getText().toString()) * 100;
        } catch (NumberFormatException ignored) {

        }
        try {
            // Chest depth and width are sent as typed, with no factor.
            bosomDepth = Float.valueOf(etBosomDepth.getText().toString());
        } catch (NumberFormatException ignored) {

        }
        try {
            bosomWidth = Float.valueOf(etBosomWidth.getText().toString());
        } catch (NumberFormatException ignored) {

        }
        // 乳房发育或阴囊围
        if (breastDevelopment != null && !TextUtils.isEmpty(breastDevelopment.getText().toString())) {
            try {
                perimeter = Float.valueOf(breastDevelopment.getText().toString());
            } catch (NumberFormatException ignored) {

            }
        }

        // Weight is required at every stage.
        if (null == bodyWeight) {
            ToastUtils.showToast(getApplicationContext(), "体重不能为空");
            return;
        }
        // At stage position 3 the six body-size values may stay null and are sent as null.
        if (stagePosition != 3) {
            // 第 4 个阶段时体尺各项可以不填
            if (null == bodyHeight) {
                ToastUtils.showToast(getApplicationContext(), "体高不能为空");
                return;
            }
            if (null == bodyLength) {
                ToastUtils.showToast(getApplicationContext(), "体长不能为空");
                return;
            }
            if (null == chestLength) {
                ToastUtils.showToast(getApplicationContext(), "胸围不能为空");
                return;
            }
            if (null == vesselLength) {
                ToastUtils.showToast(getApplicationContext(), "管围不能为空");
                return;
            }
            if (null == bosomDepth) {
                ToastUtils.showToast(getApplicationContext(), "胸深不能为空");
                return;
            }
            if (null == bosomWidth) {
                ToastUtils.showToast(getApplicationContext(), "胸宽不能为空");
                return;
            }
        }
        // A missing selection and a stage item with an empty value are both rejected with the same
        // message.
        if (stageSp.getSelectedItem() == null) {
            ToastUtils.showToast(getApplicationContext(), "请选择测量阶段");
            return;
        }
        if (TextUtils.isEmpty(((EnumKeyValue) stageSp.getSelectedItem()).getValue())) {
            ToastUtils.showToast(getApplicationContext(), "请选择测量阶段");
            return;
        }

        // A date of 0 counts as unset, the same as null.
        if (dateSelectUtil == null || dateSelectUtil.getDateLong() == null || dateSelectUtil.getDateLong() == 0) {
            ToastUtils.showToast(getApplicationContext(), "请选择测量时间");
            return;
        }
        // Grades return to 1-based by adding 1 to the position, while appearance level stays
        // 0-based. With nothing selected, getSelectedItemPosition gives -1 (INVALID_POSITION),
        // which becomes 0 here.
        byte feature = (byte) (varietySp.getSelectedItemPosition() + 1);
        byte bodyShape = (byte) (meatTypeSp.getSelectedItemPosition() + 1);
        byte disqualification = (byte) (disqualificationSp.getSelectedItemPosition() + 1);
        byte appearanceLevel = (byte) appearanceScoreSp.getSelectedItemPosition();
        CoreLib coreLib = new CoreLib();
        coreLib.setFeature(feature);
        coreLib.setBodyShape(bodyShape);
        coreLib.setDisqualification(disqualification);
        coreLib.setAppearanceLevel(appearanceLevel);
        coreLib.setPerimeter(perimeter);
        coreLib.setBodyWeight(bodyWeight);
        coreLib.setBodyHeight(bodyHeight);
        coreLib.setBodyLength(bodyLength);
        coreLib.setChestLength(chestLength);
        coreLib.setVesselLength(vesselLength);
        coreLib.setBackfatThickness(backfatThickness);
        coreLib.setEyeMuscleArea(eyeMuscleArea);
        // The stage key is read from the spinner at submit time, not from coreParamsId.
        coreLib.setCoreParamsId(((EnumKeyValue) stageSp.getSelectedItem()).getKey());
        coreLib.setChestDepth(bosomDepth);
        coreLib.setChestWidth(bosomWidth);
        coreLib.setCtime(new Date(dateSelectUtil.getDateLong()));
        HttpMethods.getInstance().pMSheep(null, sheepCode, cover, coreLib,
                new ProgressSubscriber<>(new SubscriberOnNextListener<CoreSheepMeasureResult>() {
                    @Override
                    public void onNext(CoreSheepMeasureResult result) {
                        // RESULT_OK tells a caller that started this screen for a result that a
                        // record was saved; the activity stays open for the next sheep.
                        setResult(RESULT_OK);
                        showToast("提交成功");
                        // 清空重置
                        earTagView.setEarTag(EarTag.fromString(""));
                        clearMeasureFields();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // When the server reports that a record already exists, the error carries
                        // a CoreSheepMeasureResult body. Confirming runs submitMeasure again with
                        // cover set to true, and the form is read again as it stands at that
                        // moment.
                        CoreSheepMeasureResult body = (CoreSheepMeasureResult) e.getData();
                        if (body != null && body.getExistsCoreLib() != null) {
                            new AlertDialog.Builder(context).setMessage("这只羊今天已经测过，要覆盖么")
                                    .setPositiveButton("重测", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            submitMeasure(sheepCode, true);
                                        }
                                    }).setNegativeButton("取消", null).show();
                        } else {
                            // Any other failure only shows the server's message and keeps the form
                            // as it is.
                            showToast(e.message);
                        }
                    }
                }, context));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every @BindView field from the content view; all the listeners and
        // loaders above read those fields.
        ButterKnife.bind(this);
    }
}

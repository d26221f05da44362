/*
 * An Android activity collects the data for registering one new sheep and sends it to the server.
 * The fields include the ear tag, an optional old tag, an NFC tag UID, source, gender, fold,
 * variety, parent tags, parity, a chosen day, appraisal, breed group and stage. initUI sets up the
 * date picker, fold dialog, variety selector and permission-based rows, and initComponent wires
 * the listeners. Fields such as nfcUid, sellTimeMillis, varietyId, parityCount and forceBind carry
 * values from those listeners into submit, which validates and calls HttpMethods.insertSheep. A
 * binding conflict reported by the server opens a dialog that reruns submit with forceBind set,
 * and success clears only the tag fields.
 */
package com.synero.zhongsheng.ui.sanyang.insertsheep;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepSource;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Tag reads arrive from AbstractNFCActivity through onNfcTagRead, and the layout resource comes
 * from getContentViewId.
 */
public class SanInputSheepInfoAcitvity extends AbstractNFCActivity {

    @BindView(R.id.bitrhAppriasal_sp)
    AppCompatSpinner bitrhAppriasalSp;
    @BindView(R.id.breedRamDesTag)
    TextView breedRamDesTag;
    @BindView(R.id.breedTag)
    TextView breedTag;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ear_tag_uid_tv)
    TextView earTagUidTv;
    @BindView(R.id.earTagView)
    EarTagView earTagView;
    @BindView(R.id.et_birth_weight)
    EditText etBirthWeight;
    @BindView(R.id.etvPEwe)
    EarTagView etvPEwe;
    @BindView(R.id.etvPRam)
    EarTagView etvPRam;
    @BindView(R.id.isCoreGroup_gp)
    RadioGroup isCoreGroupGp;
    @BindView(R.id.isCoreSatge_gp)
    RadioGroup isCoreSatgeGp;
    @BindView(R.id.isCoreSatgeLayout)
    LinearLayout isCoreSatgeLayout;
    @BindView(R.id.isFalseBreed_rb)
    RadioButton isFalseBreedRb;
    @BindView(R.id.isFalseCore_rb)
    RadioButton isFalseCoreRb;
    @BindView(R.id.isOneCore_rb)
    RadioButton isOneCoreRb;
    @BindView(R.id.isThreeCore_rb)
    RadioButton isThreeCoreRb;
    @BindView(R.id.isTowCore_rb)
    RadioButton isTowCoreRb;
    @BindView(R.id.isTrueCore_rb)
    RadioButton isTrueCoreRb;
    @BindView(R.id.isi_btnBirthday)
    Button isiBtnBirthday;
    @BindView(R.id.isi_day)
    EditText isiDay;
    @BindView(R.id.isi_fold)
    Spinner isiFold;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;
    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;
    @BindView(R.id.isi_is_lamb_no)
    RadioButton isiIsLambNo;
    @BindView(R.id.isi_is_lamb_yes)
    RadioButton isiIsLambYes;
    @BindView(R.id.isi_is_lamb_youth_no)
    RadioButton isiIsLambYouthNo;
    @BindView(R.id.isi_is_lamb_youth_yes)
    RadioButton isiIsLambYouthYes;
    @BindView(R.id.isi_isYouth)
    RadioGroup isiIsYouth;
    @BindView(R.id.isi_month)
    EditText isiMonth;
    @BindView(R.id.isi_source_buy)
    RadioButton isiSourceBuy;
    @BindView(R.id.isi_source_foreign)
    RadioButton isiSourceForeign;
    @BindView(R.id.isi_source_self)
    RadioButton isiSourceSelf;
    @BindView(R.id.isi_year)
    EditText isiYear;
    @BindView(R.id.minusIv)
    ImageView minusIv;
    @BindView(R.id.oldSheepcode)
    EarTagView oldSheepcode;
    @BindView(R.id.oldSheepcodeLayout)
    LinearLayout oldSheepcodeLayout;
    @BindView(R.id.parityContent)
    TextView parityContent;
    @BindView(R.id.parityLayout)
    LinearLayout parityLayout;
    @BindView(R.id.plusIv)
    ImageView plusIv;
    @BindView(R.id.product_area_et)
    EditText productAreaEt;

    // 绑定的NFC耳标UID
    private String nfcUid;
    /**
     * Epoch millis of midnight on the chosen day, set to today in initUI and to the picked day in
     * onDateSet; submit treats zero as unset and falls back to the current time.
     */
    private long sellTimeMillis;
    /**
     * Holds the same day as sellTimeMillis and is kept in step with it in both places that set it.
     */
    private Date sellDate;


    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rg_is_lamb)
    RadioGroup rgIsLamb;
    @BindView(R.id.rg_source)
    RadioGroup rgSource;

    /**
     * Created in initUI; submit treats a null dialog, or one whose getFold is null or has a blank
     * id, as no fold chosen.
     */
    private SelectSheepShedDilaog shedDialog;
    @BindView(R.id.selectShedFold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.selectVarietiesLayout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sellNextTime)
    TextView sellNextTime;
    @BindView(R.id.sheepFoldContent)
    TextView sheepFoldContent;
    @BindView(R.id.sheepVarietiesContent)
    TextView sheepVarietiesContent;
    @BindView(R.id.stageSp)
    AppCompatSpinner stageSp;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.treatNextTime_alyout)
    LinearLayout treatNextTimeAlyout;

    /**
     * Filled from parityContent's text at submit time, with empty text giving 0, and passed to
     * insertSheep.
     */
    private int parity;
    /**
     * Counter changed only by plusClick and minusClick; minusClick keeps it at zero or above, and
     * its text is what submit parses.
     */
    private int parityCount = 0;
    /**
     * Becomes true only after the user agrees to force a rebinding. It is reset on success, on any
     * error, or on cancel, so a later sheep is not force-bound by accident.
     */
    private boolean forceBind = false;
    /**
     * Drives the variety list; its item click and data-load callbacks both write varietyId.
     */
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Set either by a user pick or by the first category when the list loads; submit refuses to
     * send while it is blank.
     */
    private String varietyId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods, so any view access before this call
        // would see null fields.
        ButterKnife.bind(this);
    }

    /**
     * Hides the parity row when ram is checked. Any other id shows the row.
     */
    private void updateParityVisibility(int genderCheckId) {
        // Called from the gender listener and from querySheepByEarTag, which pass the group's
        // checked id; an unchecked group gives -1 and so shows the row.
        if (genderCheckId == R.id.isi_gender_ram) {
            parityLayout.setVisibility(View.GONE);
        } else {
            parityLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates in a fixed order and returns on the first failure with a toast: ear tag, fold,
     * variety, parent-tag duplicates, core level, then stage. The request is sent only when every
     * check passes. The force-bind dialog calls it again, and it re-reads every view, so edits
     * made in the meantime are included.
     */
    private void submit() {
        // 耳标
        String earTagNumber = earTagView.getEarTag().toString();
        if (StringUtils.isBlank(earTagNumber)) {
            showToast("请输入耳标或使用读卡器读取耳标");
            return;
        }

        // Stays null when the view is absent or its tag text is empty, so the request carries null
        // rather than an empty string.
        String oldEarTagNumber = null;
        if (oldSheepcode != null && !TextUtils.isEmpty(oldSheepcode.getEarTag().toString())) {
            oldEarTagNumber = oldSheepcode.getEarTag().toString();
        }
        SheepSource sheepSource;
        // An unchecked group returns -1, which falls to the default branch and counts as SELF.
        switch (rgSource.getCheckedRadioButtonId()) {
            case R.id.isi_source_self:
                sheepSource = SheepSource.SELF;
                break;
            case R.id.isi_source_buy:
                sheepSource = SheepSource.BUY;
                break;
            case R.id.isi_source_foreign:
                sheepSource = SheepSource.FOREIGN;
                break;
            default:
                sheepSource = SheepSource.SELF;
                break;
        }

        // Anything other than ram checked, including no selection, is sent as EWE.
        SheepGender sheepGender = rgGender.getCheckedRadioButtonId() == R.id.isi_gender_ram
                ? SheepGender.RAM
                : SheepGender.EWE;
        if (shedDialog == null) {
            showToast("请选择羊栏");
            return;
        }
        // 所选羊舍(栏舍)id
        Fold shedDilagData = shedDialog.getFold();
        String foldId = null;
        if (shedDilagData != null) {
            foldId = shedDilagData.getFoldId();
        }
        if (StringUtils.isBlank(foldId)) {
            showToast("请选择羊栏");
            return;
        }
        // initUI normally sets a nonzero day, so this fallback only applies if that value was
        // never set.
        if (sellTimeMillis == 0) {
            sellTimeMillis = System.currentTimeMillis();
        }

        // 原始品种id
        if (StringUtils.isBlank(varietyId)) {
            showToast("请选择羊品种");
            return;
        }

        // 初生重
        float birthWeight = 0;
        // Empty or non-numeric text throws NumberFormatException, which is swallowed and leaves
        // the weight at 0.
        try {
            birthWeight = Float.valueOf(etBirthWeight.getText().toString());
        } catch (NumberFormatException ignored) {
        }

        // 1 only when the yes button is checked; it is passed on to insertSheep as the boolean
        // isLambNumber == 1.
        int isLambNumber = rgIsLamb.getCheckedRadioButtonId() == R.id.isi_is_lamb_yes ? 1 : 0;
        // Blank parent tags become null so the duplicate check below treats them as absent rather
        // than as matching empty strings.
        String parentEarTagNumber = etvPRam.getEarTag().toString();
        if (StringUtils.isBlank(parentEarTagNumber)) {
            parentEarTagNumber = null;
        }
        String motherEarTagNumber = etvPEwe.getEarTag().toString();
        if (StringUtils.isBlank(motherEarTagNumber)) {
            motherEarTagNumber = null;
        }

        // When both parent tags are blank this check is skipped. Otherwise the "duplicate tag"
        // toast stops the submit when the father matches the mother or own tag, or the mother
        // matches the own tag.
        if (!((parentEarTagNumber == null && motherEarTagNumber == null) || !(org.apache.commons.lang3.StringUtils.equalsAny(parentEarTagNumber, motherEarTagNumber, earTagNumber)
                || org.apache.commons.lang3.StringUtils.equals(motherEarTagNumber, earTagNumber)))) {
            // For example, father A with mother A, or mother B with own tag B, shows this toast.
            // Father A with no mother and own tag B passes.
            showToast("耳标号重复");
            return;
        }


        if (TextUtils.isEmpty(parityContent.getText().toString())) {
            parity = 0;
        } else {
            // Only plusClick and minusClick write this text, so it holds a non-negative integer.
            // It is read even while the parity row is hidden for rams.
            parity = Integer.parseInt(parityContent.getText().toString());
        }

        if (sellTimeMillis == 0) {
            sellTimeMillis = System.currentTimeMillis();
        }

        // Spinner positions are zero-based, so the first appraisal item is sent as 1.
        int birthAppraisal = bitrhAppriasalSp.getSelectedItemPosition() + 1;
        int coreLevel = 0;
        int breedType = 0;

        // breedType is 2 for true core, which also requires a level of 1 to 3, 3 for false core, 1
        // for false breed and 0 when none of these is checked. coreLevel stays 0 outside the
        // true-core case.
        if (isTrueCoreRb.isChecked()) {
            breedType = 2;
            if (isOneCoreRb.isChecked() || isTowCoreRb.isChecked() || isThreeCoreRb.isChecked()) {
                coreLevel = isOneCoreRb.isChecked() ? 1 :
                        (isTowCoreRb.isChecked() ? 2 : (isThreeCoreRb.isChecked() ? 3 : 0));
            } else {
                showToast("请选择核心群的等级");
                return;
            }
        } else {
            if (isFalseCoreRb.isChecked()) {
                breedType = 3;
            } else {
                breedType = isFalseBreedRb.isChecked() ? 1 : 0;
            }
        }
        // Position 0 counts as no stage, and the position itself is sent as the stage value, so
        // real stages start at 1.
        if (stageSp.getSelectedItemPosition() == 0) {
            showToast("请选择羊只阶段");
            return;
        }
        int stage = stageSp.getSelectedItemPosition();
        String productArea = productAreaEt.getText().toString();
        // Arguments are positional, so their order must match insertSheep's parameter list; the
        // response arrives on the ProgressSubscriber callbacks below.
        HttpMethods.getInstance().insertSheep(
                earTagNumber,
                oldEarTagNumber,
                isLambNumber == 1,
                varietyId,
                foldId,
                nfcUid,
                sheepGender.getCode(),
                sheepSource.getCode(),
                isiIsLambYouthYes.isChecked(),
                sellTimeMillis,
                parity,
                productArea,
                birthAppraisal,
                forceBind,
                breedType,
                coreLevel,
                stage,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Cleared on success so the next sheep is not sent with force binding.
                        forceBind = false;

                        showToast("新增羊成功");
                        // Only the tags and UID are cleared; fold, variety, gender, date, parity
                        // and the other choices stay as they are for the next entry.
                        clearForm();
                    }

                    @Override
                    public void onError(ApiException e) {
                        forceBind = false;
                        String code = "";
                        // Only these two codes get special handling; the text picked here becomes
                        // the first part of the dialog message.
                        if (e.code == 110001) {
                            code = "此羊已经绑定过标签";
                        } else if (e.code == 110009) {
                            code = "此标签已经绑定过羊";
                        }

                        // Both conflict codes offer a retry with forceBind, and any other error
                        // just shows the server's message.
                        if (e.code == 110001 || e.code == 110009) {
                            AlertDialog alertDialog = new AlertDialog.Builder(context)
                                    .setTitle("是否要强制绑定？")
                                    .setMessage(code + "，是否强制重新绑定")
                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Setting the flag before calling submit makes the
                                            // rerun send true; onNext, onError or cancel then
                                            // reset it.
                                            forceBind = true;
                                            submit();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            forceBind = false;
                                        }
                                    }).create();
                            alertDialog.show();
                            // Resized after show, since the dialog's window is created by that
                            // call.
                            UpdateDialogSizeUtil.setSize(alertDialog, getApplicationContext());
                        } else {
                            showToast(e.message);
                        }
                    }

                }, context));
    }

    /**
     * Runs on every stage or gender change. It first clears the core group and resets the label,
     * then branches on stage position 4. With gender code 1 it hides the group and shows the note
     * label, so submit sends breedType 0. Otherwise it checks false core and hides false breed. At
     * any other stage the group is shown with false breed checked and visible.
     */
    private void updateCoreBreedState() {
        isCoreGroupGp.clearCheck();
        breedTag.setText("分群");
        // Position 4 is compared directly against the stage spinner's index, so reordering the
        // stage items changes which stage gets this handling.
        if (stageSp.getSelectedItemPosition() == 4) {
            if (getGenderCode() == 1) {
                breedRamDesTag.setVisibility(View.VISIBLE);
                breedTag.setText("注意提示");
                isFalseBreedRb.setVisibility(View.GONE);
                isCoreGroupGp.setVisibility(View.GONE);
            } else {
                // Changing the checked button fires the core group's listener, which hides the
                // core level layout because true core is not checked.
                isFalseCoreRb.setChecked(true);
                isCoreGroupGp.setVisibility(View.VISIBLE);
                breedRamDesTag.setVisibility(View.GONE);
                isFalseBreedRb.setVisibility(View.GONE);
            }
        } else {
            isCoreGroupGp.setVisibility(View.VISIBLE);
            breedRamDesTag.setVisibility(View.GONE);
            isFalseBreedRb.setChecked(true);
            isFalseBreedRb.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 清除耳标、旧耳标和NFC耳标UID
     */
    private void clearForm() {
        // Each view is null-checked because this runs from a network callback and the fields may
        // be unbound by then.
        if (earTagView != null) {
            earTagView.setEarTag(EarTag.fromString(""));
        }
        if (oldSheepcode != null) {
            oldSheepcode.setEarTag(EarTag.fromString(""));
        }
        if (earTagUidTv != null) {
            earTagUidTv.setText("");
        }
        // Set to an empty string, not null, so the next insert sends "" for the UID until a new
        // tag is read.
        nfcUid = "";
    }


    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String tagUid) {
        // A failed read leaves the earlier UID and its label unchanged.
        if (success) {
            nfcUid = tagUid;
            earTagUidTv.setText(tagUid);
        }
    }

    /**
     * Uses the same rule as submit: only a checked ram button counts as ram, and anything else is
     * ewe.
     */
    private int getGenderCode() {
        SheepGender sheepGender = rgGender.getCheckedRadioButtonId() == R.id.isi_gender_ram
                ? SheepGender.RAM
                : SheepGender.EWE;
        return sheepGender.getCode();
    }

    /**
     * Triggered when either parent tag changes. It refreshes parity visibility, then for a
     * nonblank tag asks the server for that sheep with a false flag. It only toasts whether the
     * sheep was found and changes no form state.
     */
    private void querySheepByEarTag(String ralTagNumber) {
        if (rgGender != null) {
            updateParityVisibility(rgGender.getCheckedRadioButtonId());
        }

        if (StringUtils.isBlank(ralTagNumber)) {
            return;
        }

        HttpMethods.getInstance().getSheepBySheepCode(
                ralTagNumber,
                false,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
                    @Override
                    public void onNext(SheepResult result) {
                        List<Sheep> sheeps = result.getSheeps();
                        if (sheeps != null && !sheeps.isEmpty()) {
                            showToast("系统中查找到这只羊");
                        } else {
                            showToast("没有这只羊，系统将新增这只羊");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * Shows or hides the row holding the core level buttons that submit requires for true core.
     */
    private void setCoreStageVisible(boolean isVisibility) {

        if (isVisibility) {
            isCoreSatgeLayout.setVisibility(View.VISIBLE);
        } else {
            isCoreSatgeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.san_input_sheep_info_acitvity;
    }

    @Override
    public void initComponent() {
        // Keeps the breed group options in step with the chosen stage, since position 4 changes
        // which options are offered.
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                updateCoreBreedState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Only a checked true-core button shows the level layout; every other state, including the
        // cleared group after clearCheck, hides it.
        isCoreGroupGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (isTrueCoreRb.isChecked()) {
                    setCoreStageVisible(true);
                } else if (isFalseCoreRb.isChecked() || isFalseBreedRb.isChecked()) {
                    setCoreStageVisible(false);
                } else if (isTrueCoreRb.isChecked() || isFalseCoreRb.isChecked()) {
                    return;
                } else {
                    setCoreStageVisible(false);
                }
            }
        });
        isCoreSatgeGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        earTagView.setDefaultText("输入耳标号");
        // The submit button is one of two entry points into submit; the other is the force-bind
        // dialog.
        btnSubmit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }));
        // Each edit of the father tag triggers a server lookup of that tag.
        etvPRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                querySheepByEarTag(etvPRam.getEarTag().toString());
            }
        });

        // Same lookup for the mother tag, sharing the same method and toast messages.
        etvPEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                querySheepByEarTag(etvPEwe.getEarTag().toString());
            }
        });

        // A gender change refreshes the parity row and the breed options, because both depend on
        // gender.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateParityVisibility(rgGender.getCheckedRadioButtonId());
                updateCoreBreedState();
                if (StringUtils.isBlank(varietyId)) {
                    return;
                }
                SheepGender gender = rgGender.getCheckedRadioButtonId() == R.id.isi_gender_ram
                        ? SheepGender.RAM
                        : SheepGender.EWE;
            }
        });


        // Checking lamb yes forces youth to no, so clicks cannot leave both marked yes.
        isiIsLambYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isiIsLambYes.isChecked()) {
                    isiIsLambYouthNo.setChecked(true);
                }
            }
        });
        // The reverse rule: checking youth yes forces lamb to no.
        isiIsLambYouthYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isiIsLambYouthYes.isChecked()) {
                    isiIsLambNo.setChecked(true);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        setOfflineMode(true);
        setTitle(ApiPermission.INSERT_SHEEP.getDisplayName());

        // DateUtils.truncate drops the time of day, so the default value is today's midnight in
        // local time.
        Calendar sellCalendar = Calendar.getInstance();
        sellCalendar = DateUtils.truncate(sellCalendar, Calendar.DAY_OF_MONTH);
        sellDate = sellCalendar.getTime();

        sellTimeMillis = sellDate.getTime();
        sellNextTime.setText(DateFormatUtils.format(sellDate, "yyyy-MM-dd"));
        // The picker opens on today's date; Calendar.MONTH is zero-based, matching the month index
        // the picker expects.
        final DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getInstance starts from the current time, so the truncate call below is what
                // removes the hours before the value is stored.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
                sellDate = calendar.getTime();

                sellTimeMillis = sellDate.getTime();
                sellNextTime.setText(DateFormatUtils.format(sellDate, "yyyy-MM-dd"));
            }
        }, sellCalendar.get(Calendar.YEAR), sellCalendar.get(Calendar.MONTH), sellCalendar.get(Calendar.DAY_OF_MONTH));
        sellNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker.show();
            }
        });

        // Created here, so submit's null check only fails if submit runs before initUI.
        shedDialog = new SelectSheepShedDilaog();
        // 羊舍部分的显示内容
        shedDialog.setShedTextView(sheepFoldContent);
        // 品种
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        // Loads the variety list; when it arrives, the data-change listener below may preselect an
        // entry.
        varietiesUtil.initListDatas();

        // Placeholder shown until the user picks a variety or the list load fills in the first
        // one.
        sheepVarietiesContent.setText("请选择");
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                // A null pick leaves varietyId and the label unchanged; a pick with a blank id
                // still updates both, and submit then rejects the blank id.
                if (farmCategory == null) {
                    return;
                }
                varietyId = farmCategory.getCategoryId();
                sheepVarietiesContent.setText(farmCategory.getCategoryName());
                sheepVarietiesContent.setTextColor(Color.BLACK);
                if (StringUtils.isBlank(farmCategory.getCategoryId())) {
                    return;
                }
                SheepGender gender = rgGender.getCheckedRadioButtonId() == R.id.isi_gender_ram
                        ? SheepGender.RAM
                        : SheepGender.EWE;
            }
        });
        // When the list loads, the first category is preselected, so submit's variety check passes
        // without a pick if the list is non-empty. Unlike a click, this path leaves the text color
        // unchanged.
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> categories) {
                if (categories == null || categories.size() < 1) {
                    return;
                }
                sheepVarietiesContent.setText(categories.get(0).getCategoryName());
                varietyId = categories.get(0).getCategoryId();
            }
        });
        // The old tag row is shown only with this permission; submit still null-checks
        // oldSheepcode and sends its tag only when non-empty.
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.OLD_SHEEPCOSW.getCode())) {
            oldSheepcodeLayout.setVisibility(View.VISIBLE);
        } else {
            oldSheepcodeLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.selectShedFold_layout})
    public void selectShedData() {
        // The dialog writes the chosen fold's name into sheepFoldContent, and submit later reads
        // the fold from getFold.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @OnClick(R.id.minusIv)
    public void minusClick() {
        // Floors the count at zero so the parsed parity is never negative.
        if (parityCount > 0) {
            parityCount--;
        }
        parityContent.setText(parityCount + "");
    }

    @OnClick(R.id.plusIv)
    public void plusClick() {
        // No upper bound; the text is later parsed with Integer.parseInt in submit.
        parityCount++;
        parityContent.setText(parityCount + "");
    }
}

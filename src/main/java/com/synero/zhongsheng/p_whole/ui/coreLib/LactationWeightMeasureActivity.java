/*
 * Records one lactation measurement for a single sheep. The ear tag is typed in or filled from an
 * NFC read, and GetSheepMessageByEartagUtil looks up the matching sheep, setting sheepId and the
 * age text. The submit button checks the ear tag and the weight, and submitMeasure then checks
 * sheepId and the date before sending sheepId, the chosen fold id, the weight and the date through
 * HttpMethods. sheepId links the lookup to the submit. A successful submit clears the form and
 * sheepId, so the next entry needs a fresh lookup.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LactationWeightMeasureActivity extends AbstractNFCActivity {
    private ConfirmTipBoxDialog tipDialog;
    @BindView(R.id.core_sheep_measure_ear_tag)
    EarTagView coreSheepMeasureEarTag;
    @BindView(R.id.core_sheep_measure_weight)
    EditText coreSheepMeasureWeight;
    @BindView(R.id.core_sheep_measure_cross_btn_submit)
    Button coreSheepMeasureCrossBtnSubmit;
    @BindView(R.id.day_age_tv)
    TextView dayAgeTv;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.fold_shed_layout)
    TableRow foldShedLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * shedFoldDialog also writes the chosen fold's name into sheepFoldContent, and submitMeasure
     * reads getFold() from it.
     */
    private SelectSheepShedDilaog shedFoldDialog;
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Null before the first lookup and "" after a failed lookup or a successful submit;
     * submitMeasure refuses both.
     */
    private String sheepId;

    @Override
    public int getContentViewId() {
        return R.layout.lactation_weight_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dereferences shedFoldDialog and tipDialog, which initUI creates, so initUI must run first.
     */
    @Override
    public void initComponent() {
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedFoldDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

            }
        });
        // Both buttons only dismiss the dialog.
        tipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                tipDialog.dismiss();
            }
        });
        coreSheepMeasureCrossBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eartag = coreSheepMeasureEarTag.getEarTag().toString();
                // Blank ear tags stop here with a toast. validateWeight runs only when the tag is
                // present, and submitMeasure runs only when both checks pass.
                if (StringUtils.isNotBlank(eartag)) {
                    if (validateWeight()) {
                        submitMeasure(eartag);
                    }
                } else {
                    showToast("请输入耳号");
                }
            }
        });
        new GetSheepMessageByEartagUtil(coreSheepMeasureEarTag, context)
                .setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
                    @Override
                    public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                        // A successful lookup sets the sheepId that submitMeasure sends. A failed
                        // lookup clears sheepId and the age text.
                        if (sheepMessageVo != null) {
                            sheepId = sheepMessageVo.getSheepId();
                            dayAgeTv.setText(DateUtil.getAge(sheepMessageVo.getBirthTime(), System.currentTimeMillis()));
                        }
                    }

                    @Override
                    public void onDataChangeFail(String msg) {
                        sheepId = "";
                        dayAgeTv.setText("");
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Creates the dialogs that initComponent attaches listeners to.
        shedFoldDialog = new SelectSheepShedDilaog();
        shedFoldDialog.setShedTextView(sheepFoldContent);
        tipDialog = new ConfirmTipBoxDialog();
        // 时间选择器
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // Presets the measurement date to now, so the date check in submitMeasure passes unless
        // the selected date reads as 0.
        dateSelectUtil.setInitTime(System.currentTimeMillis());

    }

    /**
     * 校验泌乳量
     */
    private boolean validateWeight() {
        // Returns true only for text that parses to a float above 0. For example, "2.5" passes,
        // while "" fails with the empty toast.
        String decimal = coreSheepMeasureWeight.getText().toString();
        // Stays 0 when parsing fails, so "abc" is rejected with the same message as "0" or "0.00".
        // Negative values such as "-1.5" are rejected too.
        float decimalInt = 0;
        if (StringUtils.isBlank(decimal)) {
            showToast("泌乳量不能为空");
            return false;
        }
        try {
            decimalInt = Float.valueOf(decimal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (decimalInt <= 0) {
            showToast("泌乳量不能为0");
            return false;
        }
        return true;
    }

    /**
     * 提交测定
     */
    private void submitMeasure(String earTag) {
        // Checks the tag again with TextUtils.isEmpty. On the button path the caller's isNotBlank
        // check has already passed.
        if (TextUtils.isEmpty(coreSheepMeasureEarTag.getEarTag().toString())) {
            ToastUtils.showToast(getApplicationContext(), "耳标不能为空");
            return;
        }
        if (TextUtils.isEmpty(sheepId)) {
            showToast("未找到该耳号对应的羊只");
            return;
        }
        // Left null if parsing fails. On the button path validateWeight has already parsed this
        // text, so weight is non-null here.
        Float weight = null;
        try {
            weight = Float.valueOf(coreSheepMeasureWeight.getText().toString());
        } catch (NumberFormatException e) {
        }
        // The fold is optional: with no fold chosen, an empty foldId is sent.
        String foldId = "";
        if (shedFoldDialog != null && shedFoldDialog.getFold() != null) {
            foldId = shedFoldDialog.getFold().getFoldId();
        }
        // Checked last, after the tag and sheepId checks, so only the first failing check shows a
        // toast.
        if (dateSelectUtil.getDateLong() == 0) {
            showToast("请选择测定时间");
            return;
        }


        // Arguments in order: sheep id, fold id, weight, and measurement time in milliseconds from
        // the date picker.
        HttpMethods.getInstance().submitLactationMeasure(sheepId,   foldId, weight, dateSelectUtil.getDateLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Clears sheepId and the form fields and reports RESULT_OK to the caller. The
                // selected fold and the date are kept for the next entry.
                sheepId = "";
                setResult(RESULT_OK);
                showToast("提交成功");
                coreSheepMeasureEarTag.setEarTag(EarTag.fromString(""));
                coreSheepMeasureWeight.setText("");
                dayAgeTv.setText("");
            }

            @Override
            public void onError(ApiException e) {
                // Error data is read as a CoreSheepMeasureResult. When its existsCoreLib is
                // non-null, the method returns without a toast; otherwise, including when there is
                // no data, the error message is shown.
                CoreSheepMeasureResult result = (CoreSheepMeasureResult) e.getData();
                if (result != null) {
                    if (result.getExistsCoreLib() != null) {
                        return;
                    }
                }
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only a successful read fills the ear tag, from sheepCode. The other string arguments are not
        // used.
        if (success){
            coreSheepMeasureEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }
}

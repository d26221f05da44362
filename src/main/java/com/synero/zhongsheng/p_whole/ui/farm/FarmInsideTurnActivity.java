/*
 * Collects a turnover request for one batch: the batch, a source and destination type from two
 * spinners, source and destination folds from two PublicSelectShedUtil instances, a count, a
 * cross-farm flag and a remark. Submit checks the inputs in order, stops at the first problem with
 * a toast, then calls farmInsideTurn and finishes the activity on success. Both spinners list the
 * same names, and typeCodes holds the matching codes at the same positions, so a spinner position
 * maps back to its code. The farm id comes from the launching intent, falling back to the
 * logged-in user's farm.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.util.FarmInsideTurnType;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSelectShedUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周转单：把一个批次的羊只从来源羊栏周转到目标羊栏（可转往其他场区），由接收方在场内周转列表接收
 */
public class FarmInsideTurnActivity extends BaseActivity {

    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.source_type_sp)
    Spinner sourceTypeSp;
    @BindView(R.id.source_fold_tv)
    TextView sourceFoldTv;
    @BindView(R.id.source_fold_layout)
    LinearLayout sourceFoldLayout;
    @BindView(R.id.dest_type_sp)
    Spinner destTypeSp;
    @BindView(R.id.dest_fold_tv)
    TextView destFoldTv;
    @BindView(R.id.dest_fold_layout)
    LinearLayout destFoldLayout;
    @BindView(R.id.is_farm_cb)
    CheckBox isFarmCb;
    @BindView(R.id.turn_count_et)
    EditText turnCountEt;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.submit_tn)
    Button submitTn;

    private BatchSelectUtil batchSelector;
    private PublicSelectShedUtil sourceFoldSelector;
    private PublicSelectShedUtil destFoldSelector;
    /**
     * 周转类型编码（FarmInsideTurnType 中有名称的编码）
     */
    private List<Integer> typeCodes = new ArrayList<>();

    private String batchId;
    /**
     * Upper limit for the turnover count, taken from the selected batch's total.
     */
    private int batchCount;

    @Override
    public int getContentViewId() {
        return R.layout.farm_inside_turn_activity;
    }

    @Override
    public void initUI() {
        batchSelector = new BatchSelectUtil(context, publicSelectBatchCodeLayout);
        batchSelector.init(0, "", null, null);

        List<String> typeNames = new ArrayList<>();
        // Codes without a name are skipped, so positions and codes can differ; for example, if
        // code 3 has no name, position 2 holds code 4.
        for (int code = 1; code <= 12; code++) {
            String name = FarmInsideTurnType.getTypeName(code);
            if (!TextUtils.isEmpty(name)) {
                typeCodes.add(code);
                typeNames.add(name);
            }
        }
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, typeNames);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceTypeSp.setAdapter(sourceAdapter);
        // Both adapters read the same typeNames list, so the two spinners offer identical options.
        ArrayAdapter<String> destAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, typeNames);
        destAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        destTypeSp.setAdapter(destAdapter);

        sourceFoldSelector = new PublicSelectShedUtil();
        sourceFoldSelector.initData(sourceFoldTv, sourceFoldLayout, this);
        destFoldSelector = new PublicSelectShedUtil();
        destFoldSelector.initData(destFoldTv, destFoldLayout, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        batchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int allCount, String batchId, String batchName, String customName) {
                FarmInsideTurnActivity.this.batchId = batchId;
                batchCount = allCount;
                // Prefills the whole batch, for example 30 for a batch of 30, which the user may
                // lower.
                turnCountEt.setText(String.valueOf(allCount));
            }
        });
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(batchId)) {
            showToast("请选择批次");
            return;
        }
        int batchIdValue;
        try {
            // The request takes the batch id as an int, so a non-numeric id stops the submit.
            batchIdValue = Integer.parseInt(batchId);
        } catch (NumberFormatException e) {
            showToast("批次信息有误");
            return;
        }
        // The fold ids are only checked for presence; the request sends the selectors' TextView
        // texts instead.
        String sourceFoldId = sourceFoldSelector.getFoldId();
        if (TextUtils.isEmpty(sourceFoldId)) {
            showToast("请选择来源羊栏");
            return;
        }
        String destFoldId = destFoldSelector.getFoldId();
        if (TextUtils.isEmpty(destFoldId)) {
            showToast("请选择目标羊栏");
            return;
        }
        String countStr = turnCountEt.getText().toString().trim();
        int count;
        try {
            count = Integer.parseInt(countStr);
        } catch (NumberFormatException e) {
            showToast("请输入周转数量");
            return;
        }
        // The allowed range is 1 to batchCount; with 30 animals, 0 and 31 are both rejected.
        if (count <= 0 || count > batchCount) {
            showToast("周转数量须大于0且不超过批次羊只数");
            return;
        }
        int farmId = 0;
        // The intent extra takes precedence; the user's farm is used only when the extra is null
        // or empty.
        String farmIdStr = getIntent().getStringExtra("farmId");
        User user = LoginUtils.getUser();
        if (TextUtils.isEmpty(farmIdStr) && user != null) {
            farmIdStr = user.getFarmId();
        }
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a farm id missing from
            // both places ends here.
            farmId = Integer.parseInt(farmIdStr);
        } catch (NumberFormatException e) {
            showToast("羊场信息有误");
            return;
        }
        // Spinner positions index typeCodes, which has one entry per listed name.
        int sourceType = typeCodes.get(sourceTypeSp.getSelectedItemPosition());
        int destType = typeCodes.get(destTypeSp.getSelectedItemPosition());

        // 来源、目标场舍按所选舍栏的名称上报（周转列表显示），接收方在接收时选定羊栏
        HttpMethods.getInstance().farmInsideTurn(farmId, batchIdValue, sourceType, sourceFoldTv.getText().toString(), remarkEt.getText().toString().trim(),
                isFarmCb.isChecked(), destFoldTv.getText().toString(), String.valueOf(destType), String.valueOf(count), new ArrayList<String>(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    // Closes the screen on success; the reply body is not used.
                    @Override
                    public void onNext(String body) {
                        showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}

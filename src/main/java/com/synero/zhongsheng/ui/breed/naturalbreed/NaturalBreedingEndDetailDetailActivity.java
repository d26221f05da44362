/*
 * Shows the sheep and rams of one fold whose natural breeding is being ended, and sends the end
 * request. initUI reads the fold and shed name from the launching intent, builds the list and the
 * turn dialog, and disables the end button. initData loads the fold's sheep, rams, fold and shed
 * from endList and fills sheepCodes and ramCodes. The end button opens the dialog, and its right
 * button calls submit, which picks the fold the rams go to and posts everything through
 * naturalEndingByType. On success the screen returns RESULT_OK and closes.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.breed.EndNaruralBreedingTurnTipDialog;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.breed.SheepCodeWithEndBreedingTime;
import com.synero.zhongsheng.vo.breed.SheepCodeWithEndBreedingTimeListResult;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NaturalBreedingEndDetailDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.natural_breeding_end_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.natural_breeding_end_btn_end)
    Button btnEnd;
    @BindView(R.id.natural_breeding_end_ram_code_container)
    LinearLayout ramCodeContainer;

    private SheepCodeInfoViewAdapter sheepCodeAdapter;
    /**
     * Codes of the listed sheep in list order; null until initData receives a non-empty list.
     */
    private String[] sheepCodes;
    /**
     * Ram codes from the server; they stay null when none are returned, and then submit skips the
     * move-out check.
     */
    private String[] ramCodes;
    private EndNaruralBreedingTurnTipDialog turnTipDialog;
    private String foldId;
    /**
     * Fold and shed from the endList response: together they name the fold in the dialog, and fold
     * supplies the default target in submit.
     */
    private Fold fold;
    private Shed shed;
    /**
     * Fold passed in by the intent; its id is the current fold that rams must leave.
     */
    private SheepFold sheepFold;

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_end;
    }

    @Override
    public void initComponent() {
        // turnTipDialog is created in initUI, so initUI must run before this method or these calls
        // fail.
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name stays empty until initData has stored both shed and fold; for example,
                // shed A and fold 3 give A3.
                String name = "";
                if (shed != null && fold != null) {
                    name = shed.getShedName() + fold.getFoldName();
                }
                turnTipDialog.showWithFold(getSupportFragmentManager(), name);
            }
        });

        turnTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                turnTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submit();
            }
        });
    }

    /**
     * Chooses the target fold: the one picked in the dialog, else the fold from the server. When
     * rams are present, the target must be non-blank and differ from the current fold. For
     * example, with current fold F1, no pick and server fold F1, the method stops with a toast,
     * while a pick of F2 sends F2. Without rams any pick is dropped, and the current fold id, or
     * null, is sent.
     */
    private void submit() {
        String toFoldId = "";
        if (turnTipDialog.getSelectedFold() != null) {
            toFoldId = turnTipDialog.getSelectedFold().getFoldId();
        }
        if (TextUtils.isEmpty(toFoldId) && fold != null) {
            toFoldId = fold.getFoldId();
        }
        if (ramCodes != null && ramCodes.length > 0) {
            if (StringUtils.isBlank(toFoldId) || StringUtils.equals(sheepFold.getFoldId(), toFoldId)) {
                showToast("必须把公羊转出此栏");
                return;
            }
        } else {
            if (sheepFold == null) {
                toFoldId = null;
            } else {
                toFoldId = sheepFold.getFoldId();
            }
        }
        HttpMethods.getInstance().naturalEndingByType(sheepCodes, ramCodes, toFoldId, foldId, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // Closing the dialog and returning RESULT_OK lets the list screen clear and reload
                // its folds.
                turnTipDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        turnTipDialog = new EndNaruralBreedingTurnTipDialog();
        sheepCodeAdapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sheepCodeAdapter);
        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        if (sheepFold != null) {
            foldId = sheepFold.getFoldId();
        }
        setTitle(shedName + " " + sheepFold.getFoldName());
        // Kept disabled until initData has a non-empty sheep list, so the dialog cannot be opened
        // before sheepCodes is filled.
        btnEnd.setEnabled(false);
    }

    @Override
    public void initData() {
        // 获取该栏要结束配种的羊
        HttpMethods.getInstance().endList(sheepFold.getFoldId(),
                new ProgressSubscriber<SheepCodeWithEndBreedingTimeListResult>(
                        new SubscriberOnNextListener<SheepCodeWithEndBreedingTimeListResult>() {
            @Override
            public void onNext(SheepCodeWithEndBreedingTimeListResult listResult) {
                if (listResult == null) {
                    showToast("没有数据");
                    return;
                }
                // Fold and shed are replaced only when the response carries them, so earlier
                // values stay otherwise.
                if (listResult.getFold() != null) {
                    fold = listResult.getFold();
                }
                if (listResult.getShed() != null) {
                    shed = listResult.getShed();
                }
                // 显示公羊耳标号
                List<String> ramList = listResult.getRamCodeList();
                if (ramList != null && !ramList.isEmpty()) {
                    // Copied to an array because naturalEndingByType receives ram codes as a
                    // String array.
                    ramCodes = new String[ramList.size()];
                    ramCodes = ramList.toArray(ramCodes);
                    for (String ramCode : ramList) {
                        EarTagView earTagView = new EarTagView(context);
                        earTagView.setEarTag(EarTag.fromString(ramCode));
                        earTagView.enableInfoClick();
                        ramCodeContainer.addView(earTagView);
                    }
                } else {
                    TextView textView = new TextView(context);
                    textView.setText("没有获取到公羊");
                    // With no rams the container is cleared and shows only the notice text.
                    ramCodeContainer.removeAllViews();
                    ramCodeContainer.addView(textView);
                }

                // 显示羊只耳标号
                List<SheepCodeWithEndBreedingTime> dataList = listResult.getSheepCodeList();
                // An empty list returns before the button is enabled, so sheepCodes stays unset.
                if (dataList == null || dataList.isEmpty()) {
                    showToast("列表为空");
                    return;
                }

                // sheepCodes follows the order of dataList; for example, entries for codes A and B
                // give {A, B}.
                sheepCodes = new String[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {
                    SheepCodeWithEndBreedingTime o = dataList.get(i);
                    sheepCodes[i] = o.getSheepCode();
                }

                btnEnd.setEnabled(true);
                sheepCodeAdapter.addAll(dataList);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Binds each SheepCodeWithEndBreedingTime row to an ear tag view and a text for its end time.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithEndBreedingTime> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithEndBreedingTime sheepTagWithEndBreedingTime) {
            holder.earTag.setEarTag(EarTag.fromString(sheepTagWithEndBreedingTime.getSheepCode()));
            holder.earTag.enableInfoClick();
            // A null end time shows 时间未知; otherwise the time and the label 请结束配种 go to
            // TimeFormatUtils.formatNextTime.
            Long endBreedingTime = sheepTagWithEndBreedingTime.getEndBreedingTime();
            holder.rightText.setText(endBreedingTime == null ? "时间未知"
                    : TimeFormatUtils.formatNextTime(endBreedingTime, "请结束配种"));
        }
    }
}

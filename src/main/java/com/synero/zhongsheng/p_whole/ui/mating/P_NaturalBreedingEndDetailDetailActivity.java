/*
 * Shows the ewes and rams of one fold whose natural breeding is ending, and sends the
 * end-of-breeding request. initUI reads the shed name and SheepFold from the launching Intent and
 * creates the list adapter and the turn dialog. initData loads the fold's ram and ewe codes into
 * the arrays and views. The End button opens the turn dialog, and its right button calls submit.
 * submit picks the fold the rams move to, sends both code arrays, and on success finishes with
 * RESULT_OK; sheepCodes, ramCodes, fold and shed are written by initData and read by submit.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.app.Activity;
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
import com.synero.zhongsheng.p_whole.model.EndingBreedingResult;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.breed.EndNaruralBreedingTurnTipDialog;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 自然配种中的本栏结束配种详情页面
 */
public class P_NaturalBreedingEndDetailDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.natural_breeding_end_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.natural_breeding_end_btn_end)
    Button btnEnd;
    @BindView(R.id.natural_breeding_end_ram_code_container)
    LinearLayout ramCodeContainer;

    /**
     * Ewe codes from the last load; null until a load returns a non-empty list, and sent unchanged
     * by submit.
     */
    private String[] sheepCodes;
    /**
     * Ram codes from the last load; when null or empty, submit sends the ended fold itself as the
     * destination.
     */
    private String[] ramCodes;

    private SheepCodeInfoViewAdapter sheepCodeAdapter;

    /**
     * Shed and fold returned by the load; they prefill the dialog's default fold name, and fold is
     * the fallback destination in submit.
     */
    private Shed shed;
    private Fold fold;
    /**
     * Fold passed in the Intent under EXTRA_KEY_FOLD; its id names the fold whose breeding is
     * being ended.
     */
    private SheepFold sheepFold;
    private EndNaruralBreedingTurnTipDialog turnTipDialog;
    /**
     * Copy of sheepFold's id sent as the ended fold; stays null if the Intent carried no fold.
     */
    private String foldId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_end;
    }

    @Override
    public void initComponent() {

        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default name is the shed name followed by the fold name, e.g. shed "A" and fold
                // "3" give "A3"; it stays empty unless the load returned both.
                String defaultoFoldName = "";
                if (shed != null && fold != null) {
                    defaultoFoldName = shed.getShedName() + fold.getFoldName();
                }
                turnTipDialog.showWithFold(getSupportFragmentManager(), defaultoFoldName);
            }
        });

        // turnTipDialog is created in initUI, so initUI must have run before this method.
        turnTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                turnTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The right button submits and the left one only closes; the dialog stays open
                // while the request runs and is closed only on success.
                submit();
            }
        });
    }

    @Override
    public void initData() {
        // Requests the end-of-breeding data by sheepFold's id, so sheepFold must already be set by
        // initUI; results arrive in onNext and failures in onError.
        HttpMethods.getInstance()
                .endListP(sheepFold.getFoldId(), new ProgressSubscriber<EndingBreedingResult>(new SubscriberOnNextListener<EndingBreedingResult>() {
                    @Override
                    public void onNext(EndingBreedingResult result) {
                        if (result == null) {
                            showToast("没有数据");
                            return;
                        }
                        // Fold and shed are replaced only when present, so a result without them
                        // keeps the earlier values.
                        if (result.getFold() != null) {
                            fold = result.getFold();
                        }
                        if (result.getShed() != null) {
                            shed = result.getShed();
                        }
                        List<String> ramCodeList = result.getRamCodeList();
                        //将公羊展示出来
                        if (ramCodeList != null && !ramCodeList.isEmpty()) {
                            // The array is sized to the list so toArray fills it in list order.
                            ramCodes = new String[ramCodeList.size()];
                            ramCodes = ramCodeList.toArray(ramCodes);
                            // Each ram gets a clickable ear-tag view appended to the container
                            // without clearing it first.
                            for (String ramName : ramCodeList) {
                                EarTagView mEarTag = new EarTagView(context);
                                mEarTag.setEarTag(EarTag.fromString(ramName));
                                mEarTag.enableInfoClick();
                                ramCodeContainer.addView(mEarTag);
                            }
                        } else {
                            TextView tvNoRam = new TextView(context);
                            tvNoRam.setText("没有获取到公羊");
                            // Clears earlier views so only the no-ram message shows.
                            ramCodeContainer.removeAllViews();
                            ramCodeContainer.addView(tvNoRam);
                        }

                        List<String> sheeps = result.getSheepCodeList();

                        if (sheeps != null && !sheeps.isEmpty()) {
                            sheepCodes = new String[sheeps.size()];
                            for (int i = 0; i < sheeps.size(); i++) {
                                String sheep = sheeps.get(i);
                                sheepCodes[i] = sheep;
                            }
                        }else{
                            // With no ewes, the method returns before enabling the End button, so
                            // after a first load the button stays disabled as initUI left it.
                            showToast("列表为空");
                            return;
                        }


                        // Enabled only after a non-empty ewe list, so sheepCodes is set before
                        // submit can be reached.
                        btnEnd.setEnabled(true);
                        sheepCodeAdapter.addAll(sheeps);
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
        if (null != sheepFold) {
            foldId = sheepFold.getFoldId();
        }
        // Title is the shed name and the fold name joined by a space.
        setTitle(shedName + " " + sheepFold.getFoldName());

        // Disabled until initData has loaded at least one ewe.
        btnEnd.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * 发起结束配种的网络请求
     */
    private void submit() {
        // The destination is the fold chosen in the dialog, otherwise the fold from the load. With
        // rams present it must be non-blank and differ from the ended fold: choosing fold id X
        // while ending X shows a toast and sends nothing.
        String turnFoldId = "";
        if (turnTipDialog.getSelectedFold() != null) {
            turnFoldId = turnTipDialog.getSelectedFold().getFoldId();
        }
        if (TextUtils.isEmpty(turnFoldId) && null != fold) turnFoldId = fold.getFoldId();
        if (null != ramCodes && ramCodes.length > 0) {
            if (StringUtils.isBlank(turnFoldId) || StringUtils.equals(sheepFold.getFoldId(), turnFoldId)) {
                showToast("必须把公羊转出此栏");
                return;
            }
        } else {
            // No rams need moving, so the ended fold's own id is sent as the destination.
            turnFoldId = null == sheepFold ? null : sheepFold.getFoldId();
        }

        HttpMethods.getInstance().naturalEndingByType(sheepCodes, ramCodes, turnFoldId, foldId,
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // On success it closes the dialog and returns RESULT_OK to the caller
                        // before finishing; on error it only shows the message and the dialog
                        // stays open.
                        turnTipDialog.dismiss();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * Shows each ewe code as a clickable ear tag and hides the row's right-hand text.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<String> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, String sheepCode) {
            holder.earTag.setEarTag(EarTag.fromString(sheepCode));
            holder.earTag.enableInfoClick();
            holder.rightText.setVisibility(View.GONE);
        }

    }
}

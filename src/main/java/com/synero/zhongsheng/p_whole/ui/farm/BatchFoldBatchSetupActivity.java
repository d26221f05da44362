/*
 * Edits how one batch's animals are spread over sheds and folds. Picking a batch stores its id and
 * total, passes the id to the shed/fold selector, and loads the stored layout from the server into
 * that selector. Submit reads the rows back as ShedAndFoldList items and checks that each row has
 * a shed and, if it holds animals, at least one fold. It then checks the counts against totalCount
 * before calling batchFoldShedSetUp. batchId and totalCount are shared by the selection listener,
 * the load callback and submit, and a successful submit reloads the layout so the screen shows
 * what was stored.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.model.sheepinfo.BatchMessageWithShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.BatchMessageWithVoResult;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedMoreUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 批次栏舍调整：选择批次后载入其现有的舍、栏分布，调整各舍羊只数及所占羊栏后提交
 */
public class BatchFoldBatchSetupActivity extends BaseActivity {

    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.num_tag_tv)
    TextView numTagTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.select_need_fold_more)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.submit_tn)
    Button submitTn;

    private BatchSelectUtil batchSelector;
    private SelectNeedFoldByShedMoreUtil foldSelector;

    private String batchId;
    /**
     * 批次羊只总数，各舍设定数之和须与之相等
     */
    private int totalCount;

    @Override
    public int getContentViewId() {
        return R.layout.batch_fold_batch_setup_activity;
    }

    @Override
    public void initUI() {
        batchSelector = new BatchSelectUtil(context, publicSelectBatchCodeLayout);
        batchSelector.init(0, "", null, null);

        foldSelector = new SelectNeedFoldByShedMoreUtil(context, selectNeedFoldMore, true, false);
        foldSelector.setMode(1);
        foldSelector.initView();
        foldSelector.setAddEnabled(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        batchSelector.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int allCount, String batchId, String batchName, String customName) {
                BatchFoldBatchSetupActivity.this.batchId = batchId;
                // Starts from the selector's count; loadBatchSetup may replace it with a non-zero
                // total from the server.
                totalCount = allCount;
                numTv.setText(allCount + "只");
                // Passed to the fold selector before the load result arrives; each loaded Fold
                // also gets this id through setNowBatchId.
                foldSelector.setNowBatchId(batchId);
                loadBatchSetup(batchId);
            }
        });
    }

    /**
     * 查询批次现有的舍、栏分布，作为调整的初始值
     */
    private void loadBatchSetup(String batchId) {
        // Called on every batch selection and again after each successful submit.
        HttpMethods.getInstance().selectFoldShedSetupByBatchId(batchId, new ProgressSubscriber<>(new SubscriberOnNextListener<BatchMessageWithVoResult>() {
            @Override
            public void onNext(BatchMessageWithVoResult result) {
                // Converts the server's nested shed and fold objects into the TurnSiteShedBean,
                // Shed and Fold models the selector uses; a null result, null vo or null list
                // simply adds no rows.
                List<TurnSiteShedBean> shedBeans = new ArrayList<>();
                BatchMessageWithShedMessageVo vo = result == null ? null : result.getBatchMessageWithShedMessageVo();
                if (vo != null) {
                    // A server total of 0 is treated as missing and keeps the selector's count;
                    // for example, selector 40 and server 38 give 38, while server 0 keeps 40.
                    if (vo.getTotalNumber() != 0) {
                        totalCount = vo.getTotalNumber();
                        numTv.setText(totalCount + "只");
                    }
                    if (vo.getShedMessageVoList() != null) {
                        for (ShedMessageVo shedVo : vo.getShedMessageVoList()) {
                            TurnSiteShedBean shedBean = new TurnSiteShedBean();
                            Shed shed = new Shed();
                            shed.setShedId(shedVo.getShedId());
                            shed.setShedName(shedVo.getShedName());
                            shed.setCount(shedVo.getCount());
                            shedBean.setShed(shed);
                            List<Fold> folds = new ArrayList<>();
                            if (shedVo.getFoldMessageVoList() != null) {
                                for (FoldMessageVo foldVo : shedVo.getFoldMessageVoList()) {
                                    Fold fold = new Fold();
                                    fold.setFoldId(foldVo.getFoldId());
                                    fold.setFoldName(foldVo.getFoldName());
                                    // The shed id and name on each fold are copied from the parent
                                    // shed entry, not from the fold entry.
                                    fold.setShedId(shedVo.getShedId());
                                    fold.setShedName(shedVo.getShedName());
                                    fold.setBatchId(foldVo.getBatchId());
                                    fold.setBatchName(foldVo.getBatchName());
                                    // Every fold carries the id of the batch being edited, while
                                    // its own batchId records the batch that currently occupies
                                    // it.
                                    fold.setNowBatchId(BatchFoldBatchSetupActivity.this.batchId);
                                    // 本批次已占用的栏默认选中
                                    fold.setSelect(TextUtils.equals(foldVo.getBatchId(), BatchFoldBatchSetupActivity.this.batchId));
                                    folds.add(fold);
                                }
                            }
                            shedBean.setFoldList(folds);
                            shedBeans.add(shedBean);
                        }
                    }
                }
                // A batch without a setup starts from one empty row, as the selector does.
                if (shedBeans.size() == 0) {
                    shedBeans.add(new TurnSiteShedBean());
                }
                // Replaces the selector's rows with the loaded layout.
                foldSelector.setShedBeans(shedBeans);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(batchId)) {
            showToast("请选择批次");
            return;
        }
        // An empty or null row list stops the submit with a toast.
        List<ShedAndFoldList> list = foldSelector.getShedAndFoldList();
        if (list == null || list.size() == 0) {
            showToast("请选择设定栏舍");
            return;
        }
        int sum = 0;
        for (ShedAndFoldList shedAndFoldList : list) {
            // A single row without a shed stops the whole submit; no partial request is sent.
            if (TextUtils.isEmpty(shedAndFoldList.getShedId())) {
                showToast("请选择羊舍");
                return;
            }
            // A null lamb count counts as 0; for example, rows with 20, null and 15 sum to 35.
            int count = shedAndFoldList.getLambCount() == null ? 0 : shedAndFoldList.getLambCount();
            // A row holding animals needs at least one fold, while a row with 0 animals may have
            // none.
            if (count != 0 && (shedAndFoldList.getFoldIdList() == null || shedAndFoldList.getFoldIdList().size() == 0)) {
                showToast("请选择" + shedAndFoldList.getShedName() + "的羊栏");
                return;
            }
            sum += count;
        }
        // With a single row, its count is overwritten with totalCount, so any typed number is
        // ignored and the sum check is skipped. With two or more rows the counts must add up
        // exactly, for example 25 and 15 for a total of 40.
        if (list.size() == 1) {
            list.get(0).setLambCount(totalCount);
        } else if (sum != totalCount) {
            showToast("设定羊只数与批次羊只数不符！");
            return;
        }

        // The list is sent as read from the selector, including the count written in the
        // single-row case.
        HttpMethods.getInstance().batchFoldShedSetUp(batchId, list, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                showToast("提交成功");
                // Reloading replaces the edited rows with the layout the server now holds.
                loadBatchSetup(batchId);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}

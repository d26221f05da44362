/*
 * Shows one shed's initial livestock rows in a list and lets the user fill in a breakdown dialog
 * whose per-status counts are summed into every row with status id 19, then submits all rows to
 * the server. initUI reads the shed name, shed id, count and an InitLiveStockUiResult from the
 * launching intent and builds the adapter and dialog; initComponent then attaches the listeners.
 * Tapping a row either fetches the breakdown from the server or builds one locally before opening
 * the dialog. The dialog's buttons feed applyEliminRemarks, which rewrites the shared
 * operationBeans and refreshes the list.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.InitLiveStockUiResult;
import com.synero.zhongsheng.model.other.InitShedEliminLivestock;
import com.synero.zhongsheng.model.other.InsertData;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportEliminateRestockSheep;
import com.synero.zhongsheng.ui.economic.adapter.InitLiveStockDataRlAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ReportLiveStockInitDataActivity extends BaseActivity {

    @BindView(R.id.description_shed_title_tv)
    TextView descriptionShedTitleTv;
    @BindView(R.id.description_type_title_tv)
    TextView descriptionTypeTitleTv;
    @BindView(R.id.description_status_title_tv)
    TextView descriptionStatusTitleTv;
    @BindView(R.id.description_time_title_tv)
    TextView descriptionTimeTitleTv;
    @BindView(R.id.operation_rl)
    RecyclerView operationRl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.description_title_layout)
    RelativeLayout descriptionTitleLayout;

    /**
     * Shared row list: the adapter displays it, applyEliminRemarks edits it in place, and
     * onViewClicked reads it for submission.
     */
    private List<OperationBean> operationBeans = new ArrayList<>();
    /**
     * A single dialog instance reused for every row; its arguments are replaced each time before
     * it is shown.
     */
    private RemarkEliminOperationConfirmDialog eliminDialog;
    private InitLiveStockDataRlAdapter adapter;
    private int count;
    private String shedName;
    private String shedId;
    private InitLiveStockUiResult liveStockResult;
    private String typeName;

    @Override
    public int getContentViewId() {
        return R.layout.write_operation_record_layout;
    }

    /**
     * Requires adapter and eliminDialog, which initUI creates; if this ran before initUI both
     * would be null.
     */
    @Override
    public void initComponent() {
        //item的点击监听
        adapter.setOnItemClickListener(new InitLiveStockDataRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                OperationBean data = operationBeans.get(position);
                // The server is asked only when the row has no breakdown yet and the result
                // carries a restock report id; otherwise an existing or locally built breakdown is
                // shown.
                if ((data.getEliminRemarkBeans() == null || data.getEliminRemarkBeans().size() == 0) && !TextUtils.isEmpty(liveStockResult.getReportRestockId())) {
                    fetchAndShowEliminDialog(data);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    // Fills an empty breakdown with one entry per other status found in
                    // operationBeans, so the dialog has entries to edit.
                    ensureEliminRemarks(data);
                    bundle.putParcelableArrayList("eliminRemarkBeans", (ArrayList<? extends Parcelable>) data.getEliminRemarkBeans());
                    bundle.putString("title", shedName + "待淘汰羊 初始存栏");
                    eliminDialog.setArguments(bundle);
                    eliminDialog.show(getSupportFragmentManager(), "eliminDialog");
                }
            }
        });
        //备注弹框提交按钮的点击事件
        eliminDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            // The left button accepts an all-zero breakdown, while the right button rejects it
            // with a toast.
            @Override
            public void leftClick() {
                applyEliminRemarks(true);
            }

            @Override
            public void rightClick() {
                applyEliminRemarks(false);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        descriptionTitleLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        // The launching intent must carry a bundle with "bean"; without it liveStockResult stays
        // null and the addAll call below throws.
        Bundle bundle = intent == null ? null : intent.getBundleExtra("bundle");
        if (bundle != null) {
            shedName = bundle.getString("shed");
            shedId = bundle.getString("shedId");
            liveStockResult = bundle.getParcelable("bean");
            count = bundle.getInt("count");
        }
        setTitle(shedName + "初始存栏" + count + "只");
        // The OperationBean objects are shared with liveStockResult; only the list holding them
        // belongs to this activity and the adapter.
        operationBeans.addAll(liveStockResult.getOperationBeans());
        adapter = new InitLiveStockDataRlAdapter(operationBeans, context, typeName);
        operationRl.setLayoutManager(new LinearLayoutManager(context));
        operationRl.addItemDecoration(new DividerItemDecoration(context, 1));
        operationRl.setAdapter(adapter);
        new RemarkOperationConfirmDialog();
        eliminDialog = new RemarkEliminOperationConfirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds one InsertData per row with a nonzero status id and nests the row's breakdown entries
     * as child InsertData items. Status ids are narrowed to byte, so values above 127 would wrap.
     * For example, a status-19 row with today count 8 and entries (status 5: 3, status 7: 5)
     * becomes one item numbered 8 with two children.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        List<InsertData> list = new ArrayList<>();

        for (OperationBean bean : operationBeans) {
            if (bean.getSheepStatusId() == 0)
                continue;
            InsertData data = new InsertData();
            data.setNumber(bean.getTodayNum());
            data.setSheepStatusId((byte) bean.getSheepStatusId());
            if (bean.getEliminRemarkBeans() != null) {
                List<InsertData> insertDataList = new ArrayList<>();
                for (EliminRemarkBean bean1 : bean.getEliminRemarkBeans()) {
                    InsertData data1 = new InsertData();
                    data1.setSheepStatusId((byte) bean1.getSheepStatusId());
                    data1.setNumber(bean1.getSheepNum());
                    insertDataList.add(data1);
                }
                data.setInsertDataList(insertDataList);
            }
            list.add(data);
        }
        submitOperationData(shedId, list);
    }

    /**
     * Success is signalled by an empty response string: only then does the screen report RESULT_OK
     * and close. A non-empty string leaves the screen open with no message, and errors show the
     * exception message.
     */
    private void submitOperationData(String shedId, List<InsertData> list) {
        HttpMethods.getInstance().initInsertOperationRecord(shedId, list, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("提交成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Converts each returned status count into an EliminRemarkBean, drops status ids 19 and 0, and
     * stores the list on the tapped row; a non-empty list makes later taps on that row skip this
     * request. If the response or its list is null, the dialog opens without the eliminRemarkBeans
     * argument.
     */
    private void fetchAndShowEliminDialog(OperationBean data) {
        String reportRestockId = liveStockResult.getReportRestockId();
        HttpMethods.getInstance().requestInitLiveStockEliminate
                (reportRestockId, new ProgressSubscriber<>(new SubscriberOnNextListener<InitShedEliminLivestock>() {
                    @Override
                    public void onNext(InitShedEliminLivestock liveStock) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        if (liveStock!=null&&liveStock.getSheepStatusNumbers()!=null){
                            List<EliminRemarkBean> beans = new ArrayList<>();
                            for (ReportEliminateRestockSheep info : liveStock.getSheepStatusNumbers()) {
                                EliminRemarkBean bean = new EliminRemarkBean();
                                bean.setSheepNum(info.getNumber());
                                bean.setSheepStatusId(info.getSheepStatusId().byteValue());
                                if (info.getSheepStatusId().byteValue() != 19 && info.getSheepStatusId().byteValue() != 0) {
                                    beans.add(bean);
                                }
                            }
                            data.setEliminRemarkBeans(beans);
                            bundle.putParcelableArrayList("eliminRemarkBeans", (ArrayList<? extends Parcelable>)data.getEliminRemarkBeans());
                        }
                        bundle.putString("title", shedName + "待淘汰羊 初始存栏");
                        eliminDialog.setArguments(bundle);
                        eliminDialog.show(getSupportFragmentManager(), "eliminDialog");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));

    }

    /**
     * Leaves an existing non-empty breakdown untouched. Otherwise it creates one entry for each
     * row whose status id is neither 19 nor 0, carrying only the status id with no count set. Rows
     * sharing a status id produce duplicate entries.
     */
    private void ensureEliminRemarks(OperationBean bean) {
        if (bean.getEliminRemarkBeans() == null || bean.getEliminRemarkBeans().size() == 0) {
            List<EliminRemarkBean> eliminBeans = new ArrayList<>();
            for (OperationBean data : this.operationBeans) {
                EliminRemarkBean eliminBean = new EliminRemarkBean();
                eliminBean.setSheepStatusId(data.getSheepStatusId());
                if (data.getSheepStatusId() != 19 && data.getSheepStatusId() != 0) {
                    eliminBeans.add(eliminBean);
                }
            }
            bean.setEliminRemarkBeans(eliminBeans);
        }
    }

    /**
     * Sums the non-zero dialog counts, writes the sum and the breakdown into every status-19 row,
     * then totals all rows with a nonzero status id into the row named "合计". Example: counts 3, 0,
     * 5 give 8; if the other counted rows hold 10 and the "合计" row has status 0, it becomes 18.
     * With all counts zero, changeAllNum true still applies 0, while false shows a toast and keeps
     * the dialog open.
     */
    private void applyEliminRemarks(boolean changeAllNum) {
        List<EliminRemarkBean> data = eliminDialog.getEliminRemarkBeans();

        // A null list skips every update and just closes the dialog.
        if (data != null) {
            int sum = 0;
            boolean dataEmpty = true;
            for (EliminRemarkBean beanInfo : data) {
                if (beanInfo.getSheepNum() == 0)
                    continue;
                dataEmpty = false;
                sum += beanInfo.getSheepNum();
            }
            if (dataEmpty) {
                if (!changeAllNum) {
                    showToast("请输入羊只个数");
                    return;
                }
            }
            for (OperationBean bean : this.operationBeans) {
                if (bean.getSheepStatusId() == 19) {
                    bean.setTodayNum(sum);
                    bean.setEliminRemarkBeans(data);
                }
            }
            int totalNum = 0;
            for (OperationBean bean : this.operationBeans) {
                if (bean.getSheepStatusId() != 0) {
                    totalNum += bean.getTodayNum();
                }
            }
            for (OperationBean bean : this.operationBeans) {
                if (TextUtils.equals(bean.getSheepTypeName(), "合计")) {
                    bean.setTodayNum(totalNum);
                }
            }
            adapter.notifyDataSetChanged();
        }
        eliminDialog.dismiss();
    }
}

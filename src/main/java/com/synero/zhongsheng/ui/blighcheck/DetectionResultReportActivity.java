/*
 * Screen for reporting a test batch's positive samples for a chosen testing company. The user
 * picks the company through CompanyListActivity and a project and batch through two spinners.
 * Typed sample numbers are checked against the batch's sheep before they join the list shown in
 * the recycler view. Submitting sends that list's numbers with testId and companyId, and tapping a
 * row removes it. Loading is less chained than on the action screen: loadProjects only preselects
 * the first project's id, and batches and sheep load when the spinner listeners fire.
 */
package com.synero.zhongsheng.ui.blighcheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.BindingCompanyDialog;
import com.synero.zhongsheng.ui.bind.CompanyListActivity;
import com.synero.zhongsheng.ui.blighcheck.adapter.PositiveBtachRecyclerviewAdapter;
import com.synero.zhongsheng.ui.blighcheck.model.CheckSheep;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.SamplingSheep;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class DetectionResultReportActivity extends BaseActivity {

    @BindView(R.id.detection_name_et)
    TextView detectionNameEt;
    @BindView(R.id.other_task_tag_tv)
    TextView otherTaskTagTv;
    @BindView(R.id.report_check_project_sp)
    AppCompatSpinner reportCheckProjectSp;
    @BindView(R.id.detection_batch_sp)
    AppCompatSpinner detectionBatchSp;

    @BindView(R.id.add_positive_num_et)
    EditText addPositiveNumEt;
    @BindView(R.id.add_positive_action)
    TextView addPositiveAction;
    @BindView(R.id.detection_recyclerview)
    RecyclerView detectionRecyclerview;
    @BindView(R.id.submit_detection_result)
    TextView submitDetectionResult;

    private List<ProjectTestResult.ProjectTest> projectTests;
    private List<TestResult.Test> testList;
    private String projectTestId;
    private String testId;
    private PositiveBtachRecyclerviewAdapter adapter;
    /**
     * Holds the numbers accepted by addPositive. The adapter built in initComponent shows this
     * same list, so each edit here is followed by notifyDataSetChanged.
     */
    private List<SamplingSheep> samplingSheeps = new ArrayList<>();
    private List<String> samplingSheeps1 = new ArrayList<>();
    /**
     * Set only from the company picker's result, and sent by submitSamples as it stands, which is
     * null before a company is picked.
     */
    private String companyId;


    @Override
    public int getContentViewId() {
        return R.layout.report_detection_result_layout;
    }

    @Override
    public void initComponent() {
        // The adapter is created here on samplingSheeps before the listeners below use it.
        adapter = new PositiveBtachRecyclerviewAdapter(samplingSheeps, context);
        detectionRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        detectionRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        detectionRecyclerview.setAdapter(adapter);
        reportCheckProjectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (projectTests != null && projectTests.size() != 0) {

                }
                // Position i indexes projectTests, which backs the project spinner's adapter.
                projectTestId = projectTests.get(i).getProjectTestId();
                if (!TextUtils.isEmpty(projectTestId)) {
                    loadTests();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        detectionBatchSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (testList != null && testList.size() != 0) {

                }
                // A batch pick is the only path that calls loadSheep here, so sheepList stays
                // empty until a batch is selected in the spinner.
                testId = testList.get(i).getTestId();
                loadSheep();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        adapter.setOnItemClickListener(new PositiveBtachRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position, boolean isAbnormal) {
                // position is the row index the adapter reports. Removing from samplingSheeps and
                // notifying drops that sample from the report.
                samplingSheeps.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        loadProjects();
    }

    @Override
    public void initUI() {
        new BindingCompanyDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadTests() {
        HttpMethods.getInstance().selectCheckProjectBatch(projectTestId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<TestResult>() {
                    @Override
                    public void onNext(TestResult o) {
                        testList = o.getTestList();
                        if (testList != null) {
                            detectionBatchSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, testList));
                            if (testList.size() != 0) {
                                // Only preselects the first batch id; sheep for that batch are not
                                // requested here.
                                testId = testList.get(0).getTestId();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Holds every sheep of the selected batch, unfiltered; addPositive looks up entered numbers
     * here by test sheep id.
     */
    private List<TestingSheepVo> sheepList = new ArrayList<>();

    /**
     * 加载当前批次的检测羊只
     */
    private void loadSheep() {
        HttpMethods.getInstance().selectCheckSheeps(testId, new ProgressSubscriber<>(new SubscriberOnNextListener<CheckSheep>() {

            @Override
            public void onNext(CheckSheep o) {
                sheepList.clear();
                // Unlike on the action screen, the list is not filtered and no view is refreshed,
                // since it only serves the lookup in addPositive.
                sheepList.addAll(o.getTestingSheepVoList());

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 加载检测项目列表
     */
    private void loadProjects() {
        HttpMethods.getInstance().selectCheckProject(new ProgressSubscriber<>(new SubscriberOnNextListener<ProjectTestResult>() {
            @Override
            public void onNext(ProjectTestResult o) {
                projectTests = o.getProjectTestList();
                if (projectTests != null) {
                    reportCheckProjectSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, projectTests));
                    if (projectTests.size() != 0) {
                        projectTestId = projectTests.get(0).getProjectTestId();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));
    }

    @OnClick(R.id.submit_detection_result)
    public void submitReport() {
        submitSamples();
    }

    /**
     * 上报阳性样品
     */
    private void submitSamples() {
        List<String> list = new ArrayList<>();
        // A request is sent only when at least one sample is listed; otherwise control falls
        // through to the prompt below.
        if (samplingSheeps.size() != 0) {
            for (SamplingSheep sheep : samplingSheeps) {
                // Only the sampling numbers go to the server, in list order, along with testId and
                // companyId as they stand.
                list.add(sheep.getSamplingNum());
            }
            HttpMethods.getInstance().reportCheckResult(testId, companyId, list, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    // A null response marks success: the toast shows, and the list and its rows
                    // are cleared.
                    if (s == null) {
                        showToast("提交成功!");
                        samplingSheeps.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
            return;
        }
        showToast("请添加样品号");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 305 matches the request started in onViewClicked; other results and cancelled picks are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 305) {
            if (data != null) {
                String companyName = data.getStringExtra("companyName");
                companyId = data.getStringExtra("companyId");
                // The name is only displayed; companyId is what submitSamples sends.
                detectionNameEt.setText(companyName);
            }
        }
    }

    @OnClick(R.id.other_task_tag_tv)
    public void onViewClicked() {
        //选择检测单位
        Intent intent = new Intent(context, CompanyListActivity.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, 305);
    }

    @OnClick(R.id.add_positive_action)
    public void addPositive() {
        // Trace with sheepList ids A (positive 0) and B (positive 1). Entering A adds sample A;
        // entering B shows the already-reported toast and returns; entering C matches nothing and
        // shows the no-data toast. Entering A twice adds it twice, since samplingSheeps is not
        // checked.
        String sheep = addPositiveNumEt.getText().toString();
        if (!TextUtils.isEmpty(sheep)) {
            boolean noneMatched = true;
            for (TestingSheepVo testingSheepVo : sheepList) {
                // The loop keeps going after a match, so if sheepList held the same id twice, each
                // non-positive copy would add a sample.
                if (TextUtils.equals(testingSheepVo.getTestSheepId(), sheep)) {

                    if (testingSheepVo.getPositive() == 1) {
                        showToast("此样品已上报阳性");
                        noneMatched = false;
                        return;
                    } else {
                        SamplingSheep sheep1 = new SamplingSheep();
                        sheep1.setSamplingNum(sheep);
                        samplingSheeps.add(sheep1);
                        noneMatched = false;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // noneMatched stays true only when no sheep in sheepList matched, which includes the
            // case where no batch sheep have been loaded.
            if (noneMatched == true) {
                showToast("无此样品数据");
            }
        } else {
            // An empty field adds nothing and only prompts for a number.
            showToast("请输入样品号");
        }
    }


}

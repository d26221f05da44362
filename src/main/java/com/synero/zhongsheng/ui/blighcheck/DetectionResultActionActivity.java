/*
 * Screen for recording how positive test results are handled. The user picks a test project, then
 * one of its sampling batches, and sees that batch's sheep whose test was positive; a handling
 * text is then submitted for the batch. Loading runs as a chain: loadProjects fills the project
 * spinner and starts loadTests for the first project, which fills the batch spinner and starts
 * loadSheep for the first batch. The spinner listeners restart the same chain from a user's pick.
 * projectTestId and testId hold the current choices, and each later request and submit read them.
 */
package com.synero.zhongsheng.ui.blighcheck;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.blighcheck.adapter.AddSamplingRecyclerviewAdapter;
import com.synero.zhongsheng.ui.blighcheck.model.CheckSheep;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetectionResultActionActivity extends BaseActivity {
    @BindView(R.id.report_check_project_sp)
    AppCompatSpinner reportCheckProjectSp;
    @BindView(R.id.detection_batch_sp)
    AppCompatSpinner detectionBatchSp;
    @BindView(R.id.meal_mode_et)
    EditText mealModeEt;
    @BindView(R.id.submit_action)
    TextView submitAction;
    @BindView(R.id.batch_sheep_listview)
    RecyclerView batchSheepListview;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private String projectTestId;
    private String testId;
    /**
     * Hold the lists last returned by the server; the spinner listeners index into them by
     * position.
     */
    private List<ProjectTestResult.ProjectTest> projectTests;
    private List<TestResult.Test> testList;
    /**
     * The same list instance is handed to the adapter in initUI. Loads therefore clear and refill
     * it in place and then notify the adapter, rather than replacing it.
     */
    private List<TestingSheepVo> sheepList = new ArrayList<>();
    private AddSamplingRecyclerviewAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.detection_result_action_layout;
    }

    @Override
    public void initComponent() {
        reportCheckProjectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (projectTests != null && projectTests.size() != 0) {

                }

                // The spinner index i indexes projectTests, the list the project spinner's adapter
                // was built from in loadProjects.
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
                // This mirrors the project listener one level down: the batch id is read from
                // testList, which backs the batch spinner's adapter, and that batch's sheep are
                // reloaded.
                testId = testList.get(i).getTestId();
                loadSheep();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        loadProjects();
    }

    @Override
    public void initUI() {
        batchSheepListview.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new AddSamplingRecyclerviewAdapter(sheepList, context, true);
        batchSheepListview.setAdapter(adapter);
        batchSheepListview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Loads the batches for projectTestId into the batch spinner and preselects the first one,
     * then loads its sheep. A null list leaves the spinner as it was. An empty list sets an empty
     * adapter and clears testId and the listed sheep.
     */
    private void loadTests() {
        HttpMethods.getInstance().selectCheckProjectBatch(projectTestId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<TestResult>() {
                    @Override
                    public void onNext(TestResult o) {
                        testList = o.getTestList();
                        if (testList != null) {
                            detectionBatchSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, testList));
                            if (testList.size() != 0) {
                                testId = testList.get(0).getTestId();
                                loadSheep();
                            } else {
                                testId = null;
                                sheepList.clear();
                                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors from any request only show the message; the earlier spinner and
                        // list contents stay as they were.
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * 加载检测结果为阳性的羊只
     */
    private void loadSheep() {
        HttpMethods.getInstance().selectCheckSheeps(testId, new ProgressSubscriber<>(new SubscriberOnNextListener<CheckSheep>() {

            @Override
            public void onNext(CheckSheep o) {
                sheepList.clear();
                sheepList.addAll(o.getTestingSheepVoList());
                // An explicit iterator is used because removing from a list inside a for-each loop
                // throws ConcurrentModificationException. Only entries whose positive flag is 0
                // are dropped, so flags 1, 0, 1 leave two sheep.
                Iterator<TestingSheepVo> iterator = sheepList.iterator();
                while (iterator.hasNext()) {
                    TestingSheepVo testingSheepVo = iterator.next();
                    if (testingSheepVo.getPositive() == 0) {
                        iterator.remove();
                    }
                }
                // The empty-state layout is updated from the filtered list, so a batch with no
                // positive sheep counts as empty.
                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                adapter.notifyDataSetChanged();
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
                        // The first project is preselected and its batches are requested at once.
                        // A null list leaves the spinner untouched, and an empty one sets an empty
                        // adapter without any further request.
                        projectTestId = projectTests.get(0).getProjectTestId();
                        loadTests();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick(R.id.submit_action)
    public void submit(){
        // testId is set only by a batch load or pick, and set to null when the batch list is
        // empty. This check therefore blocks submitting before a batch exists.
        if(TextUtils.isEmpty(testId)) {
            showToast("请选择采样批次");
            return;
        }
        String mealMode = mealModeEt.getText().toString();
        // Only emptiness is checked, so text made only of spaces passes.
        if(TextUtils.isEmpty(mealMode)) {
            showToast("请填写处理方式");
            return;
        }
        // Sends the batch id with the typed handling text. Only a null response body shows the
        // success toast, and the text field is left as typed.
        HttpMethods.getInstance().submitDealStyle(testId, mealMode,  new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(s == null) {
                    showToast("提交成功!");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}

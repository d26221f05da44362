/*
 * Builds and submits one sampling batch. The user picks a check project from a spinner filled by a
 * server request, enters a batch number, and adds sheep entries one at a time through an input
 * dialog. The chosen project's id lives in projectTestId, which is set both when the project list
 * loads and on each spinner selection. testingSheepList is the same list the row adapter reads, so
 * every add, remove or clear here is followed by notifyDataSetChanged. Submitting checks the
 * project id and batch number and sends them with the list; on success it clears the list and the
 * batch field but keeps the project.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.InputSamplingDialog;
import com.synero.zhongsheng.ui.blighcheck.adapter.AddSamplingRecyclerviewAdapter;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SamplingAddActivity extends BaseActivity {

  /**
   * Created once in initUI and reused for every add; its confirm callback appends one entry per
   * confirmation.
   */
  private InputSamplingDialog samplingDialog;
  @BindView(R.id.check_project_sp)
  AppCompatSpinner checkProjectSp;
  @BindView(R.id.sampling_batch_et)
  EditText samplingBatchEt;
  @BindView(R.id.sampling_recyclerview)
  RecyclerView samplingRecyclerview;
  @BindView(R.id.submit_sampling)
  TextView submitSampling;
  @BindView(R.id.add_disease_detction)
  ImageView addDiseaseDetction;
  private AddSamplingRecyclerviewAdapter recyclerAdapter;
  /**
   * Null until the load succeeds. It is also the spinner's data, so spinner position i is
   * projectTests.get(i).
   */
  private List<ProjectTestResult.ProjectTest> projectTests;
  /**
   * Empty or null means no project is chosen, and uploadSampling then refuses to send.
   */
  private String projectTestId;
  /**
   * Shared by reference with recyclerAdapter, which reads it on every bind.
   */
  private ArrayList<TestingSheepVo> testingSheepList = new ArrayList<>();

  @Override
  public int getContentViewId() {
    return R.layout.sampling_layout;
  }

  @Override
  public void initComponent() {

    checkProjectSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (projectTests != null && projectTests.size() > 0) {

        }
        // The selected position indexes the list directly, so position 2 gives the third project's
        // id.
        projectTestId = (projectTests.get(position)).getProjectTestId();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

  }

  /**
   * 加载检测项目
   */
  private void loadProjectTests() {
    HttpMethods.getInstance().selectCheckProject(new ProgressSubscriber<>(new SubscriberOnNextListener<ProjectTestResult>() {
      @Override
      public void onNext(ProjectTestResult projectTestResult) {
        projectTests = projectTestResult.getProjectTestList();
        if (projectTests != null) {
          // The raw ArrayAdapter shows each ProjectTest through its toString().
          checkProjectSp.setAdapter(new ArrayAdapter(context,R.layout.spinner_item, projectTests));
          if (projectTests.size() != 0) {
            // Preselects the first id, which matches the spinner's default position 0, so
            // submitting works without touching the spinner. An empty list leaves projectTestId as
            // it was.
            projectTestId = (projectTests.get(0)).getProjectTestId();
          }
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {
    loadProjectTests();
  }

  @Override
  public void initUI() {
    samplingDialog = new InputSamplingDialog();
    samplingDialog.setListener(new InputSamplingDialog.OnCLickDilaogListener() {
      @Override
      public void onConfirm(String sheepNumber, String checkNo) {
        samplingDialog.dismiss();
        TestingSheepVo testingSheepVo = new TestingSheepVo();
        testingSheepVo.setSheepCode(sheepNumber);
        testingSheepVo.setTestSheepId(checkNo);
        // State true makes the adapter show the remove icon on this row.
        testingSheepVo.setState(true);
        testingSheepList.add(testingSheepVo);
        recyclerAdapter.notifyDataSetChanged();
      }
    });
    // false keeps each row's action icon visible so entries can be removed.
    recyclerAdapter = new AddSamplingRecyclerviewAdapter(testingSheepList, context,false);
    samplingRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    samplingRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    samplingRecyclerview.setAdapter(recyclerAdapter);
    recyclerAdapter.setOnItemClickListener(new AddSamplingRecyclerviewAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int position, boolean cancel) {
        // The adapter passes true on every icon click, so this always removes the row at position.
        if (cancel) {
          //取消该羊只上传
          testingSheepList.remove(position);
        }
        recyclerAdapter.notifyDataSetChanged();
      }
    });
  }

  @OnClick(R.id.submit_sampling)
  public void submitDetetction() {
    //提交抽样
    uploadSampling();
  }

  private void uploadSampling() {
    String checkNum = samplingBatchEt.getText().toString();
    if (TextUtils.isEmpty(projectTestId)) {
      // A null list means no load has succeeded yet, so loading is retried. The user still has to
      // tap submit again after it returns.
      if (projectTests == null) {
        loadProjectTests();
      }
      showToast("请选择检测项目");
      return;
    }
    // The text is not trimmed, so a batch number made only of spaces passes this check.
    if (TextUtils.isEmpty(checkNum)) {
      showToast("请填写批次号");
      return;
    }

    // The list size is not checked, so an empty list is sent as is.
    HttpMethods.getInstance().checkSampling(projectTestId, checkNum, testingSheepList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
      @Override
      public void onNext(String s) {
        // Only a null result counts as success. Any non-null string leaves the list and the batch
        // field untouched and shows no toast.
        if (s == null) {
          showToast("提交成功!");
          testingSheepList.clear();
          recyclerAdapter.notifyDataSetChanged();
          samplingBatchEt.setText("");
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  @OnClick(R.id.add_disease_detction)
  public void addDiseaseDetection() {
    samplingDialog.show(getSupportFragmentManager(), "inputSamplingDialog");
  }
}

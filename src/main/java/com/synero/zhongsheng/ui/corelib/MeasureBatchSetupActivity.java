/*
 * Screen for assigning selected insemination records to a batch and submitting that assignment to
 * the server. initUI builds the record adapter, the batch chooser helper, the two date pickers and
 * the conflict dialog. initComponent then wires listeners onto those objects, so initUI has to run
 * first. initData calls loadStageInfo, which fills the shed spinner and the old/new batch choices.
 * Toggling records updates the selection summary and the head count in numTv. The submit button
 * runs submitSetup, which checks the selections and calls saveBatchSetup. A response with an empty
 * body reloads the form through resetForm.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCount;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.PreBatchSetupArtificSemenRLAdapter;
import com.synero.zhongsheng.ui.bind.ConflictBatchListDialog;
import com.synero.zhongsheng.ui.home.setting.MeasureModelActivity;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MeasureBatchSetupActivity extends BaseActivity {
    @BindView(R.id.selected_num_tv)
    TextView selectedNumTv;
    @BindView(R.id.batch_cbx)
    AppCompatCheckBox batchCbx;
    @BindView(R.id.need_setup_batchr_rl)
    MyRecyclerview needSetupBatchrRl;
    @BindView(R.id.public_one_by_more_layout)
    LinearLayout publicOneByMoreLayout;
    @BindView(R.id.num_tag_tv)
    TextView numTagTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_unit_tv)
    TextView numUnitTv;
    @BindView(R.id.listen_name_et)
    EditText listenNameEt;
    @BindView(R.id.current_batch_set_layout)
    LinearLayout currentBatchSetLayout;
    @BindView(R.id.measure_name_sp)
    AppCompatSpinner measureNameSp;
    @BindView(R.id.measure_index_name_tv)
    TextView measureIndexNameTv;
    @BindView(R.id.submit_tn)
    Button submitTn;
    @BindView(R.id.select_time_current_layout)
    LinearLayout selectTimeCurrentLayout;
    @BindView(R.id.next_select_time_layout)
    LinearLayout nextSelectTimeLayout;
    @BindView(R.id.next_listen_name_sp)
    AppCompatSpinner nextListenNameSp;


    /**
     * Records shown in needSetupBatchrRl. The adapter is built on this same list instance, so the
     * list's entries are toggled in place and then notifyDataSetChanged is called; the list is
     * never replaced.
     */
    private List<ArtificialWithDayAndCount> artificialList = new ArrayList<>();
    /**
     * Batch choices handed to oneByMoreUtil: at most one existing batch (newBool false) and one
     * new batch (newBool true), rebuilt on each loadStageInfo.
     */
    List<OneByMoreBean> batchBeans = new ArrayList<>();
    boolean confirmed;

    private PreBatchSetupArtificSemenRLAdapter batchAdapter;
    private ConflictBatchListDialog conflictDialog;
    private List<EnumKeyValue> shedKeyValues = new ArrayList<>();
    private PublicOnebyMoreUtil oneByMoreUtil;
    TextView currentDateTv, nextDateTv;
    LinearLayout nextDateLayout;

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        submitSetup();
    }

    /**
     * Splits the checked records by isAfterIs into two lists of breeding-time millis, works out
     * which batch to target from batchBeans, and checks the inputs in order: record selection,
     * then batch selection, then numTv.
     */
    private void submitSetup() {
        List<Long> currentEarlyConception = new ArrayList<>();
        List<Long> currentLateConception = new ArrayList<>();
        boolean anyChecked = false;
        for (ArtificialWithDayAndCount sheepStage :
                artificialList) {
            if (sheepStage.isCheck()) {
                if (sheepStage.isAfterIs()) {
                    // A record with no breeding time is sent as 0 rather than being left out, so
                    // each list's size stays equal to the number of checked records of that kind.
                    currentLateConception.add(sheepStage.getBreedingTime() == null ? 0 : sheepStage.getBreedingTime().getTime());
                } else {
                    currentEarlyConception.add(sheepStage.getBreedingTime() == null ? 0 : sheepStage.getBreedingTime().getTime());
                }
                anyChecked = true;
            }
        }
        if (!anyChecked) {
            showToast("请选择需设定，输精批次");
            return;
        }
        String stageId = "";
        String oldStageId = "";
        String batchNo = "";
        String batchId = "";
        boolean newBatchBool = true;
        boolean newBoster = false;
        // The last bean in the list decides newBatchBool. loadStageInfo adds the old batch before
        // the new one, so when both exist, the new bean's check state wins. Example: old
        // unchecked, new checked gives newBatchBool true, so batchId is cleared and stageId comes
        // from the new bean.
        for (OneByMoreBean bean : batchBeans) {
            if (bean.isCheck()) {
                newBoster = true;
            }
            if (bean.isNewBool()) {
                batchNo = bean.getBatchCode();
                newBatchBool = bean.isCheck();
                stageId = bean.getStageId();
            } else {
                oldStageId = bean.getStageId();
                batchId = bean.getBatchId();
                newBatchBool = false;
            }
        }
        // A new batch is sent with an empty batchId so the server goes by batchNo. An existing
        // batch swaps in its own stageId. Either way, batchNo keeps the new bean's code if one was
        // present.
        if (newBatchBool) {
            batchId = "";
        } else {
            stageId = oldStageId;
        }
        // newBoster is true if any bean, old or new, is checked. So this check rejects the submit
        // only when neither batch is chosen.
        if (!newBoster) {
            showToast("请选择转入批次");
            return;
        }
        // numTv holds the summed head count from updateSelectionSummary. Integer.valueOf would
        // throw on non-numeric text here, but empty text has already returned.
        if (TextUtils.isEmpty(numTv.getText().toString())) {
            showToast("请选择输精");
            return;
        }
        int num = Integer.valueOf(numTv.getText().toString());
        saveBatchSetup(batchId, stageId, batchNo, currentEarlyConception, currentLateConception);
    }


    /**
     * Reloads the batch choices and sheds after a successful save and zeroes the head count. The
     * numTv null check covers a callback arriving after the views were unbound.
     */
    private void resetForm() {
        loadStageInfo();
        if (numTv != null)
            numTv.setText("0");
    }

    /**
     * Asks for all sheds (empty filter, 0) and shows them in measureNameSp. The request goes
     * through a ProgressSubscriber, so a progress indicator runs and errors come back as
     * ApiException.
     */
    private void loadDistrictSheds() {
        HttpMethods.getInstance().requestDistrictShed("", 0, new ProgressSubscriber<DistrictShedResult>(new SubscriberOnNextListener<DistrictShedResult>() {
            @Override
            public void onNext(DistrictShedResult result) {
                if (null != result && null != result.getShedList()) {
                    // shedKeyValues is cleared and refilled in place. An empty result returns
                    // before setAdapter, so the spinner keeps whatever adapter it had before.
                    shedKeyValues.clear();
                    shedKeyValues.addAll(result.getShedList());
                    if (null == shedKeyValues || shedKeyValues.size() == 0) {
                        return;
                    }
                    ArrayAdapter adapter = new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, shedKeyValues);
                    measureNameSp.setAdapter(adapter);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Starts the shed request and the stage request together without waiting for either. Each
     * callback updates only its own widgets, so they can finish in any order.
     */
    private void loadStageInfo() {
        loadDistrictSheds();
        // This uses a plain Subscriber instead of a ProgressSubscriber, so no progress indicator
        // is shown and onError has to handle non-API exceptions itself.
        HttpMethods.getInstance().selectMeasureList(new Subscriber<WeaningInfoResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shows the message of an ApiException; any other error falls back to the fixed
                // unknown-error text.
                String message = "未知错误";
                if (e instanceof ApiException) {
                    message = ((ApiException) e).message;
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }

            @Override
            public void onNext(WeaningInfoResult weaningInfoResult) {
                if (null != weaningInfoResult) {
                    StageInfo stageInfo = weaningInfoResult.getStageInfo();
                    if (null != stageInfo) {
                        // The list is cleared only when stageInfo is present. A null result or
                        // null stageInfo leaves the previous choices on screen.
                        batchBeans.clear();
                        if (!TextUtils.isEmpty(stageInfo.getOldBatch())) {
                            OneByMoreBean bean = new OneByMoreBean();
                            bean.setBatchCode(stageInfo.getOldBatch());
                            bean.setBatchId(stageInfo.getOldBatchId());
                            bean.setStageId(stageInfo.getStageId());
                            bean.setNewBool(false);
                            bean.setNum(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount());
                            // Label built from the old batch count and weaned day, each defaulting
                            // to 0. For example, count 12 and day 3 give "12只已配3天".
                            bean.setDayDesStr((stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount()) + "只已配" + (stageInfo.getWeanedDay() != null ? stageInfo.getWeanedDay() : 0) + "天");
                            batchBeans.add(bean);
                        }
                        // The new batch bean has no batchId. submitSetup sends its batchCode as
                        // batchNo instead.
                        if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())) {
                            OneByMoreBean bean = new OneByMoreBean();
                            bean.setBatchCode(stageInfo.getNewBatchNumber());
                            bean.setStageId(stageInfo.getStageId());
                            bean.setNewBool(true);
                            batchBeans.add(bean);
                        }
                        oneByMoreUtil.setData(batchBeans);
                    }
                }
            }
        });
    }

    /**
     * 保存输精批次设置
     */
    private void saveBatchSetup(String batchId, String stageId, String batchNo, List<Long> currentEarlyConception, List<Long> currentLateConception) {
        // Sends the chosen batch and the two breeding-time lists. The server's string reply
        // decides what happens next.
        HttpMethods.getInstance().measureBatchSetup(batchId, stageId, batchNo, currentEarlyConception, currentLateConception, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only an empty reply counts as success and triggers resetForm. A non-empty reply
                // leaves the form and selections as they are, with no message.
                if (TextUtils.isEmpty(s)) {
                    showToast("成功！");
                    resetForm();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Counts all records, the checked ones, and the sum of getNum over the checked ones. For
     * example, 3 records with two checked of 5 and 7 heads show "共：3条（已选2条）" and put 12 in numTv.
     */
    private void updateSelectionSummary() {
        int totalRecords = artificialList.size();
        int selected = 0;
        int selectedHeads = 0;
        for (ArtificialWithDayAndCount bean : artificialList) {
            if (bean.isCheck()) {
                selected++;
                selectedHeads += bean.getNum();
            }
        }
        selectedNumTv.setText("共：" + totalRecords + "条（已选" + selected + "条）");
        numTv.setText(selectedHeads + "");
    }

    public MeasureBatchSetupActivity() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.measure_batch_setup_layout;
    }

    /**
     * Registers listeners on batchAdapter and conflictDialog. Both are created in initUI, so
     * calling this earlier would throw a NullPointerException.
     */
    @Override
    public void initComponent() {
        measureIndexNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("indexBool", true);
                intent.setClass(context, MeasureModelActivity.class);
                // Request code 305 is matched in onActivityResult, which copies the returned
                // modelTitle into measureIndexNameTv.
                startActivityForResult(intent, 305);
            }
        });
        batchAdapter.setOnClickListener(new PreBatchSetupArtificSemenRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Toggles the tapped record, then recomputes the header checkbox: it is checked
                // only when every record is checked. The summary is refreshed before the adapter
                // redraws.
                ArtificialWithDayAndCount bean = artificialList.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }
                if (!bean.isCheck()) {
                    batchCbx.setChecked(false);
                }
                boolean allCheck = true;
                for (ArtificialWithDayAndCount bean2 : artificialList) {
                    if (!bean2.isCheck()) {
                        allCheck = false;
                    }
                }
                if (allCheck) {
                    batchCbx.setChecked(true);
                } else {
                    batchCbx.setChecked(false);
                }
                updateSelectionSummary();
                batchAdapter.notifyDataSetChanged();
            }
        });
        batchCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the header checkbox state to every record. isChecked already holds the
                // new state when the click listener runs.
                for (ArtificialWithDayAndCount bean2 : artificialList) {
                    bean2.setCheck(batchCbx.isChecked());
                }
                batchAdapter.notifyDataSetChanged();
                updateSelectionSummary();
            }
        });
        conflictDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                conflictDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmed = true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        loadStageInfo();
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        // The nextSetUp extra hides the current batch section; if it is missing or the intent is
        // null, the section stays visible.
        if (intent != null && intent.getBooleanExtra("nextSetUp", false)) {
            currentBatchSetLayout.setVisibility(View.GONE);
        } else {
            currentBatchSetLayout.setVisibility(View.VISIBLE);
        }


        // Both date pickers use the same include layout and child ids, so each lookup is scoped to
        // its own parent to get the right copy.
        nextDateTv = nextSelectTimeLayout.findViewById(R.id.public_single_date_select_contet_time);
        nextDateLayout = nextSelectTimeLayout.findViewById(R.id.public_single_date_select_layout);

        currentDateTv = selectTimeCurrentLayout.findViewById(R.id.public_single_date_select_contet_time);
        LinearLayout currentDateLayout = selectTimeCurrentLayout.findViewById(R.id.public_single_date_select_layout);
        PublicSingelSelectDataUtil nextPublicSingelSelectDataUtil = new PublicSingelSelectDataUtil(context, nextDateLayout, nextDateTv);
        PublicSingelSelectDataUtil currentPublicSingelSelectDataUtil = new PublicSingelSelectDataUtil(context, currentDateLayout, currentDateTv);
        // The adapter holds artificialList itself, which is why the toggles in initComponent show
        // up after notifyDataSetChanged.
        batchAdapter = new PreBatchSetupArtificSemenRLAdapter(context, artificialList);
        needSetupBatchrRl.setAdapter(batchAdapter);
        needSetupBatchrRl.setLayoutManager(new LinearLayoutManager(context));
        needSetupBatchrRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The helper is built on the application context and must be created before loadStageInfo
        // calls setData on it.
        oneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout, getApplicationContext());
        oneByMoreUtil.initRecyclerView();
        conflictDialog = new ConflictBatchListDialog();
        Bundle resultHttpType = new Bundle();
        resultHttpType.putInt("httpType", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK with null data leaves the index name unchanged.
                case 305:
                    if (data != null) {
                        String modelTitle = data.getStringExtra("modelTitle");
                        String modelId = data.getStringExtra("modelId");
                        measureIndexNameTv.setText(modelTitle);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

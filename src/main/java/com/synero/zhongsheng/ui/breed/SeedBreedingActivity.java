/*
 * Screen for moving sheep from a source batch into a chosen batch, along with their sheds and
 * folds. Picking a stage reloads the batch picker for that stage. Picking a batch then loads that
 * batch's sheds and folds from the server into the source list and shows the total head count. The
 * source sheds can be picked again in another screen, and its result replaces the list. The save
 * button gathers the source sheds, the checked target batch and the target sheds into one request.
 * Helper objects built in initUI are used by initComponent and by save, so they must exist first.
 */
package com.synero.zhongsheng.ui.breed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TransShed;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.EntailVo;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.TurnSiteShedRLAdapter;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.ui.util.BatchStageSelectUtil;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedActivity;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedMoreUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SeedBreedingActivity extends BaseActivity {

    @BindView(R.id.stage_one_layout)
    LinearLayout stageOneLayout;
    @BindView(R.id.stage_two_layout)
    LinearLayout stageTowlayout;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_unit_tv)
    TextView numUnitTv;
    @BindView(R.id.outFoldRecyclerview)
    RecyclerView outFoldRecyclerview;
    @BindView(R.id.out_list_layout)
    LinearLayout outListLayout;
    @BindView(R.id.change_one_btn)
    Button changeOneBtn;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.in_list_layout)
    LinearLayout inListLayout;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.merge_batch_layout)
    LinearLayout mergeBatchLayout;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_need_fold_more)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.need_edit_num_et)
    EditText needEditNumEt;
    @BindView(R.id.need_edit_tag_tv)
    TextView needEditTagTv;
    @BindView(R.id.need_edit_layout)
    LinearLayout needEditLayout;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.out_tag)
    TextView outTag;
    @BindView(R.id.in_tag)
    TextView inTag;
    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.num_tag_tv)
    TextView numTagTv;
    //转出栏舍的数据源
    private ArrayList<TurnSiteShedBean> shedBeans = new ArrayList<>();
    /**
     * Shows shedBeans. Every change to that list here is followed by notifyDataSetChanged.
     */
    private TurnSiteShedRLAdapter adapter;

    private String stageId;

    /**
     * Batch choices for the merge picker. It is reset to a single new-batch entry whenever a
     * source batch is chosen, and read on save to find the checked entry.
     */
    List<OneByMoreBean> batchList = new ArrayList<>();

    /**
     * Batch chosen in the batch picker. It is sent as the source batch on save.
     */
    private String sourceBatchId;

    private BatchStageSelectUtil stageSelectUtil;
    private BatchSelectUtil batchSelectUtil;
    private PublicOnebyMoreUtil publicOneByMoreUtil;

    /**
     * Supplies the target shed and fold list that is read on save.
     */
    private SelectNeedFoldByShedMoreUtil selectNeedFoldUtil;
    @Override
    public int getContentViewId() {
        return R.layout.seed_breeding_layout;
    }

    @Override
    public void initComponent() {
        // Opens the fold picker with the current source sheds. The result comes back in
        // onActivityResult under the same request code 305, so the two values must match.
        changeOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransShed transShed = new TransShed();
                List<Shed> stringList = new ArrayList<>();
                for (TurnSiteShedBean turnSiteShedBean : shedBeans) {
                    stringList.add(turnSiteShedBean.getShed());
                }
                transShed.setSiteShedBeans(shedBeans);
                Intent intent = new Intent();
                intent.putExtra("transShed", transShed);
                intent.putExtra("editBool", false);
                intent.putExtra("justChangeFold", true);
                intent.setClass(context, SelectNeedFoldByShedActivity.class);
                startActivityForResult(intent, 305);
            }
        });

        // stageSelectUtil and batchSelectUtil are created in initUI, so initUI must run before
        // this method or these calls fail on null.
        stageSelectUtil.setOnClickItemListener(new BatchStageSelectUtil.OnClickItemListener() {
            @Override
            public void onStageSelected(BatchCodeBean stageOneBatchCodeBean, BatchCodeBean stageTwoBatchCodeBean) {
                // Only a picked first-level stage with a non-empty id reloads the batch picker and
                // records the stage. Otherwise the user is asked to choose a stage, and the picker
                // is left as it was.
                if (stageOneBatchCodeBean != null && !TextUtils.isEmpty(stageOneBatchCodeBean.getStageId())) {
                    batchSelectUtil.init(3, stageOneBatchCodeBean.getStageId(), stageOneBatchCodeBean.getStageType(), null);
                    stageId = stageOneBatchCodeBean.getStageId();
                } else {
                    showToast("请选择阶段");
                }
            }

            @Override
            public void onStageSelectedWithDetail(BatchCodeBean stageOneBatchCodeBean, BatchCodeBean stageTwoBatchCodeBean, BatchCodeBean stageThreeBatchCodeBean) {

            }
        });

        batchSelectUtil.setOnClickItemListener(new BatchSelectUtil.OnClickItemListener() {
            @Override
            public void onItemSelected(int batchType, String batchCodeID, String batchCodeName, String intoTime) {
                // An empty id is ignored, which leaves the previous source batch and shed list in
                // place.
                if (!TextUtils.isEmpty(batchCodeID)) {
                    sourceBatchId = batchCodeID;
                    batchList.clear();
                    // The merge list restarts with one blank entry flagged as new, with an empty
                    // stage id, and the picker is given the new list.
                    OneByMoreBean bean = new OneByMoreBean();
                    bean.setStageId("");
                    bean.setNewBool(true);
                    batchList.add(bean);

                    if (publicOneByMoreUtil != null) publicOneByMoreUtil.setData(batchList);
                    // Loads the source sheds for the batch. shedBeans is replaced only when the
                    // reply has a list.
                    loadShedList(batchCodeID);
                }
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitTurnBatch();
            }
        });


    }

    /**
     * Builds and sends the transfer request. It stops with a toast when there are no source sheds,
     * no batch entries or no checked batch, checked in that order.
     */
    private void submitTurnBatch() {
        //转出栏舍
        List<ShedAndFoldList> sourcesList = new ArrayList<>();
        // Like the checks below, an empty source list stops the submission.
        if (shedBeans.size() != 0) {
            for (TurnSiteShedBean turnSiteShedBean : shedBeans) {
                ShedAndFoldList shedAndFoldList = new ShedAndFoldList();
                // A bean without a shed leaves the count and shed id unset, and a bean without
                // folds leaves the fold id list unset. Both kinds are still added to the source
                // list.
                if (null != turnSiteShedBean.getShed()) {
                    shedAndFoldList.setLambCount(turnSiteShedBean.getShed().getCount());
                    shedAndFoldList.setShedId(turnSiteShedBean.getShed().getShedId());
                }
                if (null != turnSiteShedBean.getFoldList() && turnSiteShedBean.getFoldList().size() != 0) {
                    List<String> list = new ArrayList<>();
                    for (Fold fold : turnSiteShedBean.getFoldList()) {
                        list.add(fold.getFoldId());
                    }
                    shedAndFoldList.setFoldIdList(list);
                }
                sourcesList.add(shedAndFoldList);
            }
        } else {
            showToast("转出批次栏舍调整不能为空");
            return;
        }

        if (batchList.size() == 0) {
            showToast("生成批号有误！");
            return;
        }

        String turnBatchNumber = null;
        boolean checkValue = false;
        // If several entries are checked, the last one wins. With entries A (checked), B and C
        // (checked), the code of C is sent.
        for (OneByMoreBean oneByMoreBean : batchList) {
            if (oneByMoreBean.isCheck()) {
                turnBatchNumber = oneByMoreBean.getBatchCode();
                checkValue = true;
            }
        }
        if (!checkValue) {
            showToast("请选择批次");
            return;
        }


        List<ShedAndFoldList> turnShedList = new ArrayList<>();
        // A null list from the picker is sent as an empty target list.
        if (selectNeedFoldUtil.getShedAndFoldList() != null) {
            turnShedList.addAll(selectNeedFoldUtil.getShedAndFoldList());
        }

        EntailVo entailVo = new EntailVo();
        entailVo.setSourceBatchId(sourceBatchId);
        entailVo.setSourceShedAndFoldLists(sourcesList);
        // The target batch id and the target stage id are sent empty, so the target batch is given
        // only by its number.
        entailVo.setTurnBatchId("");
        entailVo.setTurnBatchNumber(turnBatchNumber);
        entailVo.setTurnShedAndFoldList(turnShedList);
        entailVo.setTurnStageId("");

        submitEntail(entailVo);
    }

    private void loadShedList(String batchCodeID) {
        HttpMethods.getInstance().selectFoldShedByBatchId(batchCodeID, new ProgressSubscriber<ShedMessageVoResult>(new SubscriberOnNextListener<ShedMessageVoResult>() {
            @Override
            public void onNext(ShedMessageVoResult shedMessageVoResult) {
                // A null reply or a null list leaves the current source sheds and count unchanged.
                if (shedMessageVoResult != null && shedMessageVoResult.getShedMessageVoList() != null) {
                    int number = 0;
                    shedBeans.clear();
                    if (null != shedMessageVoResult && null != shedMessageVoResult.getShedMessageVoList()) {
                        for (ShedMessageVo shedMessageVo : shedMessageVoResult.getShedMessageVoList()) {
                            TurnSiteShedBean turnSiteShedBean = new TurnSiteShedBean();
                            Shed shed = new Shed();
                            shed.setShedId(shedMessageVo.getShedId());
                            shed.setShedName(shedMessageVo.getShedName());
                            shed.setCount(shedMessageVo.getCount());
                            // Running total across sheds. For example, sheds with counts 12 and 8
                            // show 20 in numTv.
                            number += shedMessageVo.getCount();
                            turnSiteShedBean.setShed(shed);
                            // A shed with no fold list gets no fold list set here, and save then
                            // leaves its fold ids unset as well.
                            if (null != shedMessageVo.getFoldMessageVoList()) {
                                List<Fold> foldlist = new ArrayList<>();
                                for (FoldMessageVo foldMessageVo : shedMessageVo.getFoldMessageVoList()) {
                                    Fold fold = new Fold();
                                    fold.setFoldId(foldMessageVo.getFoldId());
                                    fold.setFoldName(foldMessageVo.getFoldName());
                                    foldlist.add(fold);
                                }
                                turnSiteShedBean.setFoldList(foldlist);
                            }
                            shedBeans.add(turnSiteShedBean);
                        }
                    }
                    numTv.setText(number + "");
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    private void submitEntail(EntailVo entailVo) {
        HttpMethods.getInstance().requestReceivedRamBreeding(entailVo, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // The success toast shows only for an empty reply string. Any other reply shows
                // nothing.
                if (TextUtils.isEmpty(s)) {
                    showToast("成功");
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The helpers are created and attached to their layouts here; initComponent then sets
        // listeners on them.
        stageSelectUtil = new BatchStageSelectUtil(context, stageOneLayout);
        stageSelectUtil.setBatchTag("选择阶段：");
        stageSelectUtil.show();

        // The batch picker starts without a stage. It is set up again when a stage is picked.
        batchSelectUtil = new BatchSelectUtil(context, stageTowlayout);
        batchSelectUtil.init(0, "", null, null);

        // The adapter holds the same shedBeans list, so later changes to that list only need a
        // notify.
        adapter = new TurnSiteShedRLAdapter(context, shedBeans, false, true);
        outFoldRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        outFoldRecyclerview.setAdapter(adapter);

        publicOneByMoreUtil = new PublicOnebyMoreUtil(mergeBatchLayout,
                getApplicationContext());
        publicOneByMoreUtil.initRecyclerView();

        selectNeedFoldUtil = new SelectNeedFoldByShedMoreUtil(context, selectNeedFoldMore, true, true);
        selectNeedFoldUtil.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        TransShed transShed = null;
        // A null intent leaves transShed null, which keeps the current list.
        if (null != intent) {
            transShed = (TransShed) intent.getSerializableExtra("transShedResult");
        }
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 305) {
                int number = 0;
                // On a successful result with sheds, the count is recomputed, skipping beans
                // without a shed. The list is then replaced in place so the adapter keeps its
                // reference.
                if (null != transShed && null != transShed.getSiteShedBeans()) {
                    for (TurnSiteShedBean turnSiteShedBean : transShed.getSiteShedBeans()) {
                        if (null != turnSiteShedBean.getShed())
                            number += turnSiteShedBean.getShed().getCount();
                    }
                    numTv.setText(number + "");
                    shedBeans.clear();
                    shedBeans.addAll(transShed.getSiteShedBeans());
                }
                // Notified even when the result carried no sheds and nothing changed.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout.
        ButterKnife.bind(this);

    }


}

/*
 * Runs the vaccination of one group of sheep. The start record and the flat sheep list arrive
 * through the intent, and the sheep are kept in an earliest-first remaining list that feeds a
 * dialog. Each confirmed batch is sent to the server through vaccinate. When the server reports
 * success, the callback removes the batch's codes from remainingVos and from the nested shed and
 * fold lists shown by the adapter, then sets the activity result. needCount, remainingVos, shedVos
 * and vaccinatedCodes persist across batches, so several partial batches can run before a final
 * all-at-once one. The result bundle tells the caller which list, item and codes to update.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.antiepidemic.adapter.GrowthStateDetailListAdapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicVosBean;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicFoldVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicShedVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicVo;
import com.synero.zhongsheng.ui.bind.EpidemicDialog;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class GrowthStateEpidemicDetailActivity extends BaseActivity {

    @BindView(R.id.state_tag_tv)
    TextView stateTagTv;
    @BindView(R.id.need_empicdemic_tv)
    TextView needEmpicdemicTv;
    @BindView(R.id.already_empicdemic_tv)
    TextView alreadyEmpidemicTv;
    @BindView(R.id.growth_state_detail_expandablelist)
    ExpandableListView growthStateDetailExpanbableList;
    @BindView(R.id.all_action_empicdemic)
    TextView allActionEmpicdemic;
    @BindView(R.id.part_action_empicdemic)
    TextView partActionEmpicdemic;

    /**
     * Index of the clicked item in the caller's list, defaulting to -1. It is sent back unchanged
     * so the caller updates that same item.
     */
    private int position;
    private String medicineId;
    private int sheepGrowthType;
    private int sheepBigType;
    /**
     * Returned unchanged in the result. The caller maps 1, 2 and 3 to its exceed, left and
     * prevention lists.
     */
    private int statePage;
    private GrowthStateDetailListAdapter adapter;
    private EpidemicDialog epidemicDialog;//选择防疫弹窗
    private PreventionEpidemicStartVo preventionStartVo;
    private EpidemicVosBean epidemicVosBean;

    //需要剔除的集合
    List<String> sheepCodes = new ArrayList<>();

    //本次已防疫成功的耳标号（累计）
    private final ArrayList<String> vaccinatedCodes = new ArrayList<>();

    //需要防疫的所有集合
    List<PreventionEpidemicVo> epidemicVos = new ArrayList<>();

    //待防疫的集合
    List<PreventionEpidemicVo> remainingVos = new ArrayList<>();

    //已防疫的集合
    List<PreventionEpidemicVo> alreadyVaccinatedVos = new ArrayList<>();

    List<PreventionEpidemicShedVo> shedVos = new ArrayList<>();//剔除已经防疫的羊羔，重新设置待防疫
    /**
     * Number of sheep still waiting in this screen. It is the dialog's starting value, the string
     * that selects the all-at-once path, and the guard that blocks empty runs.
     */
    private int needCount;

    @Override
    public int getContentViewId() {
        return R.layout.growth_state_empicdemic_detail;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        sheepBigType = intent.getIntExtra("sheepBigType", 0);
        sheepGrowthType = intent.getIntExtra("sheepGrowthType", 0);
        intent.getIntExtra("count", 0);
        position = intent.getIntExtra("position", -1);
        statePage = intent.getIntExtra("statePage", 0);
        medicineId = intent.getStringExtra("medicineId");

        preventionStartVo = (PreventionEpidemicStartVo) intent.getSerializableExtra("list");

        epidemicVosBean = (EpidemicVosBean) intent.getSerializableExtra("epidemicVos");

        epidemicVos = epidemicVosBean.getEpidemicVos();

        // needCount starts at the size of epidemicVos. remainingVos holds the same objects in its
        // own list, so sorting it leaves epidemicVos in the caller's order.
        needCount = 0;
        for (PreventionEpidemicVo medicineVo : epidemicVos) {
            remainingVos.add(medicineVo);
            needCount++;
        }

        // 对物品列表进行排序
        Collections.sort(remainingVos, new Comparator<PreventionEpidemicVo>() {
            @Override
            public int compare(PreventionEpidemicVo o1, PreventionEpidemicVo o2) {
                // Ascending time puts the earliest sheep first, so a partial batch of N takes the
                // N earliest. For example, with times 30, 10 and 20 and an input of 2, the batch
                // is the sheep at 10 and 20.
                return o1.getTime().compareTo(o2.getTime());
            }
        });


        String stateStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepBigType, sheepGrowthType);

        // The three counter views are hidden just below, so the window title is where the user
        // sees the state label and the waiting count.
        stateTagTv.setText("羊状态：" + stateStr + "-" + needCount + "只");
        setTitle("羊状态：" + stateStr + "-" + needCount + "只");

        stateTagTv.setVisibility(View.GONE);
        needEmpicdemicTv.setText("待防疫：" + needCount + "只");
        needEmpicdemicTv.setVisibility(View.GONE);
        alreadyEmpidemicTv.setVisibility(View.GONE);

        //防疫弹框初始化
        epidemicDialog = new EpidemicDialog();

        epidemicDialog.setDialogListener(new EpidemicDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String inputContent, String dateContent,long branchId, float price,String remark) {

                // An empty input only shows a toast, and nothing is sent.
                if (TextUtils.isEmpty(inputContent)) {
                    showToast("请输入防疫羊个数");
                } else {
                    // Rebuilt on every confirm from remainingVos, so the batch holds only sheep
                    // not yet vaccinated in this screen, in the same earliest-first order.
                    sheepCodes.clear();
                    for (PreventionEpidemicVo medicineVo : remainingVos) {
                        sheepCodes.add(medicineVo.getSheepCode());
                    }
                    boolean all = false;
                    // The input text is compared with needCount as a string. Typing exactly the
                    // waiting count takes the all-at-once path, and any other text becomes a
                    // prefix size.
                    if (TextUtils.equals(String.valueOf(needCount), inputContent)) {
                        all = true;
                    } else {
                        List<String> unTreatedList = new ArrayList<>();
                        // inputContent must parse as an int from 0 to needCount. Other text is
                        // asked for again, and subList throws past the list size.
                        try {
                            unTreatedList.addAll(sheepCodes.subList(0, Integer.valueOf(inputContent)));
                            alreadyVaccinatedVos.addAll(remainingVos.subList(0, Integer.valueOf(inputContent)));
                        } catch (NumberFormatException e) {
                            showToast("请输入防疫羊个数");
                            return;
                        }
                        // The shared sheepCodes list now holds only the first N codes. For
                        // example, with 5 waiting and an input of 2, it holds the two earliest
                        // codes, and isAll stays false.
                        sheepCodes.clear();
                        sheepCodes.addAll(unTreatedList);
                    }

                    //1、处理已防疫的
                    vaccinate(sheepCodes, dateContent, medicineId,branchId, price,all,remark);
                }
            }
        });

        // Passing null removes the default expand and collapse arrow from each group row.
        growthStateDetailExpanbableList.setGroupIndicator(null);

        // The adapter shows the same shed objects that the start record holds. Removals done in
        // vaccinate therefore change the nested fold lists in place, and notifyDataSetChanged
        // makes them visible.
        shedVos.addAll(preventionStartVo.getPreventionEpidemicShedVoList());
        adapter = new GrowthStateDetailListAdapter(context, shedVos);
        growthStateDetailExpanbableList.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the two @OnClick handlers through
        // GrowthStateEpidemicDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * @param sheepCodes     需要剔除的羊耳标号
     * @param vaccinateDate  防疫日期
     * @param medicineId     疫苗id
     * @param isAll          是否是全部防疫完毕
     */
    private void vaccinate(List<String> sheepCodes, String vaccinateDate, String medicineId,long branchId, float price,
                           boolean isAll,String remark) {
        // Sends one batch to startEpidemic together with the dialog's date, branch, price and
        // remark. The outcome reaches the listener below, and no local list changes until onNext
        // runs.
        HttpMethods.getInstance().startEpidemic(medicineId, vaccinateDate, sheepCodes, branchId, price, remark, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onError(ApiException e) {
                // On failure only the message is shown, and remainingVos and needCount stay as
                // they were, so the same batch can be confirmed again.
                showToast(e.message);
            }

            @Override
            public void onNext(Object data) {
                // Only a null payload counts as success. Any other payload leaves the lists, the
                // counts and the result untouched.
                if (data == null) {
                    showToast("防疫成功！");
                    Intent intent;
                    // On the all-at-once path the shed list is emptied and needCount becomes 0, so
                    // both buttons then stop at the "nothing to vaccinate" toast. The result
                    // carries no codes, only isAll, position and statePage.
                    if (isAll) {
                        needCount = 0;
                        shedVos.clear();
                        setTitle("全部疫完毕！");
                        intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAll",true);
                        bundle.putInt("position",position);
                        bundle.putInt("statePage",statePage);
                        intent.putExtra("bean",bundle);
                    } else {

                        //剔除已防疫的
                        Iterator<PreventionEpidemicVo> preventionEpidemicVoIterator = remainingVos.iterator();
                        // Drops every remainingVos entry whose code appears in the batch. This
                        // matches the list that the next confirm rebuilds sheepCodes from.
                        while (preventionEpidemicVoIterator.hasNext()) {
                            PreventionEpidemicVo preventionEpidemicVo = preventionEpidemicVoIterator.next();
                            for (String sheepCode : sheepCodes) {
                                if (TextUtils.equals(sheepCode, preventionEpidemicVo.getSheepCode())) {
                                    preventionEpidemicVoIterator.remove();
                                }
                            }
                        }

                        // For example, with 5 waiting and a batch of 2, needCount becomes 3. The
                        // next dialog opens with 3, and typing "3" then takes the all-at-once
                        // path.
                        needCount = remainingVos.size();

                        //剔除重新设置列表
                        Iterator<PreventionEpidemicShedVo> shedIterator = shedVos.iterator();
                        // Removes the batch's sheep from each fold's medicine list. Sheds and
                        // folds are kept even when emptied, so group rows can remain with no
                        // children.
                        while (shedIterator.hasNext()) {
                            PreventionEpidemicShedVo shedVo = shedIterator.next();
                            List<PreventionEpidemicFoldVo> foldVos = shedVo.getPreventionEpidemicFoldVoList();
                            for (PreventionEpidemicFoldVo foldVo : foldVos) {
                                Iterator<PreventionEpidemicVo> preventionEpidemicVoIterator1 = foldVo.getMedicineFoldList().iterator();
                                while (preventionEpidemicVoIterator1.hasNext()) {
                                    PreventionEpidemicVo medicineVo = preventionEpidemicVoIterator1.next();
                                    for (String sheepCode : sheepCodes) {
                                        if (TextUtils.equals(sheepCode, medicineVo.getSheepCode())) {
                                            preventionEpidemicVoIterator1.remove();
                                        }
                                    }
                                }
                            }
                        }

                        String stateStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepBigType, sheepGrowthType);
                        stateTagTv.setText("羊状态：" + stateStr + "-" + needCount + "只");
                        setTitle("羊状态：" + stateStr + "-" + needCount + "只");

                        intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The partial result carries the codes from every successful batch so far.
                        // For example, after batches of 2 and then 3, the caller gets all 5.
                        bundle.putBoolean("isAll",false);
                        // Every code vaccinated so far in this screen goes back as its own copy, so
                        // later batches or confirms do not change what the caller receives.
                        vaccinatedCodes.addAll(sheepCodes);
                        bundle.putStringArrayList("list", new ArrayList<>(vaccinatedCodes));
                        bundle.putInt("position",position);
                        bundle.putInt("statePage",statePage);
                        intent.putExtra("bean",bundle);
                    }

                    // Each call replaces the previous result, so the caller receives the one set
                    // by the last successful batch when this screen closes.
                    setResult(RESULT_OK,intent);
                    adapter.notifyDataSetChanged();
                }
            }
        }, context));
    }

    @OnClick(R.id.all_action_empicdemic)
    public void onAllStart() {
        // Both handlers first refuse to open the dialog when nothing is left. Otherwise they pass
        // the waiting count and the vaccine id, with true for the all button and false for the
        // part button.
        if (epidemicDialog != null) {
            if (needCount == 0) {
                showToast("没有要防疫的！");
                return;
            }
            epidemicDialog.setInitialValues(needCount, medicineId, true);
            epidemicDialog.show(getSupportFragmentManager(), "all");
        }
    }

    @OnClick(R.id.part_action_empicdemic)
    public void onPartStart() {
        if (epidemicDialog != null) {
            if (needCount == 0) {
                showToast("没有要防疫的！");
                return;
            }
            epidemicDialog.setInitialValues(needCount, medicineId, false);
            epidemicDialog.show(getSupportFragmentManager(), "part");
        }
    }
}

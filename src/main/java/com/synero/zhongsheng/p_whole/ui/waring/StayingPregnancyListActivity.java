/*
 * Shows a list of folds grouped by time, in one of two modes chosen by whether the launching
 * intent carries a medicineId: pregnancy checks filtered by three checkboxes, or pending
 * epidemic-prevention work for one medicine. Pull to refresh, the filter text and a successful
 * return from the submission screen all go through smartRefresh.autoRefresh, whose listener calls
 * the loader for the current mode. Each loader flattens the server's shed-to-fold tree into one
 * V2ShedVo row per fold and counts the folds. It then sorts the time groups and refills timeList
 * and the adapter together. In medicine mode, the adapter's delete callback opens the submission
 * screen for the tapped fold with request code 305.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.p_whole.ui.report.P_AntiepidemicMedicineActivity;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.StayingPregnancyListEweAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * 待孕检列表
 */
@SuppressLint("Registered")
public class StayingPregnancyListActivity extends BaseActivity {

    @BindView(R.id.delay_sw)
    CheckBox delaySw;

    @BindView(R.id.today_sw)
    CheckBox todaySw;

    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.plan_sw)
    CheckBox planSw;

    /**
     * Built in initUI with medicineId, so the adapter knows the mode; it receives the same
     * V2TimeVo objects held in timeList.
     */
    private StayingPregnancyListEweAdapter adapter;

    /**
     * Time groups in display order; the adapter's group and child positions index into this list
     * and each group's V2ShedVoList, so the two must be refilled together.
     */
    private List<V2TimeVo> timeList = new ArrayList<>();

    private ConfirmTipBoxDialog confirmDialog;

    /**
     * Fold id sent by markSelected; while it is empty, marking is refused with a toast.
     */
    private String selectedId;//选中栋舍id

    /**
     * Prefix of the count line in numTv, chosen in initUI by mode.
     */
    private String countLabel;//显示个数标签

    /**
     * Read from the intent extra of the same name; a non-empty value switches the screen to
     * epidemic-prevention mode, which changes titles and labels, the loader used on refresh and
     * whether row taps open the submission screen.
     */
    private String medicineId;//疫苗疾病id

    /**
     * Read from the intent extra "tag"; used as the title and appended to the submission screen's
     * title.
     */
    private String medicineName;//疫苗疾病名称

    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.time_selelct_layout)
    LinearLayout timeSelelctLayout;

    @Override
    public int getContentViewId() {
        return R.layout.staying_pregnancy_list_layout;
    }

    /**
     * Attaches listeners to adapter and confirmDialog, both created in initUI, so initUI must have
     * run first or these calls dereference null.
     */
    @Override
    public void initComponent() {
        adapter.setOnDeleteListener(new StayingPregnancyListEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, int childPosition) {
                // Only medicine mode reacts; in pregnancy mode the callback does nothing.
                if (!TextUtils.isEmpty(medicineId)) {
                    //防疫提交
                    Intent intent = new Intent(context, P_AntiepidemicMedicineActivity.class);
                    // position picks the time group and childPosition the fold row inside it, so
                    // both must match timeList as last sorted; for shed "A", fold "3" and medicine
                    // "X" the title is "A3 X", while sheFoldName below is "A3" without the
                    // medicine.
                    intent.putExtra("title", timeList.get(position).getV2ShedVoList().get(childPosition).
                            getShedName() +
                            timeList.get(position).getV2ShedVoList().get(childPosition).
                                    getFoldName() + " " + medicineName);
                    intent.putExtra("foldId", timeList.get(position).getV2ShedVoList().get(childPosition).getFoldId());
                    intent.putExtra("medicineStageId", timeList.get(position).getV2ShedVoList().get(childPosition).getMedicineStageId());
                    intent.putExtra("medicineId", medicineId);
                    intent.putExtra("medicineName", medicineName);
                    intent.putExtra("sheFoldName", timeList.get(position).getV2ShedVoList().get(childPosition).
                            getShedName() + timeList.get(position).getV2ShedVoList().get(childPosition).getFoldName());
                    // 305 is matched in onActivityResult to reload after a successful submission.
                    startActivityForResult(intent, 305);
                }
            }
        });

        // Single loading path: every autoRefresh call lands here and picks the loader by mode.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(medicineId)) {
                    loadMedicineList();
                } else {
                    loadPregnancyList();
                }
            }
        });

        // The right button confirms marking; the left one only closes the dialog.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                //确定标记
                markSelected();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the first load through the refresh listener rather than calling a loader
        // directly, so the spinner and the mode choice stay in one place.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        confirmDialog = new ConfirmTipBoxDialog();
        medicineName = getIntent().getStringExtra("tag");

        medicineId = getIntent().getStringExtra("medicineId");//疫苗疾病
        adapter = new StayingPregnancyListEweAdapter(context, medicineId);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Applies the empty-state view to the still-empty list before the first load returns.
        EmptyListViewUtil.setEmptyViewState(timeList, publicEmptyLayout, "");
        countLabel = "共需孕检";
        // Medicine mode replaces the title, the hint text, the count prefix and the empty-view
        // text.
        if (!TextUtils.isEmpty(medicineId)) {
            setTitle(medicineName);
            tagTv.setText("请及时安排防疫");
            countLabel = "共需防疫";
            publicListEmptyTv.setText("提交防疫");
        } else {
            // The time filter checkboxes are shown only in pregnancy mode; the medicine loader
            // does not read them.
            timeSelelctLayout.setVisibility(View.VISIBLE);
            setTitle("待孕检列表");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the submission screen triggers a reload; the null check
        // guards the bound view field.
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {
            if (smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }

    //标记选中
    private void markSelected() {
        // Without a chosen fold there is nothing to send, so no request is made.
        if (TextUtils.isEmpty(selectedId)) {
            showToast("选择需标记栏舍");
            return;
        }

        ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String strings) {
                confirmDialog.dismiss();
                // An empty response string counts as success and reloads; a non-empty one only
                // closes the dialog, with no toast or reload.
                if (TextUtils.isEmpty(strings)) {
                    showToast("标记成功");
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                confirmDialog.dismiss();
                showToast(apiException.getMessage());
            }
        }, context);

        // The fold id and the constant 3 are passed as they stand to the marking request.
        HttpMethods.getInstance().requestAddTagAlreadyPregnancy(selectedId, 3, subscriber);
    }


    //待孕检列表
    private void loadPregnancyList() {
        ProgressSubscriber<V2TimeVoResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<V2TimeVoResult>() {
            @Override
            public void onNext(V2TimeVoResult result) {
                // Stops the refresh and load-more indicators first, so they end even when the
                // result is null.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                if (result == null) {
                    showToast("无数据");
                    return;
                }
                int count = 0;
                if (result.getV2TimeVoList() != null) {
                    for (V2TimeVo v2TimeVo : result.getV2TimeVoList()) {
                        if (v2TimeVo.getV2ShedVoList() != null) {
                            // Flattens each shed into one row per fold: ListIterator.add inserts
                            // each new row just before the cursor, so the while loop never visits
                            // rows it created, and the original sheds are replaced afterwards by
                            // clear and addAll. A shed with folds 1 and 2 becomes two rows, each
                            // carrying the shed's name, parm1 and parm2 plus one fold's counts,
                            // order, status, names and id.
                            ListIterator<V2ShedVo> V2ShedVoListIterator = v2TimeVo.getV2ShedVoList().listIterator();
                            List<V2ShedVo> v2ShedVoNewList = new ArrayList<>();
                            while (V2ShedVoListIterator.hasNext()) {
                                V2ShedVo item = V2ShedVoListIterator.next();
                                for (V2foldVo v2foldVo : item.getV2FoldVoList()) {
                                    V2ShedVo shedVoNew = new V2ShedVo();

                                    shedVoNew.setShedName(item.getShedName());
                                    shedVoNew.setEweCount(v2foldVo.getEweCount());
                                    shedVoNew.setRamCount(v2foldVo.getRamCount());
                                    shedVoNew.setParm1(item.getParm1());
                                    shedVoNew.setParm2(item.getParm2());

                                    shedVoNew.setFoldOrders(v2foldVo.getFoldOrders());
                                    shedVoNew.setFoldStatus(v2foldVo.getFoldStatus());
                                    shedVoNew.setFoldGeneralName(v2foldVo.getFoldGeneralName());
                                    shedVoNew.setFoldSheepCategoryName(v2foldVo.getFoldSheepCategoryName());
                                    shedVoNew.setFoldName(v2foldVo.getFoldName());
                                    shedVoNew.setFoldId(v2foldVo.getFoldId());

                                    V2ShedVoListIterator.add(shedVoNew);
                                    v2ShedVoNewList.add(shedVoNew);
                                }
                                if (item != null) {
                                    // count totals folds across all sheds and time groups; two
                                    // sheds with 3 and 2 folds give 5.
                                    count += item.getV2FoldVoList().size();
                                }
                            }
                            v2TimeVo.getV2ShedVoList().clear();
                            v2TimeVo.getV2ShedVoList().addAll(v2ShedVoNewList);
                        }
                    }
                }

                // With 5 folds this shows countLabel followed by "<5>栏".
                numTv.setText(countLabel + "<" + count + ">栏");
                // Both lists are cleared before refilling, so no rows from the previous load
                // remain.
                timeList.clear();
                adapter.clear();
                if (result.getV2TimeVoList() != null) {
                    timeList.addAll(result.getV2TimeVoList());
                }
                // Sorts groups ascending by time, with null times last: times b, null, a become a,
                // b, null.
                Collections.sort(timeList, new Comparator<V2TimeVo>() {
                    @Override
                    public int compare(V2TimeVo lhs, V2TimeVo rhs) {
                        if (lhs.getTime() == null) return rhs.getTime() == null ? 0 : 1;
                        if (rhs.getTime() == null) return -1;
                        return lhs.getTime().compareTo(rhs.getTime());
                    }
                });
                adapter.addAll(timeList);
                EmptyListViewUtil.setEmptyViewState(timeList, publicEmptyLayout, "");

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException apiException) {
                showToast(apiException.message);
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        }, context);
        // Sends the current states of the today, delay and plan checkboxes as filters.
        HttpMethods.getInstance().requestStayingPregnancyList(todaySw.isChecked(), delaySw.isChecked(), planSw.isChecked(),
                subscriber);
    }

    //防疫列表
    private void loadMedicineList() {
        // Guards direct calls; the refresh listener already routes here only when medicineId is
        // set.
        if (TextUtils.isEmpty(medicineId)) {
            showToast("数据有误！");
            return;
        }

        ProgressSubscriber<V2TimeVoResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<V2TimeVoResult>() {
            @Override
            public void onNext(V2TimeVoResult result) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                if (result == null) {
                    showToast("无数据");
                    return;
                }
                int count = 0;
                if (result.getV2TimeVoList() != null) {
                    for (V2TimeVo v2TimeVo : result.getV2TimeVoList()) {
                        if (v2TimeVo.getV2ShedVoList() != null) {
                            ListIterator<V2ShedVo> V2ShedVoListIterator = v2TimeVo.getV2ShedVoList().listIterator();
                            List<V2ShedVo> v2ShedVoNewList = new ArrayList<>();
                            while (V2ShedVoListIterator.hasNext()) {
                                V2ShedVo item = V2ShedVoListIterator.next();
                                // Same flattening as loadPregnancyList, except each row also keeps
                                // the fold's medicineStageId, which the delete callback forwards
                                // to the submission screen.
                                for (V2foldVo v2foldVo : item.getV2FoldVoList()) {
                                    V2ShedVo shedVoNew = new V2ShedVo();

                                    shedVoNew.setShedName(item.getShedName());
                                    shedVoNew.setEweCount(v2foldVo.getEweCount());
                                    shedVoNew.setRamCount(v2foldVo.getRamCount());
                                    shedVoNew.setParm1(item.getParm1());
                                    shedVoNew.setParm2(item.getParm2());

                                    shedVoNew.setFoldOrders(v2foldVo.getFoldOrders());
                                    shedVoNew.setFoldStatus(v2foldVo.getFoldStatus());
                                    shedVoNew.setFoldGeneralName(v2foldVo.getFoldGeneralName());
                                    shedVoNew.setFoldSheepCategoryName(v2foldVo.getFoldSheepCategoryName());
                                    shedVoNew.setFoldName(v2foldVo.getFoldName());
                                    shedVoNew.setFoldId(v2foldVo.getFoldId());
                                    shedVoNew.setMedicineStageId(v2foldVo.getMedicineStageId());

                                    V2ShedVoListIterator.add(shedVoNew);
                                    v2ShedVoNewList.add(shedVoNew);
                                }
                                if (item != null) {
                                    count += item.getV2FoldVoList().size();
                                }
                            }
                            v2TimeVo.getV2ShedVoList().clear();
                            v2TimeVo.getV2ShedVoList().addAll(v2ShedVoNewList);
                        }
                    }
                }

                // Uses the medicine-mode prefix set in initUI.
                numTv.setText(countLabel + "<" + count + ">栏");
                timeList.clear();
                adapter.clear();
                if (result.getV2TimeVoList() != null) {
                    timeList.addAll(result.getV2TimeVoList());
                }
                Collections.sort(timeList, new Comparator<V2TimeVo>() {
                    @Override
                    public int compare(V2TimeVo lhs, V2TimeVo rhs) {
                        if (lhs.getTime() == null) return rhs.getTime() == null ? 0 : 1;
                        if (rhs.getTime() == null) return -1;
                        return lhs.getTime().compareTo(rhs.getTime());
                    }
                });
                adapter.addAll(timeList);
                EmptyListViewUtil.setEmptyViewState(timeList, publicEmptyLayout, "");

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException apiException) {
                showToast(apiException.message);
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        }, context);
        // Filters only by medicineId; the checkboxes are not sent.
        HttpMethods.getInstance().getWaitingEpidemicList(medicineId, subscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the filter click handler through the generated binding
        // class.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.filter_tv)
    public void onViewClicked() {
        // Reloads with the current checkbox states through the shared refresh path.
        smartRefresh.autoRefresh();
    }
}

/*
 * Lets the user assign sheep folds to one experiment group and save them together with a stock
 * count. initData loads the group's saved folds into selectedFolds, and finding any switches the
 * screen into modify mode. Picking a shed in shedDialog refills allFolds with that shed's folds,
 * sorted by orders. Tapping a fold in either grid moves it to the other list. Both lists are the
 * same ArrayList instances the adapters were built on, so every change is followed by
 * notifyDataSetChanged. Submitting sends the selected fold ids, the mode flag and the count, then
 * returns RESULT_OK and closes.
 */
package com.synero.zhongsheng.ui.experiment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.GroupAndFoldList;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.experiment.adapter.NeedGroupFoldListAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class ExperimentFoldSetActivity extends BaseActivity {

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;                  //选择舍名称
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;

    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;                  //扫码
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;          //选择舍
    @BindView(R.id.select_fold_tag)
    TextView selectFoldTag;                     //选中的栏舍

    @BindView(R.id.selected_fold_rl)
    RecyclerView selectedFoldRl;
    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.all_fold_tag)
    TextView allFoldTag;                        //栏舍列表标签

    @BindView(R.id.all_fold_rl)
    RecyclerView allFoldRl;

    @BindView(R.id.sheep_num_et)
    EditText sheepNumEt;

    /**
     * Starts false and is set true only in loadSelectedFolds when the group already has folds.
     * Nothing here sets it back. It is passed to the save request and picks the success toast.
     */
    private boolean modifyMode;             //是否是修改模式
    private String experimentGroupId;
    private String experimentGroupName;
    private SelectSheepShedDilaog shedDialog;

    /**
     * Backing list of selectedFoldAdapter, which is built on this same instance in initUI. It is
     * therefore changed in place with clear, add and remove, never reassigned.
     */
    private List<Fold> selectedFolds = new ArrayList<>();           //已选中的
    private NeedGroupFoldListAdapter selectedFoldAdapter;

    /**
     * Backing list of allFoldAdapter, replaced in place with the chosen shed's folds each time a
     * shed is picked.
     */
    private List<Fold> allFolds = new ArrayList<>();
    private NeedGroupFoldListAdapter allFoldAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.experiment_fold_set_layout;
    }

    @Override
    public void initComponent() {
        //选择栏舍
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // A null shed or one with an empty id is ignored here, so loadAllFolds' own
                // empty-id toast is never reached from this path.
                if (shed != null && !TextUtils.isEmpty(shed.getShedId()))
                    loadAllFolds(shed.getShedId(), shed.getShedName());
            }
        });
        //已选中的列表
        selectedFoldAdapter.setOnItemClickListener(new NeedGroupFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a stale position after the list has shrunk, e.g. position 3 in a
                // two-item list returns with no change.
                if (selectedFolds.size() <= position) return;
                Fold fold = selectedFolds.get(position);
                // Unless allFolds already holds a fold with the same foldId, the fold is appended
                // at the end of allFolds and is not re-sorted by its orders value.
                selectedFolds.remove(position);
                boolean inAllFolds = false;
                for (Fold fo : allFolds) {
                    if (fold != null && TextUtils.equals(fo.getFoldId(), fold.getFoldId())) inAllFolds = true;
                }
                if (!inAllFolds) allFolds.add(fold);
                if (selectedFoldAdapter != null) selectedFoldAdapter.notifyDataSetChanged();
                if (allFoldAdapter != null) allFoldAdapter.notifyDataSetChanged();
            }
        });

        //所选择栏舍的栏
        allFoldAdapter.setOnItemClickListener(new NeedGroupFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same stale-position guard as for the selected grid.
                if (allFolds.size() <= position) return;
                Fold fold = allFolds.get(position);
                // allFolds is refilled from the server on every shed pick, so it can hold a fold
                // that is already selected. Matching by foldId stops it from being added twice.
                for (Fold fo : selectedFolds) {
                    if (fold != null && TextUtils.equals(fo.getFoldId(), fold.getFoldId())) {
                        showToast("列表已有此羊栏");
                        return;
                    }
                }
                // Removal by index happens only after the duplicate check passes, so a rejected
                // tap leaves both lists unchanged.
                allFolds.remove(position);
                selectedFolds.add(fold);
                if (selectedFoldAdapter != null) selectedFoldAdapter.notifyDataSetChanged();
                if (allFoldAdapter != null) allFoldAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // The group id is sent by loadSelectedFolds and reused by submitFolds through the field.
        experimentGroupId = getIntent().getStringExtra("experimentGroupId");
        experimentGroupName = getIntent().getStringExtra("experimentGrouName");
        //载入已选中的栏
        loadSelectedFolds(experimentGroupId);
    }

    @Override
    public void initUI() {
        // Read here as well as in initData because the title built below needs
        // experimentGroupName.
        experimentGroupId = getIntent().getStringExtra("experimentGroupId");
        experimentGroupName = getIntent().getStringExtra("experimentGrouName");
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        shedDialog.setSkipFold(true);
        sheepFoldContent.setText("请选择");
        // With no group name the title reads （试验）栏舍设定; with a name A it reads （A）栏舍设定.
        setTitle("（" + (TextUtils.isEmpty(experimentGroupName) ? "试验" : experimentGroupName) + "）栏舍设定");
        selectedFoldAdapter = new NeedGroupFoldListAdapter(selectedFolds, context);

        //已选栏舍列表
        selectedFoldRl.setLayoutManager(new GridLayoutManager(context, 3));
        selectedFoldRl.setAdapter(selectedFoldAdapter);
        // Each grid gets one HORIZONTAL and one VERTICAL DividerItemDecoration, so items are
        // spaced both between columns and between rows. The second grid below gets its own
        // decoration instances.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration decorationHorizon = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decorationHorizon.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

        selectedFoldRl.addItemDecoration(decorationHorizon);
        selectedFoldRl.addItemDecoration(decoration);
        //所有栏舍列表
        allFoldAdapter = new NeedGroupFoldListAdapter(allFolds, context);
        allFoldRl.setLayoutManager(new GridLayoutManager(context, 3));
        allFoldRl.setAdapter(allFoldAdapter);

        DividerItemDecoration decoration1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration decorationHorizon1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decorationHorizon1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

        allFoldRl.addItemDecoration(decorationHorizon1);
        allFoldRl.addItemDecoration(decoration1);

    }

    @OnClick({R.id.select_shed_fold_layout})
    public void selectShedData() {
        // The shed picked in the dialog comes back through the listener set in initComponent,
        // which calls loadAllFolds.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        submitFolds(experimentGroupId, modifyMode);
    }

    /**
     * Checks run in order: a logged-in user with an id, at least one selected fold, then a stock
     * count above zero. The first failed check shows a toast and nothing is sent.
     */
    private void submitFolds(String experimentGroupId, boolean modifyMode) {
        User user = LoginUtils.getUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            showToast("用户登录状态有误！请重新登录");
            return;
        }
        if (selectedFolds.size() == 0) {
            showToast("请添加栏舍信息");
            return;
        }
        //存栏羊只数量
        int number = DoubleUtil.stringIntToDouble(sheepNumEt.getText().toString());
        // Any parsed count of zero or less stops the submit.
        if (number <= 0) {
            showToast("请输入存栏数");
            return;
        }
        // Only foldId is sent. Order follows selectedFolds: folds loaded from the server come
        // first, then folds appended by taps in the order they were tapped.
        List<String> foldIds = new ArrayList<>();
        for (Fold fold : selectedFolds) {
            foldIds.add(fold.getFoldId());
        }
        HttpMethods.getInstance().requestSaveExperimentGroupFoldList(experimentGroupId, foldIds, modifyMode, number, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // An empty result string counts as success. A non-empty one leaves the screen open
                // and shows no message.
                if (TextUtils.isEmpty(result)) {
                    if (modifyMode)
                        showToast("修改成功");
                    else
                        showToast("添加成功");
                    if (selectedFoldAdapter != null) {
                        selectedFoldAdapter.notifyDataSetChanged();
                    }
                    // RESULT_OK tells the calling screen the folds were saved before this one
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException error) {
                showToast(error.message);
            }
        }, context));
    }


    /**
     * 添加列表中
     *
     * @param experimentGroupId 试验组ID
     */
    private void loadSelectedFolds(String experimentGroupId) {
        // Emptied before the request, so if the request fails the selection stays empty.
        selectedFolds.clear();
        HttpMethods.getInstance().getExperimentGroupFoldList(experimentGroupId, new ProgressSubscriber<GroupAndFoldList>(new SubscriberOnNextListener<GroupAndFoldList>() {
            @Override
            public void onNext(GroupAndFoldList groupAndFoldLists) {
                if (groupAndFoldLists != null && groupAndFoldLists.getGroupAndFoldList() != null
                        && groupAndFoldLists.getGroupAndFoldList().getFoldMessageVoList() != null) {
                    List<FoldMessageVo> foldMessageVoList = groupAndFoldLists.getGroupAndFoldList().getFoldMessageVoList();
                    for (FoldMessageVo foldMessageVo : foldMessageVoList) {
                        // Each FoldMessageVo is copied into a new Fold carrying only id, shed name
                        // and fold name. The id is what submitFolds sends, and the shed name
                        // matches what loadAllFolds stamps on its folds.
                        Fold fold = new Fold();
                        fold.setFoldId(foldMessageVo.getFoldId());
                        fold.setShedName(foldMessageVo.getShedName());
                        fold.setFoldName(foldMessageVo.getFoldName());
                        selectedFolds.add(fold);
                    }
                    // Only reached when getGroupAndFoldList() is non-null, which fillSheepNumber
                    // relies on.
                    fillSheepNumber(groupAndFoldLists);
                }
                // Modify mode depends only on whether any fold came back. A group with two saved
                // folds switches to modify mode; one with none stays in add mode.
                if (selectedFolds.size() != 0)
                    modifyMode = true;

                if (selectedFoldAdapter != null) {
                    selectedFoldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }

    private void fillSheepNumber(GroupAndFoldList groupAndFoldLists) {
        if (groupAndFoldLists != null) {
            // A stored count of 0 becomes an empty field rather than "0", and 25 becomes "25".
            // getGroupAndFoldList() is called without a null check, so callers must ensure it is
            // non-null.
            String number = groupAndFoldLists.getGroupAndFoldList().getSheepNumber() != 0 ? groupAndFoldLists.getGroupAndFoldList().getSheepNumber() + "" : "";
            sheepNumEt.setText(number);
        }
    }

    /**
     * 载入所选羊舍的栏，按顺序排列
     */
    public void loadAllFolds(String shedId, final String shedName) {
        // Reached only through a direct call with an empty id; the dialog listener already filters
        // those out.
        if (TextUtils.isEmpty(shedId)) {
            showToast("请选择羊舍");
            return;
        }
        // Unlike the other requests here, this uses a plain rx Subscriber. Errors arrive as
        // Throwable, only an ApiException supplies its message, and anything else shows 未知错误.
        HttpMethods.getInstance().selectFold(shedId, new Subscriber<FoldListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    errorMsg = exception.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), errorMsg);
            }

            @Override
            public void onNext(FoldListResult result) {
                // Replaced, not merged, so picking another shed drops the previous shed's folds
                // that were not moved into the selection.
                allFolds.clear();
                for (Fold fold : result.getFoldList()) {
                    // Each fold is stamped with the chosen shed's name, so folds moved into
                    // selectedFolds carry it like those built in loadSelectedFolds.
                    fold.setShedName(shedName);
                }
                allFolds.addAll(result.getFoldList());
                // Sorts ascending by orders with nulls first, e.g. orders null, 5, 2 become null,
                // 2, 5. Collections.sort is stable, so folds with equal orders keep their server
                // order.
                Collections.sort(allFolds, new Comparator<Fold>() {
                    //空的排序值排在最前
                    private int Compare(Long x, Long y) {
                        if (x == null) {
                            if (y == null) return 0;
                            else return -1;
                        } else if (y == null)
                            return 1;
                        else {
                            // Turns Long.compareTo into -1, 0 or 1. For two non-null values the
                            // result is the same sign compareTo gives.
                            if (x.compareTo(y) < 0)
                                return -1;
                            else if (x.equals(y))
                                return 0;
                            else
                                return 1;
                        }
                    }

                    @Override
                    public int compare(Fold fold, Fold t1) {
                        return Compare(fold.getOrders(), t1.getOrders());
                    }
                });
                if (allFoldAdapter != null) allFoldAdapter.notifyDataSetChanged();
            }
        });
    }
}

/*
 * Shows the weaning-stage death records of one kind, chosen by a fragment argument: for ewe deaths
 * it lists each dead ewe's lambs, and for lamb deaths it lists the ewes that lost them.
 * loadDeathList fetches the records through HttpMethods into the shared deathSheeps list,
 * refreshes the adapter and builds the sheep list for the batch dialog. Row buttons open a
 * fold-transfer, foster-ewe or adoption dialog and store the row index, so that the dialog's
 * confirm callback can read the codes back out of deathSheeps. Each submit that succeeds reloads
 * the list and sets the host activity's lambDataPending and eweDataPending flags. initComponent
 * uses the adapter and dialogs that initUI creates, so initUI has to run first.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.DeathSheep;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.LambInfo;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.WeaningDeathResult;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.p_whole.ui.weaning.adapter.WeaningDeathRecyclerviewAdapter;
import com.synero.zhongsheng.ui.bind.AllCheckSheepDialog;
import com.synero.zhongsheng.ui.bind.FourEartagDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.bind.TipWithEartagBoxDialog;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WeaningDeathFragment extends BaseFragment {

    private boolean isEweDeath;//true：母羊死亡（列出羔羊），false：羔羊死亡（列出母羊）
    @BindView(R.id.publicEmptyLayout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.publicListEmptyIv)
    ImageView publicListEmptyIv;
    @BindView(R.id.publicListEmptyTv)
    TextView publicListEmptyTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.allArtificalTv)
    TextView allArtificalTv;
    Unbinder unbinder;


    /**
     * Records from the last load. The list is cleared and refilled in place, and the row positions
     * that the adapter reports are indexes into it.
     */
    List<DeathSheep> deathSheeps = new ArrayList<>();
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog;
    /**
     * Row of the last top or bottom button press. The value -1 marks a single-eartag tap from
     * onEartagClick, and the tip dialog's confirm uses it to choose between that one lamb and a
     * whole row.
     */
    private int selectedPosition;
    private TipWithEartagBoxDialog tipDialog2;
    private WeaningDeathRecyclerviewAdapter adapter;
    private FourEartagDialog fourEartagDialog;
    /**
     * Row whose ewe code is used as the adopting ewe when the four-eartag dialog is confirmed.
     */
    private int selectedEweIndex;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private AllCheckSheepDialog allCheckSheepDialog;
    /**
     * Row whose lambs go to the foster ewe. Only the bottom button in ewe-death mode sets it.
     */
    private int selectedDeathIndex;
    /**
     * Lamb eartag from the last onEartagClick. It is sent alone when selectedPosition is -1.
     */
    private String selectedEarTag;

    @Override
    public int getContentViewId() {
        return R.layout.weaning_death_layout;
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickListener(new WeaningDeathRecyclerviewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onTopButtonClick(int position) {
                // In ewe-death mode the top button offers to move every lamb in the row to a fold.
                // A null row or a null lamb list leaves the dialog with an empty code list.
                if (isEweDeath) {
                    selectedPosition = position;
                    shortcutTurnFoldDialog.setLeftText("以下羊只");
                    List<String> sheepCodes1 = new ArrayList<>();
                    if (deathSheeps.get(position) != null && deathSheeps.get(position).getLambInfoList() != null) {
                        List<LambInfo> lambInfoList = deathSheeps.get(position).getLambInfoList();
                        for (LambInfo lambInfo : deathSheeps.get(position).getLambInfoList()) {
                            sheepCodes1.add(lambInfo.getLambCode());
                        }
                    }
                    shortcutTurnFoldDialog.setSheepCodes(sheepCodes1);
                    shortcutTurnFoldDialog.setTitle("转栏（人工代乳栏）");
                    shortcutTurnFoldDialog.setRightText("转至人工代乳栏：");
                    shortcutTurnFoldDialog.show(getFragmentManager(), "shortcutTurnFold");
                } else {
                    String eartags = deathSheeps.get(position).getEweCode();
                    selectedEweIndex = position;
                    fourEartagDialog.setEarTagCode(eartags);
                    fourEartagDialog.setTipText("母羊领养，确认是否用此母羊领养羔羊？");
                    fourEartagDialog.show(getFragmentManager(), "lambMikjIdlaog");
                }

            }

            @Override
            public void onBottomButtonClick(int position) {
                // Ewe-death bottom button: the foster ewe's eartag is entered in the tip dialog,
                // and the lambs come from row selectedDeathIndex.
                if (isEweDeath) {
                    selectedPosition = position;
                    selectedDeathIndex = position;
                    tipDialog2.setTaskText("母羊代乳，确认是否用此母羊给羔羊代乳？");
                    tipDialog2.setTitleText("母羊代乳");
                    tipDialog2.setLeftText("代乳母羊：");
                    tipDialog2.show(getFragmentManager(), "withtipDialog");
                } else {
                    // Lamb-death bottom button: moves only this row's ewe to a breeding fold, with
                    // a single code.
                    selectedPosition = position;
                    String eartags = deathSheeps.get(position).getEweCode();
                    shortcutTurnFoldDialog.setSheepCode(eartags);
                    shortcutTurnFoldDialog.setTitle("转栏（配种栏）");
                    shortcutTurnFoldDialog.setRightText("转至配种栏：");
                    shortcutTurnFoldDialog.setLeftText("以下羊只");
                    shortcutTurnFoldDialog.show(getFragmentManager(), "shortcutTurnFold");
                }
            }

            @Override
            public void onEartagClick(String eartag, int position) {
                // The -1 sentinel makes the tip dialog's confirm send just this one eartag instead
                // of a row's lambs.
                selectedPosition = -1;
                selectedEarTag = eartag;
                tipDialog2.setTaskText("母羊代乳，确认是否用此母羊给羔羊代乳？");
                tipDialog2.setTitleText("母羊代乳");
                tipDialog2.setLeftText("代乳母羊：");
                tipDialog2.show(getFragmentManager(), "withtipDialog");
            }
        });

        shortcutTurnFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {


            @Override
            public void onConfirm(String foldId, Fold selectedFold) {
                // The shared fold dialog serves both modes, so the mode chooses the payload. For
                // example, in ewe-death mode a row with 3 lambs gives an array of 3 lamb codes for
                // submitLambsToFold. Otherwise the row's ewe code is sent alone to submitTurnFold.
                if (isEweDeath) {
                    if (deathSheeps.get(selectedPosition).getLambInfoList() == null) {
                        showToast("无数据");
                        return;
                    }
                    String[] sheepCodes = new String[deathSheeps.get(selectedPosition).getLambInfoList().size()];
                    for (int i = 0; i < deathSheeps.get(selectedPosition).getLambInfoList().size(); i++) {
                        sheepCodes[i] = deathSheeps.get(selectedPosition).getLambInfoList().get(i).getLambCode();
                    }
                    submitLambsToFold(foldId, sheepCodes);
                    return;
                }
                String[] sheepcodes = new String[1];
                sheepcodes[0] = deathSheeps.get(selectedPosition).getEweCode();
                submitTurnFold(foldId, sheepcodes);
            }

            @Override
            public void onDismiss() {

            }
        });
        tipDialog2.setConfirmListener(new TipWithEartagBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onConfirm() {
                // The foster ewe eartag must be present, whether it was typed into the dialog or
                // filled in through setTipEartag.
                if (tipDialog2 == null || TextUtils.isEmpty(tipDialog2.getSheepCode())) {
                    showToast("代乳母羊耳号不能为空");
                    return;
                }
                // Single-lamb path, started from an eartag tap.
                if (selectedPosition == -1) {
                    String eweCode = tipDialog2.getSheepCode();
                    if (!TextUtils.isEmpty(selectedEarTag)) {
                        String[] sheepCodes = {selectedEarTag};
                        submitTipEartags(eweCode, sheepCodes);
                    } else showToast("羊羔耳号不能为空");

                } else {
                    String eweCode = tipDialog2.getSheepCode();
                    // Whole-row path. An empty list, or a row without lambs, does nothing and
                    // leaves the dialog open.
                    if (deathSheeps.size() != 0) {
                        if (deathSheeps.get(selectedDeathIndex).getLambInfoList() != null && deathSheeps.get(selectedDeathIndex).getLambInfoList().size() != 0) {
                            String[] code = new String[deathSheeps.get(selectedDeathIndex).getLambInfoList().size()];
                            for (int i = 0; i < deathSheeps.get(selectedDeathIndex).getLambInfoList().size(); i++) {
                                code[i] = deathSheeps.get(selectedDeathIndex).getLambInfoList().get(i).getLambCode();
                            }
                            submitTipEartags(eweCode, code);
                        }
                    }

                }
            }
        });
        fourEartagDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Dismissing also clears the entered lamb codes, so the next adoption starts
                // empty.
                if (fourEartagDialog != null) {
                    fourEartagDialog.dismiss();
                }
                if (fourEartagDialog != null) {
                    fourEartagDialog.clearSheepCodes();
                }
            }

            @Override
            public void rightClick() {
                // Needs at least one entered lamb eartag. The adopting ewe comes from row
                // selectedEweIndex, not from the dialog.
                if (fourEartagDialog != null && fourEartagDialog.getSheepCodes() != null && fourEartagDialog.getSheepCodes().size() != 0) {
                    if (deathSheeps.size() != 0) {
                        String eweCode = deathSheeps.get(selectedEweIndex).getEweCode();
                        String[] sheepCoeds = new String[fourEartagDialog.getSheepCodes().size()];
                        fourEartagDialog.getSheepCodes().toArray(sheepCoeds);
                        submitFosterEwe(eweCode, sheepCoeds);
                    }
                } else {
                    showToast("领养羊羔耳号不能为空");
                }
            }
        });

    }

    @Override
    public void initData() {
        // With the layout bound, loading goes through smartRefresh.autoRefresh(). Without it the list is
        // fetched directly.
        if (smartRefresh != null) {
            // autoRefresh fires the OnRefreshListener set in initUI, which calls loadDeathList.
            smartRefresh.autoRefresh();
        } else {
            loadDeathList();
        }
    }

    @Override
    public void initUI() {
        // getArguments() must not be null here. A missing flag falls back to lamb-death mode,
        // which restyles and relabels the batch button for breeding-fold transfers.
        isEweDeath = getArguments().getBoolean("isEweDeath", false);
        if (!isEweDeath) {
            allArtificalTv.setBackgroundResource(R.drawable.circle_rect_green_shape);
            allArtificalTv.setText("转栏配种");
        }
        adapter = new WeaningDeathRecyclerviewAdapter(context, deathSheeps, isEweDeath);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);
        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();
        shortcutTurnFoldDialog.setDirectTurn(false);
        tipDialog2 = new TipWithEartagBoxDialog();
        fourEartagDialog = new FourEartagDialog();
        // Load-more is off because one request returns the whole list, and only pull-to-refresh
        // reloads it.
        smartRefresh.setEnableLoadMore(false);
        allCheckSheepDialog = new AllCheckSheepDialog();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDeathList();
            }
        });
        allCheckSheepDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                allCheckSheepDialog.dismiss();
            }

            @Override
            public void rightClick() {

                // A missing fold or sheep list shows a toast for each problem and then stops
                // before anything is submitted.
                if (allCheckSheepDialog.getSelectedFold() == null
                        || allCheckSheepDialog.getSheepList() == null) {
                    if (allCheckSheepDialog.getSelectedFold() == null ||
                            TextUtils.isEmpty(allCheckSheepDialog.getSelectedFold().getFoldId())) {
                        if (isEweDeath) {
                            showToast("请选择人工代乳栏");
                        } else {
                            showToast("请选择配种栏");
                        }
                    }

                    if (allCheckSheepDialog.getSheepList() == null || allCheckSheepDialog.getSheepList().size() == 0) {
                        if (isEweDeath) {
                            showToast("请选择代乳羔羊");
                        } else {
                            showToast("请选择转栏羊只");
                        }
                    }
                    return;
                }
                // The array has the full list's length, and each selected sheep keeps its own
                // index while unselected slots stay null. For example, with 4 sheep and #0 and #2
                // selected, the array is [code0, null, code2, null].
                String[] sheepCodes = new String[allCheckSheepDialog.getSheepList().size()];
                boolean isTipNoSelect = true;
                for (int i = 0; i < allCheckSheepDialog.getSheepList().size(); i++) {
                    if (allCheckSheepDialog.getSheepList().get(i).isSelected()) {
                        sheepCodes[i] = allCheckSheepDialog.getSheepList().get(i).getSheepCode();
                        isTipNoSelect = false;
                    }
                }
                // Nothing selected gives the same prompt as an empty list, and nothing is
                // submitted.
                if (isTipNoSelect) {
                    if (isEweDeath) {
                        showToast("请选择代乳羔羊");
                    } else {
                        showToast("请选择转栏羊只");
                    }
                    return;
                }
                // The mode picks the endpoint: lambs go to the artificial-nursing submission, and
                // ewes go to the breeding-fold transfer.
                if (isEweDeath) {
                    submitLambsToFold(allCheckSheepDialog.getSelectedFold().getFoldId(), sheepCodes);
                } else {
                    submitTurnFold(allCheckSheepDialog.getSelectedFold().getFoldId(), sheepCodes);
                }


            }
        });
    }

    private void loadDeathList() {
        // 1：母羊死亡，2：羔羊死亡
        Byte type;
        if (isEweDeath) {
            type = (byte) 1;
        } else {
            type = (byte) 2;
        }
        // ProgressSubscriber is given the context, so the request runs with its progress handling,
        // and onNext or onError receives the result.
        HttpMethods.getInstance().getWeaningDeathList(type, new ProgressSubscriber<WeaningDeathResult>(new SubscriberOnNextListener<WeaningDeathResult>() {
            @Override
            public void onNext(WeaningDeathResult weaningDeathResult) {
                // The refresh indicator is stopped on both success and error, so it never keeps
                // spinning.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                deathSheeps.clear();
                // Only the list that matches the mode is taken. A null result or a null list
                // leaves deathSheeps empty, but the adapter and the title are still updated.
                if (weaningDeathResult != null && (isEweDeath ? weaningDeathResult.getDeathSheepList() : weaningDeathResult.getLambDeathSheepList()) != null) {
                    if (isEweDeath) {
                        deathSheeps.addAll(weaningDeathResult.getDeathSheepList());
                    } else {
                        deathSheeps.addAll(weaningDeathResult.getLambDeathSheepList());
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // lambCount adds up the lamb lists of every row. For example, rows with 2 and 3
                // lambs give 5.
                int lambCount = 0;
                List<WaitSellSheep> sheepList = new ArrayList<>();
                for (DeathSheep deathSheep : deathSheeps) {
                    if (deathSheep.getLambInfoList() != null) {
                        lambCount += deathSheep.getLambInfoList().size();
                    }
                    // In lamb-death mode each ewe comes before its lambs in the batch list. In
                    // ewe-death mode only lambs are added.
                    if (!isEweDeath) {
                        WaitSellSheep sheep = new WaitSellSheep();
                        sheep.setSheepCode(deathSheep.getEweCode());
                        sheepList.add(sheep);
                    }
                    if (deathSheep.getLambInfoList() != null) {
                        for (LambInfo lambInfo : deathSheep.getLambInfoList()) {
                            WaitSellSheep sheep = new WaitSellSheep();
                            sheep.setSheepCode(lambInfo.getLambCode());
                            sheepList.add(sheep);
                        }
                    }

                }
                // The batch dialog gets a fresh list on every load, so it always reflects the
                // latest records.
                if (allCheckSheepDialog != null) {
                    allCheckSheepDialog.setSheepList(sheepList);
                }
                // Ewe-death mode counts lambs, while lamb-death mode counts rows, that is, ewes.
                if (isEweDeath) {
                    titleTv.setText("羔羊个数：" + lambCount + "只（母羊死亡）");
                } else {
                    titleTv.setText("母羊个数：" + deathSheeps.size() + "只（羔羊死亡）");
                }

            }

            @Override
            public void onError(ApiException e) {
                // On error the current list and title stay as they were, and only the message is
                // shown.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout. onDestroyView releases them
        // through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Public entry that fills the foster ewe eartag in the tip dialog. An empty eartag is ignored,
     * and so is a call made before initUI creates the dialog.
     */
    public  void  setTipEartag(String eartag) {
        if (!TextUtils.isEmpty(eartag) && tipDialog2 != null) {
            tipDialog2.setEarTagCode(eartag);
        }
    }

    /**
     * The batch dialog uses the sheep list built by the last successful load. Its labels follow
     * the mode.
     */
    @OnClick(R.id.allArtificalTv)
    public void onViewClicked() {
        if (allCheckSheepDialog != null) {
            if (isEweDeath) {
                allCheckSheepDialog.setTitleText("批量人工代乳");
            } else {
                allCheckSheepDialog.setNumText("母羊个数");
                allCheckSheepDialog.setTitleText("批量转栏配种");
            }
            allCheckSheepDialog.show(getFragmentManager(), "artificalDialog");
        }
    }

    /**
     * Both the batch dialog and the fold dialog can call this, so whichever is visible is
     * dismissed on either outcome. An empty response string counts as success and reloads the
     * list. A non-empty one only closes the dialogs.
     */
    private void submitLambsToFold(String foldId, String[] sheepCodes) {
        HttpMethods.getInstance().submitArtificialMilk(foldId, sheepCodes, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (allCheckSheepDialog != null && allCheckSheepDialog.isVisible()) {
                    allCheckSheepDialog.dismiss();
                }
                if (shortcutTurnFoldDialog != null && shortcutTurnFoldDialog.isVisible()) {
                    shortcutTurnFoldDialog.dismiss();
                }
                if (TextUtils.isEmpty(s)) {
                    showToast("代乳成功");
                    // The host is cast to WeaningDeathListActivity, so this fragment has to live
                    // in that activity. Both pending flags are set after any change.
                    initData();
                    ((WeaningDeathListActivity) getActivity()).lambDataPending = true;
                    ((WeaningDeathListActivity) getActivity()).eweDataPending = true;
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if (allCheckSheepDialog != null && allCheckSheepDialog.isVisible()) {
                    allCheckSheepDialog.dismiss();
                }
                if (shortcutTurnFoldDialog != null && shortcutTurnFoldDialog.isVisible()) {
                    shortcutTurnFoldDialog.dismiss();
                }
            }
        }, context));
    }

    /**
     * Sends the foster ewe and the lamb codes to eweMilk. The tip dialog is closed whether the
     * request succeeds or fails.
     */
    private void submitTipEartags(String eweCode, String[] sheepCodes) {
        HttpMethods.getInstance().eweMilk(eweCode, sheepCodes, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (tipDialog2 != null) {
                    tipDialog2.dismiss();
                }
                if (TextUtils.isEmpty(s)) {
                    showToast("代乳成功");
                    initData();
                    ((WeaningDeathListActivity) getActivity()).lambDataPending = true;
                    ((WeaningDeathListActivity) getActivity()).eweDataPending = true;
                }
            }


            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if (tipDialog2 != null) {
                    tipDialog2.dismiss();
                }
            }
        }, context));
    }

    /**
     * Uses the same eweMilk endpoint as submitTipEartags, but the ewe comes from a row and the
     * lambs are typed in. Entered codes are cleared only on success, so after an error the dialog
     * reopens with them still filled in.
     */
    private void submitFosterEwe(String eweCode, String[] sheepCoeds) {
        HttpMethods.getInstance().eweMilk(eweCode, sheepCoeds, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (fourEartagDialog != null) {
                    fourEartagDialog.dismiss();
                }
                if (TextUtils.isEmpty(s)) {
                    showToast("代乳成功");
                    if (fourEartagDialog != null) {
                        fourEartagDialog.clearSheepCodes();
                    }
                    initData();
                    ((WeaningDeathListActivity) getActivity()).lambDataPending = true;
                    ((WeaningDeathListActivity) getActivity()).eweDataPending = true;
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if (fourEartagDialog != null) {
                    fourEartagDialog.dismiss();
                }
            }
        }, context));
    }

    /**
     * Unlike the other submits, this one closes no dialog. On an empty response string it reloads
     * the list and flags the host activity.
     */
    private void submitTurnFold(String foldId, String[] sheepCodes) {
        HttpMethods.getInstance().transferFoldBreed(foldId, sheepCodes, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("转栏成功");
                    initData();
                    ((WeaningDeathListActivity) getActivity()).lambDataPending = true;
                    ((WeaningDeathListActivity) getActivity()).eweDataPending = true;
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}

/*
 * Lists sheep suggested for elimination, with a checkbox on each row and a select-all checkbox.
 * The user can report the checked sheep for elimination or cancel their suggestion. sheepList is
 * the shared state: the adapter renders it, its check flags drive countChecked and the button
 * labels, and onViewClicked copies the checked ids into checkedSheepIds. A button press sets
 * pendingAction and shows confirmDialog; its right button then calls reportEliminate or
 * cancelSuggestedEliminate, and each of these, on success, dismisses the dialog and reloads
 * through initData. initComponent assumes initUI has already created confirmDialog, foldDialog and
 * adapter.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.eliminate.adpter.WaitEliminateSheepViewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ManualReportElimiFragment extends BaseFragment {

    /**
     * Cleared and refilled in place by initData and never reassigned; the adapter is built over it
     * in initUI.
     */
    private List<EliminateSheepVo> sheepList = new ArrayList<>();

    @BindView(R.id.eliminate_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.all_check_matching_ewe)
    AppCompatCheckBox allCheckMatchingEwe;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    private ConfirmTipBoxDialog confirmDialog;
    /**
     * 0 means no choice yet, 1 means report elimination and 2 means cancel the suggestion.
     * onViewClicked sets it before showing the dialog, and the right-button handler reads it; with
     * 0 the right button does nothing.
     */
    private int pendingAction = 0;

    private WaitEliminateSheepViewAdapter adapter;

    /**
     * Sends checkedSheepIds, as filled by the most recent onViewClicked, to
     * cancelProposedEliminations. On success it dismisses the dialog, reloads the list, refreshes
     * the labels and toasts; on error it toasts the message.
     */
    private void cancelSuggestedEliminate() {
        // The array has exactly the list's size, so toArray fills it in list order.
        String[] SheepId = new String[checkedSheepIds.size()];
        checkedSheepIds.toArray(SheepId);
        HttpMethods.getInstance().cancelProposedEliminations(SheepId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                confirmDialog.dismiss();
                initData();
                updateCounts();
                showToast("提交成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * Counts entries whose check flag is set, scanning the whole list on every call. For example,
     * 5 sheep with 2 checked gives 2.
     */
    private int countChecked() {
        int count = 0;
        for (EliminateSheepVo vo : sheepList) {
            if (vo.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both button labels show the checked count and numTv shows the total. For example, 5 sheep
     * with 2 checked puts (2) on both buttons and 5 in numTv. It needs calling after any change to
     * sheepList or to a check flag.
     */
    private void updateCounts() {
        submitBtn.setText("上报淘汰(" + countChecked() + ")");
        cancelBtn.setText("取消建议淘汰(" + countChecked() + ")");
        numTv.setText("建议淘汰羊共：" + sheepList.size() + "只");
    }

    /**
     * Posts the same snapshot of checked ids to addEliminateSheep. On success it dismisses the
     * dialog, reloads and toasts. The right button of confirmDialog reaches it when pendingAction
     * is 1, and so does any selection in foldDialog.
     */
    private void reportEliminate() {
        String[] SheepId = new String[checkedSheepIds.size()];
        checkedSheepIds.toArray(SheepId);
        HttpMethods.getInstance().addEliminateSheep("", SheepId, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                confirmDialog.dismiss();
                initData();
                updateCounts();
                showToast("上报成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

        }, context));


    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_eliminate;
    }

    @Override
    public void initComponent() {
        // Copies the select-all state into every entry, then redraws all rows and the labels. For
        // example, checking it with 4 sheep sets all 4 flags and both buttons read (4).
        allCheckMatchingEwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EliminateSheepVo vo : sheepList) {
                    vo.setCheck(allCheckMatchingEwe.isChecked());
                }
                adapter.notifyItemRangeChanged(0, sheepList.size());
                updateCounts();
            }
        });
        // Any selection in foldDialog triggers reportEliminate; the chosen code and fold are not
        // used.
        foldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String code, Fold fold) {
                reportEliminate();
            }

            @Override
            public void onDismiss() {

            }
        });
        // The left button only closes the dialog. The right button dispatches on pendingAction,
        // which is not reset afterwards and keeps its value until the next button press.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                switch (pendingAction) {
                    case 1: {
                        reportEliminate();
                        break;
                    }
                    case 2: {
                        cancelSuggestedEliminate();
                        break;
                    }
                }

            }
        });

    }


    @Override
    public void initData() {
        HttpMethods.getInstance().requestAllEleminateSheepList(new ProgressSubscriber<EliminateWithSheepCodeListResult>(new SubscriberOnNextListener<EliminateWithSheepCodeListResult>() {
            @Override
            public void onNext(EliminateWithSheepCodeListResult eliminateWithSheepCodeListResult) {
                // The size is captured before clear(), so notifyItemRangeRemoved reports how many
                // rows actually went away; after clear() it would be 0.
                int len = sheepList.size();
                sheepList.clear();
                adapter.notifyItemRangeRemoved(0, len);
                // A null result leaves sheepList empty, shows the empty view and returns.
                if (eliminateWithSheepCodeListResult == null) {
                    EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                    return;
                }
                List<EliminateSheepVo> list = eliminateWithSheepCodeListResult.getEliminateSheepVoList();
                if (list != null) {
                    sheepList.addAll(list);
                }
                // A null or empty list shows the empty view, clears select-all and refreshes
                // numTv and the button labels before returning.
                if (list == null || list.isEmpty()) {
                    String tip = "";
                    if (isArtificial) {//人工上报

                    }
                    EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, tip);
                    allCheckMatchingEwe.setChecked(false);
                    updateCounts();
                    return;
                }
                // Rows are announced as inserted from position 0 because the list was emptied
                // above.
                numTv.setText("建议淘汰羊共：" + sheepList.size() + "只");
                adapter.notifyItemRangeInserted(0, sheepList.size());
                updateCounts();

            }

            @Override
            public void onError(ApiException e) {
                // On failure sheepList keeps its previous entries; it is handed with the empty
                // layout to setEmptyViewState, and the error message is toasted.
                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Read in initUI from the arguments under the key "isArtifical", defaulting to false;
     * EliminateActivity passes true.
     */
    private boolean isArtificial;

    @Override
    public void initUI() {
        numTv.setText("暂无建议淘汰羊只");
        cancelBtn.setText("取消建议淘汰");
        confirmDialog = new ConfirmTipBoxDialog();
        // getArguments() must not be null: the fragment has to be created with a Bundle, as
        // EliminateActivity does, or this line throws NullPointerException.
        isArtificial = getArguments().getBoolean("isArtifical", false);
        foldDialog = new ShortSelectFoldDialog();
        foldDialog.setHideFold(true);
        foldDialog.setAllowEmptyShed(true);
        adapter = new WaitEliminateSheepViewAdapter(context, sheepList);

        // Plain clicks and long clicks only record their positions in clickedPosition and
        // longClickedPosition.
        adapter.setOnItemClickedListener(new WaitEliminateSheepViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(EliminateSheepVo vo, int position) {
                clickedPosition = position;
            }

            @Override
            public void onItemLongClick(EliminateSheepVo vo, int position) {
                longClickedPosition = position;
            }

            // Whatever the toggle just below leaves, the branch that follows sets the entry's flag
            // to isChecked, so the entry ends up matching its checkbox. Select-all is cleared on
            // an uncheck; on a check it is set only if every entry is checked. For example, with 3
            // sheep and 2 already checked, checking the third sets select-all.
            @Override
            public void onItemCheckChange(EliminateSheepVo vo, int position, boolean isChecked) {
                if (sheepList.get(position).isCheck()) {
                    sheepList.get(position).setCheck(false);
                } else {
                    sheepList.get(position).setCheck(true);
                }
                adapter.notifyItemRangeChanged(0, sheepList.size());
                if (!isChecked) {
                    allCheckMatchingEwe.setChecked(false);
                    sheepList.get(position).setCheck(false);
                } else {
                    sheepList.get(position).setCheck(true);
                    // The loop keeps scanning after it finds an unchecked entry; the result is the
                    // same either way.
                    boolean allChecked = true;
                    for (EliminateSheepVo vo1 : sheepList) {
                        if (!vo1.isCheck()) {
                            allChecked = false;
                        }
                    }
                    allCheckMatchingEwe.setChecked(allChecked);
                }

                updateCounts();


            }
        });
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private ShortSelectFoldDialog foldDialog;
    private int longClickedPosition;
    private int clickedPosition;

    /**
     * Holds the ButterKnife binding made in onCreateView and is released in onDestroyView, so the
     * fragment stops referring to views that have been destroyed.
     */
    Unbinder unbinder72;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields and the @OnClick handler are bound onto the view returned by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder72 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder72.unbind();
    }

    /**
     * Rebuilt from the current check flags on every button press. reportEliminate and
     * cancelSuggestedEliminate read it later, when the dialog's right button fires.
     */
    List<String> checkedSheepIds = new ArrayList<>();

    /**
     * Both buttons first take a snapshot of the checked ids. If nothing is checked they toast a
     * prompt and stop; otherwise they record the action and show confirmDialog with the checked
     * count.
     */
    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        checkedSheepIds.clear();
        for (EliminateSheepVo vo : sheepList) {
            if (vo.isCheck())
                checkedSheepIds.add(vo.getSheepId());
        }
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (countChecked() == 0) {
                    showToast("请选择羊只");
                    return;
                }
                pendingAction = 2;
                confirmDialog.setContent("您确认取消 " + countChecked() + "只建议淘汰羊只数据？");
                confirmDialog.show(getFragmentManager(), "ddd");
                break;
            case R.id.submit_btn:
                if (countChecked() == 0) {
                    showToast("请选择羊只");
                    return;
                }
                pendingAction = 1;
                confirmDialog.setContent("您确认上报淘汰 " + countChecked() + "只， 羊只？");
                confirmDialog.show(getFragmentManager(), "fff");
                break;
        }
    }
}

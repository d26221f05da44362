/*
 * Lets the user pick folds to merge. Folds chosen in the first dialog go into a "need" list and
 * folds chosen in the second dialog go into an "in" list, each shown in its own RecyclerView
 * through a NeedShedListAdapter, and tapping a row removes it. On submit the selection must be
 * exactly two need folds plus one in fold that matches one of them. The other need fold's id and
 * the in fold's id are then sent to HttpMethods.parallelFold, and a success empties both lists and
 * the two fold texts. Two check boxes are kept mutually exclusive by click listeners.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.p_whole.model.ParallelShed;
import com.synero.zhongsheng.p_whole.ui.report.adapter.NeedShedListAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：并栏并羊
 */
public class ParallelFoldActivity extends AbstractNFCActivity {
    @BindView(R.id.need_fold_list)
    MyRecyclerview needFoldList;
    @BindView(R.id.in_fold_list)
    MyRecyclerview inFoldList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.fold_layout_one)
    LinearLayout foldLayoutOne;
    @BindView(R.id.fold_layout_tow)
    LinearLayout foldLayoutTow;

    /**
     * Both adapters are built over the two lists below; every change to a list here is followed by
     * notifyDataSetChanged on the matching adapter so the rows stay in step.
     */
    private NeedShedListAdapter needFoldAdapter;
    private NeedShedListAdapter inFoldAdapter;
    /**
     * Filled from foldOneDialog picks; duplicates are not filtered, so only the size check in
     * submitFold limits it to two.
     */
    private List<ParallelShed> needShedList = new ArrayList<>();
    /**
     * Filled from foldTwoDialog picks; submitFold requires exactly one entry.
     */
    private List<ParallelShed> inShedList = new ArrayList<>();
    private SelectSheepShedDilaog foldOneDialog;
    private SelectSheepShedDilaog foldTwoDialog;

    /**
     * Text views inside the two included fold pickers, handed to the dialogs through
     * setShedTextView in initUI.
     */
    private TextView foldOneContent;
    private TextView foldTwoContent;
    private CheckBox foldOneCheck;
    private CheckBox foldTwoCheck;

    /**
     * Called after a successful submit; it empties both lists and both fold texts but leaves the
     * check boxes as they were.
     */
    private void resetSelection() {
        inShedList.clear();
        inFoldAdapter.notifyDataSetChanged();

        needShedList.clear();
        needFoldAdapter.notifyDataSetChanged();

        foldOneContent.setText("");
        foldTwoContent.setText("");
    }

    private void bindFoldCheckListeners() {
        // foldMode is set before the null guard, so it is true even when the listeners below are
        // skipped.
        foldMode = true;
        // The check boxes are found in initUI just before this runs and the layouts come from
        // ButterKnife; if any is missing, no listener is attached.
        if (foldOneCheck == null || foldTwoCheck == null || foldLayoutOne == null || foldLayoutTow == null) {
            return;
        }
        // Tapping a layout flips the pair: the checked box becomes unchecked and the other becomes
        // checked, so exactly one stays checked.
        foldLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldOneCheck.isChecked()) {
                    foldTwoCheck.setChecked(true);
                    foldOneCheck.setChecked(false);
                } else {
                    foldTwoCheck.setChecked(false);
                    foldOneCheck.setChecked(true);
                }
            }
        });
        foldLayoutTow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldTwoCheck.isChecked()) {
                    foldTwoCheck.setChecked(false);
                    foldOneCheck.setChecked(true);
                } else {
                    foldTwoCheck.setChecked(true);
                    foldOneCheck.setChecked(false);
                }
            }
        });
        // The box has already toggled itself when this runs, so its partner is set to the opposite
        // state.
        foldOneCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldTwoCheck.setChecked(!foldOneCheck.isChecked());
            }
        });
        foldTwoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldOneCheck.setChecked(!foldTwoCheck.isChecked());
            }
        });
    }

    /**
     * Example: need folds A and B, in fold A. The loop marks A as found and sets destFoldId to B,
     * so parallelFold(B, A) is sent.
     */
    private void submitFold() {
        if (needShedList.size() != 2) {
            showToast("填写正确并圈羊栏");
            return;
        }
        if (inShedList.size() != 1) {
            showToast("填写正确并入羊栏");
            return;
        }
        String destFoldId = "";
        boolean hasTargetInNeedList = false;
        // If both need entries differ from the in fold, hasTargetInNeedList stays false; if both
        // equal it (the same fold picked twice), destFoldId stays empty. Each case gets its own
        // toast below.
        for (ParallelShed shed : needShedList) {
            if (!TextUtils.equals(shed.getFoldId(), inShedList.get(0).getFoldId())) {
                destFoldId = shed.getFoldId();
            } else {
                hasTargetInNeedList = true;
            }
        }
        if (!hasTargetInNeedList) {
            showToast("并入羊栏不在需并羊栏中");
            return;
        }
        if (TextUtils.isEmpty(destFoldId)) {
            showToast("填写正确并圈羊栏");
            return;
        }
        HttpMethods.getInstance().parallelFold(destFoldId, inShedList.get(0).getFoldId(),
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        showToast("上报成功");
                        // Only a successful response clears the selection; on error it stays so
                        // the user can retry.
                        resetSelection();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode,
                             String sheepId,
                             String nfcUid) {

    }

    /**
     * A fold delivered here is only logged; it is not added to either list.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        LogUtils.i("--fold==" + fold);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ParallelFoldActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.parallel_fold_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        foldMode = true;
        foldOneDialog = new SelectSheepShedDilaog();
        foldTwoDialog = new SelectSheepShedDilaog();

        needFoldAdapter = new NeedShedListAdapter(needShedList, context);
        needFoldList.setLayoutManager(new LinearLayoutManager(context));
        needFoldList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        needFoldList.setAdapter(needFoldAdapter);

        inFoldAdapter = new NeedShedListAdapter(inShedList, context);
        inFoldList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        inFoldList.setAdapter(inFoldAdapter);
        inFoldList.setLayoutManager(new LinearLayoutManager(context));

        // Both included pickers use the same child ids, so each child is looked up inside its own
        // container rather than in the whole activity.
        View foldOne = findView(R.id.fold_one);
        foldOneContent = foldOne.findViewById(R.id.sheep_fold_content);

        View foldTwo = findView(R.id.fold_tow);
        foldTwoContent = foldTwo.findViewById(R.id.sheep_fold_content);
        foldOneDialog.setShedTextView(foldOneContent);
        foldTwoDialog.setShedTextView(foldTwoContent);
        foldOneCheck = foldOne.findViewById(R.id.select_fold_qr_code);
        foldOneCheck.setVisibility(View.VISIBLE);
        // The first box starts checked and the second unchecked, a state the toggle listeners then
        // keep exclusive.
        foldOneCheck.setChecked(true);
        foldTwoCheck = foldTwo.findViewById(R.id.select_fold_qr_code);
        foldTwoCheck.setVisibility(View.VISIBLE);
        LinearLayout selectShedFoldLayout = foldTwo.findViewById(R.id.select_shed_fold_layout);
        // Each picker opens its own dialog; the tags differ so the fragment manager can tell the
        // two apart.
        foldOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldOneDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        foldTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldTwoDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFold();
            }
        });

        // A picked fold is copied into a ParallelShed marked with needState true and appended. The
        // status is copied only when the fold has one; otherwise the ParallelShed default stays.
        foldOneDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                ParallelShed shed = new ParallelShed();
                shed.setFoldId(fold.getFoldId());
                shed.setFoldName(fold.getFoldName());
                shed.setShedName(fold.getShedName());
                if (fold.getFoldStatus() != null) {
                    shed.setFoldState(fold.getFoldStatus());
                }
                shed.setNeedState(true);
                needShedList.add(shed);
                needFoldAdapter.notifyDataSetChanged();
            }
        });
        // Same copy for the in list, but marked with needState false.
        foldTwoDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                ParallelShed shed = new ParallelShed();
                shed.setFoldId(fold.getFoldId());
                shed.setFoldName(fold.getFoldName());
                shed.setShedName(fold.getShedName());
                if (fold.getFoldStatus() != null) {
                    shed.setFoldState(fold.getFoldStatus());
                }
                shed.setNeedState(false);
                inShedList.add(shed);
                inFoldAdapter.notifyDataSetChanged();
            }
        });

        inFoldAdapter.setOnItemClickListener(new NeedShedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // postion is an int, so this removes by index, not by object.
                inShedList.remove(postion);
                inFoldAdapter.notifyDataSetChanged();
            }
        });
        needFoldAdapter.setOnItemClickListener(new NeedShedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                needShedList.remove(postion);
                needFoldAdapter.notifyDataSetChanged();
            }
        });
        // Runs last because it needs foldOneCheck and foldTwoCheck, which are found above.
        bindFoldCheckListeners();
    }
}

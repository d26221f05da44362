/*
 * Builds a list of sheep to eliminate and submits their ids in one request. Sheep enter the list
 * in two ways: one at a time from an ear tag lookup, or in bulk by picking a fold and loading its
 * sheep. The list is shown in a three-column grid. Tapping an entry asks for confirmation and
 * removes it. The submit button sends every sheepId and clears the list on success. sheepList is
 * the list handed to the adapter, and each change to it is followed by an adapter notification and
 * a refresh of the count text. initComponent uses eartagMessageUtil, adapter and confirmDialog,
 * which initUI creates, so initUI must run before initComponent.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.report.adapter.NeedReortElimiAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTxtEartagTxtDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.SelectSheepsByFoldIdUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ReportElinitActivity extends AbstractNFCActivity {

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sheep_location_layout)
    LinearLayout sheepLocationLayout;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.ear_list)
    RecyclerView earList;
    @BindView(R.id.submit_btn_submit)
    Button submitBtnSubmit;
    @BindView(R.id.sheep_code)
    EarTagView sheepCodeView;

    /**
     * Current selection of sheep, in the order they were added; the grid and the count text both
     * reflect this list.
     */
    private List<Sheep> sheepList = new ArrayList<>();
    private NeedReortElimiAdapter adapter;


    //选择羊圈的Dialog
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Loads the sheep of a chosen fold; its callback, set in initUI, passes the result to
     * onSheepsLoaded.
     */
    private SelectSheepsByFoldIdUtil sheepsByFoldUtil;
    /**
     * Looks up sheep details for the code shown in sheepCodeView; its listener, set in
     * initComponent, calls addSheep.
     */
    private GetSheepMessageByEartagUtil eartagMessageUtil;

    private ConfirmTxtEartagTxtDialog confirmDialog;
    /**
     * Position of the entry whose delete dialog is open; rightClick reads it because the dialog
     * callback gets no position.
     */
    private int selectedPosition;


    /**
     * Adds one sheep unless an entry with the same code is already listed. Codes are compared with
     * TextUtils.equals, so a null code matches only a null code. A duplicate only produces a toast
     * and leaves the list unchanged.
     */
    private void addSheep(String sheepCode, String sheepId) {
        for (Sheep sheep : sheepList) {
            if (TextUtils.equals(sheepCode, sheep.getSheepCode())) {
                showToast("此羊已添加！");
                return;
            }
        }
        Sheep sheep = new Sheep();
        sheep.setSheepCode(sheepCode);
        sheep.setSheepId(sheepId);
        sheepList.add(sheep);
        updateCountText();
        // The new entry is always last. For example, a list of 3 becomes 4 and a single item is
        // inserted at position 3.
        adapter.notifyItemRangeInserted(sheepList.size() == 0 ? 0 : sheepList.size() - 1, 1);
    }


    /**
     * Merges the sheep of a loaded fold into sheepList, skipping codes that are already present.
     * If the list starts empty, the first loaded sheep is added directly. Each later one is
     * compared against sheepList and collected in sublist. Example: an empty list and loaded [A,
     * B]. A is added at once, B is checked against [A], and B is appended at the end, giving [A,
     * B].
     */
    private void onSheepsLoaded(List<SheepAndCategoryName> sheepAndCategoryNames) {
        List<Sheep> sublist = new ArrayList<>();
        for (SheepAndCategoryName sheepAndCategoryName : sheepAndCategoryNames) {
            if (sheepList.size() == 0) {
                //第一次添加
                sheepList.add(sheepAndCategoryName);
            } else {
                // only sheep whose code is not in the list yet
                boolean exists = false;
                for (Sheep sheep : sheepList) {
                    if (TextUtils.equals(sheepAndCategoryName.getSheepCode(), sheep.getSheepCode())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    sublist.add(sheepAndCategoryName);
                }
            }
        }
        // sublist is filled only while sheepList is non-empty, so appending it is skipped when
        // nothing was listed.
        if (sheepList.size() != 0) {
            sheepList.addAll(sublist);
        }
        // A full refresh is used because entries may have been added both inside the loop and in
        // the bulk append.
        adapter.notifyDataSetChanged();
        updateCountText();
    }


    private void updateCountText() {
        // Shows the total count, for example "共3只" for three listed sheep.
        numTv.setText("共" + sheepList.size() + "只");
    }

    /**
     * Sends the ids of all listed sheep in one request. An empty list stops with a toast before
     * any request is made.
     */
    private void submitSheeps(String exportType) {
        if (sheepList.size() == 0) {
            showToast("请添加羊只");
            return;
        }
        // The id array follows the list order. For example, three sheep give an array of length 3
        // with index i taken from entry i.
        String[] sheepIds = new String[sheepList.size()];
        for (int i = 0; i < sheepList.size(); i++) {
            sheepIds[i] = sheepList.get(i).getSheepId();
        }

        HttpMethods.getInstance().addEliminateSheep("", sheepIds, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                showToast("淘汰成功");
                // On success the list is emptied and the grid and count are reset to zero. On
                // error the list is kept, so the same sheep can be submitted again.
                sheepList.clear();
                adapter.notifyDataSetChanged();
                updateCountText();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Handler for the submit button; it checks for an empty list itself, so an empty list only
     * shows the toast.
     */
    @OnClick(R.id.submit_btn_submit)
    public void onViewClicked() {
        if (sheepList.size() != 0) {
            submitSheeps(pendingCode);
        } else {
            showToast("请添加羊只");
        }
    }

    private String pendingCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; until this runs those fields are
        // null.
        ButterKnife.bind(this);
    }


    /**
     * An empty code read from a tag only shows a toast. Otherwise the code is shown in
     * sheepCodeView, the same view that initUI hands to eartagMessageUtil.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (TextUtils.isEmpty(sheepCode)) {
            showToast("没有这个耳号");
        } else {
            // The null check covers a tag read that arrives while the view field is not bound.
            if (sheepCodeView != null)
                sheepCodeView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.report_elimi_layout;
    }

    @Override
    public void initComponent() {
        eartagMessageUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // The sheep is added under the code currently shown in the ear tag view, together
                // with the sheepId from the lookup result. Nothing is added when that code text is
                // empty.
                if (!TextUtils.isEmpty(sheepCodeView.getEarTag().toString()))
                    addSheep(sheepCodeView.getEarTag().toString(), sheepMessageVo.getSheepId());

            }

            // A failed lookup is ignored, so nothing is added and no message is shown.
            @Override
            public void onDataChangeFail(String sheepCode) {
            }
        });

        adapter.setOnItemClickListener(new NeedReortElimiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is saved so the later confirmation can find the entry to remove.
                selectedPosition = position;
                Sheep sheep = sheepList.get(position);
                confirmDialog.setLeftContent("您确定需要把");
                confirmDialog.setRightContent("羊只删除?");
                confirmDialog.setEarTag(sheep.getSheepCode());
                confirmDialog.show(getSupportFragmentManager(), "deletDIlaog");
            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The list has to be unchanged between the tap and the confirmation, or
                // selectedPosition may point at another entry or past the end.
                sheepList.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                confirmDialog.dismiss();
                updateCountText();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Creates the helpers, adapter and dialogs and connects them. eartagMessageUtil is created
     * last, after the views it needs are bound.
     */
    @Override
    public void initUI() {
        sheepsByFoldUtil = new SelectSheepsByFoldIdUtil();
        confirmDialog = new ConfirmTxtEartagTxtDialog();

        adapter = new NeedReortElimiAdapter(sheepList, context);
        // Three sheep codes per row, with one transparent divider decoration added for each
        // direction.
        earList.setLayoutManager(new GridLayoutManager(context, 3));
        earList.setAdapter(adapter);
        DividerItemDecoration divier1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divier1.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_5_dp_h_shape));
        DividerItemDecoration divider2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divider2.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape));
        earList.addItemDecoration(divier1);
        earList.addItemDecoration(divider2);


        //选择羊圈的Dialog
        selectShedDialog = new SelectSheepShedDilaog();

        // Sheep loaded for a fold are merged into the current list rather than replacing it.
        sheepsByFoldUtil.setHttpCallBackListener(new SelectSheepsByFoldIdUtil.OnHttpCallBack() {
            @Override
            public void onHttpDataCall(List<SheepAndCategoryName> sheeps) {
                onSheepsLoaded(sheeps);
            }
        });

        selectShedDialog.setShedTextView(sheepFoldContent);
        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // A null fold from the dialog triggers no request.
                if (fold != null) {
                    //获取列表
                    sheepsByFoldUtil.getSheepsByFoldID(fold.getFoldId(), context);
                }
            }
        });

        // Tapping the fold row opens the fold picker; choosing a fold then starts the load above.
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        eartagMessageUtil = new GetSheepMessageByEartagUtil(sheepCodeView, context);
    }
}

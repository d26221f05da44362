/*
 * Shows the core-group sheep for one fold in a two-column grid, filtered by fold and by ear tag,
 * and lets the user remove a sheep from the core group. initUI builds the shed dialog, the delete
 * dialog and the adapter. initComponent wires listeners that only record selectedFoldId and
 * selectedSheepId, and the filter button passes both to loadCoreSheepList. The adapter holds the
 * same coreSheepList instance that the request callbacks clear and refill, so that list is changed
 * in place and never replaced. initComponent calls into shedDialog, so it depends on initUI having
 * run first.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.corelib.CoreSheepListResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.corelib.adapter.CoreListAdapter;
import com.synero.zhongsheng.ui.corelib.viewbinder.CoreSheepViewBinder;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 核心群界面
 */
public class CoreLibActivity extends BaseActivity {
    @BindView(R.id.filter_btn)
    Button filterBtn;

    @BindView(R.id.core_lib_recycler)
    RecyclerView recycler;

    @BindView(R.id.add_core_ear_tag)
    EarTagView addCoreEarTag;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;

    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;

    @BindView(R.id.num_tv)
    TextView numTv;

    private SelectSheepShedDilaog shedDialog;

    private CoreListAdapter adapter;
    // 核心群羊只列表
    private List<Sheep> coreSheepList = new ArrayList<>();
    private ConformityIsDeleteCoreDialog deleteDialog;
    /**
     * Index into coreSheepList of the sheep whose delete button was tapped; set in onDelete and
     * read when the dialog's right button confirms.
     */
    private int deletePosition;

    /**
     * These two filters are reset to an empty string when the ear tag lookup fails or is empty, or
     * when the placeholder shed is chosen, so a stale selection is not sent.
     */
    private String selectedSheepId = "";
    private String selectedFoldId = "";
    @Override
    public int getContentViewId() {
        return R.layout.activity_core_lib;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering only happens on this tap; choosing a fold or reading an ear tag just
                // records the id.
                loadCoreSheepList(selectedFoldId, selectedSheepId);
            }
        });
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.setShowSelectHint(true);
                shedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        // The helper watches the ear tag view and reports the looked-up sheep through the
        // listeners set below.
        GetSheepMessageByEartagUtil util = new GetSheepMessageByEartagUtil(addCoreEarTag, context);
        // 根据耳标获取的data数据回调监听

        util.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A result without a sheep id leaves the previous selection in place, while
                // failure and empty input below clear it.
                if (sheepMessageVo != null && !TextUtils.isEmpty(sheepMessageVo.getSheepId())){
                    selectedSheepId = sheepMessageVo.getSheepId();
                }
            }

            @Override
            public void onDataChangeFail(String error) {
                selectedSheepId = "";
            }
        });
        util.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataEmptyChangeListener() {
            @Override
            public void onDataChangeEmpty() {
                selectedSheepId = "";
            }
        });
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // Cleared first, so picking a fold without an id removes the old filter rather
                // than keeping it.
                selectedFoldId = "";
                if (fold != null && !TextUtils.isEmpty(fold.getFoldId())) {
                    selectedFoldId = fold.getFoldId();
                }
            }
        });
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // Picking the placeholder shed drops the fold filter; any other shed keeps
                // whatever fold was chosen before.
                if (TextUtils.equals(shed.getShedName(), "请选择")) {
                    selectedFoldId = "";
                }
            }
        });
    }
    /**
     * Requests the core sheep for the given fold and sheep ids and rebuilds coreSheepList in
     * place. Every successful reply clears the list first, so a null result or an empty list
     * leaves the grid empty with a count of 0, while an error keeps the previous rows and only
     * shows the message.
     */
    private void loadCoreSheepList(String foldId,String sheepId){
        HttpMethods.getInstance().selectCoreSheepNew(foldId, sheepId, new ProgressSubscriber<CoreSheepListResult>(
            new SubscriberOnNextListener<CoreSheepListResult>() {
                @Override
                public void onNext(CoreSheepListResult coreSheepListResult) {
                    coreSheepList.clear();
                    if (coreSheepListResult == null) {
                        showToast("没有数据");
                        updateCountAndRefresh(coreSheepList);
                        return;
                    }
                    List<Sheep> list = coreSheepListResult.getSheepList();
                    if (list != null && !list.isEmpty()) {
                        coreSheepList.addAll(list);
                        updateCountAndRefresh(coreSheepList);
                    }else{
                        showLongToast("此条件中, 无核心群羊只");
                        updateCountAndRefresh(coreSheepList);
                    }
                }

                @Override
                public void onError(ApiException ex) {
                    showToast(ex.message);
                }
            }, context));
    }
    /**
     * Writes the size into the count label, so 12 sheep gives 共：12只, and redraws the whole grid.
     */
    private void updateCountAndRefresh(List<Sheep> dataList) {
        numTv.setText("共：" + dataList.size() + "只");
        adapter.notifyDataSetChanged();
    }
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // key_id carries the fold id that CoreLibCountActivity sets when a fold cell is
            // tapped; the first load uses it with no sheep filter.
            selectedFoldId = intent.getStringExtra("key_id");
        }
        loadCoreSheepList(selectedFoldId, "");
    }

    @Override
    public void initUI() {
        // The dialog writes the chosen shed and fold into sheepFoldContent.
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        deleteDialog = new ConformityIsDeleteCoreDialog();
        Bundle bundle = new Bundle();
        // showNote is passed to the dialog as an argument; the note it collects is sent with the
        // removal request.
        bundle.putBoolean("showNote", true);
        deleteDialog.setArguments(bundle);
        deleteDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                deleteDialog.dismiss();
            }
            @Override
            public void rightClick() {
                // Reads the sheep at deletePosition when the user confirms. The row is removed
                // only after the server replies, so a failed request keeps it and shows the error.
                String sheepId = coreSheepList.get(deletePosition).getSheepId();
                if (!TextUtils.isEmpty(sheepId)) {
                    String[] coreSheepIds = new String[]{sheepId};
                    HttpMethods.getInstance().removeCoreSheep(coreSheepIds, deleteDialog.getNote(),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                deleteDialog.dismiss();
                                // The row is dropped from the shared list and the adapter is told
                                // of that index before the count label is updated.
                                coreSheepList.remove(deletePosition);
                                adapter.notifyItemRemoved(deletePosition);
                                updateCountAndRefresh(coreSheepList);
                            }

                            @Override
                            public void onError(ApiException ex) {
                                showToast(ex.message);
                            }
                        }, context));
                }
            }
        });
        // Two columns of sheep cards; the adapter is built over coreSheepList itself, which is why
        // that list is only cleared and refilled.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recycler.setLayoutManager(manager);
        adapter = new CoreListAdapter(coreSheepList, context);

        adapter.setItemClickListener(new CoreSheepViewBinder.OnItemClickedListener() {
            @Override
            public void onItemClicked(String sheepId) {
                if (!TextUtils.isEmpty(sheepId)) {
                    SheepInfoActivity.launch(sheepId, true);
                }
            }
        });

        adapter.setDeleteListener(new CoreListAdapter.DeleteListener() {
            @Override
            public void onDelete(int position) {
                // The position is stored because the confirm callback runs later and has no other
                // way to know which row to delete.
                deletePosition = position;
                deleteDialog.showChangeFoldDialog(getSupportFragmentManager(), "deleteCore");
            }
        });
        recycler.setAdapter(adapter);
    }


}

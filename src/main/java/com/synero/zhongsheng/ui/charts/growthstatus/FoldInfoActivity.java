/*
 * Shows one fold's sheep in a list, with total, ram and ewe counts, on top of AbstractNFCActivity.
 * Every entry point ends in loadSheepByFoldId: the intent extras in initData, the fold spinner
 * listener and a scanned tag in onFoldSelected. That method requests the fold's sheep with type 2
 * and, on success, replaces the contents of sheepList in place. The adapter is built over that
 * same list in initUI, and each change to the list is followed by a range notification, so
 * sheepAdapter must exist before a response reaches onNext.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.charts.growthstatus.adapter.SheepInfoViewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sheep in one fold. The fold comes from the starting intent, from the shed and fold
 * spinners, or from a scanned fold tag through onFoldSelected.
 */
public class FoldInfoActivity extends AbstractNFCActivity {
    @BindView(R.id.fold_info_sp_shed)
    Spinner spShed;
    @BindView(R.id.fold_info_sp_fold)
    Spinner spFold;
    @BindView(R.id.fold_info_shed_fold)
    TextView tvShedFold;
    @BindView(R.id.sheep_num)
    LinearLayout sheepNum;
    @BindView(R.id.fold_info_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.select_shed_fold)
    LinearLayout selectShedFold;
    @BindView(R.id.des_layout)
    LinearLayout desLayout;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.ram_num)
    TextView ramNumTv;
    @BindView(R.id.ewe_num)
    TextView eweNumTv;

    /**
     * Passed to sheepAdapter in initUI. Each load clears and refills this same instance rather
     * than replacing it, and then sends range notifications to the adapter.
     */
    private List<SheepAndCategoryName> sheepList = new ArrayList<>();
    private SheepInfoViewAdapter sheepAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_fold_info;
    }

    @Override
    public void initComponent() {
        SpinnerInitUtils.initShedSpinner(context, spShed, spFold, null, null);
        spFold.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Reads the selection from the spinner rather than using the position argument.
                // Items without a fold id are skipped, so nothing loads for them. The header
                // combines the shed selected in spShed with the fold name, separated by two
                // spaces.
                Fold fold = (Fold) spFold.getSelectedItem();
                if (fold != null && fold.getFoldId() != null) {
                    Shed shed = (Shed) spShed.getSelectedItem();
                    tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
                    loadSheepByFoldId(fold.getFoldId());
                }
            }

                @Override
                public void onNothingSelected (AdapterView < ? > adapterView){

                }
            });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the activity is opened with a non-blank "key_id" extra, that fold loads at once
            // and the "key_title" extra becomes the header. Otherwise nothing loads until a
            // spinner or tag selection is made.
            String foldId = intent.getStringExtra("key_id");
            if (StringUtils.isNotBlank(foldId)) {
                String titleStr = intent.getStringExtra("key_title");
                tvShedFold.setText(titleStr);

                loadSheepByFoldId(foldId);
            }
        }

    }

    @Override
    public void initUI() {
        foldMode = true;
        setTitle("羊栏信息");
        sheepAdapter = new SheepInfoViewAdapter(context, sheepList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(sheepAdapter);
        // The shed and fold selector row is shown here, so the user can also pick a fold with the
        // spinners.
        selectShedFold.setVisibility(View.VISIBLE);
        desLayout.setVisibility(View.VISIBLE);
    }

    private void loadSheepByFoldId(String foldId) {
        // A blank id is logged and dropped without any request, so the current list and counts
        // stay on screen.
        if (StringUtils.isBlank(foldId)) {
            LogUtils.e("羊栏ID为空");
            return;
        }
        // The first argument 2 is the request type. FoldInfoMessgeActivity passes 1 instead when
        // it is opened with the shed permission code.
        HttpMethods.getInstance().getSheepInformationByFoldId(2, foldId, new ProgressSubscriber<SheepAndCategoryNameListResult>(new SubscriberOnNextListener<SheepAndCategoryNameListResult>() {
            @Override
            public void onNext(SheepAndCategoryNameListResult o) {
                // The old rows are removed and the adapter is told their range before the result
                // is checked, and the counts are reset to zero. As a result, a null or empty
                // result leaves an empty list rather than the previous fold's sheep. onError does
                // not clear anything.
                if (!sheepList.isEmpty()) {
                    int size = sheepList.size();
                    sheepList.clear();
                    sheepAdapter.notifyItemRangeRemoved(0, size);
                }
                totalNum.setText("总共有：0只");
                ramNumTv.setText("公羊：0只");
                eweNumTv.setText("母羊：0只");
                if (o == null) {
                    showToast("结果为空");

                    return;
                }
                List<SheepAndCategoryName> list = o.getSheepAndCategoryNameList();
                if (list == null || list.isEmpty()) {
                    showToast("羊栏为空");
                    return;
                }
                sheepList.addAll(list);
                totalNum.setText("总共有：" + sheepList.size() + "只");
                int ramNum = 0;
                int eweNum = 0;
                // Gender byte 0 counts as a ewe and 1 as a ram; any other value counts only in the
                // total. For example, five sheep with genders 0, 0, 1, 1, 2 show a total of 5,
                // with 2 rams and 2 ewes.
                for (SheepAndCategoryName sheep : sheepList) {
                    if (sheep.getGender() == (byte) 0) {
                        eweNum++;
                    } else if (sheep.getGender() == (byte) 1) {
                        ramNum++;
                    }
                }
                ramNumTv.setText("公羊：" + ramNum + "只");
                eweNumTv.setText("母羊：" + eweNum + "只");
                // The list was emptied just before, so the inserted range covers the whole list;
                // for example, 5 new rows notify positions 0 to 4.
                sheepAdapter.notifyItemRangeInserted(0, sheepList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        // The base class handles the tag first. A null fold only shows a toast and leaves the
        // current list unchanged.
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            loadSheepByFoldId(fold.getFoldId());
            // Here the shed name comes from the fold object itself, not from spShed.
            tvShedFold.setText(fold.getShedName() + "  " + fold.getFoldName());
        } else {
            showToast("无此羊栏标签");
        }
    }
}

/*
 * Shows the sheep of one fold chosen by the launching intent, with the shed and fold selector row
 * hidden, and reloads it from the options menu. initData reads the "key_id", "key_title" and
 * "permission" extras. loadSheepByFoldId then picks request type 1 when the permission equals the
 * shed permission code and 2 otherwise. It clears and refills sheepList, which is the list the
 * adapter was built over in initUI, and counts rams and ewes by gender byte. Before writing to any
 * count view it checks that the view is not null. Any options item reruns initData, so a reload
 * uses the extras of the current intent.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.charts.growthstatus.adapter.SheepInfoViewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FoldInfoMessgeActivity extends BaseActivity {
    @BindView(R.id.fold_info_sp_shed)
    Spinner spShed;
    @BindView(R.id.fold_info_sp_fold)
    Spinner spFold;
    @BindView(R.id.fold_info_shed_fold)
    TextView tvShedFold;
    @BindView(R.id.fold_info_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.ram_num)
    TextView ramNumTv;
    @BindView(R.id.ewe_num)
    TextView eweNumTv;
    @BindView(R.id.select_shed_fold)
    LinearLayout selectShedFold;
    @BindView(R.id.des_layout)
    LinearLayout desLayout;

    private List<SheepAndCategoryName> sheepList = new ArrayList<>();
    private SheepInfoViewAdapter sheepAdapter;
    /**
     * Taken from the "permission" extra and read by every load to choose the request type. It is
     * null when the extra is absent, which gives type 2.
     */
    private String permission;

    @Override
    public int getContentViewId() {
        return R.layout.activity_fold_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the layout once super.onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    public void initComponent() {
        SpinnerInitUtils.initShedSpinner(context, spShed, spFold, null, null);
        // This listener is still registered even though initUI hides the selector row. A fold
        // chosen in the spinners loads through the same path as one given in the intent.
        spFold.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                Fold fold = (Fold) spFold.getSelectedItem();
                if (fold != null && fold.getFoldId() != null) {
                    Shed shed = (Shed) spShed.getSelectedItem();
                    tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
                    loadSheepByFoldId(fold.getFoldId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String foldId = intent.getStringExtra("key_id");
            // Read before the id check, so the permission is kept even when no fold id is given,
            // and later loads still use it.
            permission = intent.getStringExtra("permission");
            if (StringUtils.isNotBlank(foldId)) {
                String titleStr = intent.getStringExtra("key_title");
                tvShedFold.setText(titleStr);
                loadSheepByFoldId(foldId);
            }
        }
    }

    @Override
    public void initUI() {
        setTitle("羊栏信息");
        sheepAdapter = new SheepInfoViewAdapter(context, sheepList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(sheepAdapter);
        // The selector row is hidden, so the fold shown normally comes from the intent extras.
        selectShedFold.setVisibility(View.GONE);
        desLayout.setVisibility(View.VISIBLE);
    }

    private void loadSheepByFoldId(String foldId) {
        if (StringUtils.isBlank(foldId)) {
            LogUtils.e("羊栏ID为空");
            return;
        }
        // For example, a permission equal to the code of ApiPermission.P_CORE_SHED_DIS gives type
        // 1, while null or any other code gives type 2, the value FoldInfoActivity always sends.
        // TextUtils.equals also accepts null.
        int type = 2;
        if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())){
            type = 1;
        }
        HttpMethods.getInstance().getSheepInformationByFoldId(type, foldId, new ProgressSubscriber<SheepAndCategoryNameListResult>(new SubscriberOnNextListener<SheepAndCategoryNameListResult>() {
            @Override
            public void onNext(SheepAndCategoryNameListResult o) {
                // Unlike FoldInfoActivity, the counts are reset only when there were old rows; on
                // a first load they keep their initial text until the list is filled. Each view is
                // null-checked because unbind may already have cleared the field before the
                // response arrives.
                if (!sheepList.isEmpty()) {
                    int size = sheepList.size();
                    sheepList.clear();
                    sheepAdapter.notifyItemRangeRemoved(0, size);
                    if(totalNum != null){
                        totalNum.setText("总共有：0只");
                    }
                    if(ramNumTv != null){
                        ramNumTv.setText("公羊：0只");
                    }
                    if(eweNumTv != null){
                        eweNumTv.setText("母羊：0只");
                    }
                }
                if (o == null) {
                    showToast("结果为空");
                    return;
                }
                List<SheepAndCategoryName> list = o.getSheepAndCategoryNameList();
                if (list == null || list.isEmpty()) {
                    showToast("羊栏为空");
                    return;
                }
                if(sheepList == null){
                    return;
                }
                sheepList.addAll(list);
                if(totalNum != null){
                    totalNum.setText("总共有：" + sheepList.size() + "只");
                }

                int ramNum = 0;
                int eweNum = 0;
                // Same gender rule as FoldInfoActivity: byte 0 is a ewe, 1 is a ram, and any other
                // value counts only in the total. For example, genders 1, 1, 0, 3 give a total of
                // 4, with 2 rams and 1 ewe.
                for (SheepAndCategoryName sheep : sheepList) {
                    if (sheep.getGender() == (byte) 0) {
                        eweNum++;
                    } else if (sheep.getGender() == (byte) 1) {
                        ramNum++;
                    }
                }
                if(ramNumTv != null){
                    ramNumTv.setText("公羊：" + ramNum + "只");
                }

                if(eweNumTv != null){
                    eweNumTv.setText("母羊：" + eweNum + "只");
                }

                // The list was emptied above, so the whole list is inserted as new rows starting
                // at position 0.
                sheepAdapter.notifyItemRangeInserted(0, sheepList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtils.i("--onCreateOptionsMenu");
        // Inflates the single_action menu; selecting any of its items then reaches
        // onOptionsItemSelected below.
        getMenuInflater().inflate(R.menu.single_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reruns initData for every selected item. This re-reads the intent extras, including the
        // permission, and reloads the fold when key_id is non-blank; the base handling still runs
        // afterwards.
        initData();
        return super.onOptionsItemSelected(item);
    }



}

/*
 * Shows the lactating ewes of one fold together with their lambs, and counts the ewes, the lambs
 * and the total. The fold ID and the header text come from the key_id and key_title extras that
 * LactatingFoldActivity sends. initData passes the ID to loadSheepByFold, which refills sheepList,
 * the list the adapter was built on. Picking a fold in the spinners also starts a load, though
 * initUI hides the spinner bar. Any options menu item reruns initData, so it acts as a reload.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.p_whole.model.LactatingFoldInfoResult;
import com.synero.zhongsheng.p_whole.model.LambCodeVo;
import com.synero.zhongsheng.p_whole.model.SheepWithDeliveryTime;
import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter.LactatingFoldInfoViewAdapter;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LactatingFoldInfoMessgeActivity extends BaseActivity {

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
    /**
     * Built in initUI over sheepList, so every change to that list must be followed by the
     * matching notify call.
     */
    private LactatingFoldInfoViewAdapter adapter;
    private List<SheepWithDeliveryTime> sheepList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_fold_info;
    }

    @Override
    public void initComponent() {
        SpinnerInitUtils.initShedSpinner(context, spShed, spFold, null, null);

        spFold.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A fold entry without an ID starts no request.
                Fold fold = (Fold) spFold.getSelectedItem();
                if (fold == null || fold.getFoldId() == null) {
                    return;
                }

                Shed shed = (Shed) spShed.getSelectedItem();
                // The header uses the same format as the title LactatingFoldActivity builds: shed
                // name, two spaces, fold name.
                tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
                loadSheepByFold(fold.getFoldId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String foldId = intent.getStringExtra("key_id");
        // Returns when the ID is blank, which leaves the header and the list untouched.
        if (!StringUtils.isNotBlank(foldId)) {
            return;
        }
        String machineName = intent.getStringExtra("key_title");
        tvShedFold.setText(machineName);

        // 当羊栏id存在时，请求数据
        loadSheepByFold(foldId);
    }

    @Override
    public void initUI() {
        setTitle("羊栏信息");

        adapter = new LactatingFoldInfoViewAdapter(context, sheepList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The picker bar is hidden and des_layout is shown instead, because the fold normally
        // comes from the intent rather than the spinners.
        selectShedFold.setVisibility(View.GONE);
        desLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtils.i("--onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.single_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rereads the extras and reloads the same fold for every selected menu item, then hands
        // the item to the default handling.
        initData();
        return super.onOptionsItemSelected(item);
    }

    private void loadSheepByFold(String foldId) {
        // Guards callers such as the spinner listener; initData has already checked its own ID.
        if (StringUtils.isBlank(foldId)) {
            LogUtils.e("羊栏ID为空");
            return;
        }

        HttpMethods.getInstance().getLactatingSheepByFoldId(foldId,
                new ProgressSubscriber<LactatingFoldInfoResult>(new SubscriberOnNextListener<LactatingFoldInfoResult>() {
                    @Override
                    public void onNext(LactatingFoldInfoResult data) {
                        // Old rows are removed first, with the size read before clear, so the
                        // adapter is told the exact range that left. This also happens when the
                        // new result turns out null or empty.
                        if (!sheepList.isEmpty()) {
                            int positionStart = sheepList.size();
                            sheepList.clear();
                            adapter.notifyItemRangeRemoved(0, positionStart);
                        }

                        // On a null or empty result the list stays empty, but the three count
                        // texts keep their previous values.
                        if (data == null){
                            showToast("结果为空");
                            return;
                        }

                        List<SheepWithDeliveryTime> sheepWithDeliveryTimeList = data.getSheepWithDeliveryTimeList();

                        if (sheepWithDeliveryTimeList == null || sheepWithDeliveryTimeList.isEmpty()) {
                            showToast("羊栏为空");
                            return;
                        }

                        if(sheepList == null){
                            return;
                        }

                        sheepList.addAll(sheepWithDeliveryTimeList);
                        int ramNum = 0;
                        int eweNum = 0;

                        // Counts ewes and trims each ewe's lamb list in place. sheepList holds
                        // these same objects, so the trimmed lists are what the list keeps.
                        Iterator<SheepWithDeliveryTime> iterator = sheepList.iterator();
                        while (iterator.hasNext()) {
                            // A ewe counts when neither status blocks it, and a null status never
                            // blocks. Statuses (null, 0) count; sale status 2 or survival status 1
                            // do not.
                            SheepWithDeliveryTime sheepWithDeliveryTime = iterator.next();
                            // 未售出且未死亡的母羊才计数
                            if ((sheepWithDeliveryTime.getEweSaleStatus() == null || sheepWithDeliveryTime.getEweSaleStatus().byteValue() != 2)
                                    && (sheepWithDeliveryTime.getEweSurvivalStatus() == null || sheepWithDeliveryTime.getEweSurvivalStatus().byteValue() != 1)) {
                                eweNum++;
                            }

                            // A ewe without a lamb list adds no lambs. A ewe that was not counted
                            // still has its remaining lambs counted.
                            if (sheepWithDeliveryTime.getLambCodeList()!=null) {
                                Iterator<LambCodeVo> lambCodeVoIterator = sheepWithDeliveryTime.getLambCodeList().iterator();
                                while (lambCodeVoIterator.hasNext()) {
                                    LambCodeVo lambCodeVo = lambCodeVoIterator.next();
                                    // Lambs with sale status 2 or survival status 1 are removed
                                    // through the iterator, which avoids a
                                    // ConcurrentModificationException during the loop.
                                    if (lambCodeVo.getSaleStatus() != null && lambCodeVo.getSaleStatus().byteValue() == 2) {
                                        lambCodeVoIterator.remove();
                                    } else if (lambCodeVo.getSurvivalStatus() != null && lambCodeVo.getSurvivalStatus().byteValue() == 1) {
                                        lambCodeVoIterator.remove();
                                    }
                                }
                                // Sums the lambs left after trimming. Ewe A with 3 lambs, one of
                                // them with sale status 2, adds 2; ewe B with 1 lamb adds 1;
                                // ramNum is then 3.
                                ramNum = ramNum + sheepWithDeliveryTime.getLambCodeList().size();
                            }

                        }
                        ramNumTv.setText("羔羊：" + ramNum + "只");
                        eweNumTv.setText("母羊：" + eweNum + "只");
                        // The total is lambs plus counted ewes, so 2 ewes and 3 lambs show 5.
                        totalNum.setText("总共有：" + (ramNum + eweNum) + "只");

                        // The new rows are announced as inserted from position 0, matching the
                        // earlier removal of all old rows.
                        adapter.notifyItemRangeInserted(0, sheepList.size());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The list and the counts are left as they were.
                        showToast(e.message);
                    }
                }, context));
    }

}

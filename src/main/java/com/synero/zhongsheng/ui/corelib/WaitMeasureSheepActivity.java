/*
 * Shows the sheep of one fold that are waiting to be measured, and opens a measuring screen for
 * the sheep that is tapped. initUI builds the adapter and reads the fold, the stage id and the
 * shed name from the launching intent. initData then fetches the list for that fold and stage and
 * refills the adapter, so it needs initUI to have run first. A tapped row starts a measuring
 * activity chosen by the user's permissions, with request code 305. An OK result from that
 * activity reloads the list.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WaitMeasureSheepActivity extends BaseActivity {
    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;
    private SheepCodeInfoViewAdapter adapter;
    /**
     * Holds the last fetched rows; it is cleared and refilled on each successful load before the
     * rows are copied into the adapter.
     */
    private List<SheepCodeWithTimeResult.SheepCodeWithTime> sheepCodeWithTimes = new ArrayList<>();
    /**
     * Stage filter sent with the list request, read from the "stageParamsId" extra; it is null
     * when the extra is absent.
     */
    private String stageParamsId;
    private SheepFold sheepFold;

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Requests the sheep of the current fold, filtered by stage; the listener below receives
        // either the result or an ApiException.
        HttpMethods.getInstance().selectSheepList(sheepFold.getFoldId(),
                stageParamsId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodeWithTimeResult>() {
                    @Override
                    public void onNext(SheepCodeWithTimeResult sheepCodeWithTimeResult) {
                        // A null result only shows a toast and leaves the rows already on screen
                        // untouched.
                        if (sheepCodeWithTimeResult == null) {
                            showToast("没有数据");
                            return;
                        }
                        // Both the local list and the adapter are emptied before refilling, so a
                        // reload after measuring replaces the rows instead of appending
                        // duplicates.
                        sheepCodeWithTimes.clear();
                        adapter.clear();
                        sheepCodeWithTimes.addAll(sheepCodeWithTimeResult.getSheepCodeWithTimes());
                        if (sheepCodeWithTimes == null || sheepCodeWithTimes.isEmpty()) {
                            showToast("列表为空");
                        } else {
                            adapter.addAll(sheepCodeWithTimes);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void initUI() {
        adapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Two permissions choose the screen. Cashmere-goat measurement alone opens
        // CashmereGoatsMeasureActivity. Sheep measurement, with or without the cashmere
        // permission, opens CoreSheepMeasureActivity.
        adapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<SheepCodeWithTimeResult.SheepCodeWithTime>() {
            @Override
            public void onItemSelected2(View view, SheepCodeWithTimeResult.SheepCodeWithTime sheepCodeWithTime) {
                Intent intent = null;
                if (ApiPermission.hasPermission(context, ApiPermission.MEASURE_SHEEP.getCode())
                        && ApiPermission.hasPermission(context, ApiPermission.CASHMERE_GOATS_MEASURE.getCode())) {
                    intent = new Intent(WaitMeasureSheepActivity.this, CoreSheepMeasureActivity.class);

                } else if (ApiPermission.hasPermission(context, ApiPermission.MEASURE_SHEEP.getCode())
                        && !ApiPermission.hasPermission(context, ApiPermission.CASHMERE_GOATS_MEASURE.getCode())
                ) {
                    intent = new Intent(WaitMeasureSheepActivity.this, CoreSheepMeasureActivity.class);

                } else if (!ApiPermission.hasPermission(context, ApiPermission.MEASURE_SHEEP.getCode())
                        && ApiPermission.hasPermission(context, ApiPermission.CASHMERE_GOATS_MEASURE.getCode()
                )) {
                    intent = new Intent(WaitMeasureSheepActivity.this, CashmereGoatsMeasureActivity.class);
                }

                // no measuring permission at all
                if (intent == null) {
                    return;
                }

                // The tapped row goes to the measuring screen as an extra under the key
                // "key_serializable".
                intent.putExtra("key_serializable", sheepCodeWithTime);

                // Request code 305 must match the check in onActivityResult, which reloads the
                // list when this screen returns OK.
                startActivityForResult(intent, 305);
            }
        });
        Intent intent = getIntent();
        String shed = intent.getStringExtra("EXTRA_KEY_SHED");
        stageParamsId = intent.getStringExtra("stageParamsId");
        // The fold must be present in the intent: the title below and every later initData call
        // dereference it.
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shed + " " + sheepFold.getFoldName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and cancelled measurements are ignored. After a successful measurement
        // this screen also reports OK to its own caller and fetches the list again.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            initData();
        }
    }

    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithTimeResult.SheepCodeWithTime> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithTimeResult.SheepCodeWithTime item) {
            holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            holder.earTag.enableInfoClick();
            Long time = item.getTime();
            // A missing time shows a fixed fallback text; otherwise TimeFormatUtils formats the
            // time together with the given prompt.
            String nextTimeStr = time == null ? "时间未知" : TimeFormatUtils.formatNextTime(time, "请测定");
            holder.rightText.setText(nextTimeStr);
        }

    }
}

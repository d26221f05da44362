/*
 * initUI reads the shed name and the fold from the intent, builds the title and wires the list.
 * initData then fetches the fold's sick sheep by fold id, fills the adapter and writes the count
 * line. Tapping a sheep opens TreatActivity with request code 305. When that screen returns
 * RESULT_OK, this one passes RESULT_OK up to its own caller and reloads the list. The inner
 * adapter draws each row as an ear tag plus the formatted next-treatment time.
 */
package com.synero.zhongsheng.ui.treatment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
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

import java.util.List;

/**
 * 治疗列表中一个羊栏的病羊，点击一只羊进入治疗（提交成功后返回并刷新）。
 * Started by the fold rows of CureSheepListActivity with EXTRA_KEY_SHED and EXTRA_KEY_FOLD.
 */
public class CureSheepFoldDetailActivity extends BaseActivity {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.count_tv)
    TextView countTv;

    private SheepCodeInfoViewAdapter adapter;

    /**
     * Comes from the required "EXTRA_KEY_FOLD" extra. initUI and initData use it without a null
     * check, so starting this screen without it throws in initUI.
     */
    private SheepFold fold;

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initUI() {
        adapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<SheepCodeWithTimeResult.SheepCodeWithTime>() {
            @Override
            public void onItemSelected2(View itemView, SheepCodeWithTimeResult.SheepCodeWithTime item) {
                Intent intent = new Intent(context, TreatActivity.class);
                // The ear tag code string goes to the treatment screen unparsed, exactly as the
                // list returned it.
                intent.putExtra("EarTag", item.getSheepCode());
                // The treatment screen closes with RESULT_OK after a successful submit.
                intent.putExtra("exceptionType", true);
                // The request code 305 must match the check in onActivityResult, or the reload
                // will not happen.
                startActivityForResult(intent, 305);
            }
        });
        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        fold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        // Example: shed "Shed 1" and fold "Fold 3" give the title "Shed 1 Fold 3". initData reuses
        // this title as the prefix of the count line.
        setTitle(shedName + " " + fold.getFoldName());
    }

    @Override
    public void initData() {
        // Needs fold, which initUI set, so initUI has to run before initData.
        HttpMethods.getInstance().requestCureSheepFoldList(fold.getFoldId(), new ProgressSubscriber<>(
                new SubscriberOnNextListener<SheepCodeWithTimeResult>() {
                    @Override
                    public void onNext(SheepCodeWithTimeResult result) {
                        // Clears before filling so a reload after treatment does not duplicate
                        // rows. A null result leaves the list empty and the count text unchanged.
                        adapter.clear();
                        if (result == null) {
                            showToast("没有数据");
                            return;
                        }
                        List<SheepCodeWithTimeResult.SheepCodeWithTime> list = result.getSheepCodeWithTimes();
                        if (list == null || list.isEmpty()) {
                            countTv.setText(getTitle() + "总个数：0只");
                            showToast("列表为空");
                            return;
                        }
                        // Example: with the title above and 5 sheep, the line reads "Shed 1 Fold
                        // 3总个数：5只".
                        countTv.setText(getTitle() + "总个数：" + list.size() + "只");
                        adapter.addAll(list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is passed upward so the shed/fold counts refresh too, then this list reloads.
        if (requestCode == 305 && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            initData();
        }
    }

    /**
     * Binds each SheepCodeWithTime row into the shared sheep-code row layout of
     * AbstractSheepCodeInfoViewAdapter.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithTimeResult.SheepCodeWithTime> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithTimeResult.SheepCodeWithTime item) {
            // The stored code string is parsed back into an EarTag for display, and tapping the
            // tag opens its info.
            holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            holder.earTag.enableInfoClick();
            Long time = item.getTime();
            // A missing time shows the "时间未知" fallback. Otherwise TimeFormatUtils.formatNextTime
            // formats the time with the "请治疗" label.
            holder.rightText.setText(time == null ? "时间未知" : TimeFormatUtils.formatNextTime(time, "请治疗"));
        }
    }
}

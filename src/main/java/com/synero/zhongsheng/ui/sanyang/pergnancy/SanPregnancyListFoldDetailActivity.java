/*
 * Lists the sheep in one fold that are due for a pregnancy check, each with its ear tag and a
 * due-time note. initUI sets up the list and reads the shed name and the fold from the launching
 * intent. It uses the same extra keys that SanShedFoldCountListFragment writes. initData then asks
 * the server for that fold's sheep and adds them to the adapter. initData relies on initUI having
 * run first, since it needs the fold's id.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithEndBreedingTimeListResultSan;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithTime;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.util.List;

/**
 * 孕检圈舍栏详情列表
 */
public class SanPregnancyListFoldDetailActivity extends BaseActivity {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;

    private SheepCodeInfoViewAdapter adapter;

    /**
     * Set only from the intent in initUI, and read by initData for the fold id.
     */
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

        // Nothing here clears the adapter, so each successful load appends; a null result or an
        // empty list shows a toast and leaves the list untouched.
        HttpMethods.getInstance().listSanSheep(sheepFold.getFoldId(), new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodeWithEndBreedingTimeListResultSan>() {
            @Override
            public void onNext(SheepCodeWithEndBreedingTimeListResultSan sheepCodeWithEndBreedingTimeListResult) {
                if (sheepCodeWithEndBreedingTimeListResult == null) {
                    showToast("没有数据");
                    return;
                }

                List<SheepCodeWithTime> sheepCodeWithTimes = sheepCodeWithEndBreedingTimeListResult.getSheepCodeWithTimeList();
                if (sheepCodeWithTimes == null || sheepCodeWithTimes.isEmpty()) {
                    showToast("列表为空");
                    return;
                }

                adapter.addAll(sheepCodeWithTimes);
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        adapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        // The fold extra must be present because its name is read straight away for the title; the
        // shed name can be empty, as the list fragment sends an empty string when it finds no shed
        // for the fold.
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shedName + " " + sheepFold.getFoldName());
    }

    /**
     * Fills each sheep row: the tag view shows the parsed ear tag and opens its info on tap, and
     * the right-hand text shows when the check is due.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithTime> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithTime item) {
            holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            holder.earTag.enableInfoClick();
            // 请孕检
            Long time = item.getTime();
            // A missing time shows a fixed unknown-time label instead of a formatted due time, so
            // rows without a date still render.
            holder.rightText.setText(time == null ? "时间未知" : TimeFormatUtils.formatNextTime(time, "请孕检"));
        }
    }
}

/*
 * Lists, for one fold, each sheep's ear tag together with a prompt built from its breeding time
 * distance. initData needs initUI to have run first. initUI creates the adapter, attaches it to
 * the recycler view and reads the fold from the intent extras, and initData then requests the
 * fold's sheep and appends them to that adapter.
 */
package com.synero.zhongsheng.ui.breed;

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
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.breed.SheepCodeWithBreedingTime;
import com.synero.zhongsheng.vo.breed.SheepCodeWithBreedingTimeListResult;
import com.junmu.zy.R;

import java.util.List;

/**
 * 配骟-配种列表-栏杆详情
 */
public class BreedingListFoldDetailActivity extends BaseActivity {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;
    /**
     * Read from the EXTRA_KEY_FOLD extra. Its id drives the request and its name goes into the
     * title.
     */
    private SheepFold sheepFold;
    /**
     * Created in initUI and filled by initData's reply.
     */
    private SheepCodeInfoViewAdapter adapter;


    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // A null reply, a null list and an empty list each only show a toast. Otherwise every item
        // is appended to the adapter.
        HttpMethods.getInstance().getSheepCodeWithBreedingTimeList(sheepFold.getFoldId(), new ProgressSubscriber<SheepCodeWithBreedingTimeListResult>(new SubscriberOnNextListener<SheepCodeWithBreedingTimeListResult>() {
            @Override
            public void onNext(SheepCodeWithBreedingTimeListResult sheepCodeWithBreedingTimeListResult) {
                if (sheepCodeWithBreedingTimeListResult == null) {
                    showToast("没有数据");
                } else {
                    List<SheepCodeWithBreedingTime> sheepCodeWithBreedingTimeList = sheepCodeWithBreedingTimeListResult.getSheepCodeWithBreedingTimeList();
                    if (sheepCodeWithBreedingTimeList != null && !sheepCodeWithBreedingTimeList.isEmpty()) {
                        adapter.addAll(sheepCodeWithBreedingTimeList);
                    } else {
                        showToast("列表为空");
                    }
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
        Intent intent = getIntent();
        // The title is the shed name from EXTRA_KEY_SHED and the fold name, joined by a space.
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");

        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shedName + " " + sheepFold.getFoldName());
    }

    /**
     * Row binding for the fold list, filling the ear tag and the right-hand text.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithBreedingTime> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);

        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithBreedingTime sheepCodeHealthExam) {
            holder.earTag.setEarTag(EarTag.fromString(sheepCodeHealthExam.getSheepCode()));
            holder.earTag.enableInfoClick();
            // A null distance shows a fixed label. Otherwise TimeFormatUtils.formatNextTime builds
            // the text from the distance and the prompt string.
            Long distanceBreedingTime = sheepCodeHealthExam.getDistanceBreedingTime();
            String sheepHealthPrompt = distanceBreedingTime == null ? "时间未知" :
                    TimeFormatUtils.formatNextTime(distanceBreedingTime, "请配种");
            holder.rightText.setText(sheepHealthPrompt);
        }
    }
}

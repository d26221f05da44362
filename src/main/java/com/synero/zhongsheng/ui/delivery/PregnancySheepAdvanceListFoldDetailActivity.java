/*
 * Shows the sheep of one fold in a list fetched from the server. Each row shows the ear tag, a
 * breeding-type label and a formatted time. initUI() sets up the adapter and reads the shed name
 * and SheepFold from the intent. initData() then requests the list by fold id; it needs both
 * sheepFold and foldAdapter, so initUI() must run first. The response is appended to breedingTypes
 * and handed to the adapter.
 */
package com.synero.zhongsheng.ui.delivery;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingType;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeAdvanceListResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待产羊舍羊群明细
 */

public class PregnancySheepAdvanceListFoldDetailActivity extends BaseActivity{

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;

    private SheepCodeInfoViewAdapter foldAdapter;
    /**
     * Taken from the intent's EXTRA_KEY_FOLD in initUI(); it supplies both the title and the fold
     * id of the request.
     */
    private SheepFold sheepFold;

    List<SheepCodeWithBreedingType> breedingTypes = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

        // ProgressSubscriber passes the response to onNext and failures to onError, which shows
        // the ApiException message.
        HttpMethods.getInstance().getAdvanceSheepList(sheepFold.getFoldId(),new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodeWithBreedingTypeAdvanceListResult>() {
            @Override
            public void onNext(SheepCodeWithBreedingTypeAdvanceListResult sheepCodeWithBreedingTypeAdvanceListResult) {
                // A null response stops here with a toast, before the result's list is touched.
                if (sheepCodeWithBreedingTypeAdvanceListResult == null) {
                    showToast( "没有数据");
                    return;
                }

                breedingTypes.addAll(sheepCodeWithBreedingTypeAdvanceListResult.getAdvanceList());

                // An empty result only shows a toast and leaves the adapter untouched.
                if (breedingTypes == null || breedingTypes.isEmpty()) {
                    showToast( "列表为空");
                } else {
                    foldAdapter.addAll(breedingTypes);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));

    }

    @Override
    public void initUI() {
        foldAdapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(foldAdapter);

        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        // Both extras are used without a null check, in getFoldName below and in getFoldId in
        // initData, so the activity must be started with them.
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");

        // For example, shed "A" and fold "F1" give the title "A F1".
        setTitle(shedName + " " + sheepFold.getFoldName());
    }

    /**
     * The base adapter supplies the holder's earTag, centerText and rightText views, and
     * onBindItem fills them for each item.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithBreedingType> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithBreedingType item) {
            holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            holder.earTag.enableInfoClick();

            // Codes that BreedingType does not know map to null and get a fixed fallback label
            // instead of failing.
            BreedingType breedingType = BreedingType.fromCode(item.getBreedingType());
            if (breedingType == null) {
                holder.centerText.setText("未知配种方式");
            } else {
                holder.centerText.setText(breedingType.getLabel());
            }

            Long rangeLength = item.getRangeLength();
            // A null range length shows a fixed unknown-time text. Otherwise TimeFormatUtils
            // formats the length together with the given suffix.
            holder.rightText.setText(rangeLength == null ? "时间未知" : TimeFormatUtils.formatNextTime(rangeLength, "将入后期"));
        }
    }
}

/*
 * Lists the ewes in one fold that are due for a pregnancy check, and opens the diagnosis entry
 * screen for a tapped ewe. initUI reads the shed name and the SheepFold from the Intent, sets the
 * title, and attaches the adapter. initData then fetches the list by fold id and fills the adapter
 * and the count line, so it depends on both fold and adapter having been set first. When the entry
 * screen returns RESULT_OK for request 305, this screen reloads and also sets RESULT_OK, so the
 * shed list behind it refreshes in turn.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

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
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.pregnancy.SheepWithBreedingType;
import com.synero.zhongsheng.vo.pregnancy.SheepWithBreedingTypeListResult;
import com.junmu.zy.R;

import java.util.List;

public class PregnancyListFoldDetailActivity extends BaseActivity {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.count_tv)
    TextView countTv;
    private SheepCodeInfoViewAdapter adapter;

    /**
     * Fold from the "EXTRA_KEY_FOLD" extra; its id selects the ewes to load.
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
    public void initData() {
        final ProgressSubscriber<SheepWithBreedingTypeListResult> subscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<SheepWithBreedingTypeListResult>() {
                    @Override
                    public void onNext(SheepWithBreedingTypeListResult listResult) {
                        // Clearing first means a null or empty response leaves no stale rows. The
                        // count text is not reset in those cases, so it keeps its previous value.
                        adapter.clear();
                        if (listResult == null) {
                            showToast("没有数据");
                            return;
                        }
                        final List<SheepWithBreedingType> list = listResult.getSheepWithBreedingTypeList();
                        if (list == null || list.isEmpty()) {
                            showToast("列表为空");
                            return;
                        }
                        // For example, title "A 1" with 3 ewes gives "A 1总个数：3只".
                        countTv.setText(getTitle() + "总个数：" + list.size() + "只");
                        adapter.addAll(list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context);
        HttpMethods.getInstance().listSheepByBreedingType(fold.getFoldId(), subscriber);
    }

    @Override
    public void initUI() {
        adapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        final Intent intent = getIntent();
        // A missing shed name is concatenated as the text "null". A missing fold extra throws at
        // getFoldName.
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        fold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shedName + " " + fold.getFoldName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 305 && RESULT_OK == resultCode) {
            // This forwards the success to the screen that opened this one, which uses the same
            // request code and check.
            setResult(RESULT_OK);
            initData();
        }
    }

    /**
     * Binds each ewe row to its ear tag, the time until its check, and a tap action.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepWithBreedingType> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, final SheepWithBreedingType sheep) {
            holder.earTag.setEarTag(EarTag.fromString(sheep.getSheepCode()));
            holder.earTag.enableInfoClick();
            final Long distanceTime = sheep.getDistancePregnancyTime();//请孕检上次请检信息
            // A null distance shows "时间未知" instead of a formatted time.
            if (distanceTime == null) {
                holder.rightText.setText("时间未知");
            } else {
                holder.rightText.setText(TimeFormatUtils.formatNextTime(distanceTime, "请孕检"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry screen receives the ear tag under "sheepCode". Request code 305 is
                    // the code that onActivityResult checks.
                    Intent intent = new Intent(PregnancyListFoldDetailActivity.this.context, PregnancyAddActivity.class);
                    intent.putExtra("sheepCode", sheep.getSheepCode());
                    startActivityForResult(intent, 305);
                }
            });
        }
    }
}

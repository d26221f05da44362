/*
 * Fills two ChartContentNoRingFragment charts from two separate requests started by initData.
 * loadGrowthData fetches flock key/value pairs and renames keys "2" and "3". It charts them in the
 * fragment inside content_container_breed_ram. loadBreedList fetches a type distribution;
 * showBreedTotals sums chosen type keys into two totals and charts them in the fragment inside
 * content_container_breed_ewe. Neither request uses the other's result, and only the growth load
 * touches structureList.
 */
package com.synero.zhongsheng.ui.charts.flocksheep;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.fragment.ChartContentNoRingFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepFlockStuctureAnalysisNewActivity extends BaseActivity {
    @BindView(R.id.content_container_breed_ram)
    FrameLayout contentContainerBreedRam;
    @BindView(R.id.content_container_breed_ewe)
    FrameLayout contentContainerBreedEwe;
    @BindView(R.id.one_tag_tv)
    TextView oneTagTv;
    @BindView(R.id.tow_tag_tv)
    TextView towTagTv;

    /**
     * Receives the renamed flock list from loadGrowthData; breedEweFragment receives the two
     * totals built in showBreedTotals.
     */
    private ChartContentNoRingFragment breedRamFragment;
    private ChartContentNoRingFragment breedEweFragment;

    /**
     * Holds only the growth response. It is cleared on every onNext, so a null result leaves it
     * empty.
     */
    List<EnumKeyValue> structureList = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return  R.layout.sheep_growth_status_chart_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The two loads feed different fragments and share no state, so the order in which they
        // complete does not matter.
        loadGrowthData();
        loadBreedList();
    }

    @Override
    public void initUI() {
        oneTagTv.setText("种羊");
        towTagTv.setText("种母");
        // Both fragments are created and attached here, and the request callbacks dereference
        // them, so initUI must run before any response arrives.
        breedEweFragment = ChartContentNoRingFragment.newInstance("存栏：");
        replaceFragment(R.id.content_container_breed_ewe,breedEweFragment);
        breedRamFragment = ChartContentNoRingFragment.newInstance("存栏：");
        replaceFragment(R.id.content_container_breed_ram,breedRamFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 重命名EnumKeyValue的key的方法
     *
     * @param enumKeyValueList 需要修改key的EnumKeyValue列表
     */
    private void renameFlockKeys(List<EnumKeyValue> enumKeyValueList) {
        // 遍历enumKeyValueList列表
        for (EnumKeyValue item : enumKeyValueList) {
            // 判断key是否为"2"
            if (TextUtils.equals(item.getKey(), "2")) {
                // 将key修改为"核心群"
                item.setKey("核心群");
            } else if (TextUtils.equals(item.getKey(), "3")) {
                // 将key修改为"非核心群"
                item.setKey("非核心群");
            }
        }
    }
    private void loadBreedList() {
        HttpMethods.getInstance().getSheepTypeNewDistribution(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                // A null result only shows a toast and leaves the chart as it was.
                if (result == null) {
                    showToast("未获取到数据");
                }else{
                    // An empty or null list shows the toast but still falls through to
                    // showBreedTotals, which then charts two zero totals.
                    if (result.getEnumKeyValueList() == null || result.getEnumKeyValueList().size() == 0 ){
                        showToast("未获取到数据");
                    }
                    showBreedTotals(result.getEnumKeyValueList());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
    /**
     * Sorts entries by key. "9", "10" and "11" add to the ram total, and "12" to "16" and "20" add
     * to the ewe total. "5" to "8" and "19" go through DoubleUtil.stringIntToDouble but the result
     * is discarded, and any other key is skipped. Example: with keys 9, 12, 16 and 6 whose values
     * parse to 4, 7, 3 and 5, the result is ram 4 and ewe 10, and the 5 is counted nowhere.
     */
    public void showBreedTotals(List<EnumKeyValue> enumKeyValueList){

        List<EnumKeyValue> resultKeyValues = new ArrayList<>();
        int totolRam = 0;
        int totolEwe = 0;
        // A null list skips the loop, so both totals stay 0.
        if (enumKeyValueList != null) {
            for (EnumKeyValue keyValue : enumKeyValueList){
                if (TextUtils.equals(keyValue.getKey(), "9") || TextUtils.equals(keyValue.getKey(), "10") || TextUtils.equals(keyValue.getKey(), "11")){
                    // Compound += on an int field accepts the parsed value and narrows the sum
                    // back to int.
                    totolRam += DoubleUtil.stringIntToDouble(keyValue.getValue());
                }else if (TextUtils.equals(keyValue.getKey(), "6") || TextUtils.equals(keyValue.getKey(), "7") || TextUtils.equals(keyValue.getKey(), "8") || TextUtils.equals(keyValue.getKey(), "19")  || TextUtils.equals(keyValue.getKey(), "5")){
                    // 这些类型的值会被解析，但不计入统计
                    DoubleUtil.stringIntToDouble(keyValue.getValue());
                }else if (TextUtils.equals(keyValue.getKey(), "12") || TextUtils.equals(keyValue.getKey(), "13") || TextUtils.equals(keyValue.getKey(), "14") || TextUtils.equals(keyValue.getKey(), "15") || TextUtils.equals(keyValue.getKey(), "16") || TextUtils.equals(keyValue.getKey(), "20")){
                    totolEwe += DoubleUtil.stringIntToDouble(keyValue.getValue());
                }
            }
        }

        EnumKeyValue temRam = new EnumKeyValue();
        temRam.setKey("种公羊");
        temRam.setValue(""+totolRam);
        EnumKeyValue temEwe = new EnumKeyValue();
        temEwe.setKey("种母羊");
        temEwe.setValue(""+totolEwe);
        // The ram total is always the first entry and the ewe total the second.
        resultKeyValues.add(temRam);
        resultKeyValues.add(temEwe);
        // Both sizes are 0, as on the fineness screen.
        breedEweFragment.setChartData(resultKeyValues,0,0);
    }
    private void loadGrowthData() {
        HttpMethods.getInstance().getSheepFlockStructureNew(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                // Cleared before the null check, so a null result or list charts an empty list
                // instead of repeating older entries.
                structureList.clear();
                if (result != null && result.getEnumKeyValueList() != null){
                    structureList.addAll(result.getEnumKeyValueList());
                }

                // Renames the items in place. addAll copied references, so the response's own
                // objects are renamed too, and any key other than "2" or "3" keeps its text.
                renameFlockKeys(structureList);
                // Unlike loadBreedList, this still updates the chart after a null result, passing
                // an empty list.
                breedRamFragment.setChartData(structureList,0,0);
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows a toast; the chart keeps whatever it showed before.
                showToast(e.message);
            }
        }, context));
    }
}

/*
 * Shows the growth-status distribution as two charts, one in the ewe container and one in the ram
 * container. loadChartData fetches a flat key/value list. showChartData routes keys "9", "10" and
 * "11" to the ram chart and every other key to the ewe chart. In the ewe list, mergeEnumValues
 * sums paired keys into single entries. Both lists then have their numeric keys replaced by
 * SheepGrowthType descriptions before they are handed to the fragments.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.SheepGrowthType;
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
import java.util.Iterator;
import java.util.List;

public class SheepGrowthStatusNewChartActivity extends BaseActivity {


    @BindView(R.id.content_container_breed_ewe)
    FrameLayout contentContainerBreedEwe;
    @BindView(R.id.content_container_breed_ram)
    FrameLayout contentContainerBreedRam;

    private ChartContentNoRingFragment eweFragment;// 母羊统计
    private ChartContentNoRingFragment ramFragment;// 公羊统计

    private ProgressDialog progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.sheep_growth_status_chart_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        loadChartData("");
    }

    @Override
    public void initUI() {
        setTitle("状态分布");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // Both fragments are created with the same label, and each replaces the contents of its
        // own container.
        eweFragment = ChartContentNoRingFragment.newInstance("存栏：");
        replaceFragment(R.id.content_container_breed_ewe, eweFragment);
        ramFragment = ChartContentNoRingFragment.newInstance("存栏：");
        replaceFragment(R.id.content_container_breed_ram, ramFragment);
    }

    private void loadChartData(String keyword) {
        HttpMethods.getInstance().getSheepTypeNewDistribution(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                // A null response or a null list shows a toast and stops. An empty list shows the
                // toast but still goes on to showChartData.
                if (keyValue222Result== null) {
                    showToast("未获取到数据");
                    return;
                }
                if (keyValue222Result.getEnumKeyValueList() == null || keyValue222Result.getEnumKeyValueList().size() == 0) {
                    showToast("未获取到数据");
                    if (keyValue222Result.getEnumKeyValueList() == null) {
                        return;
                    }
                }
                // With an empty list, the ram chart gets no entries. The ewe chart still gets the
                // four merged entries "6", "7", "19" and "8", each with value "0", after key
                // conversion.
                showChartData(keyValue222Result.getEnumKeyValueList());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
    /**
     *部分key需要进行合并
     * @param breedDatas
     * */
    private void  mergeEnumValues(List<EnumKeyValue> breedDatas) {
        // One running total per merged pair. All four start at zero, so an entry is appended for
        // each pair even when neither of its keys appears.
        int nursingNum = 0;
        int insuranceNum = 0;
        int fosterNum = 0;
        int pureDeathNum=0;
        // Entries are removed through the iterator because removing from the list inside a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<EnumKeyValue> iterator = breedDatas.iterator();
        while (iterator.hasNext()) {
            EnumKeyValue breedData = iterator.next();
            // Example: entries ("6","3") and ("12","5") are both removed and summed into
            // nursingNum = 8, which later becomes the single entry ("6","8").
            if (TextUtils.equals(breedData.getKey(), "6") || (TextUtils.equals(breedData.getKey(), "12"))) {
                nursingNum += DoubleUtil.stringIntToDouble(breedData.getValue());
                iterator.remove();
            } else if (TextUtils.equals(breedData.getKey(), "7") || (TextUtils.equals(breedData.getKey(), "13"))) {
                insuranceNum += DoubleUtil.stringIntToDouble(breedData.getValue());
                iterator.remove();
            } else if (TextUtils.equals(breedData.getKey(), "8") || (TextUtils.equals(breedData.getKey(), "14"))) {
                fosterNum += DoubleUtil.stringIntToDouble(breedData.getValue());
                iterator.remove();
            } else if (TextUtils.equals(breedData.getKey(), "19") || (TextUtils.equals(breedData.getKey(), "20"))) {
                pureDeathNum += DoubleUtil.stringIntToDouble(breedData.getValue());
                iterator.remove();
            }
        }
        // Each total is re-added under the first key of its pair, written as a decimal string.
        EnumKeyValue breedData =new EnumKeyValue();
        breedData.setKey("6");
        breedData.setValue(nursingNum+"");
        
        EnumKeyValue breedData2 =new EnumKeyValue();
        breedData2.setKey("7");
        breedData2.setValue(insuranceNum+"");
        
        EnumKeyValue breedData3 =new EnumKeyValue();
        breedData3.setKey("8");
        breedData3.setValue(fosterNum+"");
        
        EnumKeyValue breedData4 =new EnumKeyValue();
        breedData4.setKey("19");
        breedData4.setValue(pureDeathNum+"");
        // These are appended after the surviving entries, in the order 6, 7, 19, 8 rather than the
        // order in which they were built.
        breedDatas.add(breedData);
        breedDatas.add(breedData2);
        breedDatas.add(breedData4);
        breedDatas.add(breedData3);
    }

    public void showChartData(List<EnumKeyValue> enumKeyValueList) {
        List<EnumKeyValue> enumKeyValueEWeList = new ArrayList<>();
        List<EnumKeyValue> enumKeyValueRAMList = new ArrayList<>();
        for (EnumKeyValue enumKeyValue : enumKeyValueList) {
            // Any key other than "9", "10" or "11", including a null key, goes to the ewe list.
            // The ram list gets only those three keys.
            if (!TextUtils.equals(enumKeyValue.getKey(), "9") && !TextUtils.equals(enumKeyValue.getKey(), "10")
                    && !TextUtils.equals(enumKeyValue.getKey(), "11")) {
                enumKeyValueEWeList.add(enumKeyValue);
            } else {
                enumKeyValueRAMList.add(enumKeyValue);
            }
        }
        // The ram list is not merged because none of the merged keys can reach it.
        convertKeysToNames(enumKeyValueRAMList);
        //部分key需要进行合并
        mergeEnumValues(enumKeyValueEWeList);
        // Conversion runs after merging because mergeEnumValues matches on the numeric keys that
        // this call replaces.
        convertKeysToNames(enumKeyValueEWeList);
        // The list objects built here are passed directly to the fragments.
        eweFragment.setChartData(enumKeyValueEWeList, 0, 0);
        ramFragment.setChartData(enumKeyValueRAMList, 0, 0);
    }

    /**
     * 将key值替换为对应的SheepGrowthType描述
     *
     * @param enumKeyValueList
     */
    private void convertKeysToNames(List<EnumKeyValue> enumKeyValueList) {
        // Keys are changed in place on the same EnumKeyValue objects, so the lists already passed
        // around carry the descriptions.
        for (EnumKeyValue enumKeyValue : enumKeyValueList) {
            byte growthTypeCode = 0;
            try {
                // A key that is not a number in the byte range -128..127 leaves growthTypeCode at
                // 0. Such a key, like the key "0" itself, is kept unchanged.
                growthTypeCode = Byte.parseByte(enumKeyValue.getKey());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Example: key "6" parses to 6 and is replaced by the description from
            // SheepGrowthType.fromCode(6). Key "abc" throws, is logged, and stays "abc".
            if (growthTypeCode != 0) {
                SheepGrowthType sheepGrowthType = SheepGrowthType.fromCode(growthTypeCode);
                enumKeyValue.setKey(sheepGrowthType.getDescription());
            }

        }
    }

}

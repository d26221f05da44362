/*
 * Shows sale counts per sheep category for a day and for a month, covering the farms passed in the
 * launching Intent. initUI reads the farm ids and farm type from the Intent and attaches one
 * adapter per grid over the two item lists. initData then sends the request, and its success
 * callback fills both lists through buildSaleItem, which also adds each non-zero count to the
 * running totals shown above each grid. The callback depends on the lists, adapters and totals, so
 * initUI has to run before the request is sent.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.ui.home.adapter.SaleStasticsRlAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ParseDataUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 销售统计
 */
public class HomeSaleStasticsActivity extends BaseActivity {
    @BindView(R.id.day_total_num_tv)
    TextView dayTotalNumTv;
    @BindView(R.id.day_sale_rl)
    MyRecyclerview daySaleRl;
    @BindView(R.id.month_total_num_tv)
    TextView monthTotalNumTv;
    @BindView(R.id.month_sale_rl)
    MyRecyclerview monthSaleRl;
    private ArrayList<String> farmIds;

    /**
     * These are the lists the two adapters hold. They are filled in place and the adapters are
     * then refreshed, so they must not be replaced with new list objects.
     */
    private List<String> daySaleItems = new ArrayList<>();
    private List<String> monthSaleItems = new ArrayList<>();
    private SaleStasticsRlAdapter daySaleAdapter;
    private SaleStasticsRlAdapter monthSaleAdapter;
    /**
     * Kept as the String from the "farmType" extra and parsed on each request; a missing or
     * non-numeric extra makes Integer.parseInt throw before any request is sent.
     */
    private String farmType;
    /**
     * Running sums that buildSaleItem adds to. Nothing resets them, so they cover every item built
     * since the activity was created.
     */
    private int daySaleTotal = 0;
    private int monthSaleTotal = 0;


    //加载销售统计
    private void loadSaleStatistics() {
        HttpMethods.getInstance().selectHomeSaleData(farmIds, Integer.parseInt(farmType), new ProgressSubscriber<Map<String, Object>>(
                new SubscriberOnNextListener<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> stringObjectMap) {
                        // Gson decodes nested JSON objects into LinkedTreeMap when the declared
                        // type is Object, which is why productionMessageVo is cast to that type.
                        LinkedTreeMap productionMessageVo = (LinkedTreeMap) stringObjectMap.get("productionMessageVo");

                        // Keys starting with dcc go to the day list with type 1, and keys starting
                        // with mcc go to the month list with type 2. The eight items in each list
                        // fill a three-column grid in rows of 3, 3 and 2.
                        daySaleItems.add(buildSaleItem("羊羔", "dccLamb", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("育成公", "dccYcRam", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("育成母", "dccYcEwe", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("后备公", "dccHbRam", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("后备母", "dccHbEwe", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("种公羊", "dccZRam", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("基础母", "dccZEwe", productionMessageVo, 1));
                        daySaleItems.add(buildSaleItem("待淘汰", "dccTt", productionMessageVo, 1));
                        // The total is read only after all eight day items are built, because
                        // buildSaleItem adds to daySaleTotal as it goes. A total of 0 is shown as
                        // "总销售:-".
                        dayTotalNumTv.setText("总销售:" + (daySaleTotal == 0 ? "-" : ( ""+ daySaleTotal)));

                        monthSaleItems.add(buildSaleItem("羊羔", "mccLamb", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("育成公", "mccYcRam", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("育成母", "mccYcEwe", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("后备公", "mccHbRam", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("后备母", "mccHbEwe", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("种公羊", "mccZRam", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("基础母", "mccZEwe", productionMessageVo, 2));
                        monthSaleItems.add(buildSaleItem("待淘汰", "mccTt", productionMessageVo, 2));
                        monthTotalNumTv.setText("总销售:" + (monthSaleTotal == 0 ? "-" : ( ""+ monthSaleTotal)));

                        LogUtils.i("--销售=统计数据=" + stringObjectMap);

                        // Both adapters hold these same list instances from initUI, so notifying
                        // them is enough for the new items to appear.
                        monthSaleAdapter.notifyDataSetChanged();
                        daySaleAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Builds "title: count" and adds the count to the day total when type is 1, or to the month
     * total for any other type. For example, a value of 5 under dccLamb gives "羊羔: 5" and raises
     * daySaleTotal by 5.
     */
    public String buildSaleItem(String title, String key, LinkedTreeMap<String, Object> map, int type) {
        String item = title + ": ";
        if (ParseDataUtil.getIntByObjectKey(map, key) != 0) {
            item += (ParseDataUtil.getIntByObjectKey(map, key));
            if (type == 1) {
                daySaleTotal = daySaleTotal + ParseDataUtil.getIntByObjectKey(map, key);
            } else {
                monthSaleTotal = monthSaleTotal + ParseDataUtil.getIntByObjectKey(map, key);
            }
        } else {
            // A zero count is shown as a dash and adds nothing to the total, so a value of 0 gives
            // "羊羔:  -" with two spaces.
            item += " -";
        }
        return item;
    }


    @Override
    public int getContentViewId() {
        return R.layout.home_sale_stastics_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadSaleStatistics();

    }

    @Override
    public void initUI() {
        // Reads the extras that loadSaleStatistics needs and creates the adapters it refreshes,
        // which is why this must happen before initData.
        farmType = getIntent().getStringExtra("farmType");
        farmIds = getIntent().getStringArrayListExtra("farmIds");
        setTitle("销售统计");
        daySaleAdapter = new SaleStasticsRlAdapter(context, daySaleItems);
        daySaleRl.setAdapter(daySaleAdapter);
        daySaleRl.setLayoutManager(new GridLayoutManager(context, 3));
        monthSaleAdapter = new SaleStasticsRlAdapter(context, monthSaleItems);
        monthSaleRl.setAdapter(monthSaleAdapter);
        monthSaleRl.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate, so the content view has to be in place
        // by the time this runs.
        ButterKnife.bind(this);
    }
}

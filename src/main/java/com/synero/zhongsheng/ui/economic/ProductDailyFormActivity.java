/*
 * Shows a production report as grouped tables: each refresh asks the server for one date's figures
 * and fills a fixed grid of named rows, each with three value columns. initData sets the group
 * order and row names, initUI wires the list, the date selector and the user's farm id, and
 * initComponent makes both pull-to-refresh and a date change call loadData. loadData rebuilds
 * farmList from typeItems, copies each server value into column 1, 2 or 3 of its row through
 * fillItemValues, sums the columns into a 合计 row where the group has one, and then tells the
 * adapter. farmList, typeItems, farmOrder and productionMessage are state shared across these
 * steps.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.CompanyInData;
import com.synero.zhongsheng.ui.economic.adapter.ProductDailyOutsideAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ParseDataUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductDailyFormActivity extends BaseActivity {

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private ProductDailyOutsideAdapter adapter;
    /**
     * Owned in place: the adapter is built on this same list in initUI, so loadData clears and
     * refills it rather than assigning a new list; a new list would leave the adapter drawing the
     * old one.
     */
    private List<CompanyInData> farmList = new ArrayList<>();
    /**
     * Sort rank of each group name, read by the typeItems comparator; a name must be entered here
     * before it is put into typeItems.
     */
    Map<String, Integer> farmOrder = new HashMap<>();

    private PublicSingelSelectDataUtil dateSelector;

    private String farmId;

    /**
     * Latest payload taken from the productionMessageVo entry of the response; fillItemValues
     * reads this field, so loadData assigns it before filling any row.
     */
    private LinkedTreeMap<String, Object> productionMessage;

    /**
     * Orders groups by farmOrder rank rather than by string, so iteration yields 配种, 产羔, 死亡, 待淘汰,
     * 销售 whatever order they were put in. A key missing from farmOrder makes get return null and
     * compareTo throw NullPointerException; two names with the same rank compare equal, so the
     * later put replaces the earlier entry.
     */
    private Map<String, String[]> typeItems = new TreeMap<>(new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return farmOrder.get(o1).compareTo(farmOrder.get(o2));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding runs, so nothing may touch them
        // earlier.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.product_daily_form_layout;
    }

    @Override
    public void initComponent() {
        // Both refresh paths end in loadData, which reads the selector's current date each time;
        // dateSelector is dereferenced here, so it must already have been created when this runs.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadData();
            }
        });
    }

    private void loadData() {

        // Requests the report for the selected date and farmId; the subscriber's callbacks do the
        // rest of the work.
        HttpMethods.getInstance()
                .selectProductDailyForm(dateSelector.getDateLong(),
                        farmId,
                        new ProgressSubscriber<Map<String, Object>>(new SubscriberOnNextListener <Map<String, Object>>() {
                            @Override
                            public void onNext(Map<String, Object> result) {
                                // Stops the refresh spinner whether or not a result came back; the
                                // null check guards the bound view before use.
                                if (smartRefresh != null) {
                                    smartRefresh.finishRefresh();
                                }
                                // Rebuilds empty rows from typeItems on every response, so values
                                // from an earlier date never survive; when result is null the
                                // table still shows these rows, all blank.
                                farmList.clear();
                                buildFarmList(typeItems);
                                if (result != null) {
                                    // Unchecked cast; a value of some other type under this key
                                    // would throw ClassCastException here.
                                    productionMessage = (LinkedTreeMap<String, Object>) result.get("productionMessageVo");
                                    // Each case maps server keys to a row name and a column: in
                                    // 配种, for instance, drBreeding goes to column 1 of row 基础母羊,
                                    // mrBreeding to column 2 and yrBreeding to column 3 of the
                                    // same row. A group name with no case keeps its blank rows.
                                    for (CompanyInData data : farmList) {
                                        switch (data.getFarmName()) {
                                            case "产羔": {
                                                fillItemValues(data, "窝数", "djcEwe", 1);
                                                fillItemValues(data, "产羔数", "djcLamb", 1);
                                                fillItemValues(data, "公羔", "djchLram", 1);
                                                fillItemValues(data, "母羔", "djchLewe", 1);
                                                fillItemValues(data, "死胎", "djchDeathLamb", 1);
                                                fillItemValues(data, "窝数", "mjcEwe", 2);
                                                fillItemValues(data, "产羔数", "mjcLamb", 2);
                                                fillItemValues(data, "公羔", "mjchLram", 2);
                                                fillItemValues(data, "母羔", "mjchLewe", 2);
                                                fillItemValues(data, "死胎", "mjchDeathLamb", 2);
                                                fillItemValues(data, "窝数", "yjcEwe", 3);
                                                fillItemValues(data, "产羔数", "yjcLamb", 3);
                                                fillItemValues(data, "公羔", "yjchLram", 3);
                                                fillItemValues(data, "母羔", "yjchLewe", 3);
                                                fillItemValues(data, "死胎", "yjchDeathLamb", 3);
                                                break;
                                            }
                                            case "配种": {
                                                fillItemValues(data, "基础母羊", "drBreeding", 1);
                                                fillItemValues(data, "后备母羊", "dnBreeding", 1);
                                                fillItemValues(data, "基础母羊", "mrBreeding", 2);
                                                fillItemValues(data, "后备母羊", "mnBreeding", 2);
                                                fillItemValues(data, "基础母羊", "yrBreeding", 3);
                                                fillItemValues(data, "后备母羊", "ynBreeding", 3);
                                                break;
                                            }
                                            case "死亡": {
                                                fillItemValues(data, "羔羊", "dswLamb", 1);
                                                fillItemValues(data, "育成母羊", "dswYcEwe", 1);
                                                fillItemValues(data, "育成公羊", "dswYcRam", 1);
                                                fillItemValues(data, "后备母羊", "dswHbEwe", 1);
                                                fillItemValues(data, "后备公羊", "dswHbRam", 1);
                                                fillItemValues(data, "配种公羊", "dswBzRam", 1);
                                                fillItemValues(data, "种公羊", "dswZRam", 1);
                                                fillItemValues(data, "基础母羊", "dswZEwe", 1);
                                                fillItemValues(data, "待淘汰羊", "dswTt", 1);
                                                fillItemValues(data, "羔羊", "mswLamb", 2);
                                                fillItemValues(data, "育成母羊", "mswYcEwe", 2);
                                                fillItemValues(data, "育成公羊", "mswYcRam", 2);
                                                fillItemValues(data, "后备母羊", "mswHbEwe", 2);
                                                fillItemValues(data, "后备公羊", "mswHbRam", 2);
                                                fillItemValues(data, "配种公羊", "mswBzRam", 2);
                                                fillItemValues(data, "种公羊", "mswZRam", 2);
                                                fillItemValues(data, "基础母羊", "mswZEwe", 2);
                                                fillItemValues(data, "待淘汰羊", "mswTt", 2);
                                                fillItemValues(data, "羔羊", "yswLamb", 3);
                                                fillItemValues(data, "育成母羊", "yswYcEwe", 3);
                                                fillItemValues(data, "育成公羊", "yswYcRam", 3);
                                                fillItemValues(data, "后备母羊", "yswHbEwe", 3);
                                                fillItemValues(data, "后备公羊", "yswHbRam", 3);
                                                fillItemValues(data, "配种公羊", "yswBzRam", 3);
                                                fillItemValues(data, "种公羊", "yswZRam", 3);
                                                fillItemValues(data, "基础母羊", "yswZEwe", 3);
                                                fillItemValues(data, "待淘汰羊", "yswTt", 3);
                                                break;
                                            }
                                            case "待淘汰": {
                                                fillItemValues(data, "羔羊", "dttLamb", 1);
                                                fillItemValues(data, "育成母羊", "dttYcEwe", 1);
                                                fillItemValues(data, "育成公羊", "dttYcRam", 1);
                                                fillItemValues(data, "后备母羊", "dttHbEwe", 1);
                                                fillItemValues(data, "后备公羊", "dttHbRam", 1);
                                                fillItemValues(data, "配种公羊", "dttBzRam", 1);
                                                fillItemValues(data, "种公羊", "dttZRam", 1);
                                                fillItemValues(data, "基础母羊", "dttZEwe", 1);
                                                fillItemValues(data, "羔羊", "mttLamb", 2);
                                                fillItemValues(data, "育成母羊", "mttYcEwe", 2);
                                                fillItemValues(data, "育成公羊", "mttYcRam", 2);
                                                fillItemValues(data, "后备母羊", "mttHbEwe", 2);
                                                fillItemValues(data, "后备公羊", "mttHbRam", 2);
                                                fillItemValues(data, "配种公羊", "mttBzRam", 2);
                                                fillItemValues(data, "种公羊", "mttZRam", 2);
                                                fillItemValues(data, "基础母羊", "mttZEwe", 2);
                                                fillItemValues(data, "羔羊", "yttLamb", 3);
                                                fillItemValues(data, "育成母羊", "yttYcEwe", 3);
                                                fillItemValues(data, "育成公羊", "yttYcRam", 3);
                                                fillItemValues(data, "后备母羊", "yttHbEwe", 3);
                                                fillItemValues(data, "后备公羊", "yttHbRam", 3);
                                                fillItemValues(data, "配种公羊", "yttBzRam", 3);
                                                fillItemValues(data, "种公羊", "yttZRam", 3);
                                                fillItemValues(data, "基础母羊", "yttZEwe", 3);
                                                break;
                                            }
                                            case "销售": {
                                                fillItemValues(data, "羔羊", "dccLamb", 1);
                                                fillItemValues(data, "育成母羊", "dccYcEwe", 1);
                                                fillItemValues(data, "育成公羊", "dccYcRam", 1);
                                                fillItemValues(data, "后备母羊", "dccHbEwe", 1);
                                                fillItemValues(data, "后备公羊", "dccHbRam", 1);
                                                fillItemValues(data, "配种公羊", "dccBzRam", 1);
                                                fillItemValues(data, "种公羊", "dccZRam", 1);
                                                fillItemValues(data, "基础母羊", "dccZEwe", 1);
                                                fillItemValues(data, "待淘汰羊", "dccTt", 1);
                                                fillItemValues(data, "羔羊", "mccLamb", 2);
                                                fillItemValues(data, "育成母羊", "mccYcEwe", 2);
                                                fillItemValues(data, "育成公羊", "mccYcRam", 2);
                                                fillItemValues(data, "后备母羊", "mccHbEwe", 2);
                                                fillItemValues(data, "后备公羊", "mccHbRam", 2);
                                                fillItemValues(data, "配种公羊", "mccBzRam", 2);
                                                fillItemValues(data, "种公羊", "mccZRam", 2);
                                                fillItemValues(data, "基础母羊", "mccZEwe", 2);
                                                fillItemValues(data, "待淘汰羊", "mccTt", 2);
                                                fillItemValues(data, "羔羊", "yccLamb", 3);
                                                fillItemValues(data, "育成母羊", "yccYcEwe", 3);
                                                fillItemValues(data, "育成公羊", "yccYcRam", 3);
                                                fillItemValues(data, "后备母羊", "yccHbEwe", 3);
                                                fillItemValues(data, "后备公羊", "yccHbRam", 3);
                                                fillItemValues(data, "配种公羊", "yccBzRam", 3);
                                                fillItemValues(data, "种公羊", "yccZRam", 3);
                                                fillItemValues(data, "基础母羊", "yccZEwe", 3);
                                                fillItemValues(data, "待淘汰羊", "yccTt", 3);
                                                break;
                                            }
                                        }
                                    }
                                    // Sums each column over all rows of a group. Integer.valueOf
                                    // throws NumberFormatException for text that is not an
                                    // integer, including null and the empty string, so such cells
                                    // are skipped instead of counting as zero. Example: column 1
                                    // holding 2, empty and 3 gives sumOne 5.
                                    for (CompanyInData data : farmList) {
                                        if (data.getItemBeans() != null) {
                                            Integer sumOne = 0;
                                            Integer sumTwo = 0;
                                            Integer sumThree = 0;
                                            for (CompanyInData.ItemBean bean : data.getItemBeans()) {
                                                try {
                                                    sumOne += Integer.valueOf(bean.getOneInt());
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    sumTwo += Integer.valueOf(bean.getTowInt());
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    sumThree += Integer.valueOf(bean.getThreeInt());
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                            // Only groups that list 合计 (死亡, 待淘汰, 销售) receive the
                                            // sums; for 配种 and 产羔 the sums are computed and
                                            // dropped.
                                            for (CompanyInData.ItemBean bean : data.getItemBeans()) {
                                                if (TextUtils.equals(bean.getTypeName(), "合计")) {
                                                    bean.setOneInt(TextContentUtil.getStringByIntFilter(sumOne));
                                                    bean.setTowInt(TextContentUtil.getStringByIntFilter(sumTwo));
                                                    bean.setThreeInt(TextContentUtil.getStringByIntFilter(sumThree));

                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs whether or not result was null, so the rebuilt rows are
                                // always redrawn.
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(ApiException e) {
                                if (smartRefresh != null) {
                                    smartRefresh.finishRefresh();
                                }
                                showToast(e.message);
                            }
                        }, context));

    }

    // Writes the value stored under the given key into column 1, 2 or 3 of the matching row
    private void fillItemValues(CompanyInData data, String bt, String item, int index) {
        // Every row whose name equals bt is written, so repeated names in one group would all get
        // the value. A null lookup leaves an empty cell; otherwise the double is cut to int by
        // intValue, which truncates toward zero, so 3.9 becomes 3 and -1.5 becomes -1. An index
        // outside 1 to 3 writes nothing.
        if (data.getItemBeans() != null) {
            for (CompanyInData.ItemBean bean : data.getItemBeans()) {
                if (TextUtils.equals(bean.getTypeName(), bt)) {
                    switch (index) {
                        case 1:
                            // The lookup runs twice, once for the null test and again for the
                            // value.
                            bean.setOneInt(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false) == null ? "" : TextContentUtil.getStringByIntFilter(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false).intValue()));
                            break;
                        case 2:
                            bean.setTowInt(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false) == null ? "" : TextContentUtil.getStringByIntFilter(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false).intValue()));
                            break;
                        case 3:
                            bean.setThreeInt(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false) == null ? "" : TextContentUtil.getStringByIntFilter(ParseDataUtil.getDoubleByObjectKey(productionMessage, item, 0, false).intValue()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Creates one CompanyInData per map entry in map iteration order, with one ItemBean per row
     * name in array order and no column values; it appends to farmList, so callers clear that list
     * first.
     */
    private void buildFarmList(Map<String, String[]> itemNamesMap) {
        for (Map.Entry<String, String[]> entry : itemNamesMap.entrySet()) {
            CompanyInData data = new CompanyInData();
            data.setFarmName(entry.getKey());
            List<CompanyInData.ItemBean> itemBeanList = new ArrayList<>();
            data.setItemBeans(itemBeanList);
            for (String itemName : entry.getValue()) {
                CompanyInData.ItemBean bean = new CompanyInData.ItemBean();
                bean.setTypeName(itemName);
                itemBeanList.add(bean);
            }
            farmList.add(data);
        }
    }

    @Override
    public void initData() {
        // Ranks must exist before the typeItems puts below, since each put runs the comparator
        // against the keys already present.
        farmOrder.put("配种", 1);
        farmOrder.put("产羔", 2);
        farmOrder.put("死亡", 3);
        farmOrder.put("待淘汰", 4);
        farmOrder.put("销售", 5);
        // The rows loadData builds depend on typeItems holding its five groups by the time onNext
        // runs.
        smartRefresh.autoRefresh();
        // Row names per group; a group whose array includes 合计 gets the column totals in loadData,
        // and every other name must match a bt string passed to fillItemValues or its cells stay
        // blank.
        typeItems.put("配种", new String[]{"基础母羊", "后备母羊"});
        typeItems.put("产羔", new String[]{"窝数", "产羔数", "公羔", "母羔", "死胎"});
        typeItems.put("死亡", new String[]{"羔羊", "育成母羊", "育成公羊", "后备母羊", "后备公羊", "配种公羊", "种公羊", "基础母羊", "待淘汰羊", "合计"});
        typeItems.put("待淘汰", new String[]{"羔羊", "育成母羊", "育成公羊", "后备母羊", "后备公羊", "配种公羊", "种公羊", "基础母羊", "合计"});
        typeItems.put("销售", new String[]{"羔羊", "育成母羊", "育成公羊", "后备母羊", "后备公羊", "配种公羊", "种公羊", "基础母羊", "待淘汰羊", "合计"});

    }

    @Override
    public void initUI() {
        // farmId stays null when no user is logged in, and that null is passed unchanged into the
        // request.
        User user = LoginUtils.getUser();
        if (user != null) {
            farmId = user.getFarmId();
        }
        // The adapter keeps this farmList instance, which loadData later mutates in place.
        adapter = new ProductDailyOutsideAdapter(farmList, context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        getIntent();

        // The selector supplies getDateLong for each request and its click listener triggers
        // reloads; it starts at the current time.
        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelector.setInitTime(System.currentTimeMillis());
        // Only pull-to-refresh is used, since the report is a single page with nothing further to
        // load.
        smartRefresh.setEnableLoadMore(false);
    }

}

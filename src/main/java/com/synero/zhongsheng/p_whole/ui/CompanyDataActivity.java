/*
 * Shows one company-wide sheep statistic chosen by the "type" intent extra: a top list of per-farm
 * or summary rows, a date picker that reloads it, and a bottom grid of farms or function entries.
 * initUI must run first, because it creates the adapters and the date helper that initComponent
 * and initData use. Each load method fetches data through HttpMethods for the picked date. Its
 * callback clears a shared backing list, rebuilds CompanyInData rows whose one/two/three fields
 * line up with the column titles set in initUI, and notifies the adapter. Tapping a farm in the
 * bottom grid opens a trend screen chosen by the page title.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.BreedingNumber;
import com.synero.zhongsheng.model.other.CompanyBreeding;
import com.synero.zhongsheng.model.other.CompanyDelivery;
import com.synero.zhongsheng.model.other.CompanyInData;
import com.synero.zhongsheng.model.other.DeathNumber;
import com.synero.zhongsheng.model.other.DeliveryNumber;
import com.synero.zhongsheng.model.other.FarmWean;
import com.synero.zhongsheng.model.other.HoggNumber;
import com.synero.zhongsheng.model.other.PurchaseNumber;
import com.synero.zhongsheng.model.other.RestockNumber;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.ui.economic.adapter.ProductDailyOutsideAdapter;
import com.synero.zhongsheng.ui.economic.adapter.ProductDailyChildAdapter;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.FarmListAdapter;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 公司数据页面
 */
public class CompanyDataActivity extends BaseActivity {
    /**
     * The next three labels are the column headers of the top list; initUI fills them per dataType
     * and hides the third for type 17 and, by its empty text, wherever no third title is set.
     */
    @BindView(R.id.title_one_tv)
    TextView titleOneTv;
    @BindView(R.id.title_tow_tv)
    TextView titleTowTv;
    @BindView(R.id.title_three_tv)
    TextView titleThreeTv;
    @BindView(R.id.list_title_layout)
    LinearLayout listTitleLayout;
    /**
     * Top list. It shows summaryItems through typeInsideAdapter for the COM_STORE_INFO type, and
     * farmDataList through farmOutsideAdapter for every other type.
     */
    @BindView(R.id.top_data_rl)
    MyRecyclerview topDataRl;
    @BindView(R.id.tag_title_tv)
    TextView tagTitleTv;
    @BindView(R.id.tag_content_tv)
    TextView tagContentTv;
    /**
     * Summary strip shown only for the COM_STORE_INFO type; loadRestock writes the grand total of
     * both farm groups into tagContentTv.
     */
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    /**
     * Text and container of the single-date picker that dateSelectUtil wraps; the picked date
     * drives every load method through loadByType.
     */
    @BindView(R.id.public_single_date_select_content_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * Bottom grid: a 4-column function grid for the ECONOMIC type, otherwise a 2-column list of
     * the company's farms.
     */
    @BindView(R.id.bottom_farm_rl)
    MyRecyclerview bottomFarmRl;
    /**
     * Statistic code read from the "type" extra in initUI. It selects the column titles, the
     * adapters and, in loadByType, which request to send; codes 17 to 25 are matched literally.
     */
    private int dataType;

    /**
     * Created at the end of initUI. initComponent and loadByType dereference it, so both depend on
     * initUI having run first.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Stays null for the ECONOMIC type, which is why initComponent and loadFarms check it before
     * use.
     */
    private FarmListAdapter farmAdapter;
    /**
     * Backing list of farmAdapter; loadFarms replaces its contents and openTrendActivity reads a
     * farm from it by position.
     */
    private List<Farm> farms = new ArrayList<>();
    /**
     * Page title from the "title" extra; openTrendActivity compares it with fixed labels to pick
     * the trend screen, and returns early when it is null.
     */
    private String typeLabel;
    /**
     * Bottom-grid adapter used only for the ECONOMIC type, built on an empty list that nothing in
     * this class fills.
     */
    private ModelRecyclerviewAdapter modelAdapter;
    /**
     * Top-list adapter over summaryItems; only created for the COM_STORE_INFO type, so loadRestock
     * notifies it only when it is non-null.
     */
    private ProductDailyChildAdapter typeInsideAdapter;
    /**
     * Top-list adapter over farmDataList for every type except COM_STORE_INFO. The per-farm
     * loaders call it without a null check, which holds because initUI always creates it in that
     * branch.
     */
    private ProductDailyOutsideAdapter farmOutsideAdapter;

    /**
     * One entry per farm, or per raw record for weaning. Every per-farm loader clears this list
     * and refills it from its own response, so only the most recent response is shown.
     */
    private List<CompanyInData> farmDataList = new ArrayList<>();
    /**
     * Summary rows built by loadRestock: the total row first, then one row per animal class.
     */
    private List<CompanyInData.ItemBean> summaryItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.company_data_layout;
    }

    /**
     * Wires listeners onto objects created in initUI. A date change reruns loadByType for the
     * current dataType, and a farm tap calls openTrendActivity with the tapped position.
     */
    @Override
    public void initComponent() {
        // No farm-click listener is set for the ECONOMIC type, because farmAdapter is not created
        // there.
        if (farmAdapter != null) {
            farmAdapter.setOnItemClickListener(new FarmListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openTrendActivity(position);
                }
            });
        }
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadByType();
            }
        });
    }

    /**
     * Starts both requests for the first screen: the farm list for the bottom grid and the
     * statistic for the current date.
     */
    @Override
    public void initData() {
        // The empty province argument is passed straight to getFarmListByCompany; this class never
        // passes another value.
        loadFarms("");//加载农场（展示农场的名称)
        loadByType();
    }

    /**
     * Reads the intent extras and builds the screen for dataType: the top adapter, the bottom
     * grid, the column titles and the date picker, in that order. The picker is created last, so
     * nothing in this method may call loadByType.
     */
    @Override
    public void initUI() {
        // Defaults to 0 when the extra is missing; 0 matches none of the switch cases, which
        // leaves all three titles empty and sends no request from loadByType.
        dataType = getIntent().getIntExtra("type", 0);
        typeLabel = getIntent().getStringExtra("title");
        setTitle(typeLabel);
        // Only the COM_STORE_INFO type shows the summary strip and the flat summary rows; every
        // other type shows one block per farm built from farmDataList.
        if (dataType == ModelType.COM_STORE_INFO.getCode()) {//存栏
            tagLayout.setVisibility(View.VISIBLE);//展示汇总的栏
            typeInsideAdapter = new ProductDailyChildAdapter(summaryItems, context, dataType);
            topDataRl.setAdapter(typeInsideAdapter);
            topDataRl.setLayoutManager(new LinearLayoutManager(context));
        } else {
            tagLayout.setVisibility(View.GONE);
            farmOutsideAdapter = new ProductDailyOutsideAdapter(farmDataList, context, dataType);
            topDataRl.setAdapter(farmOutsideAdapter);
            topDataRl.setLayoutManager(new LinearLayoutManager(context));
        }
        // The ECONOMIC grid gets both a vertical and a horizontal divider decoration, each with
        // its own drawable, so lines are drawn between rows and between columns of the 4-column
        // grid.
        if (dataType == ModelType.ECONOMIC.getCode()) {
            //经济指标
            ArrayList<NewHomeFuctionBean> data = new ArrayList<>();
            modelAdapter = new ModelRecyclerviewAdapter(data, context, "", null);
            bottomFarmRl.setAdapter(modelAdapter);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
            bottomFarmRl.addItemDecoration(dividerItemDecoration);
            dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
            bottomFarmRl.addItemDecoration(dividerItemDecoration);
            bottomFarmRl.setLayoutManager(new GridLayoutManager(context, 4));
        } else {
            // The farm grid shares the farms list with loadFarms, which fills it in place and
            // notifies this adapter.
            farmAdapter = new FarmListAdapter(farms, context);
            bottomFarmRl.setAdapter(farmAdapter);
            bottomFarmRl.setLayoutManager(new GridLayoutManager(context, 2));
        }

        // All three headers are made visible first and then hidden per case, so a reused activity
        // state cannot keep an earlier hidden title.
        String oneTitle = "";
        String towTitle = "";
        String threeTitle = "";
        titleThreeTv.setVisibility(View.VISIBLE);
        titleOneTv.setVisibility(View.VISIBLE);
        titleTowTv.setVisibility(View.VISIBLE);
        // Column titles per type. They must match the order in which the matching loader fills
        // oneInt, towInt and threeInt; for example, type 18 uses 养殖场/合作社/合计, matching the self,
        // other and sum values in loadRestock.
        switch (dataType) {
            // Type 17 has two value columns, sale and purchase money, so the third header is
            // hidden.
            case 17:
                titleThreeTv.setVisibility(View.GONE);
                oneTitle = "销售";
                towTitle = "采购";
                break;
            // Type 18's three columns take the farm-type-1 count, the farm-type-4 count and their
            // sum from loadRestock.
            case 18:
                oneTitle = "养殖场";
                towTitle = "合作社";
                threeTitle = "合计";
                break;
            case 19:
                oneTitle = "今日";
                towTitle = "本月";
                threeTitle = "死亡率";
                break;
            case 20:
                oneTitle = "今日";
                towTitle = "本月";
                threeTitle = "本年";
                break;
            case 21:
                oneTitle = "配种";
                towTitle = "计划";
                threeTitle = "完成率";
                break;
            case 22:
                oneTitle = "分娩窝数";
                towTitle = "产羔数";
                threeTitle = "产羔率";
                break;
            case 23:
                oneTitle = "羊数";
                towTitle = "均重";
                threeTitle = "日龄";
                break;
            case 24:
                oneTitle = "羊数";
                towTitle = "下月可售";
                break;
            case 25:
                oneTitle = "今日";
                towTitle = "本月";
                threeTitle = "淘汰率";
                break;
        }
        titleOneTv.setText(oneTitle);
        titleTowTv.setText(towTitle);
        titleThreeTv.setText(threeTitle);
        // The picker is built after the views are bound and before initComponent attaches its
        // click listener.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // Both the minimum and the initial date are set to the current time, so the first load in
        // initData queries the current moment.
        dateSelectUtil.setMinDate(System.currentTimeMillis());
        dateSelectUtil.setInitTime(System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Loads growth data for type 24. The first pass builds one entry per farm from
     * "hoggNumberList", with four class rows filling column one. The second pass copies the
     * matching farm's counts from "restockNumberList" into column two, under the 下月可售 header.
     */
    private void loadHoggData(long time) {
        HttpMethods.getInstance().getGrowingData(time, new ProgressSubscriber<Map<String, List<HoggNumber>>>(new SubscriberOnNextListener<Map<String, List<HoggNumber>>>() {
            @Override
            public void onNext(Map<String, List<HoggNumber>> hoggNumberMap) {
                // Cleared before the null check, so an empty or null response still empties the
                // list and the list is refreshed below.
                farmDataList.clear();
                if (hoggNumberMap != null && hoggNumberMap.get("hoggNumberList") != null) {
                    List<HoggNumber> hoggNumberList = hoggNumberMap.get("hoggNumberList");
                    for (HoggNumber hoggNumber : hoggNumberList) {
                        CompanyInData companyInData = new CompanyInData();
                        // Farm names are stored vertically, one character per line; the second
                        // pass strips the line breaks back out to match names.
                        companyInData.setFarmName(toVerticalText(hoggNumber.getFarmName()));
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        companyInData.setItemBeans(itemBeans);
                        CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                        itemBean1.setTypeName("育成公");
                        itemBean1.setOneInt(TextContentUtil.getStringByIntFilter(hoggNumber.getHoggRamNumber()));
                        // Column two starts empty and is filled only if a record with the same
                        // farm name appears in restockNumberList; the third column stays empty for
                        // this type.
                        itemBean1.setTowInt("");
                        itemBean1.setThreeInt("");
                        itemBeans.add(itemBean1);

                        CompanyInData.ItemBean itemBean2 = new CompanyInData.ItemBean();
                        itemBean2.setTypeName("育成母");
                        itemBean2.setOneInt(TextContentUtil.getStringByIntFilter(hoggNumber.getHoggEweNumber()));
                        itemBean2.setTowInt("");
                        itemBean2.setThreeInt("");
                        itemBeans.add(itemBean2);

                        CompanyInData.ItemBean itemBean3 = new CompanyInData.ItemBean();
                        itemBean3.setTypeName("后备公");
                        itemBean3.setOneInt(TextContentUtil.getStringByIntFilter(hoggNumber.getReserveRamNumber()));
                        itemBean3.setTowInt("");
                        itemBean3.setThreeInt("");
                        itemBeans.add(itemBean3);

                        CompanyInData.ItemBean itemBean4 = new CompanyInData.ItemBean();
                        itemBean4.setTypeName("后备母");
                        itemBean4.setOneInt(TextContentUtil.getStringByIntFilter(hoggNumber.getReserveEweNumber()));
                        itemBean4.setTowInt("");
                        itemBean4.setThreeInt("");
                        itemBeans.add(itemBean4);
                        farmDataList.add(companyInData);
                    }
                }

                //加载可售表里面的数据
                if (hoggNumberMap != null && hoggNumberMap.get("restockNumberList") != null) {
                    // Nested scan: every restock record is compared against every farm entry, so a
                    // record whose farm name has no entry from the first pass changes nothing.
                    List<HoggNumber> restockNumberList = hoggNumberMap.get("restockNumberList");
                    for (HoggNumber hoggNumber : restockNumberList) {
                        for (CompanyInData companyInData : farmDataList) {
                            String farmNameStr = companyInData.getFarmName();
                            // Undoes toVerticalText. For example, "AB" was stored as "A\nB" and
                            // becomes "AB" again, which lets TextUtils.equals compare it with the
                            // raw name from the response.
                            farmNameStr = farmNameStr.replace("\n", "");
                            if (TextUtils.equals(hoggNumber.getFarmName(), farmNameStr)) {
                                List<CompanyInData.ItemBean> itemBeans = companyInData.getItemBeans();
                                if (itemBeans != null) {
                                    for (CompanyInData.ItemBean itemBean : itemBeans) {
                                        // Rows are matched by their type names, so these labels
                                        // must stay identical to the ones used when the rows were
                                        // created above, or no value is copied.
                                        switch (itemBean.getTypeName()) {
                                            case "育成公":
                                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(hoggNumber.getHoggRamNumber()));
                                                break;
                                            case "育成母":
                                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(hoggNumber.getHoggEweNumber()));
                                                break;
                                            case "后备公":
                                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(hoggNumber.getReserveRamNumber()));
                                                break;
                                            case "后备母":
                                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(hoggNumber.getReserveEweNumber()));
                                                break;
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                // Notified once after both passes, so the list redraws with both columns filled.
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //加载所有的养殖场信息
    private void loadFarms(String province) {
        // Fills the bottom farm grid. farms is replaced on each response and stays empty when the
        // result or its farm list is null.
        HttpMethods.getInstance().getFarmListByCompany(province, new ProgressSubscriber<FarmInfoListResult>(new SubscriberOnNextListener<FarmInfoListResult>() {
            @Override
            public void onNext(FarmInfoListResult farmInfoListResult) {
                farms.clear();
                if (farmInfoListResult != null && farmInfoListResult.getFarmList() != null) {
                    farms.addAll(farmInfoListResult.getFarmList());
                }
                // farmAdapter is null for the ECONOMIC type; the list is still filled but nothing
                // displays it.
                if (farmAdapter != null) {
                    farmAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));

    }

    //加载存栏信息
    private void loadRestock(long time) {
        // Builds the company stock summary for type 18. Records with farm type 1 are summed into
        // the "Self" counters (column one), and records with farm type 4 into the "Other" counters
        // (column two); any other farm type is ignored. Each class row shows self, other and their
        // sum.
        HttpMethods.getInstance().getLivestockData(time, new ProgressSubscriber<Map<String, List<RestockNumber>>>(new SubscriberOnNextListener<Map<String, List<RestockNumber>>>() {
            @Override
            public void onNext(Map<String, List<RestockNumber>> restockNumberList) {
                // Cleared up front; when "restockNumbers" is missing the summary stays empty,
                // while tagContentTv keeps its previous text.
                summaryItems.clear();
                if (restockNumberList != null && restockNumberList.get("restockNumbers") != null) {
                    List<RestockNumber> restockNumbers = restockNumberList.get("restockNumbers");
                    List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                    // Each total accumulates every class counter of its side, so the 合计 row equals
                    // the sum of the eight class rows below it.
                    int totalHeadSelf = 0;
                    int totalHeadOther = 0;

                    int lambNumberSelf = 0;
                    int lambNumberOther = 0;

                    int hoggRamNumberSelf = 0;
                    int hoggRamNumberOther = 0;

                    int hoggEweNumberSelf = 0;
                    int hoggEweNumberOther = 0;

                    int reserveRamNumberSelf = 0;
                    int reserveRamNumberOther = 0;

                    int reserveEweNumberSelf = 0;
                    int reserveEweNumberOther = 0;

                    int breedRamNumberSelf = 0;
                    int breedRamNumberOther = 0;

                    int breedEweNumberSelf = 0;
                    int breedEweNumberOther = 0;

                    int eliminatedNumberSelf = 0;
                    int eliminatedNumberOther = 0;

                    // Worked example: a type-1 record with 10 lambs and 3 growing rams plus a
                    // type-4 record with 5 lambs gives lambNumberSelf=10, lambNumberOther=5,
                    // totalHeadSelf=13 and totalHeadOther=5. The 合计 row then reads 13, 5, 18 and
                    // the strip shows 18.
                    for (RestockNumber restockNumber : restockNumbers) {
                        // getFarmType is unboxed through byteValue, so each record must carry a
                        // farm type.
                        if (restockNumber.getFarmType().byteValue() == 1) {//羊羔
                            lambNumberSelf += restockNumber.getLambNumber();
                            totalHeadSelf += restockNumber.getLambNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            lambNumberOther += restockNumber.getLambNumber();
                            totalHeadOther += restockNumber.getLambNumber();
                        }
                        //育成公 和 育成母
                        if (restockNumber.getFarmType().byteValue() == 1) {
                            hoggRamNumberSelf += restockNumber.getHoggRamNumber();
                            hoggEweNumberSelf += restockNumber.getHoggEweNumber();
                            totalHeadSelf += restockNumber.getHoggRamNumber();
                            totalHeadSelf += restockNumber.getHoggEweNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            hoggRamNumberOther += restockNumber.getHoggRamNumber();
                            hoggEweNumberOther += restockNumber.getHoggEweNumber();
                            totalHeadOther += restockNumber.getHoggRamNumber();
                            totalHeadOther += restockNumber.getHoggEweNumber();
                        }

                        //后备公 后备母
                        if (restockNumber.getFarmType().byteValue() == 1) {
                            reserveRamNumberSelf += restockNumber.getReserveRamNumber();
                            reserveEweNumberSelf += restockNumber.getReserveEweNumber();

                            totalHeadSelf += restockNumber.getReserveRamNumber();
                            totalHeadSelf += restockNumber.getReserveEweNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            reserveRamNumberOther += restockNumber.getReserveRamNumber();
                            reserveEweNumberOther += restockNumber.getReserveEweNumber();

                            totalHeadOther += restockNumber.getReserveRamNumber();
                            totalHeadOther += restockNumber.getReserveEweNumber();
                        }

                        //种公羊  种母羊
                        if (restockNumber.getFarmType().byteValue() == 1) {
                            breedRamNumberSelf += restockNumber.getBreedRamNumber();
                            totalHeadSelf += restockNumber.getBreedRamNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            breedRamNumberOther += restockNumber.getBreedRamNumber();
                            totalHeadOther += restockNumber.getBreedRamNumber();
                        }

                        if (restockNumber.getFarmType().byteValue() == 1) {
                            breedEweNumberSelf += restockNumber.getBreedEweNumber();
                            totalHeadSelf += restockNumber.getBreedEweNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            breedEweNumberOther += restockNumber.getBreedEweNumber();
                            totalHeadOther += restockNumber.getBreedEweNumber();
                        }

                        //待淘汰
                        if (restockNumber.getFarmType().byteValue() == 1) {
                            eliminatedNumberSelf += restockNumber.getWaitEliminateNumber();
                            totalHeadSelf += restockNumber.getWaitEliminateNumber();
                        } else if (restockNumber.getFarmType().byteValue() == 4) {
                            eliminatedNumberOther += restockNumber.getWaitEliminateNumber();
                            totalHeadOther += restockNumber.getWaitEliminateNumber();
                        }
                    }
                    // The total row is added first so it heads the summary list; the class rows
                    // follow in a fixed order.
                    CompanyInData.ItemBean headItem = new CompanyInData.ItemBean();
                    headItem.setTypeName("合计");
                    headItem.setOneInt(TextContentUtil.getStringByIntFilter(totalHeadSelf));
                    headItem.setTowInt(TextContentUtil.getStringByIntFilter(totalHeadOther));
                    headItem.setThreeInt(TextContentUtil.getStringByIntFilter(totalHeadSelf + totalHeadOther));
                    itemBeans.add(headItem);
                    // The strip repeats the grand total, the same sum as the total row's third
                    // column.
                    tagContentTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(totalHeadSelf + totalHeadOther)));

                    CompanyInData.ItemBean itemLambNumber = new CompanyInData.ItemBean();

                    itemLambNumber.setTypeName("羊羔");
                    itemLambNumber.setOneInt(TextContentUtil.getStringByIntFilter(lambNumberSelf));
                    itemLambNumber.setTowInt(TextContentUtil.getStringByIntFilter(lambNumberOther));
                    itemLambNumber.setThreeInt(TextContentUtil.getStringByIntFilter(lambNumberSelf + lambNumberOther));
                    itemBeans.add(itemLambNumber);

                    CompanyInData.ItemBean itemHoggRamNumber = new CompanyInData.ItemBean();
                    itemHoggRamNumber.setTypeName("育成公");
                    itemHoggRamNumber.setOneInt(TextContentUtil.getStringByIntFilter(hoggRamNumberSelf));
                    itemHoggRamNumber.setTowInt(TextContentUtil.getStringByIntFilter(hoggRamNumberOther));
                    itemHoggRamNumber.setThreeInt(TextContentUtil.getStringByIntFilter(hoggRamNumberSelf + hoggRamNumberOther));
                    itemBeans.add(itemHoggRamNumber);

                    CompanyInData.ItemBean itemHopperEweNumber = new CompanyInData.ItemBean();
                    itemHopperEweNumber.setTypeName("育成母");
                    itemHopperEweNumber.setOneInt(TextContentUtil.getStringByIntFilter(hoggEweNumberSelf));
                    itemHopperEweNumber.setTowInt(TextContentUtil.getStringByIntFilter(hoggEweNumberOther));
                    itemHopperEweNumber.setThreeInt(TextContentUtil.getStringByIntFilter(hoggEweNumberSelf + hoggEweNumberOther));
                    itemBeans.add(itemHopperEweNumber);

                    CompanyInData.ItemBean itemReserveRamNumber = new CompanyInData.ItemBean();
                    itemReserveRamNumber.setTypeName("后备公");
                    itemReserveRamNumber.setOneInt(TextContentUtil.getStringByIntFilter(reserveRamNumberSelf));
                    itemReserveRamNumber.setTowInt(TextContentUtil.getStringByIntFilter(reserveRamNumberOther));
                    itemReserveRamNumber.setThreeInt(TextContentUtil.getStringByIntFilter(reserveRamNumberSelf + reserveRamNumberOther));
                    itemBeans.add(itemReserveRamNumber);


                    CompanyInData.ItemBean itemReserveEweNumber = new CompanyInData.ItemBean();
                    itemReserveEweNumber.setTypeName("后备母");
                    itemReserveEweNumber.setOneInt(TextContentUtil.getStringByIntFilter(reserveEweNumberSelf));
                    itemReserveEweNumber.setTowInt(TextContentUtil.getStringByIntFilter(reserveEweNumberOther));
                    itemReserveEweNumber.setThreeInt(TextContentUtil.getStringByIntFilter(reserveEweNumberSelf + reserveEweNumberOther));
                    itemBeans.add(itemReserveEweNumber);


                    CompanyInData.ItemBean itemBreedRamNumber = new CompanyInData.ItemBean();
                    itemBreedRamNumber.setTypeName("种公羊");
                    itemBreedRamNumber.setOneInt(TextContentUtil.getStringByIntFilter(breedRamNumberSelf));
                    itemBreedRamNumber.setTowInt(TextContentUtil.getStringByIntFilter(breedRamNumberOther));
                    itemBreedRamNumber.setThreeInt(TextContentUtil.getStringByIntFilter(breedRamNumberSelf + breedRamNumberOther));
                    itemBeans.add(itemBreedRamNumber);


                    CompanyInData.ItemBean itemBreedEweNumber = new CompanyInData.ItemBean();
                    itemBreedEweNumber.setTypeName("种母羊");
                    itemBreedEweNumber.setOneInt(TextContentUtil.getStringByIntFilter(breedEweNumberSelf));
                    itemBreedEweNumber.setTowInt(TextContentUtil.getStringByIntFilter(breedEweNumberOther));
                    itemBreedEweNumber.setThreeInt(TextContentUtil.getStringByIntFilter(breedEweNumberSelf + breedEweNumberOther));
                    itemBeans.add(itemBreedEweNumber);

                    CompanyInData.ItemBean itemEliminatedNumber = new CompanyInData.ItemBean();
                    itemEliminatedNumber.setTypeName("待淘汰");
                    itemEliminatedNumber.setOneInt(TextContentUtil.getStringByIntFilter(eliminatedNumberSelf));
                    itemEliminatedNumber.setTowInt(TextContentUtil.getStringByIntFilter(eliminatedNumberOther));
                    itemEliminatedNumber.setThreeInt(TextContentUtil.getStringByIntFilter(eliminatedNumberSelf + eliminatedNumberOther));
                    itemBeans.add(itemEliminatedNumber);

                    // Rows are collected in a local list and appended in one step after all
                    // counters are final.
                    summaryItems.addAll(itemBeans);

                }
                // Also runs when the response had no "restockNumbers", so a cleared summary is
                // redrawn.
                if (typeInsideAdapter != null) {
                    typeInsideAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //加载采购信息
    private void loadPurchase(long time) {
        // Loads sale and purchase money for type 17. Records are grouped by farm name, then by
        // purchase type, where type 1, 2 and 3 become the 今日, 本月 and 本年 rows. Each row's first
        // column is sale money and its second is purchase money.
        HttpMethods.getInstance().getManaSituationData(time, new ProgressSubscriber<Map<String, List<PurchaseNumber>>>(new SubscriberOnNextListener<Map<String, List<PurchaseNumber>>>() {
            @Override
            public void onNext(Map<String, List<PurchaseNumber>> purchaseNumberMap) {
                // Cleared before parsing, so a response without "purchaseNumberList" leaves the
                // top list empty.
                farmDataList.clear();
                if (purchaseNumberMap != null && purchaseNumberMap.get("purchaseNumberList") != null) {
                    List<PurchaseNumber> purchaseNumbers = purchaseNumberMap.get("purchaseNumberList");
                    // Farm groups come from a HashMap, so the order of farm blocks follows hash
                    // iteration, not the response order.
                    Map<String, List<PurchaseNumber>> purchaseNumberMapNew = groupPurchaseByFarm(purchaseNumbers);
                    if (purchaseNumberMapNew == null) {
                        return;
                    }
                    for (Map.Entry<String, List<PurchaseNumber>> entry : purchaseNumberMapNew.entrySet()) {
                        CompanyInData companyInData = new CompanyInData();
                        companyInData.setFarmName(toVerticalText(entry.getKey()));

                        List<PurchaseNumber> purchaseNumberList = entry.getValue();
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        if (purchaseNumberList != null) {
                            // groupPurchaseByType returns a TreeMap, so rows come out in ascending
                            // type order: 今日, then 本月, then 本年.
                            Map<Byte, List<PurchaseNumber>> purchaseNumberTypeListMap = groupPurchaseByType(purchaseNumberList);
                            for (Map.Entry<Byte, List<PurchaseNumber>> byteListEntry : purchaseNumberTypeListMap.entrySet()) {
                                if (byteListEntry.getKey() != null) {
                                    switch (byteListEntry.getKey()) {
                                        case 1:
                                            purchaseNumberList = byteListEntry.getValue();
                                            // A row is added only when its type has exactly one
                                            // record; zero or several records for the same farm
                                            // and type produce no row for that period.
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {

                                                CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                                                itemBean1.setTypeName("今日");
                                                // Values are joined as strings with no formatting,
                                                // so the amounts appear exactly as the model's
                                                // toString gives them.
                                                itemBean1.setOneInt("" + purchaseNumberList.get(0).getSaleMoney());
                                                itemBean1.setTowInt("" + purchaseNumberList.get(0).getPurchaseMoney() + "");
                                                itemBeans.add(itemBean1);
                                            }
                                            break;
                                        case 2:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {

                                                CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                                                itemBean1.setTypeName("本月");
                                                itemBean1.setOneInt("" + purchaseNumberList.get(0).getSaleMoney());
                                                itemBean1.setTowInt("" + purchaseNumberList.get(0).getPurchaseMoney() + "");
                                                itemBeans.add(itemBean1);
                                            }
                                            break;
                                        case 3:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {

                                                CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                                                itemBean1.setTypeName("本年");
                                                itemBean1.setOneInt("" + purchaseNumberList.get(0).getSaleMoney());
                                                itemBean1.setTowInt("" + purchaseNumberList.get(0).getPurchaseMoney() + "");
                                                itemBeans.add(itemBean1);

                                            }
                                            break;
                                    }
                                }
                            }

                        }
                        // A farm whose records have none of the types 1 to 3 still gets an entry,
                        // with an empty row list.
                        companyInData.setItemBeans(itemBeans);
                        farmDataList.add(companyInData);
                    }

                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Loads lambing data for type 22. Each farm's DeliveryNumber records add four rows: 当日, 本月累计
     * and 本月计划, each giving deliveries, lambs and the lambs-per-delivery rate, and 完成率, which
     * gives month-against-plan ratios for deliveries and lambs.
     */
    private void loadDelivery(long time) {
        HttpMethods.getInstance().getDeliveryDataByCom(time, new ProgressSubscriber<Map<String, List<CompanyDelivery>>>(new SubscriberOnNextListener<Map<String, List<CompanyDelivery>>>() {
            @Override
            public void onNext(Map<String, List<CompanyDelivery>> stringListMap) {
                // Cleared before the null check, so a missing "companyDeliveries" key shows an
                // empty list.
                farmDataList.clear();
                if (stringListMap != null && stringListMap.get("companyDeliveries") != null) {
                    List<CompanyDelivery> separationNumberList = stringListMap.get("companyDeliveries");
                    for (CompanyDelivery separationNumber : separationNumberList) {

                        CompanyInData companyInData = new CompanyInData();
                        // The entry and its row list are created for every farm, but the entry
                        // joins farmDataList only inside the DeliveryNumber loop, so a farm with a
                        // null delivery list is not shown.
                        companyInData.setFarmName(toVerticalText(separationNumber.getFarmName()));
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        companyInData.setItemBeans(itemBeans);

                        if (separationNumber.getDeliveryNumbers() != null) {
                            List<DeliveryNumber> deliveryNumbers = separationNumber.getDeliveryNumbers();
                            for (DeliveryNumber deliveryNumber : deliveryNumbers) {
                                CompanyInData.ItemBean itemBean = new CompanyInData.ItemBean();
                                itemBean.setTypeName("当日");
                                itemBean.setOneInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getTodayDeliveryNumber()));
                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getTodayLambNumber()));
                                // The quotient from DoubleUtil.div is cast to float and boxed into
                                // r1. Dividing by a zero count can give an infinite or NaN value,
                                // which the next check turns into an empty cell instead of a rate.
                                Float r1 = (float) DoubleUtil.div(deliveryNumber.getTodayLambNumber(), deliveryNumber.getTodayDeliveryNumber(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean.setThreeInt("");
                                } else {
                                    // The ratio is scaled by 100 through DoubleUtil.mul and gets a
                                    // "%" suffix; the same pattern is repeated for the month and
                                    // plan rows.
                                    itemBean.setThreeInt(DoubleUtil.mul(r1.floatValue(), 100.0, 3) + "%");
                                }
                                itemBeans.add(itemBean);

                                itemBean = new CompanyInData.ItemBean();
                                itemBean.setTypeName("本月累计");
                                itemBean.setOneInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getMonthDeliveryNumber()));
                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getMonthLambNumber()));
                                r1 = (float) DoubleUtil.div(deliveryNumber.getMonthLambNumber(), deliveryNumber.getMonthDeliveryNumber(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean.setThreeInt("");
                                } else {
                                    itemBean.setThreeInt(DoubleUtil.mul(r1.floatValue(), 100.0, 3) + "%");
                                }
                                itemBeans.add(itemBean);

                                itemBean = new CompanyInData.ItemBean();
                                itemBean.setTypeName("本月计划");
                                itemBean.setOneInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getPlanDeliveryNumber()));
                                itemBean.setTowInt(TextContentUtil.getStringByIntFilter(deliveryNumber.getPlanLambNumber()));
                                r1 = (float) DoubleUtil.div(deliveryNumber.getPlanLambNumber(), deliveryNumber.getPlanDeliveryNumber(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean.setThreeInt("");
                                } else {
                                    itemBean.setThreeInt(DoubleUtil.mul(r1.floatValue(), 100.0, 3) + "%");
                                }
                                itemBeans.add(itemBean);

                                // The completion row compares this month's figures with the plan.
                                // Column one is month deliveries over planned deliveries, column
                                // two is month lambs over planned lambs, and column three is left
                                // blank.
                                itemBean = new CompanyInData.ItemBean();
                                itemBean.setTypeName("完成率");
                                r1 = (float) DoubleUtil.div(deliveryNumber.getMonthDeliveryNumber(), deliveryNumber.getPlanDeliveryNumber(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean.setOneInt("");
                                } else {
                                    itemBean.setOneInt(DoubleUtil.mul(r1.floatValue(), 100.0, 3) + "%");
                                }
                                r1 = (float) DoubleUtil.div(deliveryNumber.getMonthLambNumber(), deliveryNumber.getPlanLambNumber(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean.setTowInt("");
                                } else {
                                    itemBean.setTowInt(DoubleUtil.mul(r1.floatValue(), 100.0, 3) + "%");
                                }
                                itemBean.setThreeInt("");
                                itemBeans.add(itemBean);


                                farmDataList.add(companyInData);
                            }

                        }

                    }
                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Buckets purchase records by getPurchaseType into a TreeMap, so keys iterate in ascending
     * order and each list keeps the input order. A fresh list is allocated on every pass but
     * stored only when the key is new; later records are appended to the stored list.
     */
    private Map<Byte, List<PurchaseNumber>> groupPurchaseByType(List<PurchaseNumber> purchaseNumbers) {
        Set<Byte> purchaseTypeSet = new HashSet<>();
        for (PurchaseNumber fatteningNumber : purchaseNumbers) {
            purchaseTypeSet.add(fatteningNumber.getPurchaseType());
        }
        Map<Byte, List<PurchaseNumber>> purchaseNumberMap = new TreeMap<>();
        for (PurchaseNumber fatteningNumber : purchaseNumbers) {
            List<PurchaseNumber> fatteningNums = new ArrayList<>();
            if (purchaseNumberMap.containsKey(fatteningNumber.getPurchaseType())) {
                purchaseNumberMap.get(fatteningNumber.getPurchaseType()).add(fatteningNumber);
            } else {
                fatteningNums.add(fatteningNumber);
                purchaseNumberMap.put(fatteningNumber.getPurchaseType(), fatteningNums);
            }
        }
        return purchaseNumberMap;
    }

    /**
     * Same bucketing by getDeathType, but into a HashMap. loadDeath and loadEliminate iterate its
     * entries, and their type-2 handling only updates rows that a type-1 pass has already added.
     */
    private Map<Byte, List<DeathNumber>> groupDeathByType(List<DeathNumber> purchaseNumbers) {
        Set<Byte> purchaseTypeSet = new HashSet<>();
        for (DeathNumber fatteningNumber : purchaseNumbers) {
            purchaseTypeSet.add(fatteningNumber.getDeathType());
        }
        Map<Byte, List<DeathNumber>> purchaseNumberMap = new HashMap<>();
        for (DeathNumber fatteningNumber : purchaseNumbers) {
            List<DeathNumber> fatteningNums = new ArrayList<>();
            if (purchaseNumberMap.containsKey(fatteningNumber.getDeathType())) {
                purchaseNumberMap.get(fatteningNumber.getDeathType()).add(fatteningNumber);
            } else {
                fatteningNums.add(fatteningNumber);
                purchaseNumberMap.put(fatteningNumber.getDeathType(), fatteningNums);
            }
        }
        return purchaseNumberMap;
    }

    /**
     * Buckets purchase records by farm name into a HashMap, one list per distinct name, keeping
     * the input order within each list.
     */
    private Map<String, List<PurchaseNumber>> groupPurchaseByFarm(List<PurchaseNumber> purchaseNumbers) {
        Set<String> purchaseFarmSet = new HashSet<>();
        for (PurchaseNumber fatteningNumber : purchaseNumbers) {
            purchaseFarmSet.add(fatteningNumber.getFarmName());
        }
        Map<String, List<PurchaseNumber>> purchaseNumberMap = new HashMap<>();
        for (PurchaseNumber fatteningNumber : purchaseNumbers) {
            List<PurchaseNumber> fatteningNums = new ArrayList<>();
            if (purchaseNumberMap.containsKey(fatteningNumber.getFarmName())) {
                purchaseNumberMap.get(fatteningNumber.getFarmName()).add(fatteningNumber);
            } else {
                fatteningNums.add(fatteningNumber);
                purchaseNumberMap.put(fatteningNumber.getFarmName(), fatteningNums);
            }
        }
        return purchaseNumberMap;
    }

    /**
     * Buckets death or elimination records by farm name; loadDeath and loadEliminate turn each
     * bucket into one farm block.
     */
    private Map<String, List<DeathNumber>> groupDeathByFarm(List<DeathNumber> purchaseNumbers) {
        Set<String> purchaseFarmSet = new HashSet<>();
        for (DeathNumber fatteningNumber : purchaseNumbers) {
            purchaseFarmSet.add(fatteningNumber.getFarmName());
        }
        Map<String, List<DeathNumber>> purchaseNumberMap = new HashMap<>();
        for (DeathNumber fatteningNumber : purchaseNumbers) {
            List<DeathNumber> fatteningNums = new ArrayList<>();
            if (purchaseNumberMap.containsKey(fatteningNumber.getFarmName())) {
                purchaseNumberMap.get(fatteningNumber.getFarmName()).add(fatteningNumber);
            } else {
                fatteningNums.add(fatteningNumber);
                purchaseNumberMap.put(fatteningNumber.getFarmName(), fatteningNums);
            }
        }
        return purchaseNumberMap;
    }

    /**
     * Sends the request for dataType, using the date currently selected in dateSelectUtil. Codes
     * without a case here send nothing and leave the top list as it is.
     */
    private void loadByType() {
        switch (dataType) {
            case 17://采购
                loadPurchase(dateSelectUtil.getDateLong());
                break;
            case 18:
                loadRestock(dateSelectUtil.getDateLong());
                break;
            case 19:
                loadDeath(dateSelectUtil.getDateLong());
                break;
            case 21://配种
                loadBreeding(dateSelectUtil.getDateLong());
                break;
            case 22://产羔
                loadDelivery(dateSelectUtil.getDateLong());
                break;
            case 23://断奶
                loadFarmWean(dateSelectUtil.getDateLong());
                break;
            case 24://育成
                loadHoggData(dateSelectUtil.getDateLong());
                break;
            case 25://淘汰
                loadEliminate(dateSelectUtil.getDateLong());
                break;
        }
    }

    /**
     * Loads weaning data for type 23: each FarmWean record becomes one entry with a 当日 row and a
     * 本月累计 row, each holding a sheep count in column one.
     */
    private void loadFarmWean(long time) {
        HttpMethods.getInstance().getWeaningData(time, new ProgressSubscriber<Map<String, List<FarmWean>>>(new SubscriberOnNextListener<Map<String, List<FarmWean>>>() {
            @Override
            public void onNext(Map<String, List<FarmWean>> stringListMap) {
                farmDataList.clear();
                if (stringListMap != null && stringListMap.get("farmWeanList") != null) {
                    List<FarmWean> weanNumberList = stringListMap.get("farmWeanList");
                    // The grouped map is only null-checked; the entries below are built from the
                    // raw list, so two records with the same farm name produce two blocks.
                    Map<String, List<FarmWean>> weanNumberMap = groupWeanByFarm(weanNumberList);
                    if (weanNumberMap == null) {
                        return;
                    }
                    List<FarmWean> farmWeanList = stringListMap.get("farmWeanList");
                    for (FarmWean farmWean : farmWeanList) {
                        CompanyInData companyInData = new CompanyInData();
                        companyInData.setFarmName(toVerticalText(farmWean.getFarmName()));
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        companyInData.setItemBeans(itemBeans);
                        CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                        itemBean1.setTypeName("当日");
                        // Only column one and column three are set on these rows; column two is
                        // never assigned here.
                        itemBean1.setOneInt(TextContentUtil.getStringByIntFilter(farmWean.getTodaySheepNumber()));
                        itemBean1.setThreeInt("");
                        itemBeans.add(itemBean1);

                        CompanyInData.ItemBean itemBean2 = new CompanyInData.ItemBean();
                        itemBean2.setTypeName("本月累计");
                        itemBean2.setOneInt(TextContentUtil.getStringByIntFilter(farmWean.getMonthSheepNumber()));
                        itemBean2.setThreeInt("");
                        itemBeans.add(itemBean2);
                        farmDataList.add(companyInData);
                    }
                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Buckets weaning records by farm name into a HashMap, in the same way as groupPurchaseByFarm.
     */
    private Map<String, List<FarmWean>> groupWeanByFarm(List<FarmWean> weanNumberList) {
        Set<String> weanFarmSet = new HashSet<>();
        for (FarmWean fatteningNumber : weanNumberList) {
            weanFarmSet.add(fatteningNumber.getFarmName());
        }
        Map<String, List<FarmWean>> weanNumberMap = new HashMap<>();
        for (FarmWean farmWean : weanNumberList) {
            List<FarmWean> fatteningNums = new ArrayList<>();
            if (weanNumberMap.containsKey(farmWean.getFarmName())) {
                weanNumberMap.get(farmWean.getFarmName()).add(farmWean);
            } else {
                fatteningNums.add(farmWean);
                weanNumberMap.put(farmWean.getFarmName(), fatteningNums);
            }
        }
        return weanNumberMap;
    }

    /**
     * Loads breeding data for type 21. Each BreedingNumber adds four rows to its farm: breeding
     * ewes, reserve ewes, the month's breedings against plan, and the year's breedings against
     * plan. The two plan rows also carry a completion rate.
     */
    private void loadBreeding(long time) {
        HttpMethods.getInstance().getBreedingCompanyMap(time, new ProgressSubscriber<Map<String, List<CompanyBreeding>>>(new SubscriberOnNextListener<Map<String, List<CompanyBreeding>>>() {
            @Override
            public void onNext(Map<String, List<CompanyBreeding>> stringListMap) {
                farmDataList.clear();
                if (stringListMap != null && stringListMap.get("companyBreedings") != null) {
                    List<CompanyBreeding> companyBreedings = stringListMap.get("companyBreedings");
                    for (CompanyBreeding companyBreeding : companyBreedings) {
                        CompanyInData companyInData = new CompanyInData();
                        companyInData.setFarmName(toVerticalText(companyBreeding.getFarmName()));
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        companyInData.setItemBeans(itemBeans);
                        // A farm with no breeding numbers still gets an entry with an empty row
                        // list, unlike loadDelivery.
                        if (companyBreeding.getBreedingNumbers() != null) {
                            for (BreedingNumber breedingNumber : companyBreeding.getBreedingNumbers()) {

                                // Head-count rows fill only column one; column three and column
                                // four are set to empty strings.
                                CompanyInData.ItemBean itemBean1 = new CompanyInData.ItemBean();
                                itemBean1.setTypeName("种母羊");
                                itemBean1.setOneInt(TextContentUtil.getStringByIntFilter(breedingNumber.getBreedingEweNum()));
                                itemBean1.setThreeInt("");
                                itemBean1.setFourInt("");
                                itemBeans.add(itemBean1);

                                CompanyInData.ItemBean itemBean2 = new CompanyInData.ItemBean();
                                itemBean2.setTypeName("后备母羊");
                                itemBean2.setOneInt(TextContentUtil.getStringByIntFilter(breedingNumber.getReserveEweNum()));
                                itemBean2.setThreeInt("");
                                itemBean1.setFourInt("");
                                itemBeans.add(itemBean2);


                                CompanyInData.ItemBean itemBean3 = new CompanyInData.ItemBean();
                                itemBean3.setTypeName("本月累计配种");
                                itemBean3.setOneInt(TextContentUtil.getStringByIntFilter(breedingNumber.getThisMonthBreedingNum()));
                                itemBean3.setTowInt(TextContentUtil.getStringByIntFilter(breedingNumber.getPlanMonthBreedingNum()));


                                // Rate of this month's breedings to the monthly plan. A zero plan
                                // can make the quotient infinite or NaN, and that case leaves the
                                // cell empty.
                                Float r1 = (float) DoubleUtil.div(breedingNumber.getThisMonthBreedingNum(), breedingNumber.getPlanMonthBreedingNum(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean3.setThreeInt("");
                                } else {
                                    // Unlike loadDelivery, the ratio is multiplied directly as a
                                    // float. For example, r1=0.5f gives "50.0%"; ratios that
                                    // floats cannot store exactly may print extra digits.
                                    itemBean3.setThreeInt(r1 * 100 + "%");
                                }

                                itemBean1.setFourInt("");
                                itemBeans.add(itemBean3);


                                // Year row: planned breedings in column two, the rate in column
                                // three, and the actual count in column one, set after the rate is
                                // computed.
                                CompanyInData.ItemBean itemBean4 = new CompanyInData.ItemBean();
                                itemBean4.setTypeName("本年累计配种");
                                itemBean4.setTowInt(TextContentUtil.getStringByIntFilter(breedingNumber.getPlanYearBreedingNum()));
                                r1 = (float) DoubleUtil.div(breedingNumber.getThisYearBreedingNum(), breedingNumber.getPlanYearBreedingNum(), 3);
                                if (r1 == null || r1.isInfinite() || r1.isNaN()) {
                                    itemBean4.setThreeInt("");
                                } else {
                                    itemBean4.setThreeInt(r1 * 100 + "%");
                                }

                                itemBean4.setFourInt("");
                                itemBean4.setOneInt(TextContentUtil.getStringByIntFilter(breedingNumber.getThisYearBreedingNum()));

                                itemBeans.add(itemBean4);

                            }
                        }
                        farmDataList.add(companyInData);
                    }
                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //加载淘汰信息
    private void loadEliminate(long time) {
        // Loads elimination data for type 25. Records are grouped by farm, then by type. Type-1
        // records add one row per animal class with column one filled, and type-2 records add
        // column two and a percentage to those same rows, matching the 今日/本月/淘汰率 headers.
        HttpMethods.getInstance().requestEliminDataByCom(time, new ProgressSubscriber<Map<String, List<DeathNumber>>>(new SubscriberOnNextListener<Map<String, List<DeathNumber>>>() {
            @Override
            public void onNext(Map<String, List<DeathNumber>> stringListMap) {
                farmDataList.clear();
                if (stringListMap != null && stringListMap.get("eliminateNumbers") != null) {
                    List<DeathNumber> deathNumberList = stringListMap.get("eliminateNumbers");
                    // Farm blocks follow HashMap iteration order, not the order of the response.
                    Map<String, List<DeathNumber>> purchaseNumberMapNew = groupDeathByFarm(deathNumberList);
                    if (purchaseNumberMapNew == null) {
                        return;
                    }
                    for (Map.Entry<String, List<DeathNumber>> entry : purchaseNumberMapNew.entrySet()) {
                        CompanyInData companyInData = new CompanyInData();
                        companyInData.setFarmName(toVerticalText(entry.getKey()));

                        List<DeathNumber> purchaseNumberList = entry.getValue();
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        if (purchaseNumberList != null) {
                            // The loop depends on the type-1 entry coming before the type-2 entry.
                            // fillDeathItems with type 2 only updates rows that already exist, so
                            // without a prior type-1 group a farm's list stays empty.
                            Map<Byte, List<DeathNumber>> purchaseNumberTypeListMap = groupDeathByType(purchaseNumberList);
                            for (Map.Entry<Byte, List<DeathNumber>> byteListEntry : purchaseNumberTypeListMap.entrySet()) {
                                if (byteListEntry.getKey() != null) {
                                    switch (byteListEntry.getKey()) {
                                        // As in loadPurchase, a type contributes only when the
                                        // farm has exactly one record of that type.
                                        case 1:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {
                                                fillDeathItems("育成公", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("育成母", itemBeans, purchaseNumberList.get(0), 1);
                                                // 后备羊 has no case in fillItemFromNumber, so this row
                                                // carries only its name and an empty fourth column.
                                                // The type-2 list below does not include it.
                                                fillDeathItems("后备羊", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("后备公", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("后备母", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("种公羊", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("种母羊", itemBeans, purchaseNumberList.get(0), 1);

                                            }
                                            break;
                                        case 2:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {
                                                fillDeathItems("育成公", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("育成母", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("后备公", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("后备母", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("种公羊", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("种母羊", itemBeans, purchaseNumberList.get(0), 2);
                                            }
                                            break;
                                    }
                                }
                            }

                        }
                        companyInData.setItemBeans(itemBeans);
                        farmDataList.add(companyInData);
                    }
                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //加载死亡信息
    private void loadDeath(long time) {
        // Loads death data for type 19 with the same farm-and-type grouping as loadEliminate: type
        // 1 fills the 今日 column, and type 2 fills 本月 and the 死亡率 percentage. It covers eight
        // classes, including 羔羊 and 待淘汰.
        HttpMethods.getInstance().getDeathDatlongaCom(time, new ProgressSubscriber<Map<String, List<DeathNumber>>>(new SubscriberOnNextListener<Map<String, List<DeathNumber>>>() {
            @Override
            public void onNext(Map<String, List<DeathNumber>> stringListMap) {
                farmDataList.clear();
                if (stringListMap != null && stringListMap.get("deathNumbers") != null) {
                    List<DeathNumber> deathNumberList = stringListMap.get("deathNumbers");
                    // The grouped map is never null, so the early return below is not reached for
                    // a non-null list.
                    Map<String, List<DeathNumber>> purchaseNumberMapNew = groupDeathByFarm(deathNumberList);
                    if (purchaseNumberMapNew == null) {
                        return;
                    }
                    for (Map.Entry<String, List<DeathNumber>> entry : purchaseNumberMapNew.entrySet()) {
                        CompanyInData companyInData = new CompanyInData();
                        companyInData.setFarmName(toVerticalText(entry.getKey()));

                        List<DeathNumber> purchaseNumberList = entry.getValue();
                        List<CompanyInData.ItemBean> itemBeans = new ArrayList<>();
                        if (purchaseNumberList != null) {
                            Map<Byte, List<DeathNumber>> purchaseNumberTypeListMap = groupDeathByType(purchaseNumberList);
                            for (Map.Entry<Byte, List<DeathNumber>> byteListEntry : purchaseNumberTypeListMap.entrySet()) {
                                if (byteListEntry.getKey() != null) {
                                    // The switch unboxes the Byte key, which is why null keys are
                                    // skipped on the line above.
                                    switch (byteListEntry.getKey()) {
                                        case 1:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {
                                                // The same eight labels, in the same order, are used
                                                // for type 2 below. fillDeathItems matches rows by
                                                // label, so the two lists must stay in step.
                                                fillDeathItems("羔羊", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("育成公", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("育成母", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("后备公", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("后备母", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("种公羊", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("种母羊", itemBeans, purchaseNumberList.get(0), 1);
                                                fillDeathItems("待淘汰", itemBeans, purchaseNumberList.get(0), 1);
                                            }
                                            break;
                                        case 2:
                                            purchaseNumberList = byteListEntry.getValue();
                                            if (purchaseNumberList != null && purchaseNumberList.size() == 1) {
                                                fillDeathItems("羔羊", itemBeans, purchaseNumberList.get(0), 2);

                                                fillDeathItems("育成公", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("育成母", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("后备公", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("后备母", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("种公羊", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("种母羊", itemBeans, purchaseNumberList.get(0), 2);
                                                fillDeathItems("待淘汰", itemBeans, purchaseNumberList.get(0), 2);
                                            }
                                            break;
                                    }
                                }
                            }

                        }
                        companyInData.setItemBeans(itemBeans);
                        farmDataList.add(companyInData);
                    }
                }
                farmOutsideAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Type 1 appends a new row named title, filled from deathNumber. Any other type builds and
     * fills a throwaway item, then writes the same fields into every existing row whose name
     * equals title; if no such row exists, that value is dropped.
     */
    private void fillDeathItems(String title, List<CompanyInData.ItemBean> itemBeans, DeathNumber deathNumber, int type) {
        CompanyInData.ItemBean deathItem = new CompanyInData.ItemBean();
        deathItem.setTypeName(title);
        // The item is filled before the type check; for type 2 this filled item is discarded and
        // only the matching rows are kept.
        fillItemFromNumber(title, deathItem, deathNumber, type);
        if (type == 1) {
            itemBeans.add(deathItem);
        } else {
            // Matching is by exact label, so duplicate labels in itemBeans would all receive the
            // type-2 values.
            for (CompanyInData.ItemBean deathItemTemp : itemBeans) {
                if (TextUtils.equals(title, deathItemTemp.getTypeName())) {
                    fillItemFromNumber(title, deathItemTemp, deathNumber, type);
                }
            }
        }
    }

    /**
     * Maps a row label to the DeathNumber getter for that class. Type 1 writes the count to column
     * one. Other types write the count to column two and the matching percentage string to column
     * three, using an empty string when the percentage is null or empty. Labels without a case set
     * nothing but column four.
     */
    private void fillItemFromNumber(String title, CompanyInData.ItemBean deathItem, DeathNumber deathNumber, int type) {
        switch (title) {
            case "羔羊":
                if (type == 1) {
                    // Column one is the 今日 header for types 19 and 25.
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getLambNumber()));
                } else {
                    // Column two and column three are the 本月 and rate headers; the percentage
                    // arrives already formatted and is shown as is.
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getLambNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getLambNumberPercentage()) ? "" : deathNumber.getLambNumberPercentage());
                }
                break;
            case "育成公":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getHoggRamNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getHoggRamNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getHoggRamNumberPercentage()) ? "" : deathNumber.getHoggRamNumberPercentage());
                }
                break;
            case "育成母":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getHoggEweNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getHoggEweNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getHoggEweNumberPercentage()) ? "" : deathNumber.getHoggEweNumberPercentage());
                }

                break;
            case "后备公":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getReserveRamNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getReserveRamNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getReserveRamNumberPercentage()) ? "" : deathNumber.getReserveRamNumberPercentage());
                }
                break;
            case "后备母":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getReserveEweNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getReserveEweNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getReserveEweNumberPercentage()) ? "" : deathNumber.getReserveEweNumberPercentage());
                }
                break;
            case "种公羊":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getBreedingRamNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getBreedingRamNumber()));

                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getBreedingRamNumberPercentage()) ? "" : deathNumber.getBreedingRamNumberPercentage());
                }
                break;
            case "种母羊":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getBreedingEweNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getBreedingEweNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getBreedingEweNumberPercentage()) ? "" : deathNumber.getBreedingEweNumberPercentage());
                }
                break;
            case "待淘汰":
                if (type == 1) {
                    deathItem.setOneInt(TextContentUtil.getStringByIntFilter(deathNumber.getEliminateNumber()));
                } else {
                    deathItem.setTowInt(TextContentUtil.getStringByIntFilter(deathNumber.getEliminateNumber()));
                    deathItem.setThreeInt(TextUtils.isEmpty(deathNumber.getEliminateNumberPercentage()) ? "" : deathNumber.getEliminateNumberPercentage());
                }
                break;
        }
        // Runs for every label and every type, so the fourth column always ends up blank, even for
        // rows filled earlier.
        deathItem.setFourInt("");
    }

    /**
     * Opens the trend screen for the tapped farm, chosen by typeLabel rather than dataType. The
     * 配种, 产羔, 存栏, 死亡 and 淘汰 labels each pass their ModelType code, a title made of the label and
     * the farm name in brackets, the label, and the farm id. Other labels do nothing.
     */
    private void openTrendActivity(int position) {
        // The position must index farms; the adapter and this method share the same list, which
        // loadFarms refreshes in place.
        String farmName = farms.get(position).getName();
        // Without a title extra there is nothing to match, so the tap is ignored.
        if (typeLabel == null) {
            return;
        }
        Intent intent;
        switch (typeLabel) {
            case "配种":
                intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "配种(" + farmName + ")");
                intent.putExtra("typeStr", "配种");
                intent.putExtra("farmId", farms.get(position).getFarmId());
                startActivity(intent);
                break;
            case "产羔":
                intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
                intent.putExtra("title", "产羔(" + farmName + ")");
                intent.putExtra("typeStr", "产羔");
                intent.putExtra("farmId", farms.get(position).getFarmId());
                startActivity(intent);
                break;
            // The 育成, 周转 and 断奶 labels are matched but start no screen.
            case "育成":
                break;
            case "存栏":
                intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                intent.putExtra("type", ModelType.COM_STORE_INFO.getCode());
                intent.putExtra("title", "存栏(" + farmName + ")");
                intent.putExtra("typeStr", "存栏");
                intent.putExtra("farmId", farms.get(position).getFarmId());
                startActivity(intent);
                break;
            case "死亡":
                intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                intent.putExtra("type", ModelType.COM_DEATH.getCode());
                intent.putExtra("title", "死亡(" + farmName + ")");
                intent.putExtra("typeStr", "死亡");
                intent.putExtra("farmId", farms.get(position).getFarmId());
                startActivity(intent);
                break;
            case "淘汰":
                intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                intent.putExtra("type", ModelType.COM_ELIMIN.getCode());
                intent.putExtra("title", "淘汰(" + farmName + ")");
                intent.putExtra("typeStr", "淘汰");
                intent.putExtra("farmId", farms.get(position).getFarmId());
                startActivity(intent);
                break;
            case "周转":
                break;
            case "断奶":
                break;
        }
    }

    /**
     * Puts a line break between characters so a farm name renders as a vertical column. For
     * example, "ABC" becomes "A\nB\nC", with no trailing break; loadHoggData strips the breaks to
     * recover the name.
     */
    private String toVerticalText(String name) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty names give an empty string instead of failing on length().
        if (TextUtils.isEmpty(name)) {
            return stringBuilder.toString();
        }
        // The last character is appended without a following break, so the result has exactly
        // length-1 line breaks.
        for (int i = 0; i < name.length(); i++) {
            if (i != name.length() - 1) {
                stringBuilder.append(name.charAt(i));
                stringBuilder.append("\n");
            } else {
                stringBuilder.append(name.charAt(i));
            }
        }
        return stringBuilder.toString();
    }
}

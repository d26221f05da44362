/*
 * Shows a pull-to-refresh list of four livestock-inventory rows (current day, yesterday, last
 * week, last month) and fetches each row's statistics from the server on request. initUI creates
 * the adapter over liveStockShowList and builds the four row objects with their titles.
 * initComponent wires refresh and row clicks to loadLiveStock and needs the adapter that initUI
 * creates. Each response has its zero-count entries removed and the day's product list regrouped
 * into display entries, then it is stored in the matching row before the list is rebuilt and
 * redrawn.
 */
package com.synero.zhongsheng.ui.home;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.adapter.InventoryStatisticsRLAdapter;
import com.synero.zhongsheng.ui.home.model.HomeLiveStockResult;
import com.synero.zhongsheng.ui.home.model.LiveStockShowData;
import com.synero.zhongsheng.ui.home.model.SheepRestockBasic;
import com.synero.zhongsheng.util.DateTest;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class InventoryStatisticsActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * Backing list handed to the adapter in initUI; loadLiveStock clears and refills this same
     * instance rather than reassigning it.
     */
    private List<LiveStockShowData> liveStockShowList = new ArrayList<>();
    /**
     * The four row objects live for the whole screen, so a row loaded earlier keeps its result and
     * shown flag when another row is fetched.
     */
    private LiveStockShowData todayData;
    private LiveStockShowData yesterdayData;
    private LiveStockShowData lastWeekData;
    private LiveStockShowData lastMonthData;
    /**
     * Millisecond bounds of last week and last month, set in initLiveStockItems; in this class
     * they only feed the row titles.
     */
    private long weekStart;
    private long weekEnd;
    private InventoryStatisticsRLAdapter adapter;
    private long monthStart;
    private long monthEnd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InventoryStatisticsActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewId() {
        return R.layout.inventory_statistics_layout;
    }

    @Override
    public void initComponent() {

        // Pull-to-refresh always reloads the current-day row, type 1.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                loadLiveStock(1);
            }
        });
        adapter.setListener(new InventoryStatisticsRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Rows are 0-based while request types start at 1, so position 0 asks for type 1
                // and position 3 for type 4.
                loadLiveStock(position + 1);
            }
        });

    }

    @Override
    public void initData() {
        // autoRefresh fires the refresh listener, so the first load goes through loadLiveStock(1).
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        setTitle("存栏统计");
        smartRefresh.setEnableLoadMore(false);//禁止上拉
        adapter = new InventoryStatisticsRLAdapter(liveStockShowList, context);

        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The row objects must exist before any response arrives, because loadLiveStock writes
        // into them without a null check.
        initLiveStockItems();
    }

    /**
     * Rebuilds the day's product list into display entries, each tagged with a result type. Types
     * 1 and 2 merge into one entry (result type 1), 4 and 5 into one (3), and 6 and 7 into one
     * (4). Types 3, 8, 9 and 10 each keep their own entry.
     */
    private void summarizeTodayProducts(HomeLiveStockResult liveStockResult) {
        if (liveStockResult.getTodayProductList() != null) {
            List<SheepRestockBasic> todayProductList = new ArrayList<>();


            SheepRestockBasic sheepRestockBasic = new SheepRestockBasic();
            SheepRestockBasic CheckResult = new SheepRestockBasic();
            SheepRestockBasic supportiveResult = new SheepRestockBasic();


            // resultList is the same list as todayProductList; single-type entries are added in
            // input order as they are met, and merged entries are appended after the loop.
            List<SheepRestockBasic> resultList = todayProductList;
            StringBuilder resultSheepType = new StringBuilder();
            StringBuilder inspection = new StringBuilder();
            StringBuilder supporting = new StringBuilder();
            for (SheepRestockBasic production : liveStockResult.getTodayProductList()) {
                // Counts of 3 for type 1 and 2 for type 2 build the text "人工3只 本交2只 ", trailing
                // space included.
                if (production.getType() == 1 || production.getType() == 2) {
                    if (production.getType() == 1 && production.getCount() != 0) {
                        resultSheepType.append("人工" + production.getCount() + "只 ");
                    }
                    if (production.getType() == 2 && production.getCount() != 0) {
                        resultSheepType.append("本交" + production.getCount() + "只 ");
                    }
                }
                // The merged holder is rewritten on every pass with the text built so far, so
                // after the loop it holds the full string.
                sheepRestockBasic.setResultType((byte) 1);
                if (!TextUtils.isEmpty(resultSheepType)){
                    sheepRestockBasic.setResultSheepType(resultSheepType.toString());
                }

                if (production.getType() == 3) {
                    // Reuses the incoming object itself, relabelled with its result type and a
                    // text such as "5只" for a count of 5; types 8, 9 and 10 below follow the same
                    // pattern with result types 5, 6 and 7.
                    production.setResultType((byte) 2);
                    production.setResultSheepType(production.getCount() + "只");
                    if (production.getCount() != 0) {
                        resultList.add(production);
                    }
                }

                // 鉴定结果

                if (production.getType() == 4 || production.getType() == 5) {
                    if (production.getType() == 4 && production.getCount() != 0) {
                        inspection.append("一检" + production.getCount() + "只 ");
                    }
                    if (production.getType() == 5 && production.getCount() != 0) {
                        inspection.append("二检" + production.getCount() + "只 ");
                    }
                    CheckResult.setResultType((byte) 3);
                    if (!TextUtils.isEmpty(inspection)){
                        CheckResult.setResultSheepType(inspection.toString());
                    }

                }

                // 产羔结果

                if (production.getType() == 6 || production.getType() == 7) {
                    if (production.getType() == 6 && production.getCount() != 0) {
                        supporting.append("产公羔" + production.getCount() + "只 ");
                    }
                    if (production.getType() == 7 && production.getCount() != 0) {
                        supporting.append("产母羔" + production.getCount() + "只 ");
                    }
                    supportiveResult.setResultType((byte) 4);
                    if (!TextUtils.isEmpty(supporting)){
                        supportiveResult.setResultSheepType(supporting.toString());
                    }

                }
                if (production.getType() == 8) {
                    production.setResultType((byte) 5);
                    production.setResultSheepType(production.getCount() + "只");
                    if (production.getCount() != 0) {
                        resultList.add(production);
                    }
                }
                if (production.getType() == 9) {
                    production.setResultType((byte) 6);
                    production.setResultSheepType(production.getCount() + "只");
                    if (production.getCount() != 0) {
                        resultList.add(production);
                    }
                }

                if (production.getType() == 10) {

                    production.setResultType((byte) 7);
                    production.setResultSheepType(production.getCount() + "只");
                    if (production.getCount() != 0) {
                        resultList.add(production);
                    }
                }
            }

            // A merged entry is added only when its text was set, which needs at least one nonzero
            // count among its types.
            if (!TextUtils.isEmpty(sheepRestockBasic.getResultSheepType())) {
                resultList.add(sheepRestockBasic);
            }
            if (!TextUtils.isEmpty(CheckResult.getResultSheepType())) {
                resultList.add(CheckResult);
            }
            if (!TextUtils.isEmpty(supportiveResult.getResultSheepType())) {
                resultList.add(supportiveResult);
            }
            if (liveStockResult.getTodayProductList() != null) {
                // The server's list is emptied and replaced by the regrouped one, so any type
                // outside 1 to 10 disappears from the result.
                liveStockResult.getTodayProductList().clear();
                liveStockResult.setTodayProductList(resultList);
            }
        }
    }

    /**
     * 根据时间戳得到当天 0点0分0秒的时间戳  或者  当天 23：59：59 的时间戳
     *
     * @param time  传进来的时间
     * @param start true 0秒   false  最后的秒数
     * @return 对应的时间戳，解析失败时为 0
     */
    private long getDayBoundaryTime(long time, boolean start) {
        // Formats the instant as a yyyy-MM-dd day string and appends a fixed clock time with no
        // separator. It then parses that string back with the matching pattern yyyy-MM-ddHH:mm:ss,
        // so both steps use the default time zone.
        String date = org.apache.commons.lang3.time.DateFormatUtils.format(time, "yyyy-MM-dd");

        String myDateStr = "";
        if (start){
            myDateStr = date + "00:00:00";
        }else {
            myDateStr = date + "23:59:59";
        }
        Date myDate = null;
        // Stays 0 if parsing throws, which callers then use as a real timestamp.
        long dayBounday =0;
        try {
            myDate = org.apache.commons.lang3.time.DateUtils.parseDate(myDateStr, "yyyy-MM-ddHH:mm:ss");
            dayBounday = myDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayBounday ;
    }

    private void removeZeroCountItems(List<SheepRestockBasic> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause during iteration.
        Iterator<SheepRestockBasic> iterator = list.iterator();
        while (iterator.hasNext()) {
            SheepRestockBasic next = iterator.next();
            if (next.getCount() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Runs before summarizeTodayProducts, so the product list reaching it holds no zero-count
     * entries; each list is pruned in place and null or empty lists are skipped.
     */
    private void removeEmptyLists(HomeLiveStockResult liveStockResult) {
        List<SheepRestockBasic> todayProductList = liveStockResult.getTodayProductList();
        removeZeroCountItems(liveStockResult.getSheepInDataList());//处理空的入库List
        removeZeroCountItems(liveStockResult.getSheepOutDataList());//处理空的出库List
        removeZeroCountItems(liveStockResult.getTodayRestockList());//处理空的补栏List
        removeZeroCountItems(liveStockResult.getDeathDataList());//处理空的死亡
        removeZeroCountItems(liveStockResult.getEliminateDataList());//处理空的淘汰
        removeZeroCountItems(liveStockResult.getSaleDataList());//处理空的销售
        removeZeroCountItems(liveStockResult.getTodayProductList());//处理空的产品列表

    }

    /**
     * Requests statistics for one row: type 1 today, 2 yesterday, 3 last week, 4 last month. On
     * success the pruned and regrouped result is stored in that row, and the row is marked shown.
     * The adapter is then redrawn; results of other rows loaded earlier stay in place.
     */
    private void loadLiveStock(final int type) {
        HttpMethods.getInstance().getLiveStockStatistics(type, new ProgressSubscriber<>(new SubscriberOnNextListener<HomeLiveStockResult>() {
            @Override
            public void onNext(HomeLiveStockResult liveStockResult) {
                // Stops the refresh spinner whatever the response holds.
                smartRefresh.finishRefresh();
                // Cleared even when the result is null, in which case the list stays empty and the
                // screen shows no rows.
                liveStockShowList.clear();
                if (liveStockResult != null) {
                    removeEmptyLists(liveStockResult);//处理空的List
                    summarizeTodayProducts(liveStockResult);//处理无记录 产品列表
                    switch (type) {
                        case 1://当天的
                            todayData.setLiveStockResult(liveStockResult);
                            todayData.setShow(true);
                            break;
                        case 2://昨天的
                            yesterdayData.setLiveStockResult(liveStockResult);
                            yesterdayData.setShow(true);
                            break;
                        case 3://上一周
                            lastWeekData.setLiveStockResult(liveStockResult);
                            lastWeekData.setShow(true);
                            break;
                        case 4://上个月
                            lastMonthData.setLiveStockResult(liveStockResult);
                            lastMonthData.setShow(true);
                            break;
                    }
                    // All four rows are re-added in fixed order, including rows not loaded yet, so
                    // clicked positions keep matching request types.
                    liveStockShowList.add(todayData);
                    liveStockShowList.add(yesterdayData);
                    liveStockShowList.add(lastWeekData);
                    liveStockShowList.add(lastMonthData);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the spinner stops and the message is shown; the list and rows keep
                // their previous contents.
                smartRefresh.finishRefresh();
                showToast(e.message);

            }
        }, context));
    }

    /**
     * 初始化统计时间 主要是 上周时间 和 上个月的时间显示
     */
    private void initLiveStockItems() {
        // Builds the four row objects with their type and title text. A single calendar is reused,
        // so it is reset to the same captured time before each date calculation.
        Calendar calendar = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        calendar.setTimeInMillis(currentTime);

        int houre = calendar.get(Calendar.HOUR_OF_DAY);
        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);

        todayData = new LiveStockShowData();
        todayData.setType(1);
        todayData.setTitleStr(org.apache.commons.lang3.time.DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm") + "(当前)");


        yesterdayData = new LiveStockShowData();
        yesterdayData.setType(2);
        // Moves the calendar back one day for yesterday's title; later steps reset it.
        calendar.add(Calendar.DATE, -1);
        yesterdayData.setTitleStr(DateFormatUtils.format(calendar, "yyyy-MM-dd ") + "(昨天)");

        lastWeekData = new LiveStockShowData();
        lastWeekData.setType(3);

        calendar.setTimeInMillis(currentTime);
        // Last week's Monday at 00:00:00 through Sunday at 23:59:59, from the dates DateTest
        // returns for the current time.
        weekStart = getDayBoundaryTime(DateTest.geLastWeekMonday(calendar.getTime()).getTime(), true );
        weekEnd = getDayBoundaryTime (DateTest.geLastWeekSunday(calendar.getTime()).getTime(),false);

        lastWeekData.setTitleStr(org.apache.commons.lang3.time.DateFormatUtils.format(weekStart, "yyyy-MM-dd") + "--" + org.apache.commons.lang3.time.DateFormatUtils.format(weekEnd, "yyyy-MM-dd") + "(上周)");

        lastMonthData = new LiveStockShowData();
        lastMonthData.setType(3);

        calendar.setTimeInMillis(currentTime);
        // From the first day of the previous month at 00:00:00 to its last day at 23:59:59, again
        // via DateTest.
        monthStart = getDayBoundaryTime(DateTest.getFristDayofMonth(DateTest.geLastMonth(calendar.getTime())).getTime(), true);
        monthEnd = getDayBoundaryTime(DateTest.lastDayOfMonth(DateTest.geLastMonth(calendar.getTime())).getTime(),false);
        lastMonthData.setTitleStr(org.apache.commons.lang3.time.DateFormatUtils.format(monthStart, "yyyy-MM-dd") + "--" + org.apache.commons.lang3.time.DateFormatUtils.format(monthEnd, "yyyy-MM-dd") + "(上月)");


    }
}

/*
 * Builds a feeding table for one experiment on one chosen start date and shows it in an
 * ExcelFragment. initData requests the experiment list, which fills the spinner. Each spinner
 * selection stores experimentId and calls loadFeedingChart, and each start-date pick calls it
 * again. In the table, groups become columns and their feed entries become rows, followed by
 * either one total row for the current day or seven summary rows for any other day. A null or
 * empty response shows the fragment's empty state instead.
 */
package com.synero.zhongsheng.ui.charts.experiment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.GroupAndFeed;
import com.synero.zhongsheng.model.GroupAndFeedResult;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExperimentFeedingChartActivity extends BaseActivity {

    /**
     * Created and added in initUI; onNext uses it to show either the table or the empty state.
     */
    private ExcelFragment excelFragment;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.experiment_sp)
    AppCompatSpinner experimentSp;

    @BindView(R.id.content)
    FrameLayout content;

    private SelectStart2EndTimeUtil timeSelector;

    /**
     * Backs the spinner adapter, so a spinner position is also an index into this list.
     */
    private List<Experiment> experiments=new ArrayList<>();
    /**
     * Stays empty until the first spinner selection, and loadFeedingChart does nothing while it is
     * empty.
     */
    private String experimentId;

    @Override
    public int getContentViewId() {
        return R.layout.experiment_chart_layout;
    }

    @Override
    public void initComponent() {

        experimentSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i is a position in the adapter built from experiments, so it indexes that same
                // list.
                Experiment experiment=experiments.get(i);
                experimentId=experiment.getExperimentId();
                loadFeedingChart();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        timeSelector = new SelectStart2EndTimeUtil();
        // 开始时间回调
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadFeedingChart();
            }
        });

        // Only a start-time view is passed and only the start callback is set, so the chart
        // depends on the start date alone.
        timeSelector.initData(context,startTimeTv,null);

    }

    @Override
    public void initData() {
        loadExperiments();
    }

    @Override
    public void initUI() {
        setTitle("试验饲喂报表");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        excelFragment = new ExcelFragment();
        excelFragment.setOnItemClickListener(new ExcelFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {}
        });
        // commit schedules the transaction; it does not run it at once.
        transaction.replace(R.id.content, excelFragment);
        transaction.commit();
    }

    private void loadExperiments(){
        HttpMethods.getInstance().getExperimentList(new ProgressSubscriber<>(new SubscriberOnNextListener<ExperimentResult>() {
            @Override
            public void onNext(ExperimentResult result) {
                // A null result keeps the old entries, and the spinner adapter is rebuilt in
                // either case.
                if (result!=null){
                    experiments.clear();
                    experiments.addAll(result.getExperiments());
                }
                // ArrayAdapter labels each experiment with its toString value.
                experimentSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, experiments));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadFeedingChart(){
        // No request is sent until initComponent has created the selector.
        if (timeSelector==null){
            return;
        }
        // Also returns until an experiment has been chosen in the spinner.
        if(TextUtils.isEmpty(experimentId)){
            return;
        }


        HttpMethods.getInstance().experimentChart(experimentId, timeSelector.getStartTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<GroupAndFeedResult>() {
            @Override
            public void onNext(GroupAndFeedResult result) {

                if (result != null) {
                    if (result.getGroupAndFeeds() != null) {
                        int rowSize = result.getGroupAndFeeds().size();
                        // A response that has a group list but no groups shows the empty state and
                        // builds no table.
                        if (rowSize == 0) {
                            if (excelFragment != null) {
                                excelFragment.setEmptyVisible(true);
                            }
                            return;
                        }
                        // After this loop, maxCountIndex is the largest feed count over all groups,
                        // or 0 if no group has feeds. Zero shows the empty state.
                        int maxCountIndex = 0;
                        for (GroupAndFeed groupAndFeed : result.getGroupAndFeeds()) {
                            if (groupAndFeed.getFeedList() != null) {
                                maxCountIndex = Math.max(maxCountIndex, groupAndFeed.getFeedList().size());
                            } else {
                                maxCountIndex = Math.max(maxCountIndex, 0);
                            }
                        }
                        if (maxCountIndex == 0) {
                            if (excelFragment != null) {
                                excelFragment.setEmptyVisible(true);
                            }
                            return;
                        }

                        int plusIndex = 1;
                        // Compares the start date and today's date as yyyy-MM-dd strings, so any
                        // start time on the current day counts as now. This decides between one
                        // total row and seven summary rows.
                        boolean isNow = TextUtils.equals(DateFormatUtils.format(timeSelector.getStartTimeLong(), "yyyy-MM-dd"), DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
                        List<String> colTitles = new ArrayList<>();
                        List<String> rowTitles = new ArrayList<>();
                        List<List<String>> cells = new ArrayList<>();
                        // This is the header of the row-label column; one header per group
                        // follows, added even for a group whose feed list is null.
                        colTitles.add("次数");
                        // feedRows keeps the longest raw feed count, because maxCountIndex is
                        // overwritten below with the grown list length.
                        int feedRows = maxCountIndex;
                        for (GroupAndFeed groupAndFeed : result.getGroupAndFeeds()) {

                            colTitles.add(groupAndFeed.getGroupName());
                            if (groupAndFeed.getFeedList() == null) {
                                continue;
                            }

                            // Empty or null entries count as 0 in this sum.
                            double feedCountSum = 0.0f;
                            int rowSize1 = groupAndFeed.getFeedList().size();
                            for (String feedCount : groupAndFeed.getFeedList()) {
                                double aDouble = TextUtils.isEmpty(feedCount)?0.0f:DoubleUtil.stringToDouble(feedCount);
                                feedCountSum = DoubleUtil.sum(feedCountSum,aDouble);
                            }
                            // A shorter list is padded with blanks to the longest feed count, so
                            // every group's summary values land on the same rows.
                            while (groupAndFeed.getFeedList().size() < feedRows) {
                                // Entries are appended to the response's own list in place.
                                groupAndFeed.getFeedList().add("");
                            }
                            // The total is written as a float; feeds of 2 and 3, for example, give
                            // 5.0.
                            groupAndFeed.getFeedList().add("" + (float) feedCountSum);
                            // On a past date, six more values follow the total. They are
                            // finishValue, the total minus finishValue, the count of original
                            // entries, sheepNumber, that difference divided by the count, and that
                            // difference divided by sheepNumber. For example, feeds 2 and 3 with
                            // finishValue 1 and sheepNumber 4 give a difference of 4.0, a count of
                            // 2, 4, 2.0 and 1.0 after the finish value.
                            if (!isNow){
                                plusIndex = 8;

                                groupAndFeed.getFeedList().add(""+groupAndFeed.getFinishValue());
                                double sub = DoubleUtil.sub(feedCountSum, groupAndFeed.getFinishValue());
                                groupAndFeed.getFeedList().add(""+(float)sub);
                                groupAndFeed.getFeedList().add(""+rowSize1);
                                groupAndFeed.getFeedList().add(""+groupAndFeed.getSheepNumber());
                                float avg = (float) DoubleUtil.div(sub,rowSize1,3);
                                groupAndFeed.getFeedList().add(""+avg);
                                double divide = DoubleUtil.div(sub, groupAndFeed.getSheepNumber(),2);
                                groupAndFeed.getFeedList().add(""+(float)divide);
                            }

                            // Every group that has a list grows to the same length, so
                            // maxCountIndex ends as feedRows plus 1 today, or feedRows plus 7 on
                            // other days.
                            if (maxCountIndex < groupAndFeed.getFeedList().size()) {
                                maxCountIndex = groupAndFeed.getFeedList().size();
                            }
                        }

                        LogUtils.i("--=maxCountIndex + plusIndex=" + (maxCountIndex + plusIndex));
                        //确定行标题
                        for (int i = 1; i < maxCountIndex + 1; i++) {
                            // Row titles run from 1 to maxCountIndex.
                            rowTitles.add("" + (i));
                            List<String> cellItem = new ArrayList<>();

                            // Today the last row is the total and every earlier row is a feeding.
                            if (isNow) {
                                if (maxCountIndex != i) {
                                    cellItem.add("第" + i + "次投料");
                                } else {
                                    cellItem.add("总投料量");
                                }
                            } else {
                                // With two feeding rows on a past date, maxCountIndex is 9. Rows 1
                                // and 2 are feedings, row 3 (9 minus 6) is the total, and rows 4
                                // to 9 hold the six values appended above, in the same order.
                                if (maxCountIndex - 6 == i) {
                                    cellItem.add("总投料量");
                                } else if (maxCountIndex - 5 == i) {
                                    cellItem.add("料槽剩余量");
                                } else if (maxCountIndex - 4 == i) {
                                    cellItem.add("总采食量");
                                } else if (maxCountIndex - 3 == i) {
                                    cellItem.add("饲喂次数");
                                } else if (maxCountIndex - 2 == i) {
                                    cellItem.add("存栏数");
                                } else if (maxCountIndex - 1 == i) {
                                    cellItem.add("平均采食量");
                                } else if (maxCountIndex == i) {
                                    cellItem.add("只均采食量");
                                } else {
                                    cellItem.add("第" + i + "次投料");
                                }
                            }

                            // Each group gives one cell, taken from entry i-1 of its list. A null
                            // entry shows "0", and a group without a feed list stays blank.
                            for (int j = 1; j < rowSize + 1; j++) {
                                LogUtils.i("--rowSize==" + (rowSize + 1));
                                LogUtils.i("--i==" + (i - 1));

                                // Columns follow the order of the response, which matches the
                                // order of colTitles.
                                GroupAndFeed groupAndFeed = result.getGroupAndFeeds().get(j - 1);
                                LogUtils.i("--groupAndFeed.getFeedList()==" + (groupAndFeed.getFeedList() == null ? 0 : groupAndFeed.getFeedList().size()));
                                String feedCount;
                                if (groupAndFeed.getFeedList() == null || i - 1 >= groupAndFeed.getFeedList().size()) {
                                    feedCount = "";
                                } else if (groupAndFeed.getFeedList().get(i - 1) == null) {
                                    feedCount = "0";
                                } else {
                                    feedCount = groupAndFeed.getFeedList().get(i - 1);
                                }
                                // Each row's first cell is its label, so a row has one more cell
                                // than there are groups, matching colTitles.
                                cellItem.add(emptyIfBlank(feedCount));
                            }
                            cells.add(cellItem);
                        }

                        Excel excel = new Excel();
                        excel.setRowTitles(rowTitles);
                        excel.setColTitles(colTitles);
                        excel.setCells(cells);
                        if (cells.size() != 0) {
                            excelFragment.sendExcelMessage(excel, false);
                        } else {
                            if (excelFragment != null) {
                                excelFragment.setEmptyVisible(true);
                            }
                        }

                    } else {
                        // A result without a group list, or no result at all, also shows the empty
                        // state.
                        if (excelFragment != null) {
                            excelFragment.setEmptyVisible(true);
                        }
                    }
                } else {
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On an error only a toast is shown, and the table keeps its last contents.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so null becomes "", while whitespace is kept
     * as it is.
     */
    private String emptyIfBlank(String src) {
        return TextUtils.isEmpty(src)?"":src;
    }


}

/*
 * Shows the warning-task table. initData fetches dated task groups from the server and turns them
 * into an Excel model with one row per date and seven fixed columns. That model goes to the
 * ExcelLeftWidthFragment that initUI places in the container. appendCountCell fills each cell from
 * the day's entry whose permission value matches that column. Tapping position 0 to 6 opens the
 * matching list screen with request code 305, and a RESULT_OK return re-runs initData. initUI must
 * run before initComponent, because the click listener is set on the fragment created there.
 */
package com.synero.zhongsheng.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.fragment.ExcelLeftWidthFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.antiepidemic.WaitAntiepidemicMedicineListActivity;
import com.synero.zhongsheng.ui.breed.BreedingListActivity;
import com.synero.zhongsheng.ui.breed.naturalbreed.NaturalBreedingEndActivity;
import com.synero.zhongsheng.ui.corelib.WaitMeasureCoreSheepActivity;
import com.synero.zhongsheng.ui.delivery.PregnancySheepListActivity;
import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;
import com.synero.zhongsheng.ui.newfuction.model.TimeWithWorkTaskVoList;
import com.synero.zhongsheng.ui.newfuction.model.TimeWithWorkTaskVoListResult;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyDiagnosisListActivity;
import com.synero.zhongsheng.ui.wean.lamb.LambWaitingWeaningActivity;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 预警任务
 */
public class WarmTaskListActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Holds the latest server groups. It is cleared and refilled on each successful load, so a
     * reload after returning from a sub-screen replaces the rows instead of adding to them.
     */
    private List<TimeWithWorkTaskVoList> timeWorkTaskList = new ArrayList<>();

    /**
     * Assigned only in initUI. initComponent and the onNext callback both call it, so they throw
     * NullPointerException if initUI has not run first.
     */
    private ExcelLeftWidthFragment excelFragment;

    @Override
    public int getContentViewId() {
        return R.layout.single_fragment_layout;
    }

    @Override
    public void initComponent() {
        excelFragment.setOnItemClickListener(new ExcelLeftWidthFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 6 follow the same order as the seven column titles built in
                // initData, and any other position does nothing. Every launch uses request code
                // 305, which onActivityResult checks before reloading.
                switch (position){
                    case 0:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, BreedingListActivity.class),305);
                        break;
                    case 1:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, NaturalBreedingEndActivity.class),305);
                        break;
                    case 2:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, PregnancyDiagnosisListActivity.class),305);
                        break;
                    case 3:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, PregnancySheepListActivity.class),305);
                        break;
                    case 4:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, LambWaitingWeaningActivity.class),305);
                        break;
                    case 5:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, WaitAntiepidemicMedicineListActivity.class),305);
                        break;
                    case 6:
                        startActivityForResult(new Intent(WarmTaskListActivity.this.context, WaitMeasureCoreSheepActivity.class),305);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().getWarmTaskList(new ProgressSubscriber<>(new SubscriberOnNextListener<TimeWithWorkTaskVoListResult>() {
            @Override
            public void onNext(TimeWithWorkTaskVoListResult result) {
                // A null result, a null list or an empty list each end with a toast and leave the
                // previous table and timeWorkTaskList untouched.
                if (result==null||result.getAfterTimeWithWorkTaskVoList()==null||result.getAfterTimeWithWorkTaskVoList().size()==0){
                    showToast("没有预警任务");
                }else {
                    timeWorkTaskList.clear();
                    timeWorkTaskList.addAll(result.getAfterTimeWithWorkTaskVoList());
                    if (timeWorkTaskList.size()==0){
                        showToast("没有预警任务");
                    }else {
                        List<String> colTitles = new ArrayList<>();
                        List<String> rowTitles = new ArrayList<>();
                        List<List<String>> cells = new ArrayList<>();
                        // Column titles are added in the same order as the appendCountCell calls
                        // below, so cell i of every row lines up with title i. Changing one order
                        // without the other misaligns the counts.
                        colTitles.add("待配种");
                        colTitles.add("待结束本交配种");
                        colTitles.add("待孕检");
                        colTitles.add("待接产");
                        colTitles.add("待断奶");
                        colTitles.add("待防疫");
                        colTitles.add("待性能测定");
                        for (TimeWithWorkTaskVoList timeWithWorkTaskVoList : timeWorkTaskList) {
                            List<String> rowCells = new ArrayList<>();
                            // Each row title is the group's time formatted as two-digit year,
                            // month and day. Rows keep the order the server sent.
                            rowTitles.add(DateFormatUtils.format(timeWithWorkTaskVoList.getTime(),"yy-MM-dd"));
                            List<WorkTaskVoResult.WorkTaskVo> workTaskVoList = timeWithWorkTaskVoList.getWorkTaskVoList();
                            // A date with no tasks still gets seven empty cells, so every row has
                            // exactly as many cells as there are columns.
                            if (workTaskVoList==null||workTaskVoList.size()==0){
                                rowCells.add("");
                                rowCells.add("");
                                rowCells.add("");
                                rowCells.add("");
                                rowCells.add("");
                                rowCells.add("");
                                rowCells.add("");
                            }else {
                                appendCountCell(rowCells, "api:sheepStayBreederWeaned:query", workTaskVoList); // 待配种
                                appendCountCell(rowCells, "api:sheepStopBreeding:insert", workTaskVoList); // 待结束本交配种
                                appendCountCell(rowCells, "api:pregnancyDiagnosisList:query", workTaskVoList); // 待孕检
                                appendCountCell(rowCells, "api:deliveryDiagnosisList:query", workTaskVoList); // 待接产
                                appendCountCell(rowCells, "api:sheepBeWeaned:insert", workTaskVoList); // 待断奶
                                appendCountCell(rowCells, "api:app.waitAntiepidemicShedFold:list", workTaskVoList); // 待防疫
                                appendCountCell(rowCells, "api:sheepPerformanceMeasurement:query", workTaskVoList); // 待性能测定
                            }

                            cells.add(rowCells);
                        }
                        // The table model is rebuilt from scratch on each load and handed to the
                        // fragment in a single call.
                        Excel excel = new Excel();
                        excel.setRowTitles(rowTitles);
                        excel.setColTitles(colTitles);
                        excel.setCells(cells);
                        excelFragment.sendExcelMessage(excel,false);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show the message, and the table keeps whatever it showed before.
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        setTitle("预警任务");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        excelFragment = new ExcelLeftWidthFragment(true,"日期");
        transaction.replace(R.id.container, excelFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads, so a sub-screen closed without that result leaves the
        // table as it was.
        if (RESULT_OK==resultCode){
            switch (requestCode){
                case 305:
                    initData();
                    break;
            }
        }
    }

    /**
     * Appends exactly one cell: the matching entry's count with the suffix 例, or an empty string
     * if no entry's permission value equals permissionValue. The loop does not stop at a match, so
     * with duplicates the last one wins; for entries X:2 and X:5 and permissionValue X the cell is
     * "5例". TextUtils.equals treats two nulls as equal.
     */
    private void appendCountCell(List<String> rowCells, String permissionValue, List<WorkTaskVoResult.WorkTaskVo> workTaskVoList) {
        boolean isHave = false;
        String num = "";
        for (WorkTaskVoResult.WorkTaskVo workTaskVo : workTaskVoList) {
            if (TextUtils.equals(workTaskVo.getPermissionValue(),permissionValue)){
                isHave = true;
                num = workTaskVo.getNum()+"例";
            }
        }
        if (isHave){
            rowCells.add(num);
        }else {
            rowCells.add("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container field stays null until this bind call assigns it.
        ButterKnife.bind(this);
    }
}

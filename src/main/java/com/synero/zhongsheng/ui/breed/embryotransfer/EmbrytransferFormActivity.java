/*
 * Shows embryo transfer records for a chosen start and end time as a table inside an
 * ExcelFragment. initUI places the fragment in the content frame, sets up the time-range helper
 * and runs the first load. Every later start or end selection calls loadEmbryoReport again. Each
 * load sends the helper's start and end times, as longs, to the embryo transfer form request.
 * onNext turns the returned list into column titles, numbered row titles and one row of string
 * cells per record, then hands them to the fragment.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.EmbryoReportResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EmbrytransferFormActivity extends BaseActivity {
    @BindView(R.id.start_time_tv)    TextView startTimeTv;
    @BindView(R.id.start_time_linear)    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)    TextView endTimeTv;
    @BindView(R.id.end_time_linear)    LinearLayout endTimeLinear;
    @BindView(R.id.content)    FrameLayout content;
    /**
     * Holds the chosen range. Its start and end times are read as longs on every load, so it must
     * be created before loadEmbryoReport runs.
     */
    private SelectStart2EndTimeUtil startEndTimeHelper;
    /**
     * Created once in initUI. The response callback writes either the table or the empty view into
     * it.
     */
    private ExcelFragment excelFragment;

    /**
     * Maps both null and "" to "", so a missing field gives an empty table cell rather than the
     * text null.
     */
    private String nullToEmpty(String s){
        return TextUtils.isEmpty(s)?"":s;
    }

    /**
     * Requests records for the current range and rebuilds the whole table from the response. It is
     * called once from initUI and again after each start or end selection. Failures arrive in
     * onError, which only shows the error message as a toast.
     */
    private void loadEmbryoReport(){
        HttpMethods.getInstance().embryoTransferForm(startEndTimeHelper.getStartTimeLong(),startEndTimeHelper.getEndTimeLong(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<EmbryoReportResult>() {
                    @Override
                    public void onNext(EmbryoReportResult embryoReportResult) {
                        // A null result or a null list leaves the table as it was, and only the
                        // log line below still runs.
                        if(embryoReportResult!=null && embryoReportResult.getEmbryoReportList()!=null){
                            int bodyCount = embryoReportResult.getEmbryoReportList().size();
                            // An empty list switches the fragment to its empty view and returns
                            // before any table is built or anything is logged.
                            if(bodyCount==0){//没有数据时提示空界面
                                if(excelFragment!=null){
                                    excelFragment.setEmptyVisible(true);
                                }
                                return;
                            }
                            // Nine column titles follow, and each body row below adds exactly nine
                            // cells in the same order, so the titles and the cells must be changed
                            // together.
                            List<String> colTitles = new ArrayList<>();//表格列头标题
                            List<String> rowTitles = new ArrayList<>();//表格行头标题(序号)
                            List<List<String>> cells = new ArrayList<>();//表格主体数据
                            colTitles.add("受体母羊");
                            colTitles.add("供体母羊");
                            colTitles.add("供体公羊");
                            colTitles.add("胎类型");
                            colTitles.add("胚胎品种");
                            colTitles.add("母羊移植胚胎数");
                            colTitles.add("胚胎移植时间");
                            colTitles.add("操作人");
                            colTitles.add("备注");

                            //添加行头标题
                            for(int index = 1;index<bodyCount+1;index++){
                                rowTitles.add(index+"");
                            }
                            //添加表格主体数据
                            for (int index = 0; index < bodyCount; index++) {
                                EmbryoReportResult.EmbryoReport embryoReport = embryoReportResult.getEmbryoReportList().get(index);
                                List<String> contentList = new ArrayList<>();
                                contentList.add(nullToEmpty(embryoReport.getSheepCode()));
                                contentList.add(nullToEmpty(embryoReport.getEweCode()));
                                contentList.add(nullToEmpty(embryoReport.getRamCode()));
                                // Types 0 and 1 get their own labels, and any other value keeps
                                // the fallback label.
                                String embryoTypeStr = "未知";
                                if (embryoReport.getEmbryoType() == 0) {
                                    embryoTypeStr = "冻胚";
                                } else if (embryoReport.getEmbryoType() == 1) {
                                    embryoTypeStr = "鲜胚";
                                }
                                contentList.add(embryoTypeStr);
                                contentList.add(nullToEmpty(embryoReport.getSheepCategoryName()));
                                contentList.add(nullToEmpty(embryoReport.getEmbryoUseCount()+""));
                                // A missing create time leaves this cell empty. Otherwise the time
                                // is formatted to the minute as yyyy-MM-dd HH:mm.
                                String createTimeStr = "";
                                if(embryoReport.getCreateTime()!=null){
                                    createTimeStr = nullToEmpty(DateFormatUtils.format(embryoReport.getCreateTime(),"yyyy-MM-dd HH:mm"));
                                }
                                contentList.add(createTimeStr);
                                contentList.add(nullToEmpty(embryoReport.getUserName()));
                                contentList.add(nullToEmpty(embryoReport.getNote()));

                                cells.add(contentList);
                            }
                            Excel excel = new Excel();
                            excel.setRowTitles(rowTitles);
                            excel.setColTitles(colTitles);
                            excel.setCells(cells);
                            // The whole table is replaced in one call using the three lists built
                            // above.
                            excelFragment.sendExcelMessage(excel,false);
                        }
                        LogUtils.i("--=="+embryoReportResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                },context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initUI() {
        // The ExcelFragment is put into the content frame before any load, so the response
        // callback has a fragment to fill.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        excelFragment = new ExcelFragment();
        transaction.replace(R.id.content,excelFragment);
        transaction.commit();

        startEndTimeHelper = new SelectStart2EndTimeUtil();
        startEndTimeHelper.pushForwardMoth(-1);
        // Both the start selection and the end selection reload the report for the newly chosen
        // range.
        startEndTimeHelper.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadEmbryoReport();
            }
        });
        startEndTimeHelper.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadEmbryoReport();
            }
        });
        // initData ties the helper to the two time text views, and the report is then loaded once
        // for the initial range.
        startEndTimeHelper.initData(context,startTimeTv,endTimeTv);
        loadEmbryoReport();
    }

    @Override
    public void initData() {
    }
}

/*
 * Shows a table comparing livestock counts for a set of farms at a start date and an end date.
 * initData reads the farm ids, farm type and the two times from the host activity's intent and
 * requests the comparison. The response's start and end reports are turned into eight category
 * rows plus a total row, and these are pushed into an HTML table view. The header and rows lists
 * are shared: showTable rebuilds them, and the WebView client replays them whenever the table page
 * finishes loading. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.synero.zhongsheng.ui.company;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.DayLivestockReportVo;
import com.synero.zhongsheng.p_whole.model.DayLivestockWithOperationReportVo;
import com.synero.zhongsheng.util.RefreshSmallTableHtmlUtil;
import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 存栏对比表格：起止日期各类羊只数量及差值
 */
public class CompanyLivestockContrastFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind, so it is only usable
     * between onCreateView and onDestroyView.
     */
    @BindView(R.id.table_html)     TableSmallHtmlView tableHtml;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and a second unbind
     * throws IllegalStateException.
     */
    Unbinder unbinder58;
    /**
     * Stays null until the first response reaches showTable, so the page-finished callback has
     * nothing to refresh before then; showTable replaces it on every call.
     */
    private RefreshSmallTableHtmlUtil tableUtil;
    private ArrayList<String> farmIds;
    /**
     * Epoch milliseconds taken from the intent, 0 when the extra is absent; also formatted as the
     * header's date columns.
     */
    private long startTime;
    private long endTime;
    /**
     * Must be a numeric string, because loadData passes it through Integer.parseInt, which throws
     * NumberFormatException when it is null or not a number.
     */
    private String farmType;

    /**
     * Header cells and table rows of the last drawn table. Each row has four cells: type label,
     * start count, end count and difference.
     */
    List<String> header = new ArrayList<>();
    List<List<String>> rows = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.company_livestock_contrast_layout;
    }

    @Override
    public void initComponent() {
        // Replays the current header and rows each time the table page finishes loading, so data
        // that arrives before the page is ready still appears; before showTable has run, tableUtil
        // is null and nothing happens.
        tableHtml.setWebViewClient(new WebViewClient(){
            @Override//在页面加载结束时调用。
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (tableUtil != null) {
                    tableUtil.refreshWebViewData(header, rows);
                }
            }

            @Override//在页面开始加载时调用。
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning the superclass result keeps WebView's default handling of navigation.
            @Override//让我们在向WebView加载url之前就能得知的这个消息
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        tableHtml.setWebChromeClient(new WebChromeClient(){
            // Returning the superclass result keeps the default alert handling.
            @Override//js 的 alert把js的弹出框给截了
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public void initData() {
        // The values come from the host activity's intent, not from this fragment's arguments, so
        // the activity must have been started with these extras.
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        startTime = getActivityIntent().getLongExtra("startTime",0);
        endTime = getActivityIntent().getLongExtra("endTime",0);

        // The table is drawn only when the asynchronous response arrives in showTable.
        loadData();
    }


    private void loadData() {
        // ProgressSubscriber wraps the listener with the context; onNext receives a map, and the
        // report is looked up under a fixed key.
        HttpMethods.getInstance().getLivestockContrastData(farmIds, Integer.parseInt(farmType), startTime, endTime,
                new ProgressSubscriber<Map<String, DayLivestockWithOperationReportVo>>(new SubscriberOnNextListener<Map<String, DayLivestockWithOperationReportVo>>() {
                    @Override
                    public void onNext(Map<String, DayLivestockWithOperationReportVo> dayLivestockWithOperationReportVoMap) {
                        // If the map or its "dayLivestockWithOperationReportVo" entry is null, the
                        // table is left unchanged; no placeholder is drawn.
                        if (dayLivestockWithOperationReportVoMap != null) {
                            DayLivestockWithOperationReportVo dayLivestockWithOperationReportVo = dayLivestockWithOperationReportVoMap.get("dayLivestockWithOperationReportVo");
                            if (dayLivestockWithOperationReportVo != null) {
                                // Either report may still be null; fillBeanCounts then treats
                                // every count from that side as 0.
                                showTable(dayLivestockWithOperationReportVo.getStartDayLivestockReportVo(),dayLivestockWithOperationReportVo.getEndDayLivestockReportVo());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only show a toast; the table keeps whatever it showed before.
                        showToast(e.message);
                    }
                }, context));
    }

    //展示图表
    private void showTable(DayLivestockReportVo startVo, DayLivestockReportVo endVo) {
        // Both lists are cleared first, so a repeated response replaces the table instead of
        // appending a second set of rows.
        header.clear();
        rows.clear();
        header.add("类型");
        // The date columns show month and day joined by a dot, so the header reads 类型, start date,
        // end date, 差值.
        header.add(DateFormatUtils.format(startTime,"MM.dd"));
        header.add(DateFormatUtils.format(endTime,"MM.dd"));
        header.add("差值");

        // Type codes 1 to 8 select both the report field in fillBeanCounts and the row label in
        // buildRow, so the three switches must stay in step. The zero presets are overwritten by
        // fillBeanCounts.
        livestockBean lambLiveData = new livestockBean();
        lambLiveData.setType(1);
        lambLiveData.setStartNum(0);
        lambLiveData.setEndNum(0);

        livestockBean ramHoggLiveData = new livestockBean();
        ramHoggLiveData.setType(2);
        ramHoggLiveData.setStartNum(0);
        ramHoggLiveData.setEndNum(0);

        livestockBean eweHoggLiveData = new livestockBean();
        eweHoggLiveData.setType(3);
        eweHoggLiveData.setStartNum(0);
        eweHoggLiveData.setEndNum(0);

        livestockBean reserveRamLiveData = new livestockBean();
        reserveRamLiveData.setType(4);
        reserveRamLiveData.setStartNum(0);
        reserveRamLiveData.setEndNum(0);

        livestockBean reserveEweLiveData = new livestockBean();
        reserveEweLiveData.setType(5);
        reserveEweLiveData.setStartNum(0);
        reserveEweLiveData.setEndNum(0);

        livestockBean breedingRamLiveData = new livestockBean();
        breedingRamLiveData.setType(6);
        breedingRamLiveData.setStartNum(0);
        breedingRamLiveData.setEndNum(0);

        livestockBean breedingEweLiveData = new livestockBean();
        breedingEweLiveData.setType(7);
        breedingEweLiveData.setStartNum(0);
        breedingEweLiveData.setEndNum(0);

        livestockBean stayEliminateLiveData = new livestockBean();
        stayEliminateLiveData.setType(8);
        stayEliminateLiveData.setStartNum(0);
        stayEliminateLiveData.setEndNum(0);

        //起止值
        fillBeanCounts(lambLiveData, startVo, endVo);
        fillBeanCounts(ramHoggLiveData, startVo, endVo);
        fillBeanCounts(eweHoggLiveData, startVo, endVo);
        fillBeanCounts(reserveRamLiveData, startVo, endVo);
        fillBeanCounts(reserveEweLiveData, startVo, endVo);
        fillBeanCounts(breedingRamLiveData, startVo, endVo);
        fillBeanCounts(breedingEweLiveData, startVo, endVo);
        fillBeanCounts(stayEliminateLiveData, startVo, endVo);

        // The total is the plain sum of the eight categories on each side; for example, start
        // counts 10, 5 and 0 for the others give startNumSum 15.
        int startNumSum = 0;
        int endNumSum = 0;

        startNumSum += lambLiveData.getStartNum();
        startNumSum += ramHoggLiveData.getStartNum();
        startNumSum += eweHoggLiveData.getStartNum();
        startNumSum += reserveRamLiveData.getStartNum();
        startNumSum += reserveEweLiveData.getStartNum();
        startNumSum += breedingRamLiveData.getStartNum();
        startNumSum += breedingEweLiveData.getStartNum();
        startNumSum += stayEliminateLiveData.getStartNum();


        endNumSum += lambLiveData.getEndNum();
        endNumSum += ramHoggLiveData.getEndNum();
        endNumSum += eweHoggLiveData.getEndNum();
        endNumSum += reserveRamLiveData.getEndNum();
        endNumSum += reserveEweLiveData.getEndNum();
        endNumSum += breedingRamLiveData.getEndNum();
        endNumSum += breedingEweLiveData.getEndNum();
        endNumSum += stayEliminateLiveData.getEndNum();

        // Rows are added in fixed order: lamb, ram hogg, ewe hogg, reserve ram, reserve ewe,
        // breeding ram, breeding ewe, stay-eliminate; the total row comes last.
        rows.add(buildRow(lambLiveData));
        rows.add(buildRow(ramHoggLiveData));
        rows.add(buildRow(eweHoggLiveData));
        rows.add(buildRow(reserveRamLiveData));
        rows.add(buildRow(reserveEweLiveData));
        rows.add(buildRow(breedingRamLiveData));
        rows.add(buildRow(breedingEweLiveData));
        rows.add(buildRow(stayEliminateLiveData));

        // Type -1 makes buildRow label the row 合计, and its difference is endNumSum minus
        // startNumSum.
        livestockBean salveLiveData = new livestockBean();
        salveLiveData.setType(-1);
        salveLiveData.setStartNum(startNumSum);
        salveLiveData.setEndNum(endNumSum);
        rows.add(buildRow(salveLiveData));

        // A new util is built around the table view on each call and kept in the field, so later
        // page-finished callbacks refresh the same data.
        tableUtil = new RefreshSmallTableHtmlUtil(tableHtml);
        tableUtil.refreshWebViewData(header, rows);
    }


    /**
     * Chooses the report field by liveData's type and stores its start and end counts. A null
     * report, or a null or empty count string, gives 0. A non-numeric count makes Integer.parseInt
     * throw NumberFormatException. A type outside 1 to 8 leaves the bean as it was.
     */
    private void fillBeanCounts(livestockBean liveData, DayLivestockReportVo startVo, DayLivestockReportVo endVo) {
        int type = liveData.getType();
        switch (type) {
            case 1:
                // For example, a start lamb count of "12" and an end lamb count of "" give a start
                // of 12 and an end of 0.
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getLambCount()) ? Integer.parseInt(startVo.getLambCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getLambCount()) ? Integer.parseInt(endVo.getLambCount()) : 0);
                break;
            case 2:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getRamHoggCount()) ? Integer.parseInt(startVo.getRamHoggCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getRamHoggCount()) ? Integer.parseInt(endVo.getRamHoggCount()) : 0);
                break;
            case 3:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getEweHoggCount()) ? Integer.parseInt(startVo.getEweHoggCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getEweHoggCount()) ? Integer.parseInt(endVo.getEweHoggCount()) : 0);
                break;
            case 4:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getReserveRamCount()) ? Integer.parseInt(startVo.getReserveRamCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getReserveRamCount()) ? Integer.parseInt(endVo.getReserveRamCount()) : 0);
                break;
            case 5:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getReserveEweCount()) ? Integer.parseInt(startVo.getReserveEweCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getReserveEweCount()) ? Integer.parseInt(endVo.getReserveEweCount()) : 0);
                break;
            case 6:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getBreedingRamCount()) ? Integer.parseInt(startVo.getBreedingRamCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getBreedingRamCount()) ? Integer.parseInt(endVo.getBreedingRamCount()) : 0);
                break;
            case 7:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getBreedingEweCount()) ? Integer.parseInt(startVo.getBreedingEweCount()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getBreedingEweCount()) ? Integer.parseInt(endVo.getBreedingEweCount()) : 0);
                break;
            case 8:
                liveData.setStartNum(startVo != null && !TextUtils.isEmpty(startVo.getStayEliminate()) ? Integer.parseInt(startVo.getStayEliminate()) : 0);
                liveData.setEndNum(endVo != null && !TextUtils.isEmpty(endVo.getStayEliminate()) ? Integer.parseInt(endVo.getStayEliminate()) : 0);
                break;
        }
    }

    /**
     * Builds one four-cell row: label from the type code, start count, end count and difference
     * (end minus start). A type outside 1 to 8 and -1 adds no label, so that row has only three
     * cells.
     */
    private List<String> buildRow(livestockBean liveData) {
        List<String> tableData = new ArrayList<>();
        int type = liveData.getType();
        switch (type) {
            case 1:
                tableData.add("羊羔");
                break;
            case 2:
                tableData.add("育成公羊");
                break;
            case 3:
                tableData.add("育成母羊");
                break;
            case 4:
                tableData.add("后备公羊");
                break;
            case 5:
                tableData.add("后备母羊");
                break;
            case 6:
                tableData.add("种公羊");
                break;
            case 7:
                tableData.add("基础母羊");
                break;
            case 8:
                tableData.add("待淘汰羊");
                break;
            case -1:
                tableData.add("合计");
                break;
        }
        // A zero start or end count is shown as an empty cell, but the difference is always
        // written. For example, start 0 and end 5 give "", "5", "5", and start 12 and end 9 give
        // "12", "9", "-3".
        tableData.add(liveData.getStartNum() == 0 ? "" : "" + liveData.getStartNum());
        tableData.add(liveData.getEndNum() == 0 ? "" : "" + liveData.getEndNum());
        tableData.add("" + (liveData.getEndNum() - liveData.getStartNum()));
        return tableData;
    }

    @Override
    public void initUI() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view inflated by the base class, so tableHtml exists before
        // initComponent or showTable can use it.
        unbinder58 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The superclass runs first; after unbind, tableHtml is null.
        unbinder58.unbind();
    }

    /**
     * Mutable holder for one table row: a type code (1 to 8 for categories, -1 for the total) and
     * the start and end counts as ints.
     */
    class livestockBean{
        private  int type;
        private  int startNum;
        private  int endNum;


        public int getEndNum() {
            return endNum;
        }

        public int getType() {
            return type;
        }

        public int getStartNum() {
            return startNum;
        }

        public void setEndNum(int endNum) {
            this.endNum = endNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStartNum(int startNum) {
            this.startNum = startNum;
        }
    }



}

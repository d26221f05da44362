/*
 * Screen that shows delivery reports for a chosen time range as a table inside an ExcelFragment.
 * initUI installs the fragment, hides the ear tag row, sets up the start and end time pickers and
 * triggers the first load. Changing either time, or the ear tag, reloads the table; an NFC read
 * puts the scanned code into the ear tag view. loadDeliveryReports asks HttpMethods for the
 * reports between the two picker times. In the ProgressSubscriber callback it either shows the
 * fragment's empty state or builds column titles, 1-based row numbers and one row of eight text
 * cells per report.
 */
package com.synero.zhongsheng.ui.delivery;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.delivery.DeliveryFormResult;
import com.synero.zhongsheng.model.delivery.V2DeliveryReport;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DeliveryFormActivity extends AbstractNFCActivity {
    /**
     * Created in initUI; the load callbacks write results into it, so it has to exist before the
     * first response arrives.
     */
    private ExcelFragment excelFragment;
    /**
     * Holds the selected start and end times. It is created in initUI and read by
     * loadDeliveryReports, so a load before initUI would dereference null.
     */
    private SelectStart2EndTimeUtil timeSelectUtil;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.research_ear)
    EarTagView researchEar;
    @BindView(R.id.ear_layout)
    LinearLayout earLayout;
    /**
     * Most recent report list from the server. It is replaced on every response whose list is
     * non-null, including an empty list, and left unchanged on null or error.
     */
    private List<V2DeliveryReport> reports;

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    public void initComponent() {
        // Every ear tag change re-runs the query.
        researchEar.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                loadDeliveryReports();
            }
        });
    }

    /**
     * Maps both null and "" to "", and returns any other string unchanged.
     */
    private String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private void loadDeliveryReports() {
        if (researchEar != null) {
            researchEar.getEarTag().toString();
        }
        // The range is passed as the picker's long values. The answer arrives through the
        // ProgressSubscriber: onNext for data and onError for an ApiException.
        HttpMethods.getInstance().getDeliveryForm(timeSelectUtil.getStartTimeLong(), timeSelectUtil
                        .getEndTimeLong(),
                new ProgressSubscriber<DeliveryFormResult>(new SubscriberOnNextListener<DeliveryFormResult>() {
                    @Override
                    public void onNext(DeliveryFormResult deliveryFormResult) {
                        // A null result or null list counts as empty: the empty view is shown and
                        // no new table is sent to the fragment.
                        if (deliveryFormResult == null || deliveryFormResult.getV2DeliveryReports() == null) {
                            if (null != excelFragment) {
                                excelFragment.setEmptyVisible(true);
                            }
                            return;
                        }
                        DeliveryFormActivity.this.reports = deliveryFormResult.getV2DeliveryReports();
                        int size = deliveryFormResult.getV2DeliveryReports().size();
                        if (size == 0) {
                            if (null != excelFragment) {
                                excelFragment.setEmptyVisible(true);
                            }
                            return;
                        }
                        // There are eight column titles, and each row below adds exactly eight
                        // cells in the same order; a change to one side must be matched on the
                        // other.
                        List<String> colTitles = new ArrayList<>();
                        List<String> rowTitles = new ArrayList<>();
                        List<List<String>> cells = new ArrayList<>();
                        colTitles.add("母羊");
                        colTitles.add("公羊");
                        colTitles.add("接产时间");
                        colTitles.add("羊羔号");
                        colTitles.add("死胎数");
                        colTitles.add("同胞数");
                        colTitles.add("接产栏舍");
                        colTitles.add("操作人");
                        // Row titles run from 1 to size while the list is read at i - 1; three
                        // reports give rows "1", "2", "3" built from indexes 0, 1, 2.
                        for (int i = 1; i < size + 1; i++) {
                            rowTitles.add(i + "");
                            V2DeliveryReport report = deliveryFormResult.getV2DeliveryReports().get(i - 1);
                            List<String> list = new ArrayList<>();
                            // Appending "" turns the code into text whatever its type; a null code
                            // yields an empty cell.
                            list.add(report.getSheepCode() == null ? "" : nullToEmpty(report.getSheepCode() + ""));
                            list.add(report.getpRamSheepCode() == null ? "" : nullToEmpty(report.getpRamSheepCode() + ""));
                            if (report.getDeliveryTime() == null) {
                                list.add("");
                            } else {
                                // The pattern uses a 24-hour clock and drops seconds.
                                String deliveryTime = DateFormatUtils.format(report.getDeliveryTime(), "yyyy-MM-dd HH:mm");
                                list.add(nullToEmpty(deliveryTime));
                            }

                            StringBuffer buffer = new StringBuffer();
                            String[] lambCodes = null;
                            // Lamb codes arrive as one comma-separated string; each code becomes
                            // its own line in the cell, with a newline after the last one too.
                            if (!TextUtils.isEmpty(report.getLambSheepCode())) {
                                lambCodes = report.getLambSheepCode().split(",");
                            }
                            if (null != lambCodes) {
                                for (String lambCode : lambCodes) {
                                    // When a code contains "__", its first three characters are
                                    // cut, wherever the "__" appears in the code.
                                    if (lambCode.contains("__")) {
                                        lambCode = lambCode.substring(3);
                                    }
                                    buffer.append(lambCode).append("\n");
                                }
                                list.add(buffer.toString());
                            } else {
                                list.add("");
                            }

                            // A missing dead fetus count or sibling count shows as "0" rather than
                            // as a blank cell.
                            list.add(nullToEmpty(report.getDeadFetusCount() == null ? 0 + "" : report
                                    .getDeadFetusCount() + ""));
                            list.add(nullToEmpty((report.getCompatriotCount() == null ? 0 : report
                                    .getCompatriotCount()) + ""));
                            // A missing shed name fills the whole cell with "未知舍" and the fold is
                            // not shown. When there is a shed name, a missing fold is shown as
                            // "未知栏" directly after it.
                            list.add(nullToEmpty(TextUtils.isEmpty(report.getShedName()) ? "未知舍" : report
                                    .getShedName() + (TextUtils.isEmpty(report.getFoldName()) ? "未知栏" : report
                                    .getFoldName())));
                            // Operator column; a null or empty name becomes an empty cell.
                            list.add(nullToEmpty(report.getRealName()));
                            cells.add(list);
                        }
                        // The finished row titles, column titles and cells are sent together to
                        // the fragment for display.
                        Excel excel = new Excel();
                        excel.setRowTitles(rowTitles);
                        excel.setColTitles(colTitles);
                        excel.setCells(cells);
                        excelFragment.sendExcelMessage(excel, false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error only shows a toast with the message; the table and reports keep
                        // their previous contents.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (!TextUtils.isEmpty(sheepCode) && researchEar != null) {
            EarTag earTag = EarTag.fromString(sheepCode);
            researchEar.setEarTag(earTag);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Order matters here: the fragment and the time util must exist before the final
     * loadDeliveryReports call, which uses both.
     */
    @Override
    public void initUI() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        excelFragment = new ExcelFragment();
        excelFragment.setOnItemClickListener(new ExcelFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int row) {
                List<V2DeliveryReport> deliveryReports = DeliveryFormActivity.this.reports;
            }
        });
        transaction.replace(R.id.content, excelFragment);
        earLayout.setVisibility(View.GONE);
        transaction.commit();
        timeSelectUtil = new SelectStart2EndTimeUtil();
        timeSelectUtil.pushForwardMoth(0);
        // Both time listeners reload with the current range, so picking either end refreshes the
        // table.
        timeSelectUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadDeliveryReports();
            }
        });
        timeSelectUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadDeliveryReports();
            }
        });
        // Connects the util to the two time text views after its listeners are registered.
        timeSelectUtil.initData(context, startTimeTv, endTimeTv);

        // The first load uses the default range, without waiting for the user to change anything.
        loadDeliveryReports();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

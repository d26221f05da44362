/*
 * Lets the user enter, view, submit and delete the milk report for one day. A date selector picks
 * the day, loadReport fetches that day's ReportLactation and shows it, and edits to the morning
 * and afternoon count and weight fields recompute the three totals. The totals are the larger of
 * the two counts, the sum of the two weights, and the weight per animal. submitReport sends the
 * four values with the selected date, deleteReport removes the loaded report when it has an id,
 * and the lactation field holds the loaded report for both.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.ReportLactation;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.Map;

/**
 * 功能：每日产乳
 */
public class ReportDaliyLactationActivity extends BaseActivity {
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.morning_num_et)
    EditText morningNumEt;
    @BindView(R.id.morning_weight_et)
    EditText morningWeightEt;
    @BindView(R.id.afternoon_num_et)
    EditText afternoonNumEt;
    @BindView(R.id.afternoon_weight_et)
    EditText afternoonWeightEt;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.total_weight_tv)
    TextView totalWeightTv;
    @BindView(R.id.total_single_average_tv)
    TextView totalSingleAverageTv;
    @BindView(R.id.my_button_blue)
    Button myButtonBlue;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    /**
     * Created in initUI; initComponent and loadReport both use it, so initUI must run before
     * either.
     */
    private PublicSingelSelectDataUtil dateSelector;

    /**
     * Report currently shown, or null when the day has none; its id decides whether delete is
     * possible, and submitReport reuses the object.
     */
    private ReportLactation lactation;

    /**
     * Runs on every text change in any of the four inputs. Each field is parsed on its own, and a
     * field that fails stays null. Example: an empty morning weight leaves only that value null,
     * while the other fields still count.
     */
    private void updateTotalsFromInput() {
        ReportLactation tmp = new ReportLactation();
        try {
            tmp.setMorningLactationMeasure(parseFloatOrNull(morningWeightEt.getText().toString()));
            tmp.setMorningLactationCount(parseIntOrNull(morningNumEt.getText().toString()));

            tmp.setAfternoonLactationMeasure(parseFloatOrNull(afternoonWeightEt.getText().toString()));
            tmp.setAfternoonLactationCount(parseIntOrNull(afternoonNumEt.getText().toString()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int maxCount = maxCount(tmp.getMorningLactationCount(), tmp.getAfternoonLactationCount());
        totalNumTv.setText("总泌乳羊数： " + maxCount + " 只");
        float totalWeight = totalWeight(tmp);
        totalWeightTv.setText("总泌乳量： " + totalWeight + "Kg");
        String avage = formatAverage(totalWeight, maxCount);
        totalSingleAverageTv.setText("单只日均泌乳量： " + avage + " Kg/只/日");
    }

    /**
     * Inputs are cleared first. Each setText fires the text watchers, which write zero totals, and
     * the placeholder lines after that overwrite them with "-".
     */
    private void clearInputs() {
        morningNumEt.setText("");
        morningWeightEt.setText("");
        afternoonNumEt.setText("");
        afternoonWeightEt.setText("");
        totalNumTv.setText("总泌乳羊数： - 只");
        totalWeightTv.setText("总泌乳量： - Kg");
        totalSingleAverageTv.setText("单只日均泌乳量： - Kg/只/日");
    }

    private void deleteReport() {
        // Nothing happens without a loaded report carrying an id, the same condition that makes
        // deleteBtn visible.
        if (lactation == null || TextUtils.isEmpty(lactation.getReportLactationId())) {
            return;
        }
        HttpMethods.getInstance().deleteLactationForm(lactation.getReportLactationId(),
                new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        // Only a null payload is taken as a completed delete; the screen then
                        // returns to its empty state.
                        if (data == null) {
                            deleteBtn.setVisibility(View.GONE);
                            lactation = null;
                            clearInputs();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * A zero weight shows "-". Otherwise the weight is divided by maxCount via DoubleUtil.div with
     * 2 as its last argument; for 7.5 Kg over 15 animals the quotient is 0.5.
     */
    private String formatAverage(float totalWeight, int maxCount) {
        if (totalWeight == 0) {
            return "-";
        }
        return DoubleUtil.div(totalWeight, maxCount, 2) + "";
    }

    /**
     * Empty or non-numeric text gives null instead of throwing, so one bad field does not stop the
     * others from being read.
     */
    private Float parseFloatOrNull(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Integer parseIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null means the count was not given. Both null gives 0, one null gives the other, and both
     * set gives the larger: morning 12 and afternoon 15 give 15.
     */
    private int maxCount(Integer morningLactationCount, Integer afternoonLactationCount) {
        if (morningLactationCount == null && afternoonLactationCount == null) {
            return 0;
        } else if (morningLactationCount != null && afternoonLactationCount != null) {
            if (morningLactationCount > afternoonLactationCount) {
                return morningLactationCount;
            }
            return afternoonLactationCount;
        }
        // Exactly one count is null here, so exactly one of the two assignments below runs.
        int tmp = 0;
        if (morningLactationCount == null) {
            tmp = afternoonLactationCount;
        }
        if (afternoonLactationCount == null) {
            tmp = morningLactationCount;
        }
        return tmp;
    }

    /**
     * A missing weight counts as 0; morning 3.5 and afternoon 4.0 give 7.5.
     */
    private float totalWeight(ReportLactation tmp) {
        float weightOne = tmp.getMorningLactationMeasure() == null ? 0 : tmp.getMorningLactationMeasure();
        float weightTwo = tmp.getAfternoonLactationMeasure() == null ? 0 : tmp.getAfternoonLactationMeasure();
        return (float) DoubleUtil.sum(weightOne, weightTwo);
    }

    private void loadReport() {
        HttpMethods.getInstance().selectFormLactation(dateSelector.getDateLong(),
                new ProgressSubscriber(new SubscriberOnNextListener<Map<String, ReportLactation>>() {
                    @Override
                    public void onNext(Map<String, ReportLactation> data) {
                        // Delete is hidden first and shown again by showReport only for a report
                        // with an id.
                        deleteBtn.setVisibility(View.GONE);
                        // A null map or a missing "reportLactation" entry means the day has no
                        // report.
                        if (data == null || data.get("reportLactation") == null) {
                            lactation = null;
                            clearInputs();
                        } else {
                            showReport(data.get("reportLactation"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    private void showReport(ReportLactation reportLactation) {
        this.lactation = reportLactation;
        if (!TextUtils.isEmpty(reportLactation.getReportLactationId())) {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        // Each setText fires the text watchers, which recompute the totals from the fields; the
        // totals below are then recomputed from the report itself.
        afternoonNumEt.setText(reportLactation.getAfternoonLactationCount() == null ? "" : (reportLactation.getAfternoonLactationCount() + ""));
        afternoonWeightEt.setText(reportLactation.getAfternoonLactationMeasure() == null ? "" : (reportLactation.getAfternoonLactationMeasure() + ""));

        morningNumEt.setText(reportLactation.getMorningLactationCount() == null ? "" : (reportLactation.getMorningLactationCount() + ""));
        morningWeightEt.setText(reportLactation.getMorningLactationMeasure() == null ? "" : (reportLactation.getMorningLactationMeasure() + ""));
        int maxCount = maxCount(reportLactation.getMorningLactationCount(), reportLactation.getAfternoonLactationCount());
        totalNumTv.setText("总泌乳羊数： " + maxCount + " 只");

        float totalWeight = totalWeight(reportLactation);
        totalWeightTv.setText("总泌乳量： " + totalWeight + "Kg");
        String avage = formatAverage(totalWeight, maxCount);
        totalSingleAverageTv.setText("单只日均泌乳量： " + avage + " Kg/只/日");


    }

    private void submitReport() {
        // With no loaded report a new one is created; otherwise the loaded object, with its id and
        // other fields, is reused and only the four values are overwritten.
        if (lactation == null) {
            lactation = new ReportLactation();
        }
        // Each field is parsed on its own. An unparsable field is set to null.
        try {
            lactation.setMorningLactationMeasure(parseFloatOrNull(morningWeightEt.getText().toString()));
            lactation.setMorningLactationCount(parseIntOrNull(morningNumEt.getText().toString()));

            lactation.setAfternoonLactationMeasure(parseFloatOrNull(afternoonWeightEt.getText().toString()));
            lactation.setAfternoonLactationCount(parseIntOrNull(afternoonNumEt.getText().toString()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Rejects a report where every value is empty or zero; a null value counts as 0 in this
        // check.
        if (0 == (lactation.getAfternoonLactationCount() != null ? lactation.getAfternoonLactationCount() : 0)
                && 0f == (lactation.getAfternoonLactationMeasure() != null ? lactation.getAfternoonLactationMeasure() : 0f)
                && 0 == (lactation.getMorningLactationCount() != null ? lactation.getMorningLactationCount() : 0)
                && 0f == (lactation.getMorningLactationMeasure() != null ? lactation.getMorningLactationMeasure() : 0f)) {

            showToast("请输入填报数据！");
            return;
        }
        HttpMethods.getInstance().reportLactation(dateSelector.getDateLong(), lactation,
                new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        showToast("上报成功！");
                        // A null payload triggers a reload, which fetches the stored report for
                        // the date and so shows delete once it has an id.
                        if (data == null) {
                            loadReport();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));


    }

    @Override
    public int getContentViewId() {
        return R.layout.report_daliy_lactation_layout;
    }

    @Override
    public void initComponent() {
        // Picking a new date reloads that day's report.
        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadReport();
            }
        });
        // All four inputs run the same recompute, so the totals follow any edit.
        morningWeightEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTotalsFromInput();
            }
        });

        morningNumEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTotalsFromInput();
            }
        });

        afternoonWeightEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTotalsFromInput();
            }
        });

        afternoonNumEt.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTotalsFromInput();
            }
        });

        myButtonBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteReport();
            }
        });
    }

    @Override
    public void initData() {
        // Loads the report for the date set in initUI.
        loadReport();
    }

    @Override
    public void initUI() {
        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // The selector starts on the current time, so the screen opens on today's report.
        dateSelector.setInitTime(System.currentTimeMillis());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Lets the user pick a shed and a fold from two spinners and shows, as text, how many sheep of
 * that fold are in each growth status. Choosing a fold with an id writes a shed-and-fold header
 * and requests that fold's counts from the server. The response is turned into one line per status
 * with a positive count, ordered as the SheepGrowthStatus enum declares its values rather than as
 * the server lists them.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed.GrowthStatusCountByFold;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed.GrowthStatusCountByFoldResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.List;

public class GrowthStatusFoldDetailActivity extends AbstractNFCActivity {


    @BindView(R.id.fold_detail_sp_shed)
    Spinner spShed;

    @BindView(R.id.fold_detail_sp_fold)
    Spinner spFold;

    @BindView(R.id.fold_detail_shed_fold)
    TextView tvShedFold;

    @BindView(R.id.fold_detail_detail)
    TextView tvDetail;

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_fold_detail;
    }

    @Override
    public void initComponent() {

        // The fold listener below casts the spinners' selected items to Fold and Shed, so this
        // helper must fill them with those types.
        SpinnerInitUtils.initShedSpinner(context, spShed, spFold, null, null);
        spFold.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Fold fold = (Fold) spFold.getSelectedItem();
                // Selections without a fold id load nothing and leave the previous header and
                // counts on screen.
                if (fold == null || fold.getFoldId() == null) {
                    return;
                }
                Shed shed = (Shed) spShed.getSelectedItem();
                // Header is the shed name, two spaces, then the fold name.
                tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
                loadFoldCounts(fold.getFoldId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        setTitle("羊栏信息");
    }


    private void loadFoldCounts(String foldId) {
        // Blank ids are logged and skipped without sending a request.
        if (StringUtils.isBlank(foldId)) {
            LogUtils.e("羊栏ID为空");
            return;
        }
        HttpMethods.getInstance().getSheepTypeDistributionByFoldId(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<GrowthStatusCountByFoldResult>() {
            @Override
            public void onNext(GrowthStatusCountByFoldResult growthStatusCountByFoldResult) {

                // Each missing level of the response, the result, its fold report or a non-empty
                // report list, ends with the same toast and leaves the detail text unchanged.
                if (growthStatusCountByFoldResult == null) {
                    showToast("没有数据");
                    return;
                }
                GrowthStatusCountByFold sheepReportByFold = growthStatusCountByFoldResult.getSheepReportByFold();
                if (sheepReportByFold == null) {
                    showToast("没有数据");
                    return;
                }
                List<GrowthStatusCount> statusCountList = sheepReportByFold.getSheepReportList();
                if (statusCountList == null || statusCountList.isEmpty()) {
                    showToast("没有数据");
                    return;
                }

                StringBuilder stringBuilder = new StringBuilder();
                // The outer loop over the enum sets the output order; statuses that do not appear
                // in the response produce no line.
                for (SheepGrowthStatus sheepGrowthStatus : SheepGrowthStatus.values()) {

                    for (GrowthStatusCount statusCount : statusCountList) {
                        // Compares the enum code with the status narrowed to a byte; getStatus()
                        // must be non-null, or the byteValue call throws.
                        if (sheepGrowthStatus.getCode() != statusCount.getStatus().byteValue()) {
                            continue;
                        }

                        int count = statusCount.getCounts();
                        // Zero or negative counts add no line, e.g. status A with 3 and status B
                        // with 0 yield only "A 3" plus the unit.
                        if (count >0){

                            stringBuilder.append(sheepGrowthStatus.getDescription())
                                    .append(" ")
                                    .append(count)
                                    .append("只")
                                    .append("\n");
                        }

                        // Only the first entry with a matching status is used; later entries for
                        // the same status are ignored.
                        break;
                    }
                }


                // Removes the newline after the last line; when no count was positive the builder
                // is empty and the view is cleared.
                if (stringBuilder.length() > 0) {

                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                tvDetail.setText(stringBuilder.toString());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);

            }
        }, context));

    }
}
